// Stand-in for com.squareup.moshi.JsonWriter (moshi), handing on to the writer it wraps: e is
// beginObject, v name, o endObject.
package f7;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class v_2 {
    public final JsonWriter writer;

    public v_2(JsonWriter writer) {
        this.writer = writer;
    }

    public void e() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw p_2.unchecked(e);
        }
    }

    public void v(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw p_2.unchecked(e);
        }
    }

    public void o() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw p_2.unchecked(e);
        }
    }
}
