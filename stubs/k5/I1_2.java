// Stand-in for the GMS measurement upload-result handler (shell).
package k5;

import java.io.IOException;
import java.util.ArrayList;

public class I1_2 {
    public void u(boolean ok, int status, IOException error, byte[] body, String url, ArrayList list) {
    }
}
