// Stand-in for com.squareup.moshi.JsonReader (moshi), handing on to the reader it wraps: e is
// beginObject, r hasNext, P selectName, S skipName, T skipValue, l endObject.
package f7;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class p_2 {
    public final JsonReader reader;

    public p_2(JsonReader reader) {
        this.reader = reader;
    }

    // Kotlin-generated code declares no IOException: it is thrown on as it is.
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException unchecked(Throwable e) throws E {
        throw (E) e;
    }

    public void e() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public boolean r() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public int P(n_2 options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public void S() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public void T() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public void l() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }
}
