// Stand-in for com.squareup.moshi.JsonReader.Options (moshi): a(names) is of(names).
package f7;

import com.squareup.moshi.JsonReader;

public final class n_2 {
    public final JsonReader.Options options;

    private n_2(JsonReader.Options options) {
        this.options = options;
    }

    public static n_2 a(String... names) {
        return new n_2(JsonReader.Options.of(names));
    }
}
