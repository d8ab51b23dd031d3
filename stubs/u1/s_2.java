// Stand-in for androidx.core NotificationCompat.Builder under the name the code uses.
package u1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public final class s_2 extends NotificationCompat.Builder {
    public s_2(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationCompat.Builder g(Bitmap icon) {
        return setLargeIcon(icon);
    }

    public NotificationCompat.Builder a(int icon, CharSequence title, PendingIntent intent) {
        return addAction(icon, title, intent);
    }

    public NotificationCompat.Builder h(NotificationCompat.Style style) {
        return setStyle(style);
    }

    public Notification c() {
        return build();
    }
}
