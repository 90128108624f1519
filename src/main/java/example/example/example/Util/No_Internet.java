package example.example.example.Util;

import android.app.Activity;
import android.os.Bundle;

import hindi.daily.rashifal2018.R;

/** Opened at start when there is no network: says so. */
public class No_Internet extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the layout only; this screen makes no network check of its own.
        setContentView(R.layout.no_internet);
    }
}
