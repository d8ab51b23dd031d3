// Stand-in for firebase-encoders' Encoder: a = encode.
package J6;

import java.io.IOException;

public interface a_2 {
    void a(Object object, Object context) throws IOException;
}
