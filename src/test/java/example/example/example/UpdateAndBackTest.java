/*
 * Checks startup and back-button behavior that follows the server's app info, set through appInfo
 * before each launch. A newer version opens Update_App: when the update is forced, the main
 * activity finishes and Skip is hidden, and version 8 starts nothing. Back on the dashboard exits
 * on the second press under back_btn 1 and 2. With the unchanged server data, back shows a promo
 * dialog whose Download button opens one app and whose Exit button closes the app.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import example.example.example.Util.Update_App;

import hindi.daily.rashifal2018.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class UpdateAndBackTest extends AppTest {

    @Test
    public void newerVersionOpensUpdateForcedOrSkippable() {
        appInfo("version", 9);
        appInfo("force_update", 1);
        MainActivity forced = launch();
        // A forced update starts Update_App and finishes the main activity at once.
        Intent intent = shadowOf(forced).getNextStartedActivity();
        assertTrue(forced.isFinishing());
        // Robolectric only records started intents, so the recorded intent is replayed into a
        // fresh Update_App to check its screen.
        Update_App update = Robolectric.buildActivity(Update_App.class, intent).setup().get();
        assertEquals("नया संस्करण उपलब्ध है", ((TextView) update.findViewById(R.id.updateMessage)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.skipButton).getVisibility());
        click(update.findViewById(R.id.updateButton));
        assertEquals("market://details?id=" + update.getPackageName(), shadowOf(update).getNextStartedActivity().getDataString());

        // With force_update 0 the main activity keeps running, and Skip finishes only the update
        // screen.
        appInfo("force_update", 0);
        MainActivity skippable = launch();
        assertFalse(skippable.isFinishing());
        update = Robolectric.buildActivity(Update_App.class, shadowOf(skippable).getNextStartedActivity()).setup().get();
        click(update.findViewById(R.id.skipButton));
        assertTrue(update.isFinishing());

        appInfo("version", 8);
        // Version 8 is expected to trigger no update screen, so launch starts no activity.
        assertNull(shadowOf(launch()).getNextStartedActivity());
    }

    @Test
    public void backAtDashboardFollowsTheServersBackButton() {
        appInfo("back_btn", 1);
        MainActivity activity = launch();
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Clearing the log first makes the count cover only the second back press, which must
        // write exactly one AdManager entry as the activity finishes.
        ShadowLog.clear();
        activity.onBackPressed();
        assertEquals(1, ShadowLog.getLogsForTag("AdManager").size());
        assertTrue(activity.isFinishing());

        appInfo("back_btn", 2);
        activity = launch();
        // Under back_btn 2 the first press also leaves the activity running and the second
        // finishes it; the toast and the log are not checked here.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promoDialogOpensTheFocusedAppOrExits() {
        MainActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("आज का पंचांग देखें", ((TextView) dialog.findViewById(R.id.promoDesc)).getText().toString());
        // Waits until the dialog has requested its image from the server before the buttons are
        // tapped.
        waitFor(() -> server.requests.contains("/img/promo.png"));
        click(dialog.findViewById(R.id.downloadNow));
        assertEquals("market://details?id=com.example.panchang", shadowOf(activity).getNextStartedActivity().getDataString());
        // Exit must both dismiss the dialog and finish the activity.
        click(dialog.findViewById(R.id.exitBtn));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        // The swap gives focus 2 to the entry that had 1 and focus 1 to the entry that had 0;
        // Download then opens the other app, quotes instead of panchang.
        server.data.setProperty("promo.apps", server.data.getProperty("promo.apps")
                .replace("\"focus\":1", "\"focus\":2").replace("\"focus\":0", "\"focus\":1"));
        activity = launch();
        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.downloadNow));
        assertEquals("http://api.appserver.example/go/quotes", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
