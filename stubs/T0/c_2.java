// Stand-in for R8's API-26 outlines that build ServiceAudio's NotificationChannel.
package T0;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class c_2 {
    public static NotificationChannel z() {
        return new NotificationChannel("player.example Quran Message Player",
                "player.example Quran Message Player", NotificationManager.IMPORTANCE_LOW);
    }

    // The two setters' values were folded away; these suit a media player channel.
    public static void C(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void D(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
