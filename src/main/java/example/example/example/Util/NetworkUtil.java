/*
 * Reports whether the device has a default network that is currently connected.
 */
package example.example.example.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /** Whether there is an active, connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. The tests simulate
        // being offline by setting exactly that.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
