package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

/**
 * Stand-in for the support library's AppCompatActivity (not served): a framework Activity whose
 * support fragment manager and action bar hand on to the framework's own.
 */
public class AppCompatActivity extends Activity {

    /**
     * Gives a new wrapper on every call; the support library returns the same FragmentManager each
     * time.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    /** The support action bar, or null when the theme has none. */
    public ActionBar f() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
