/*
 * Tests the daily notification setting behind the context menu's settings row. Switching it off
 * cancels the scheduled alarm and clears the isNoti preference. Switching it on asks for a time in
 * a picker and schedules a daily repeating alarm. Firing the scheduled alarm posts a notification
 * whose tap opens MainActivity. The static helpers open menu rows, flip the dialog's switch and
 * read the banner, the alarm manager and isNoti, and MenuTest reuses menuRow.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import hindi.daily.rashifal2018.R;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

public class NotificationTest extends AppTest {

    /** Opens the context menu from the action bar and taps its row at position. */
    static void menuRow(MainActivity activity, int position) {
        shadowOf(activity).clickMenuItem(R.id.context_menu);
        // Idling the main looper lets the menu item's handler show its dialog before the dialog is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's content holds one container whose children are the rows, so position
        // indexes those children in layout order.
        ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        click(((ViewGroup) rows.getChildAt(0)).getChildAt(position));
    }

    static Dialog settings(MainActivity activity) {
        // Row 1 is the settings row; the dialog it opens becomes the latest dialog.
        menuRow(activity, 1);
        return ShadowDialog.getLatestDialog();
    }

    static void toggle(Dialog dialog, boolean on) {
        ((SwitchButton) dialog.findViewById(R.id.switch_button)).setChecked(on);
        // Runs the work the switch change posts on the main looper, including anything delayed by
        // up to a second, before the test checks results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String banner(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Treats the decor view's last child as the banner, so the banner must be the most
        // recently added view of the window and a TextView.
        return ((TextView) decor.getChildAt(decor.getChildCount() - 1)).getText().toString();
    }

    static ShadowAlarmManager alarms(Context context) {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    static boolean isNoti(Context context) {
        // A key that was never written reads as false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isNoti", false);
    }

    @Test
    public void switchingOffCancelsTheAlarm() {
        MainActivity activity = launch();
        Dialog dialog = settings(activity);
        // A fresh launch is expected to have notifications on: the dialog shows the cancel text
        // and the switch is checked.
        assertEquals(activity.getString(R.string.notificationCancel),
                ((TextView) dialog.findViewById(R.id.notificationText)).getText().toString());
        assertTrue(((SwitchButton) dialog.findViewById(R.id.switch_button)).isChecked());

        toggle(dialog, false);
        assertNull(alarms(activity).getNextScheduledAlarm());
        assertFalse(isNoti(activity));
        assertTrue(banner(activity).startsWith("Notification Disabled"));
    }

    @Test
    public void switchingOnAtAChosenTimeSetsADailyAlarm() {
        MainActivity activity = launch();
        // Cancelling first makes the dialog open in the off state, so turning the switch on takes
        // the enabling path.
        activity.cancelNotification();
        Dialog dialog = settings(activity);
        assertEquals(activity.getString(R.string.notificationText),
                ((TextView) dialog.findViewById(R.id.notificationText)).getText().toString());

        toggle(dialog, true);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A time one minute before now has already passed today, so the alarm has to fall on that
        // time tomorrow.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        picker.updateTime(past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        ShadowAlarmManager.ScheduledAlarm alarm = alarms(activity).getNextScheduledAlarm();
        long dueIn = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // Example: at 10:30:40 the picker gets 10:29, and tomorrow's 10:29:00 is 23 h 58 min 20 s
        // away, inside the 22 to 24 hour window.
        assertTrue(dueIn > 22 * 3600_000L && dueIn <= 24 * 3600_000L);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(isNoti(activity));
        // Hour and minute are joined unpadded, so 9:05 must read as 9:5 in the banner.
        assertEquals("Notification Activated\nYou will get Daily Notification at "
                + past.get(Calendar.HOUR_OF_DAY) + ":" + past.get(Calendar.MINUTE), banner(activity));
    }

    @Test
    public void alarmPostsANotificationThatOpensTheApp() throws Exception {
        MainActivity activity = launch();
        // Relies on launch having scheduled an alarm, and fires it by sending its PendingIntent
        // directly.
        alarms(activity).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is checked; its content intent must name
        // MainActivity.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
