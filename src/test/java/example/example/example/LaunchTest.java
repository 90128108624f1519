/*
 * Checks what a first start does: it shows the dashboard with all twelve sign tiles and the age
 * button, copies the server's ad settings and promo apps into MainActivity's static fields,
 * schedules a daily 9:00 alarm for AlarmReceiver, and clears the FirstOpen preference. A later
 * start schedules nothing. A start without a network opens No_Internet and finishes MainActivity.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import example.example.example.Util.AlarmReceiver;
import example.example.example.Util.No_Internet;

import hindi.daily.rashifal2018.R;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class LaunchTest extends AppTest {

    @Test
    public void startShowsDashboardSchedulesAlarmAndReadsServer() {
        // Changing the server's values before launch proves they are read from the server, not
        // taken from defaults.
        appInfo("banner1", 420);
        appInfo("banner2", 0);
        MainActivity activity = launch();

        for (int id : new int[]{R.id.ariesLV, R.id.taurasLV, R.id.geminiLV, R.id.cancerLV, R.id.leoLV, R.id.virgoLV,
                R.id.libraLV, R.id.scorpioLV, R.id.sagittariusLV, R.id.capricornLV, R.id.aquariusLV, R.id.piscesLV, R.id.slideUP}) {
            assertTrue(activity.findViewById(R.id.fragmentContainer).findViewById(id).isShown());
        }
        assertEquals(420, MainActivity.banner1);
        assertEquals(0, MainActivity.banner2);
        assertEquals(0, MainActivity.adNetwork);
        assertEquals(2, MainActivity.promoApps.size());
        // The first promo app's link is the package id that More_adapter appends to store URLs.
        assertEquals("com.example.panchang", MainActivity.promoApps.get(0).getLink());

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The assertions below require an alarm at 9:00 that repeats once a day and targets
        // AlarmReceiver's class.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // After the first start FirstOpen is stored as false; the default of true applies only
        // when the key is missing.
        assertTrue(!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("FirstOpen", true));

        // A second start schedules nothing.
        alarms.cancel(alarm.operation);
        // The earlier alarm has been cancelled, so a null next alarm means this setup scheduled
        // none.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void startWithoutNetworkOpensNoInternet() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Going offline before launch sends the start down the no-network path.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(No_Internet.class.getName(), started.getComponent().getClassName());
        // MainActivity must finish itself, so back from No_Internet does not return to an empty
        // dashboard.
        assertTrue(activity.isFinishing());
        No_Internet screen = Robolectric.buildActivity(No_Internet.class, started).setup().get();
        TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The No_Internet layout's first child must carry the no-connection message.
        assertTrue(text.getText().toString().startsWith("No Internet Connection"));
    }
}
