// Stand-in for com.squareup.moshi.internal.Util (moshi): j is unexpectedNull, e missingProperty.
package g7;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import f7.p_2;

public final class f_2 {
    public static JsonDataException j(String property, String jsonName, p_2 reader) {
        return Util.unexpectedNull(property, jsonName, reader.reader);
    }

    public static JsonDataException e(String property, String jsonName, p_2 reader) {
        return Util.missingProperty(property, jsonName, reader.reader);
    }
}
