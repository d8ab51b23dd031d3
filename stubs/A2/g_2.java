// Stand-in for media3-common's NetworkTypeObserver.Receiver lambda: re-reads the network type
// from the connectivity broadcast it was made for.
package A2;

import android.content.Context;
import android.net.ConnectivityManager;

public final class g_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Context context;
    public int networkType = -1;

    public g_2(int kind, Object owner, Context context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        networkType = info == null ? -1 : info.getType();
    }
}
