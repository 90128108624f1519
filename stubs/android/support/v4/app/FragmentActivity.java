package android.support.v4.app;

import android.app.Activity;

/** Stand-in for the support library's FragmentActivity (not served): only Glide's overloads name it. */
public class FragmentActivity extends Activity {
}
