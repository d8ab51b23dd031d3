// Stand-in for the API-26 NotificationChannel outlines of the messages notification; the channel id
// is the one the notification builder names.
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static NotificationChannel createChannel() {
        return new NotificationChannel("Islam.ms Messages", "Islam.ms Messages", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configureDescription(NotificationChannel channel) {
        channel.setDescription("Daily messages and lessons");
    }

    public static void configureLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void configureLightColor(NotificationChannel channel) {
        channel.setLightColor(0xFF00695C);
    }

    public static void configureVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
