/*
 * Runs the app's main screen. onCreate binds the views, builds the preferences, sets a once-only
 * daily 9:00 alarm, starts push notifications and analytics, opens the Dashboard fragment, and
 * sets up text-to-speech and the context and slide menus. Two Volley requests are queued in
 * onCreate, and neither response waits on the other. Their listeners fill the static ad settings,
 * the private static backButtonType and the static promoApps list, which onBackPressed later reads
 * to choose how back exits. The notification entry of the context menu, onTimeSet and
 * cancelNotification share one alarm PendingIntent and keep the isNoti preference in step with it.
 */
package example.example.example;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.onesignal.OneSignal;
import com.pixplicity.easyprefs.library.Prefs;
import com.suke.widget.SwitchButton;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import example.example.example.Fragments.Dashboard;
import example.example.example.Fragments.More;
import example.example.example.Modal.PromoItem;
import example.example.example.Util.AdManager;
import example.example.example.Util.AlarmReceiver;
import example.example.example.Util.AppConfig;
import example.example.example.Util.DateHelper;
import example.example.example.Util.No_Internet;
import example.example.example.Util.NetworkUtil;
import example.example.example.Util.Update_App;
import example.example.example.Util.VolleySingleton;

import hindi.daily.rashifal2018.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the TextToSpeech init listener in onCreate and as the time picker's listener in
 * the notification dialog, so both callbacks arrive on this activity.
 */
