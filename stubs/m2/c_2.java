// Stand-in for media-compat androidx.media.app.NotificationCompat.MediaStyle under the name the code uses.
package m2;

import androidx.media.app.NotificationCompat;

public final class c_2 extends NotificationCompat.MediaStyle {
}
