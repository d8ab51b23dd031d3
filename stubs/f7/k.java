// Stand-in for com.squareup.moshi.JsonAdapter (moshi): hands on to the adapter Moshi made;
// toJson(Ma.C_2, value) is toJson(BufferedSink, value).
package f7;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public class k extends JsonAdapter<Object> {
    public final JsonAdapter<Object> adapter;

    public k(JsonAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return adapter.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        adapter.toJson(writer, value);
    }

    public void toJson(Ma.C_2 sink, Object value) throws IOException {
        toJson(sink.sink, value);
    }
}
