/*
 * On each broadcast it ensures the notification channel exists, then posts one notification that
 * opens MainActivity when tapped and clears itself.
 */
package example.example.example.Util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import example.example.example.MainActivity;

import hindi.daily.rashifal2018.R;

/** Posts the daily horoscope notification, which opens the app. */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "daily";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications on Android 8 and later need a channel. Creating a channel with an id that
        // already exists does not add a second one, so doing this on every alarm still leaves a
        // single channel.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT reuses the pending intent for request code 0 and refreshes its
        // extras.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // With the fixed id 1, each day's notification replaces the one before instead of
        // stacking.
        manager.notify(1, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_star_border_orange_48dp)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("आज का राशिफल देखें")
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
