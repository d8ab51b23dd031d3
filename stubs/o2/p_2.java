// Stand-in for media3-common's Format.Builder: a id, d language, e selection flags, l container
// and m sample MIME type, p initialization data, H accessibility channel.
package o2;

import java.util.List;

public final class p_2 {
    public String a;
    public String d;
    public int e;
    public String l;
    public String m;
    public List p;
    public int H;
}
