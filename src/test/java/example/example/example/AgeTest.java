/*
 * Drives the birth date picker and checks the age panel it fills: age, weekday, zodiac sign, and
 * the birthday case. It also checks that back closes the panel instead of the activity.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import hindi.daily.rashifal2018.R;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AgeTest extends AppTest {

    static void pick(MainActivity activity, LocalDate birth) {
        click(activity.findViewById(R.id.slideUP));
        assertEquals("Select BirthDate", ShadowToast.getTextOfLatestToast());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker must not allow future dates; its maximum has to be within a minute of now.
        assertTrue(Math.abs(picker.getDatePicker().getMaxDate() - System.currentTimeMillis()) < 60_000);
        // DatePicker months are zero based, so one is subtracted from the LocalDate month.
        picker.updateDate(birth.getYear(), birth.getMonthValue() - 1, birth.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedBirthDateFillsThePanelAndBackHidesIt() {
        MainActivity activity = launch();
        // A date 20 years, 3 months and 5 days back must read as "20 3 5".
        pick(activity, LocalDate.now().minusDays(5).minusMonths(3).minusYears(20));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.slideView).getVisibility());
        assertEquals("20 3 5", text(activity, R.id.ageYear) + " " + text(activity, R.id.ageMonth) + " " + text(activity, R.id.ageDays));

        pick(activity, LocalDate.of(2000, 1, 15));
        // DateHelper maps Saturday, ISO value 6, to 6 % 7 + 1 = 7, and the app shows that weekday
        // in Hindi.
        assertEquals("शनिवार", text(activity, R.id.birthDayTV));
        // Day 15 is before January's cusp day 20, so DateHelper returns SIGNS[0], Capricorn. The
        // displayed name ends with a space.
        assertEquals("मकर ", text(activity, R.id.zodiacTV));

        // On the birthday, months and days of age are both 0, so the time to the next birthday is
        // all zeros and a greeting toast appears.
        pick(activity, LocalDate.now().minusYears(25));
        assertEquals("Wish You a Very Happy Birthday", ShadowToast.getTextOfLatestToast());
        assertEquals("0 0", text(activity, R.id.nextageMonth) + " " + text(activity, R.id.nextageDays));

        // Back while the panel is open must hide it and leave the activity running, with the
        // dashboard tiles visible again.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.slideView).getVisibility());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.ariesLV).isShown());
    }
}
