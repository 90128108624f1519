/*
 * Shows twelve zodiac-sign tiles and a birth-date button, applies a custom typeface to all text,
 * and decides which banner ad network to try first. onCreateContentView inflates and binds the
 * layout, loads the typeface from fonts/hindi.ttf into a static field, applies it to every
 * TextView, and then picks an ad path from MainActivity.banner1, falling back to the other network
 * if the first one fails. Every tap goes through onViewClicked, which calls AdManager.showAd() and
 * checks connectivity. It then either presents ShowHoroscope with the sign's drawable and English
 * name, or opens a date picker whose result is stored in birthDate and passed to
 * MainActivity.showAge. onDestroyView releases the bindings and destroys whichever ad views exist.
 */
package example.example.example.Fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import example.example.example.MainActivity;

import hindi.daily.rashifal2018.R;

import java.util.Calendar;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class Dashboard extends AndroidFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Static, so it outlives this fragment and is reassigned on every onCreateContentView.
     * applyFontRecursively reads this field rather than taking a parameter, so it must be assigned
     * before that call.
     */
    public static Typeface typeface;
    View rootView;
    @BindView(R.id.ariesLV)
    LinearLayout ariesLV;
    @BindView(R.id.libraLV)
    LinearLayout libraLV;
    @BindView(R.id.taurasLV)
    LinearLayout taurasLV;
    @BindView(R.id.scorpioLV)
    LinearLayout scorpioLV;
    @BindView(R.id.geminiLV)
    LinearLayout geminiLV;
    @BindView(R.id.sagittariusLV)
    LinearLayout sagittariusLV;
    @BindView(R.id.cancerLV)
    LinearLayout cancerLV;
    @BindView(R.id.capricornLV)
    LinearLayout capricornLV;
    @BindView(R.id.leoLV)
    LinearLayout leoLV;
    @BindView(R.id.aquariusLV)
    LinearLayout aquariusLV;
    @BindView(R.id.virgoLV)
    LinearLayout virgoLV;
    @BindView(R.id.piscesLV)
    LinearLayout piscesLV;
    /**
     * Null until slideUP is tapped. onDateSet calls set on it, so the picker is opened only from
     * the slideUP branch, which creates it first.
     */
    Calendar birthDate;
    @BindView(R.id.slideUP)
    Button slideUP;
    /**
     * Fetched on each view creation and used by openHoroscope to present the detail fragment.
     */
    FragmentNavigationController navigationController;
    /**
     * Ordered as layout pairs (aries, libra, taurus, scorpio, ...), not in calendar order.
     * onViewClicked picks entries by index; for example, the Cancer tile uses index 6. Reordering
     * this array means updating every index there.
     */
    int[] signDrawables = {
            R.drawable.aries,
            R.drawable.libra,
            R.drawable.taurus,
            R.drawable.scorpio,
            R.drawable.gemini,
            R.drawable.sagittarius,
            R.drawable.cancer,
            R.drawable.capricornus,
            R.drawable.leo,
            R.drawable.aquarius,
            R.drawable.virgo,
            R.drawable.pisces
    };
    String[] signNames = {
            "मेष", "वृषभ", "मिथुन", "कर्क", "सिंह", "कन्या", "तुला", "वृश्चिक", "धनु ", "मकर ", "कुंभ ", "मीन "
    };
    Unbinder unbinder;
    private AdView adView;
    private com.facebook.ads.AdView facebookAdView;
    RelativeLayout adContainer;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dashboard_horoscope, container, false);
        // Binding has to happen before slideUP is used below; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        navigationController = Dashboard.this.getNavigationController();
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/hindi.ttf");
        // This also sets every TextView to 18sp, slideUP included; slideUP's own typeface and
        // colour are set after it.
        applyFontRecursively(getActivity(), rootView);
        slideUP.setTypeface(MainActivity.aurellaTypeface);
        slideUP.setTextColor(Color.WHITE);
        // These two are found directly rather than through ButterKnife, so unbind in onDestroyView
        // does not null them and destroy() can still reach them.
        adContainer = rootView.findViewById(R.id.adViewContainer);
        adView = rootView.findViewById(R.id.adView);
        // Hidden by default; each branch below then sets the visibility of both ad views itself.
        adView.setVisibility(View.GONE);
        Log.e("banner", String.valueOf(MainActivity.banner1));
        // 0: AdMob banner with Facebook fallback, 420: no banner, otherwise Facebook banner with AdMob fallback
        if (MainActivity.banner1 == 0) {
            adView.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Loading is asynchronous, so a listener attached after loadAd still receives the
            // failure callback.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Fallback path: swap which container is visible and build the Facebook banner
                    // inside adContainer. Keeping it in facebookAdView lets onDestroyView destroy
                    // it.
                    adContainer.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.GONE);
                    facebookAdView = new com.facebook.ads.AdView(getActivity(), "YOUR_PLACEMENT_ID", AdSize.a);
                    adContainer.addView(facebookAdView);
                    facebookAdView.a();
                }
            });
        } else if (MainActivity.banner1 == 420) {
            adContainer.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
            adView.setVisibility(View.GONE);

            facebookAdView = new com.facebook.ads.AdView(getActivity(), "YOUR_PLACEMENT_ID", AdSize.a);

            adContainer.addView(facebookAdView);
            facebookAdView.a();
            // On error the AdMob banner takes over, and the Facebook view stays in the now-hidden
            // container until onDestroyView.
            facebookAdView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    adView.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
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

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears only the @BindView fields, so adView and facebookAdView are still
        // reachable here for destroy().
        unbinder.unbind();
        adView.destroy();
        // facebookAdView exists only if a Facebook banner was built, either directly or as the
        // AdMob fallback, hence the null check.
        if (facebookAdView != null) facebookAdView.destroy();
    }

    @OnClick({R.id.ariesLV, R.id.cancerLV, R.id.capricornLV, R.id.leoLV, R.id.aquariusLV, R.id.virgoLV, R.id.piscesLV,
            R.id.libraLV, R.id.taurasLV, R.id.scorpioLV, R.id.geminiLV, R.id.sagittariusLV, R.id.slideUP})
    public void onViewClicked(View view) {
        // Runs on every tap before the connectivity check, so it is called even when offline.
        example.example.example.Util.AdManager.showAd();
        if (isInternetConnected()) {
            // refresh() runs only while AppConfig.isAdShown is false, and it runs before the
            // switch, so the detail screen or dialog opens after it.
            if (!example.example.example.Util.AppConfig.isAdShown) {
                ((MainActivity) getActivity()).refresh();
            }
            // Each tile id maps to its signDrawables index and to an English name that becomes the
            // "sign" argument.
            switch (view.getId()) {
                case R.id.ariesLV:
                    openHoroscope(signDrawables[0], "Aries");
                    break;
                case R.id.cancerLV:
                    openHoroscope(signDrawables[6], "Cancer");
                    break;
                case R.id.capricornLV:
                    openHoroscope(signDrawables[7], "Capricorn");
                    break;
                case R.id.leoLV:
                    openHoroscope(signDrawables[8], "Leo");
                    break;
                case R.id.aquariusLV:
                    openHoroscope(signDrawables[9], "Aquarius");
                    break;
                case R.id.virgoLV:
                    openHoroscope(signDrawables[10], "Virgo");
                    break;
                case R.id.piscesLV:
                    openHoroscope(signDrawables[11], "Pisces");
                    break;
                case R.id.libraLV:
                    openHoroscope(signDrawables[1], "Libra");
                    break;
                case R.id.taurasLV:
                    openHoroscope(signDrawables[2], "Taurus");
                    break;
                case R.id.scorpioLV:
                    openHoroscope(signDrawables[3], "Scorpio");
                    break;
                case R.id.geminiLV:
                    openHoroscope(signDrawables[4], "Gemini");
                    break;
                case R.id.sagittariusLV:
                    openHoroscope(signDrawables[5], "Sagittarius");
                    break;
                case R.id.slideUP:
                    // birthDate is created before the dialog is shown because onDateSet writes
                    // into it. The picker starts at today's date.
                    Toast.makeText(getActivity(), "Select BirthDate", Toast.LENGTH_SHORT).show();
                    birthDate = Calendar.getInstance();
                    Calendar cal = Calendar.getInstance();
                    // Passing this as the listener routes the chosen date to onDateSet.
                    final DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH)
                    );
                    dpd.a(Calendar.getInstance());
                    dpd.a(false);
                    dpd.show(getFragmentManager(), "Select Your Birth Date");
                    break;
            }
        } else {
            // When offline, no screen or dialog opens; only this toast appears.
            Toast.makeText(getActivity(), "Please Turn On Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the drawable id under "drawable" and the name under "sign", then presents a new
     * ShowHoroscope. The bundle is set on the navigation controller with setArguments, not on the
     * ShowHoroscope instance.
     */
    public void openHoroscope(int drawable, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("drawable", drawable);
        bundle.putString("sign", name);
        navigationController.setArguments(bundle);
        navigationController.setPresentStyle(30);
        navigationController.setInterpolator(new AccelerateDecelerateInterpolator());

        ShowHoroscope horoscope = new ShowHoroscope();
        navigationController.presentFragment(horoscope);
    }

    /**
     * Walks the view tree depth-first, children before the node itself. Every TextView, including
     * Buttons since Button extends TextView, gets the shared typeface and an 18sp size. Each call
     * has its own try, so an exception inside one child's subtree is swallowed there and its
     * siblings are still processed.
     */
    private void applyFontRecursively(Context context, View view) {
        try {
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    applyFontRecursively(context, ((ViewGroup) view).getChildAt(i));
                }
            }
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
                ((TextView) view).setTextSize(18);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns false when there is no active network, or when there is one but it is not connected.
     * It needs the fragment attached for getActivity().
     */
    private boolean isInternetConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        birthDate.set(year, month, day);
        ((MainActivity) getActivity()).showAge(year, month, day);
    }
}
