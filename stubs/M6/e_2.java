// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (shell).
package M6;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.OutputStream;
import java.util.Map;

public final class e_2 {
    public static final Object f = new Object();

    /**
     * Keeps none of its arguments, unlike the real context, which stores them.
     */
    public e_2(OutputStream stream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) {
    }
}
