// Stand-in for the GMS measurement network-request callback.
package k5;

import java.io.IOException;
import java.util.Map;

public interface W_2 {
    void g(String source, int status, IOException error, byte[] body, Map headers);
}
