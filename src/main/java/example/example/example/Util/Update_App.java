/*
 * Shows the update message passed in the "msg" extra, with an update button that opens this app's
 * own store page. When the "force" extra is true the skip button is hidden, so there is no way
 * onward except updating; otherwise skipping finishes this screen.
 */
package example.example.example.Util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import hindi.daily.rashifal2018.R;

/**
 * Asks the user to update, with the server's message; the update button opens the store page.
 * Unless the update is forced ("force"), the user may skip it.
 */
public class Update_App extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_app);
        ((TextView) findViewById(R.id.updateMessage)).setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.updateButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The store app's market URI is tried first; the id is this app's own package
                    // name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // When no activity handles market URIs, the web store page opens in a browser
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        View skip = findViewById(R.id.skipButton);
        // A missing "force" extra defaults to false, so the skip button shows unless a caller asks
        // for a forced update.
        skip.setVisibility(getIntent().getBooleanExtra("force", false) ? View.GONE : View.VISIBLE);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
