package example.example.example;

import android.view.View;
import android.widget.TextView;

import example.example.example.Util.AppConfig;

import hindi.daily.rashifal2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric against the app server that -Dhttps.proxyHost and
 * -Dhttps.proxyPort name, opens Aries and prints what the screens show. Not part of the test run:
 * README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // This class does not extend AppTest, so the server must already be running where the
        // proxy properties point.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the ad flag and the promo list before printing them.
        AppTest.waitFor(() -> AppConfig.isAdShown && !MainActivity.promoApps.isEmpty());
        System.out.println("dashboard shown: " + activity.findViewById(R.id.ariesLV).isShown()
                + "; banner1 " + MainActivity.banner1 + ", banner2 " + MainActivity.banner2
                + "; promo apps: " + MainActivity.promoApps.size());
        AppTest.click(activity.findViewById(R.id.ariesLV));
        TextView text = activity.findViewById(R.id.horoscopeText);
        AppTest.waitFor(() -> text != null && text.getText().length() > 0);
        View duration = activity.findViewById(R.id.duration);
        System.out.println("Aries, " + ((TextView) duration).getText() + ": " + text.getText());
    }
}
