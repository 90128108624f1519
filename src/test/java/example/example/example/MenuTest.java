/*
 * Drives the dashboard's context menu by row position and checks what each row does. Row 0 closes
 * the menu dialog, row 2 starts a chooser around a share intent, and row 3 opens the store page.
 * Row 4 shows the promo list, whose entries open their own links, and back then returns to the
 * dashboard. The second test registers only a browser for the web store address and checks that
 * rating falls back to that address.
 */
package example.example.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import hindi.daily.rashifal2018.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MenuTest extends AppTest {

    @Test
    public void menuClosesSharesRatesAndListsPromoApps() {
        MainActivity activity = launch();
        String pkg = activity.getPackageName();
        // Row 0 must dismiss the menu that menuRow opened; getLatestDialog still returns that same
        // dialog, now not showing.
        NotificationTest.menuRow(activity, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        NotificationTest.menuRow(activity, 2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // A chooser carries the real share intent in EXTRA_INTENT and its title in EXTRA_TITLE, so
        // subject and text are read from the inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // contains rather than equals: the text may hold more around the share line and this
        // package's web store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.shareAppText)
                + "\n \nhttps://play.google.com/store/apps/details?id=" + pkg));

        NotificationTest.menuRow(activity, 3);
        assertEquals("market://details?id=" + pkg, shadowOf(activity).getNextStartedActivity().getDataString());

        NotificationTest.menuRow(activity, 4);
        ViewGroup list = activity.findViewById(R.id.recMore);
        assertEquals(2, list.getChildCount());
        assertEquals("Hindi Panchang", ((TextView) list.getChildAt(0).findViewById(R.id.moreName)).getText().toString());
        assertEquals("आज का पंचांग देखें", ((TextView) list.getChildAt(0).findViewById(R.id.moreDesc)).getText().toString());
        click(list.getChildAt(0));
        assertEquals("market://details?id=com.example.panchang", shadowOf(activity).getNextStartedActivity().getDataString());
        click(list.getChildAt(1));
        assertEquals("http://api.appserver.example/go/quotes", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onBackPressed();
        // The list is not gone at once after back, so the test waits for the view to leave the
        // hierarchy before checking the dashboard.
        waitFor(() -> activity.findViewById(R.id.recMore) == null);
        assertTrue(activity.findViewById(R.id.ariesLV).isShown());
    }

    @Test
    public void rateFallsBackToTheWebStorePage() {
        MainActivity activity = launch();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(activity.getApplication()).checkActivities(true);

        NotificationTest.menuRow(activity, 3);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
        // Exactly one start is expected after the rate row, the web page, with nothing recorded
        // after it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
