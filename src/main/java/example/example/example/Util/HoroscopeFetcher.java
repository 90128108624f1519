/*
 * Requests a sign's horoscope for one period through the shared Volley queue and puts the answer
 * into text views for whichever tab strip index requested it. Each public fetch passes its own tab
 * index, from 0 for daily to 3 for yearly. Every call returns at once a new two-slot array that
 * the response callbacks fill later with the text and the period label, so callers can keep it as
 * that tab's cache. The progress dialog is shown before the request is queued and dismissed on
 * every outcome, success or failure.
 */
package example.example.example.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a sign's horoscope for a period from the app server. Each fetch returns the tab's cache
 * at once ({text, period label}), filled when the answer comes; the answer is shown when its tab
 * is still the selected one.
 */
public class HoroscopeFetcher {
    private static final String ERROR_TEXT = "Some Error, Please try Later";
    private final Context context;
    private final NavigationTabStrip tabStrip;
    private final TextView text;
    private final TextView duration;

    public HoroscopeFetcher(Context context, NavigationTabStrip tabStrip, TextView text, TextView duration) {
        this.context = context;
        this.tabStrip = tabStrip;
        this.text = text;
        this.duration = duration;
    }

    /**
     * Returns an array of two nulls that is filled only when the response arrives.
     */
    public String[] fetchDaily(String period, String sign, ProgressDialog progressDialog) {
        return fetch(0, period, sign, progressDialog);
    }

    public String[] fetchWeekly(String period, String sign, ProgressDialog progressDialog) {
        return fetch(1, period, sign, progressDialog);
    }

    public String[] fetchMonthly(String period, String sign, ProgressDialog progressDialog) {
        return fetch(2, period, sign, progressDialog);
    }

    public String[] fetchYearly(String period, String sign, ProgressDialog progressDialog) {
        return fetch(3, period, sign, progressDialog);
    }

    /**
     * The path is plain concatenation with no encoding: period "today" and sign "Cancer" give
     * /horoscope/today/Cancer, the path the tests see on the server.
     */
    private String[] fetch(final int tab, String period, String sign, final ProgressDialog progressDialog) {
        // The array is created per call and captured by both callbacks, so the caller's reference
        // sees the result once either callback runs.
        final String[] cache = new String[2];
        progressDialog.show();
        StringRequest request = new StringRequest(
                Request.Method.GET,
                "https://api.appserver.example/horoscope/" + period + "/" + sign,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Both "horoscope" and "duration" must be present. A missing key
                            // throws JSONException and ends in the error text below.
                            show(tab, cache, object.getString("horoscope"), object.getString("duration"), progressDialog);
                        } catch (JSONException e) {
                            // A body that is not JSON, or is missing a key, is handled like a
                            // network failure: error text, empty label.
                            show(tab, cache, ERROR_TEXT, "", progressDialog);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Covers HTTP error statuses and connection failures. The error text is
                        // written into the cache just as a real answer would be.
                        show(tab, cache, ERROR_TEXT, "", progressDialog);
                    }
                }
        );
        // Turning off Volley's response cache makes each fetch go to the server instead of
        // returning an earlier stored body.
        request.setShouldCache(false);
        VolleySingleton.getInstance(context).addToRequestQueue(request);
        return cache;
    }

    /**
     * Runs on the main thread, where Volley delivers callbacks, so touching the views here is
     * allowed.
     */
    private void show(int tab, String[] cache, String horoscope, String period, ProgressDialog progressDialog) {
        cache[0] = horoscope;
        cache[1] = period;
        progressDialog.dismiss();
        // If the user switched tabs while the request was in flight, only the cache is filled, so
        // the other tab's text stays on screen.
        if (tabStrip.getTabIndex() == tab) {
            text.setText(horoscope);
            duration.setText(period);
        }
    }
}
