/*
 * Shows the horoscope for one zodiac sign, with four period tabs (today, week, month, year), a
 * banner ad, and icons to speak, send, share or copy the text. onCreateContentView binds the views
 * and chooses the ad network order from MainActivity.banner2. It then reads the sign from the
 * navigation controller's arguments and hands the tab strip and both text views to a
 * HoroscopeFetcher. The fetch methods return arrays (text, then period label), which are cached
 * per tab. onDestroyView and onPause undo what creation started: the f() flags are reverted,
 * bindings and ad views are released, and any speech in progress is stopped.
 */
package example.example.example.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import example.example.example.MainActivity;
import example.example.example.Util.AdManager;
import example.example.example.Util.HoroscopeFetcher;

import hindi.daily.rashifal2018.R;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ShowHoroscope extends AndroidFragment {
    View rootView;
    @BindView(R.id.adViewContainer)
    RelativeLayout adContainer;
    @BindView(R.id.signImage)
    ImageView signImage;
    @BindView(R.id.signName)
    AnimatedGradientTextView signName;
    @BindView(R.id.tabStrip)
    NavigationTabStrip tabStrip;
    @BindView(R.id.horoscopeText)
    TextView horoscopeText;
    @BindView(R.id.textAreaScroller)
    ScrollView textAreaScroller;
    @BindView(R.id.speak)
    MaterialIconView speak;
    @BindView(R.id.whatsapp)
    MaterialIconView whatsapp;
    @BindView(R.id.share)
    MaterialIconView share;
    @BindView(R.id.copy)
    MaterialIconView copy;
    @BindView(R.id.duration)
    TextView duration;
    /**
     * Returned by ButterKnife.bind; unbound in onDestroyView, and unbinding a second time throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * Looked up apart from the bound gBanner (same id), so unbind does not null it and
     * onDestroyView can still destroy it.
     */
    private AdView googleAdView;
    private com.facebook.ads.AdView facebookAdView;
    @BindView(R.id.adView)
    com.google.android.gms.ads.AdView gBanner;
    /**
     * Same view as adContainer, fetched by findViewById, so it also survives unbind.
     */
    RelativeLayout fbAdContainer;
    /**
     * Static, and reassigned from assets each time the view is created.
     */
    public static Typeface hindiTypeface;
    /**
     * Per-tab caches: null or empty means the tab has not been fetched yet; otherwise index 0
     * holds the horoscope text and index 1 the period label shown in duration.
     */
    String[] todayHoroscope, weekHoroscope, monthHoroscope, yearHoroscope;
    ProgressDialog progressDialog;
    FragmentNavigationController navigationController;
    HoroscopeFetcher fetcher;
    /**
     * English sign name from the navigation arguments; it is passed unchanged to every fetch call.
     */
    String sign = "";
    int selectedTab = 0;
    int []signDrawables = {R.drawable.aries,R.drawable.libra,R.drawable.taurus,R.drawable.scorpio,R.drawable.gemini,
    R.drawable.sagittarius,R.drawable.cancer,R.drawable.capricornus,R.drawable.leo,R.drawable.aquarius,R.drawable.virgo,
    R.drawable.pisces};
    /**
     * Parallel to signNamesEnglish: the index of a match there picks the Hindi name shown in
     * signName.
     */
    String []signNamesHindi = {"मेष","वृषभ","मिथुन","कर्क","सिंह","कन्या","तुला","वृश्चिक","धनु ",
    "मकर ","कुंभ ","मीन "
    };

    String []signNamesEnglish = {"Aries","Taurus","Gemini","Cancer","Leo","Virgo","Libra","Scorpio",
    "Sagittarius","Capricorn","Aquarius","Pisces"
    };



    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.horoscope_view, container, false);
        // Must run before any bound field is read below. The click listeners set later in this
        // method replace the debouncing ones installed by the binding, because a View keeps a
        // single click listener.
        unbinder = ButterKnife.bind(this,rootView);
        fbAdContainer = rootView.findViewById(R.id.adViewContainer);
        googleAdView = rootView.findViewById(R.id.adView);
        // Hidden up front; each branch below decides which ad container ends up visible.
        googleAdView.setVisibility(View.GONE);

        // 0: Google banner first with Facebook as fallback, 420: no ads, otherwise Facebook first with Google as fallback
        if(MainActivity.banner2==0){
            googleAdView.setVisibility(View.VISIBLE);
            fbAdContainer.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder()
                    .b("YOUR_TEST_DEVICE_ID").build();
            googleAdView.loadAd(adRequest);
            // The listener is set after loadAd is issued. On failure, the Google view is hidden
            // and a Facebook banner is built, added to fbAdContainer and has a() called on it.
            googleAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    fbAdContainer.setVisibility(View.VISIBLE);
                    googleAdView.setVisibility(View.GONE);
                    // facebookAdView is only created here or in the else branch, so it stays null
                    // when banner2 is 420 or the Google ad loads; onDestroyView checks for that.
                    facebookAdView = new com.facebook.ads.AdView(getActivity(),
                            "YOUR_PLACEMENT_ID",
                            AdSize.a);
                    fbAdContainer.addView(facebookAdView);
                    facebookAdView.a();
                }
            });
        }
        else if(MainActivity.banner2==420){
            fbAdContainer.setVisibility(View.GONE);
            googleAdView.setVisibility(View.GONE);
        }
        else{
            fbAdContainer.setVisibility(View.VISIBLE);
            googleAdView.setVisibility(View.GONE);
            facebookAdView = new com.facebook.ads.AdView(getActivity(), "YOUR_PLACEMENT_ID"
                    , AdSize.a);
            fbAdContainer.addView(facebookAdView);
            facebookAdView.a();
            // Only onError acts: it hides the Facebook container and loads a Google request
            // instead; the other three callbacks are empty.
            facebookAdView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    googleAdView.setVisibility(View.VISIBLE);
                    fbAdContainer.setVisibility(View.GONE);
                    AdRequest adRequest = new AdRequest.Builder()
                            .b("YOUR_TEST_DEVICE_ID").build();
                    googleAdView.loadAd(adRequest);
                }

                @Override
                public void a(Ad ad) {

                }

                @Override
                public void b(Ad ad) {

                }

                @Override
                public void c(Ad ad) {

                }
            });
        }



        hindiTypeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/hindi.ttf");
        horoscopeText.setTypeface(hindiTypeface);
        duration.setTypeface(hindiTypeface);
        navigationController = getNavigationController();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");

        // The fetcher gets the activity, the tab strip and both text views, along with the sign
        // and dialog on each call.
        fetcher = new HoroscopeFetcher(getActivity(),tabStrip,horoscopeText,duration);

        // Without a "sign" argument, sign keeps its initial value and signImage and signName keep
        // their layout content. The image comes from the "drawable" argument, not from
        // signDrawables.
        if(navigationController.getArguments().containsKey("sign")){
            sign = navigationController.getArguments().getString("sign");
            signImage.setImageDrawable(getActivity().getResources().getDrawable(navigationController.getArguments().getInt("drawable")));
            signName.setTypeface(MainActivity.aurellaTypeface);
            // Matching ignores case: "aries" matches index 0 and shows मेष. With no match,
            // signName's text is left as it was.
            for(int i=0;i<signNamesEnglish.length;i++){
                if(signNamesEnglish[i].equalsIgnoreCase(sign)){
                    signName.setText(signNamesHindi[i]);
                }
            }
        }

        // The same three calls with opposite booleans are made in onDestroyView, so the two blocks
        // must stay paired.
        if( ((MainActivity)getActivity()).f()!=null) {
            ((MainActivity) getActivity()).f().c(true);
            ((MainActivity) getActivity()).f().a(true);
            ((MainActivity) getActivity()).f().b(false);
        }

        tabStrip.a(0, true);
        tabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void a(String title, int index) {
                selectedTab = index;

                // An ad is requested on every tab selection, before the content is shown.
                AdManager.showAd();
                switch (index) {
                    case 0:
                        // A fetch happens only while this tab's cache is null or empty, and its
                        // result replaces the cache. After a non-empty result, reselecting the tab
                        // redisplays index 0 and 1 without fetching again.
                        if (todayHoroscope == null || todayHoroscope.length == 0) {
                            todayHoroscope = fetcher.fetchDaily("today", sign, progressDialog);
                            break;
                        } else {
                            horoscopeText.setText(todayHoroscope[0]);
                            duration.setText(todayHoroscope[1]);
                            break;
                        }
                    case 1:
                        if (weekHoroscope == null || weekHoroscope.length == 0) {
                            weekHoroscope = fetcher.fetchWeekly("week", sign, progressDialog);
                            break;
                        } else {
                            horoscopeText.setText(weekHoroscope[0]);
                            duration.setText(weekHoroscope[1]);
                            break;
                        }
                    case 2:
                        if (monthHoroscope == null || monthHoroscope.length == 0) {
                            monthHoroscope = fetcher.fetchMonthly("month", sign, progressDialog);
                            break;
                        } else {
                            horoscopeText.setText(monthHoroscope[0]);
                            duration.setText(monthHoroscope[1]);
                            break;
                        }
                    case 3:
                        if (yearHoroscope == null || yearHoroscope.length == 0) {
                            yearHoroscope = fetcher.fetchYearly("year", sign, progressDialog);
                            break;
                        } else {
                            horoscopeText.setText(yearHoroscope[0]);
                            duration.setText(yearHoroscope[1]);
                            break;
                        }
                    // Reached only for an index outside 0 to 3.
                    default:
                        horoscopeText.setText("Some Error, Please try Later");
                        break;
                }
            }

            @Override
            public void b(String title, int index) {

            }

        });

        // The initial daily fetch fills todayHoroscope, so a later return to tab 0 reuses it when
        // it came back non-empty.
        todayHoroscope = fetcher.fetchDaily("today", sign, progressDialog);

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).speak(horoscopeText.getText().toString());
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share template takes the period label first and the horoscope text second.
                String message = String.format(getActivity().getResources().getString(R.string.whatsapp_share),duration.getText(),horoscopeText.getText());
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // Pinning the package skips the chooser. If no app with that package handles the
                // intent, startActivity throws ActivityNotFoundException and a toast is shown
                // instead.
                i.setPackage("com.whatsapp");
                i.putExtra(Intent.EXTRA_TEXT, message);
                try{
                    startActivity(i);
                }catch (android.content.ActivityNotFoundException ex){
                    Toast.makeText(getActivity(),"Whatsapp Not Installed",Toast.LENGTH_SHORT).show();
                }
                }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = String.format(getActivity().getResources().getString(R.string.simple_share),duration.getText(),horoscopeText.getText());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My Horoscope");
                sendIntent.putExtra(Intent.EXTRA_TEXT,message);
                // A chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(sendIntent, "Share Using"));
            }
        });

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies only the horoscope text, without the period label, under the clip label
                // "Horoscope", then requests an ad.
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Horoscope", horoscopeText.getText());
                clipboard.setPrimaryClip(clip);
                AdManager.showAd();
                Toast.makeText(getActivity(), "Copied To Clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reverts the flags set during creation.
        if( ((MainActivity)getActivity()).f()!=null) {
            ((MainActivity) getActivity()).f().c(false);
            ((MainActivity) getActivity()).f().a(false);
            ((MainActivity) getActivity()).f().b(true);
        }
        // unbind nulls every bound field, so nothing after this line may use them. The ad views
        // below are released through their own non-bound fields.
        unbinder.unbind();
        googleAdView.destroy();
        // Null when no Facebook banner was ever created.
        if(facebookAdView!=null) facebookAdView.destroy();
    }

    @Override
    public void onPause() {
        // tts is static on MainActivity; stopping it here keeps speech from going on after this
        // fragment is paused.
        if(MainActivity.tts!=null)
            if(MainActivity.tts.isSpeaking()){
                MainActivity.tts.stop();
            }
        super.onPause();
    }

    @OnClick({R.id.speak, R.id.whatsapp, R.id.share, R.id.copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

}