public class MainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Replaced with a new empty list each time fetchPromoApps runs and filled only when that
     * response arrives, so it can still be empty when back is pressed.
     */
    public static List<PromoItem> promoApps;
    /**
     * Static and created in onCreate; speak uses it and onInit sets its language.
     */
    public static TextToSpeech tts;
    /**
     * Loaded in onCreate and applied by showAge to the zodiac and weekday views.
     */
    public static Typeface aurellaTypeface;
    /**
     * Stay at 1 until fetchVersionInfo parses "adnet", "banner1" and "banner2".
     */
    public static int adNetwork = 1, banner2 = 1, banner1 = 1;
    /**
     * Read from "back_btn". In onBackPressed, 1 gives a double press with an ad and 0 gives the
     * promo dialog when promoApps has entries. Any other value, or 0 with an empty list, gives a
     * plain double press. It stays 0 until the server answers.
     */
    private static int backButtonType = 0;
    FragmentNavigationController navigationController;
    Typeface hindiTypeface;
    ProgressDialog progressDialog;
    GoogleAnalytics analytics;
    Tracker tracker;
    MenuItem contextMenuItem;
    /**
     * Parallel to zodiacNames index by index; showAge finds the English sign and shows the Hindi
     * name at the same index, so both arrays must keep the same order.
     */
    String[] zodiacNamesHindi = new String[]{
            "मेष", "वृषभ", "मिथुन",
            "कर्क", "सिंह", "कन्या",
            "तुला", "वृश्चिक", "धनु ",
            "मकर ", "कुंभ ", "मीन "};
    String[] zodiacNames = new String[]{
            "Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius",
            "Capricorn", "Aquarius", "Pisces"};
    /**
     * Set only by onInit when the engine fails; speak checks it before talking.
     */
    boolean ttsUnsupported = false;
    /**
     * Set by the first back press on an exit path and cleared 2000 ms later by a posted Runnable;
     * a second press inside that window exits.
     */
    boolean backPressedOnce = false;
    /**
     * Index into promoApps of the entry shown by the back-key dialog. It is the last entry whose
     * focus is 1, stays 0 if none is, and onBackPressed may redraw it at random.
     */
    int focusIndex;
    /**
     * These annotated fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.yourAgeBox)
    RelativeLayout yourAgeBox;
    @BindView(R.id.slideView)
    View slideView;
    @BindView(R.id.nextBirthdayTV)
    TextView nextBirthdayTV;
    @BindView(R.id.zodiacTV)
    TextView zodiacTV;
    @BindView(R.id.days2TV)
    TextView days2TV;
    @BindView(R.id.month2TV)
    TextView month2TV;
    @BindView(R.id.yourZodiacTV)
    TextView yourZodiacTV;
    @BindView(R.id.yourbirthDayTV)
    TextView yourbirthDayTV;
    @BindView(R.id.yourAgeTv)
    TextView yourAgeTv;
    @BindView(R.id.birthDayTV)
    TextView birthDayTV;
    @BindView(R.id.nextageMonth)
    TextView nextageMonthTV;
    @BindView(R.id.nextageDays)
    TextView nextageDaysTV;
    @BindView(R.id.ageYear)
    TextView ageYearTV;
    @BindView(R.id.ageMonth)
    TextView ageMonthTV;
    @BindView(R.id.ageDays)
    TextView ageDaysTV;
    @BindView(R.id.daysTV)
    TextView daysTV;
    @BindView(R.id.monthTV)
    TextView monthTV;
    @BindView(R.id.yearTV)
    TextView yearTV;
    private FragmentManager fragmentManager;
    /**
     * Built once in setupContextMenu; onOptionsItemSelected hands it the support fragment manager
     * when the context_menu item is chosen.
     */
    private com.g.a.a.b contextMenuDialog;
    /**
     * Assigned only at the end of onCreate; onBackPressed and showAge branch on its b() result.
     */
    private com.c.a.g slideMenu;

    // Native library backing crashReport() and fabricKey()
    static {
        System.loadLibrary("native-lib");
    }

    public static native String crashReport();

    public static native String fabricKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before the setTypeface and setText calls below, which use the bound views.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        // Created with fixed arguments before any server settings exist; fetchVersionInfo later
        // creates another from the server values or from fallback values.
        new AdManager(this, 1, 4);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            startActivity(new Intent(this, No_Internet.class));
            finish();
        }
        // Builds the Prefs instance, so it must come before the Prefs reads just below.
        initLibraries();//Some 3rd party libraries
        //Scheduling the daily notification
        if (Prefs.getBoolean("FirstOpen", true)) {
            //It will run only 1st time after installation
            Prefs.putBoolean("FirstOpen", false);
            // Starts true to match the alarm scheduled below; the notification dialog reads it to
            // set its switch.
            Prefs.putBoolean("isNoti", true);
            Intent alarmIntent;
            PendingIntent pendingIntent;
            AlarmManager alarmManager;
            Calendar firingCal = Calendar.getInstance();
            Calendar currentCal = Calendar.getInstance();
            firingCal.set(Calendar.HOUR_OF_DAY, 9); // At the Hour you wanna fire
            firingCal.set(Calendar.MINUTE, 0); // Particular minute
            firingCal.set(Calendar.SECOND, 0); // particular second
            // If it is now 10:30, 9:00:00 today has passed, so the first alarm moves to tomorrow
            // at 9:00. At 7:00 it fires today at 9:00.
            if (currentCal.after(firingCal)) {
                firingCal.add(Calendar.DATE, 1);
            }
            alarmIntent = new Intent(this, AlarmReceiver.class);
            // Request code 1 and an intent for AlarmReceiver are also used by onTimeSet and
            // cancelNotification, so all three address the same PendingIntent and the same alarm.
            pendingIntent = PendingIntent.getBroadcast(this, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Repeating on every Day
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    firingCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                    pendingIntent);
        }

        // Both requests are only queued here; their listeners run later, after the rest of
        // onCreate.
        fetchVersionInfo();
        fetchPromoApps();
        //Setting up One Signal
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification) // Will Show Notification on Top if app is open
                .unsubscribeWhenNotificationsAreDisabled(true)// Disable Notification when it is disabled from OS Settings
                .init();

        //Google Analytics Setup
        analytics = GoogleAnalytics.getInstance(this);
        // getTracker reads analytics, so the assignment on the line above must come first.
        tracker = getTracker();
        tracker.setScreenName("Main");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        //Fragment navigation set up
        navigationController = FragmentNavigationController.navigationController(getFragmentManager(), R.id.fragmentContainer);
        navigationController.setPresentStyle(31);
        navigationController.setInterpolator(new AccelerateDecelerateInterpolator());
        // Dashboard is the root fragment; fragments presented later, such as More from the menu,
        // are what dismissFragment pops on back.
        navigationController.presentFragment(new Dashboard());
        // Initialisation is asynchronous; onInit on this activity reports the result later.
        tts = new TextToSpeech(this, this);
        fragmentManager = getSupportFragmentManager();
        setupContextMenu();//Context Menu (Swipe Menu Setup);
        hindiTypeface = Typeface.createFromAsset(getAssets(), "fonts/hindi.ttf");
        aurellaTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aurella.ttf");
        //Setting Fonts on TextViews.
        yourAgeTv.setTypeface(hindiTypeface);
        yourbirthDayTV.setTypeface(hindiTypeface);
        nextBirthdayTV.setTypeface(hindiTypeface);
        yourZodiacTV.setTypeface(hindiTypeface);
        //next AGE TV
        month2TV.setTypeface(hindiTypeface);
        monthTV.setTypeface(hindiTypeface);
        days2TV.setTypeface(hindiTypeface);
        daysTV.setTypeface(hindiTypeface);
        yearTV.setTypeface(hindiTypeface);
        yearTV.setText("साल");
        monthTV.setText("महीने");
        month2TV.setText("महीने");
        daysTV.setText("दिन");
        days2TV.setText("दिन");
        yourAgeTv.setText("आपकी उम्र");
        yourZodiacTV.setText("आपका राशि");
        nextBirthdayTV.setText("आपके अगले जन्मदिन के लिए समय");
        yourbirthDayTV.setText("आपका जन्मदिन");
        // Built after the text views are set up; until this line slideMenu is null.
        slideMenu = new com.c.a.h(slideView)
                .a(new com.c.a.g.a[]{new com.c.a.g.a.a_2() {
                    @Override
                    public void a(int i) {
                    }

                    // The alpha is 1 - v / 100: v of 0 keeps the view opaque, 40 gives 0.6 and 100
                    // gives 0.
                    @Override
                    public void a(float v) {
                        // fade the view out as it slides
                        slideView.setAlpha(1 - v / 100);
                    }

                }})
                .a(Gravity.TOP) //Edge
                .a(true)
                .b(true)
                .a(com.c.a.g.b.HIDDEN)
                .a();

    }

    /**
     * Every key is read with getInt or getString, so a missing or non-numeric value throws
     * JSONException, which skips the rest and takes the fallback AdManager. Fields assigned before
     * the failing key keep their new values. For example, with "version" missing, backButtonType,
     * adNetwork, banner1 and banner2 are already updated.
     */
    private void fetchVersionInfo() {
        StringRequest request = new StringRequest(
                Request.Method.GET,
                "https://api.appserver.example/app/info/new/1",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The body must be a JSON array whose first element is an object; an
                            // empty array throws here.
                            JSONObject object = new JSONArray(response).getJSONObject(0);
                            int int1Count = object.getInt("int1count");
                            backButtonType = object.getInt("back_btn");
                            adNetwork = object.getInt("adnet");
                            banner1 = object.getInt("banner1");
                            banner2 = object.getInt("banner2");
                            int version = object.getInt("version");
                            int forceUpdate = object.getInt("force_update");
                            // Reset only once all the integer keys above have parsed.
                            AppConfig.adCounter = 1;
                            String updateMessage = object.getString("update_message");
                            // With version 9 and force_update 1, Update_App opens with force true
                            // and this activity finishes. With any other force_update it opens
                            // without finishing. With version 8 or lower, neither happens.
                            if (8 < version) {
                                if (forceUpdate == 1) {
                                    Intent intent = new Intent(MainActivity.this, Update_App.class);
                                    intent.putExtra("force", true);//Forces the user to update the app
                                    intent.putExtra("msg", updateMessage);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(MainActivity.this, Update_App.class);
                                    intent.putExtra("force", false);//Lets the user skip the update
                                    intent.putExtra("msg", updateMessage);
                                    startActivity(intent);
                                }
                            }
                            // Runs after the update check whether or not Update_App was started,
                            // using the server's network value and "int1count".
                            new AdManager(MainActivity.this, adNetwork, int1Count);
                            AppConfig.isAdShown = true;

                        } catch (JSONException e) {
                            e.printStackTrace();
                            new AdManager(MainActivity.this, 1, 3);
                            Log.e("version", e.toString());
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP error gets the same fallback as a parse failure.
                        new AdManager(MainActivity.this, 1, 3);
                        Log.e("version", error.toString());
                    }
                }
        );
        // Stops Volley from caching this response, so each launch asks the server again.
        request.setShouldCache(false);
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    private void fetchPromoApps() {
        // Until the response arrives the list stays empty, and onBackPressed skips the promo
        // dialog.
        promoApps = new ArrayList<>();
        StringRequest request = new StringRequest(
                Request.Method.GET,
                "https://api.appserver.example/promo/apps/new/1",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // The keys go into setters of other names, and onBackPressed reads
                                // them back in these roles: getTitle gives "promodesc" shown as
                                // text, getPackageName gives "promoimg" loaded as the image,
                                // getLink gives "url" used as a package id, and getExtra gives
                                // "dynamic_link".
                                PromoItem apps = new PromoItem();
                                apps.setDescription(jsonObject.getString("name"));
                                apps.setLink(jsonObject.getString("url"));
                                apps.setImageUrl(jsonObject.getString("img"));
                                apps.setTitle(jsonObject.getString("promodesc"));
                                apps.setPackageName(jsonObject.getString("promoimg"));
                                apps.setExtra(jsonObject.getString("dynamic_link"));
                                // Holds the string form of "focus", for example "1".
                                apps.setName(jsonObject.getString("focus"));
                                promoApps.add(apps);
                                // The entry is already added before this check. A missing "focus"
                                // throws and ends the loop, leaving the earlier entries in place.
                                // Each entry with focus 1 overwrites focusIndex, so with matches
                                // at 2 and 5 it ends at 5.
                                if (jsonObject.getInt("focus") == 1) {
                                    focusIndex = i;
                                    Log.e("version", String.valueOf(i));

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Errors are ignored, and promoApps stays as the empty list made above.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        );
        request.setShouldCache(false);
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

//Initialize 3rd Party Libraries
    private void initLibraries() {
        com.b.a.b.a(new com.b.a.b.b_2(1, 2));
        com.b.a.b.a(this);
        // Uses the package name as the prefs name with default shared preferences; every Prefs
        // call in this class depends on this build having run.
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

    }

    public void refresh() {
    }

    private void setupContextMenu() {
        com.g.a.a.f menuParams = new com.g.a.a.f();
        // getDimension gives pixels as a float, and the int cast drops the fraction, so 56.7
        // becomes 56.
        float lastY = getResources().getDimension(R.dimen.tool_bar_height);
        menuParams.a((int) lastY);
        menuParams.a(buildMenuItems());
        menuParams.a(true);
        contextMenuDialog = com.g.a.a.b.a(menuParams);
        contextMenuDialog.a(new com.g.a.a.a.c() {
            @Override
            public void a(View view, int position) {
                // Positions follow the order in buildMenuItems: 1 notification, 2 share, 3 rate
                // and 4 More. Position 0, the close entry, reaches default and does nothing.
                switch (position) {
                    case 1: {
                        final Dialog dialog = new Dialog(MainActivity.this);
                        dialog.setContentView(R.layout.notification_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                        Button button = dialog.findViewById(R.id.closeButton);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView notiText = dialog.findViewById(R.id.notificationText);
                        notiText.setTypeface(hindiTypeface);
                        // The switch shows the saved isNoti state, with false when it was never
                        // saved.
                        SwitchButton switchButton = dialog.findViewById(R.id.switch_button);
                        if (Prefs.getBoolean("isNoti", false)) {
                            notiText.setText(getResources().getString(R.string.notificationCancel));
                            switchButton.setChecked(true);
                        } else {
                            notiText.setText(getResources().getString(R.string.notificationText));
                            switchButton.setChecked(false);
                        }
                        // The listener is attached after setChecked above, so setting the initial
                        // state does not schedule or cancel anything.
                        switchButton.setOnCheckedChangeListener(
                                new SwitchButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                                        // The dialog closes and the picker opens at the current
                                        // hour and minute in 24-hour mode. The alarm is set only
                                        // when onTimeSet receives a chosen time.
                                        if (isChecked) {
                                            Calendar now = Calendar.getInstance();
                                            TimePickerDialog tpd = TimePickerDialog.newInstance(
                                                    MainActivity.this,
                                                    now.get(Calendar.HOUR_OF_DAY),
                                                    now.get(Calendar.MINUTE),
                                                    true
                                            );
                                            dialog.dismiss();
                                            tpd.show(getFragmentManager(), "Datepickerdialog");
                                        } else {
                                            // Cancels the shared alarm and sets isNoti to false.
                                            cancelNotification();
                                            dialog.dismiss();
                                        }
                                    }
                                }
                        );
                        dialog.show();
                        break;
                    }
                    case 2: {
                        // Any exception is swallowed, so if the chooser cannot open, nothing
                        // visible happens.
                        try {
                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            String shareText = "\n" + getResources().getString(R.string.shareAppText) + "\n \n";
                            i.putExtra(Intent.EXTRA_TEXT, shareText + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                            startActivity(Intent.createChooser(i, "choose one"));
                        } catch (Exception ignored) {

                        }
                        break;
                    }

                    case 3: {
                        // Tries the market: scheme first; if no app handles it, the catch below
                        // opens the web store page for the same package.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + getPackageName())));
                        }
                        break;
                    }

                    case 4: {
                        // Pushes More onto the navigation stack, and the next back press pops it
                        // through dismissFragment.
                        navigationController.presentFragment(new More());
                        break;
                    }

                    default:
                        break;
                }
            }
        });

    }

    /**
     * List order matters because the click handler in setupContextMenu switches on position. The
     * close entry has an icon but no title.
     */
    private List<com.g.a.a.e> buildMenuItems() {
        List<com.g.a.a.e> menuObjects = new ArrayList<>();

        com.g.a.a.e close = new com.g.a.a.e();
        close.a(R.drawable.ic_close_orange_48dp);

        com.g.a.a.e notification = new com.g.a.a.e("Notification Setting");
        notification.a(R.drawable.ic_settings_orange_48dp);

        com.g.a.a.e shareApp = new com.g.a.a.e("Share App");
        shareApp.a(R.drawable.ic_share_orange_48dp);

        com.g.a.a.e rateApp = new com.g.a.a.e("Rate App");
        rateApp.a(R.drawable.ic_star_border_orange_48dp);

        com.g.a.a.e more = new com.g.a.a.e("More");
        more.a(R.drawable.ic_card_giftcard_black_48dp);

        menuObjects.add(close);
        menuObjects.add(notification);
        menuObjects.add(shareApp);
        menuObjects.add(rateApp);
        menuObjects.add(more);

        return menuObjects;
    }

    @Override
    public void onBackPressed() {
        // When b() returns true, the press only calls slideMenu.d(); otherwise it goes to the
        // fragment stack first.
        if (!slideMenu.b()) {
            // The exit handling below runs only when dismissFragment returns false.
            boolean resultSubStack = navigationController.dismissFragment();
            if (!resultSubStack) {
                // Server mode 1: on the second press within 2 s, the ad counter is set to 5 and
                // showAd runs before the default back handling.
                if (backButtonType == 1) {
                    if (backPressedOnce) {
                        AdManager.adCounter = 5;
                        AdManager.showAd();
                        super.onBackPressed();

                    } else {
                        backPressedOnce = true;
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                        // Presses 1.5 s apart exit; presses 2.5 s apart just show the toast again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                backPressedOnce = false;
                            }
                        }, 2000);
                    }
                } else if (backButtonType == 0 && !promoApps.isEmpty()) {
                    // If the focused entry's url names an installed package, a new index is drawn
                    // at random from the whole list, which may again be the same entry or another
                    // installed one.
                    if (isPackageInstalled(promoApps.get(focusIndex).getLink(), getPackageManager())) {
                        focusIndex = new Random().nextInt(promoApps.size());
                    }
                    // A new dialog is built on every press that reaches this branch.
                    final Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.back_key_promo);
                    TextView promoText = dialog.findViewById(R.id.promoDesc);
                    promoText.setText(promoApps.get(focusIndex).getTitle());
                    ImageView promoImg = dialog.findViewById(R.id.promoImg);
                    // Loads the "promoimg" value through Glide.
                    Glide.with(this).load(promoApps.get(focusIndex).getPackageName()).into(promoImg);
                    Button btn = dialog.findViewById(R.id.downloadNow);
                    // Captured when the dialog is built. A value longer than one character is
                    // opened directly as a URI; otherwise the store page for the entry's link
                    // opens.
                    final String extra = promoApps.get(focusIndex).getExtra();
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (extra.length() > 1) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(extra)));
                            } else {
                                // Read at click time, using focusIndex as it is then.
                                String link = promoApps.get(focusIndex).getLink();

                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + link)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
                                }

                            }
                        }
                    });
                    // This branch never calls super.onBackPressed; the activity closes only
                    // through this button.
                    Button exitBtn = dialog.findViewById(R.id.exitBtn);
                    exitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();
                } else {
                    // Any other server mode, or mode 0 with no promo entries: a double press with
                    // no ad.
                    if (backPressedOnce) {
                        super.onBackPressed();
                    } else {
                        backPressedOnce = true;
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                backPressedOnce = false;
                            }
                        }, 2000);
                    }
                }
            }
        } else
            slideMenu.d();
    }

    /**
     * Synchronized lazy creation: the first call builds the tracker from R.xml.global_tracker, and
     * later calls return that same instance. analytics must be set before the first call.
     */
    synchronized public Tracker getTracker() {
        if (tracker == null) {
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    public void showAge(int selectedYear, int selectedMonth, int selectedDay) {
        DateHelper dateHelper = new DateHelper();
        dateHelper.formatDate();
        dateHelper.setDate(selectedYear, selectedMonth, selectedDay);
        int[] allDate = dateHelper.getAge();//{years, months, days}
        int ageYear = allDate[0];
        int ageMonth = allDate[1];
        int ageDay = allDate[2];
        String dayName = dateHelper.getDayOfWeek();
        // Only indexes 1 (months) and 2 (days) are read; index 0 is not used.
        int[] timeToNextBirthday = dateHelper.getTimeToNextBirthday();// [1] months, [2] days
        int months = timeToNextBirthday[1];
        int days = timeToNextBirthday[2];
        // Passes the month plus one, so 0 becomes 1.
        String zodiac = dateHelper.getZodiacSign(selectedMonth + 1, selectedDay);
        zodiacTV.setTypeface(aurellaTypeface);
        // Matches case-insensitively. If no name matches, zodiacTV keeps its earlier text.
        for (int i = 0; i < zodiacNames.length; i++) {
            if (zodiacNames[i].equalsIgnoreCase(zodiac)) {
                zodiacTV.setText(zodiacNamesHindi[i]);
            }
        }
        // Sunday comes first, so a dayName of "1" picks index 0. A value outside 1 to 7 throws
        // ArrayIndexOutOfBoundsException, and a non-numeric one throws NumberFormatException.
        String[] days_hindi = new String[]{
                "रविवार",
                "सोमवार",
                "मंगलवार",
                "बुधवार",
                "गुरुवार",
                "शुक्रवार",
                "शनिवार"};
        ageYearTV.setText(String.valueOf(ageYear));
        ageMonthTV.setText(String.valueOf(ageMonth));
        ageDaysTV.setText(String.valueOf(ageDay));
        birthDayTV.setTypeface(aurellaTypeface);
        birthDayTV.setText(days_hindi[Integer.parseInt(dayName) - 1]);
        nextageMonthTV.setText(String.valueOf(months));
        nextageDaysTV.setText(String.valueOf(days));
        // Both branches call c() and show the same toast; only the true branch calls d() first.
        if (slideMenu.b()) {
            slideMenu.d();
            slideMenu.c();
            // Shown when the age is whole years, for example 25 years 0 months 0 days.
            if (ageMonth == 0 && ageDay == 0) {
                Toast.makeText(this, "Wish You a Very Happy Birthday", Toast.LENGTH_SHORT).show();
            }
        } else {
            slideMenu.c();
            if (ageMonth == 0 && ageDay == 0) {
                Toast.makeText(this, "Wish You a Very Happy Birthday", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true when getPackageInfo finds the name and false when it throws
     * NameNotFoundException.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.main_menu, menu);
        contextMenuItem = menu.findItem(R.id.context_menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the home item, which is routed to onBackPressed.
        boolean resultSuper = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                break;
            case R.id.context_menu:
                // There is no break here, so the super call under default also runs and its result
                // is returned.
                contextMenuDialog.a(this.fragmentManager, "ContextMenuDialogFragment");
            default:
                resultSuper = super.onOptionsItemSelected(item);
                break;
        }
        return resultSuper;
    }

    /**
     * Called with the time chosen in the notification dialog's picker. It schedules the same way
     * as onCreate, but at that hour and minute; the seconds argument is not used and the firing
     * second is 0.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        Calendar firingCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();
        firingCal.set(Calendar.HOUR_OF_DAY, hourOfDay); // At the Hour you wanna fire
        firingCal.set(Calendar.MINUTE, minute); // Particular minute
        firingCal.set(Calendar.SECOND, 0); // particular second

        // If 7:30 is picked at 8:00, the first alarm is tomorrow at 7:30; if 21:00 is picked, it
        // fires today.
        if (currentCal.after(firingCal)) {
            //The set Date/Time already passed
            firingCal.add(Calendar.DATE, 1);
        }
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        // This is the same PendingIntent as in onCreate, so setRepeating replaces the earlier
        // alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Repeating on every Day
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                firingCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                pendingIntent);
        // Set only after the alarm is registered, so the dialog's switch shows on next time.
        Prefs.putBoolean("isNoti", true);
        com.f.a.b.a(this)
                .a("Notification Activated")
                .b("You will get Daily Notification at " + hourOfDay + ":" + minute)
                .a(R.color.colorPrimary)
                .a();
    }

    public void cancelNotification() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        // Flags 0 still match the PendingIntent made with request code 1 for AlarmReceiver, so
        // cancel removes the shared repeating alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, alarmIntent, 0);
        alarmManager.cancel(pendingIntent);//To Cancel the Pending Notification Alarm Event
        // Cleared so the notification dialog's switch shows off next time.
        Prefs.putBoolean("isNoti", false);
        com.f.a.b.a(this)
                .a("Notification Disabled")
                .b("Your Daily Notification has been Disabled")
                .a(R.color.colorPrimary)
                .a();
    }

    /**
     * Shows a toast once onInit has reported failure. Otherwise QUEUE_FLUSH drops any speech in
     * progress and speaks s. Before onInit runs, the flag is still false.
     */
    @SuppressWarnings("deprecation")
    public void speak(String s) {
        if (ttsUnsupported) {
            Toast.makeText(this, "Your phone does not support Speaking", Toast.LENGTH_SHORT).show();
        } else {
            tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    public void onInit(int status) {
        // On success the engine is set to Hindi (India); any other status sets ttsUnsupported so
        // that speak only shows a toast.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(new Locale("hi", "IN"));
        } else {
            ttsUnsupported = true;
        }
    }
}
