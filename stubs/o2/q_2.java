// Stand-in for media3-common's Format: a id, d language, e selection flags, n sample MIME type,
// q initialization data, I accessibility channel.
package o2;

import java.util.List;

public final class q_2 {
    public String a;
    public String d;
    public int e;
    public String n;
    public List q;
    public int I;
}
