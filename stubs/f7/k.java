// Stand-in for com.squareup.moshi.JsonAdapter (moshi): hands on to the adapter Moshi made, or,
// in a generated adapter that extends it, to its fromJson(p_2) and toJson(v_2, value);
// toJson(Ma.C_2, value) is toJson(BufferedSink, value).
package f7;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public class k<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> adapter;

    public k(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    protected k() {
        this(null);
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        return adapter != null ? adapter.fromJson(reader) : fromJson(new p_2(reader));
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        if (adapter != null) {
            adapter.toJson(writer, value);
        } else {
            toJson(new v_2(writer), value);
        }
    }

    // Kotlin-generated code declares no IOException: it goes on unchecked.
    public T fromJson(p_2 reader) {
        try {
            return adapter.fromJson(reader.reader);
        } catch (IOException e) {
            throw p_2.unchecked(e);
        }
    }

    public void toJson(v_2 writer, T value) {
        try {
            adapter.toJson(writer.writer, value);
        } catch (IOException e) {
            throw p_2.unchecked(e);
        }
    }

    public void toJson(Ma.C_2 sink, T value) throws IOException {
        toJson(sink.sink, value);
    }
}
