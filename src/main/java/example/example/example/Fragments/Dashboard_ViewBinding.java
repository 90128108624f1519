/*
 * Binds the thirteen clickable views of a Dashboard (slideUP and the twelve sign layouts) into the
 * fragment's fields and sends their clicks to Dashboard.onViewClicked. The constructor repeats one
 * pattern per id: require the view, cast it to the field's type, keep a private reference to it,
 * and install a debouncing click listener. unbind undoes this: it clears the fragment's fields,
 * then detaches each listener through the private references. A second call to unbind throws.
 */
package example.example.example.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hindi.daily.rashifal2018.R;

public class Dashboard_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a null value marks the binding as already released.
   */
  private Dashboard target;

  /**
   * Private copies of each clicked view, kept so unbind can still remove the listeners after the
   * fragment's own fields have been nulled.
   */
  private View slideUPView;

  private View ariesLVView;

  private View libraLVView;

  private View taurasLVView;

  private View scorpioLVView;

  private View geminiLVView;

  private View sagittariusLVView;

  private View cancerLVView;

  private View capricornLVView;

  private View leoLVView;

  private View aquariusLVView;

  private View virgoLVView;

  private View piscesLVView;

  /**
   * source is the inflated root. An id missing from it makes findRequiredView throw, and the
   * quoted description names the field and method in the message, so a broken layout shows up at
   * bind time rather than as a later null.
   */
  public Dashboard_ViewBinding(final Dashboard target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.slideUP, "field 'slideUP' and method 'onViewClicked'");
    // castView throws if the view is not a Button, so the layout's slideUP element must be a
    // Button or a subclass of it.
    target.slideUP = Utils.castView(view, R.id.slideUP, "field 'slideUP'", Button.class);
    slideUPView = view;
    // The anonymous listener captures target, so this view keeps the fragment reachable until
    // unbind clears the listener. DebouncingOnClickListener drops a click that comes too soon
    // after another, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked switches on its id, so all thirteen listeners
        // share one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ariesLV, "field 'ariesLV' and method 'onViewClicked'");
    // Sign tiles are cast to LinearLayout to match their field type; a layout using another
    // container type fails here.
    target.ariesLV = Utils.castView(view, R.id.ariesLV, "field 'ariesLV'", LinearLayout.class);
    ariesLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.libraLV, "field 'libraLV' and method 'onViewClicked'");
    target.libraLV = Utils.castView(view, R.id.libraLV, "field 'libraLV'", LinearLayout.class);
    libraLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taurasLV, "field 'taurasLV' and method 'onViewClicked'");
    target.taurasLV = Utils.castView(view, R.id.taurasLV, "field 'taurasLV'", LinearLayout.class);
    taurasLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scorpioLV, "field 'scorpioLV' and method 'onViewClicked'");
    target.scorpioLV = Utils.castView(view, R.id.scorpioLV, "field 'scorpioLV'", LinearLayout.class);
    scorpioLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geminiLV, "field 'geminiLV' and method 'onViewClicked'");
    target.geminiLV = Utils.castView(view, R.id.geminiLV, "field 'geminiLV'", LinearLayout.class);
    geminiLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sagittariusLV, "field 'sagittariusLV' and method 'onViewClicked'");
    target.sagittariusLV = Utils.castView(view, R.id.sagittariusLV, "field 'sagittariusLV'", LinearLayout.class);
    sagittariusLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancerLV, "field 'cancerLV' and method 'onViewClicked'");
    target.cancerLV = Utils.castView(view, R.id.cancerLV, "field 'cancerLV'", LinearLayout.class);
    cancerLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.capricornLV, "field 'capricornLV' and method 'onViewClicked'");
    target.capricornLV = Utils.castView(view, R.id.capricornLV, "field 'capricornLV'", LinearLayout.class);
    capricornLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leoLV, "field 'leoLV' and method 'onViewClicked'");
    target.leoLV = Utils.castView(view, R.id.leoLV, "field 'leoLV'", LinearLayout.class);
    leoLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aquariusLV, "field 'aquariusLV' and method 'onViewClicked'");
    target.aquariusLV = Utils.castView(view, R.id.aquariusLV, "field 'aquariusLV'", LinearLayout.class);
    aquariusLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.virgoLV, "field 'virgoLV' and method 'onViewClicked'");
    target.virgoLV = Utils.castView(view, R.id.virgoLV, "field 'virgoLV'", LinearLayout.class);
    virgoLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. The order of these blocks only decides which missing id is reported first,
    // since the first failed lookup throws.
    view = Utils.findRequiredView(source, R.id.piscesLV, "field 'piscesLV' and method 'onViewClicked'");
    target.piscesLV = Utils.castView(view, R.id.piscesLV, "field 'piscesLV'", LinearLayout.class);
    piscesLVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything is cleared, so a repeated call
    // fails at once with IllegalStateException instead of touching released views.
    Dashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected even while the fragment instance
    // itself stays alive.
    target.slideUP = null;
    target.ariesLV = null;
    target.libraLV = null;
    target.taurasLV = null;
    target.scorpioLV = null;
    target.geminiLV = null;
    target.sagittariusLV = null;
    target.cancerLV = null;
    target.capricornLV = null;
    target.leoLV = null;
    target.aquariusLV = null;
    target.virgoLV = null;
    target.piscesLV = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous
    // listeners. The private copies are used because the fragment's fields are already null at
    // this point.
    slideUPView.setOnClickListener(null);
    slideUPView = null;
    ariesLVView.setOnClickListener(null);
    ariesLVView = null;
    libraLVView.setOnClickListener(null);
    libraLVView = null;
    taurasLVView.setOnClickListener(null);
    taurasLVView = null;
    scorpioLVView.setOnClickListener(null);
    scorpioLVView = null;
    geminiLVView.setOnClickListener(null);
    geminiLVView = null;
    sagittariusLVView.setOnClickListener(null);
    sagittariusLVView = null;
    cancerLVView.setOnClickListener(null);
    cancerLVView = null;
    capricornLVView.setOnClickListener(null);
    capricornLVView = null;
    leoLVView.setOnClickListener(null);
    leoLVView = null;
    aquariusLVView.setOnClickListener(null);
    aquariusLVView = null;
    virgoLVView.setOnClickListener(null);
    virgoLVView = null;
    piscesLVView.setOnClickListener(null);
    piscesLVView = null;
  }
}
