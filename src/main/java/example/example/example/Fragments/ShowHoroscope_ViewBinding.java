/*
 * Wires ShowHoroscope's @BindView fields and @OnClick method to the inflated layout, and undoes
 * that wiring on request. The constructor finds each view by id, casts it to the field's type and
 * assigns it on the fragment. It also routes clicks on the four icon views to onViewClicked
 * through debouncing listeners. ButterKnife.bind creates this object, and
 * ShowHoroscope.onDestroyView calls unbind, which nulls every bound field and detaches the
 * listeners.
 */
package example.example.example.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.gms.ads.AdView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import hindi.daily.rashifal2018.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ShowHoroscope_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the "already cleared" marker.
   */
  private ShowHoroscope target;

  /**
   * Kept so unbind can clear the click listeners attached in the constructor.
   */
  private View speakView;
  private View whatsappView;
  private View shareView;
  private View copyView;

  public ShowHoroscope_ViewBinding(final ShowHoroscope target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of the wrong type, throws with the quoted description in
    // the message.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adViewContainer, "field 'adContainer'", RelativeLayout.class);
    target.gBanner = Utils.findRequiredViewAsType(source, R.id.adView, "field 'gBanner'", AdView.class);
    target.signImage = Utils.findRequiredViewAsType(source, R.id.signImage, "field 'signImage'", ImageView.class);
    target.signName = Utils.findRequiredViewAsType(source, R.id.signName, "field 'signName'", AnimatedGradientTextView.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", NavigationTabStrip.class);
    target.horoscopeText = Utils.findRequiredViewAsType(source, R.id.horoscopeText, "field 'horoscopeText'", TextView.class);
    target.textAreaScroller = Utils.findRequiredViewAsType(source, R.id.textAreaScroller, "field 'textAreaScroller'", ScrollView.class);
    // Clickable views are looked up untyped first, so the same view can be cast into the field and
    // get a listener.
    view = Utils.findRequiredView(source, R.id.speak, "field 'speak' and method 'onViewClicked'");
    target.speak = Utils.castView(view, R.id.speak, "field 'speak'", MaterialIconView.class);
    speakView = view;
    // Debouncing drops rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp, "field 'whatsapp' and method 'onViewClicked'");
    target.whatsapp = Utils.castView(view, R.id.whatsapp, "field 'whatsapp'", MaterialIconView.class);
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", MaterialIconView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", MaterialIconView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // duration has no click binding, so it is only looked up and cast.
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowHoroscope target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.gBanner = null;
    target.signImage = null;
    target.signName = null;
    target.tabStrip = null;
    target.horoscopeText = null;
    target.textAreaScroller = null;
    target.speak = null;
    target.whatsapp = null;
    target.share = null;
    target.copy = null;
    target.duration = null;

    // Detaches the constructor's listeners and drops the view references.
    speakView.setOnClickListener(null);
    speakView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
