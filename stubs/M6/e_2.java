// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (shell).
package M6;

import java.io.OutputStream;
import java.util.Map;

public final class e_2 {
    public static final Object f = new Object();

    public e_2(OutputStream stream, Map objectEncoders, Map valueEncoders, L6.a_2 fallback) {
    }
}
