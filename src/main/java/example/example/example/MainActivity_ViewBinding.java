/*
 * Fills eighteen view fields of MainActivity from the given root view and clears them in unbind.
 * Every lookup except slideView uses findRequiredViewAsType, which throws an error naming the
 * field if the id is absent or the view has the wrong type, so the activity's layout must contain
 * all of them.
 */
package example.example.example;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hindi.daily.rashifal2018.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is detected and rejected.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.yourZodiacTV = Utils.findRequiredViewAsType(source, R.id.yourZodiacTV, "field 'yourZodiacTV'", TextView.class);
    target.yourAgeTv = Utils.findRequiredViewAsType(source, R.id.yourAgeTv, "field 'yourAgeTv'", TextView.class);
    target.nextBirthdayTV = Utils.findRequiredViewAsType(source, R.id.nextBirthdayTV, "field 'nextBirthdayTV'", TextView.class);
    target.yourbirthDayTV = Utils.findRequiredViewAsType(source, R.id.yourbirthDayTV, "field 'yourbirthDayTV'", TextView.class);
    target.monthTV = Utils.findRequiredViewAsType(source, R.id.monthTV, "field 'monthTV'", TextView.class);
    target.daysTV = Utils.findRequiredViewAsType(source, R.id.daysTV, "field 'daysTV'", TextView.class);
    target.month2TV = Utils.findRequiredViewAsType(source, R.id.month2TV, "field 'month2TV'", TextView.class);
    target.days2TV = Utils.findRequiredViewAsType(source, R.id.days2TV, "field 'days2TV'", TextView.class);
    target.yearTV = Utils.findRequiredViewAsType(source, R.id.yearTV, "field 'yearTV'", TextView.class);
    // slideView is fetched without a type check, so a view of any type with this id is accepted.
    target.slideView = Utils.findRequiredView(source, R.id.slideView, "field 'slideView'");
    target.zodiacTV = Utils.findRequiredViewAsType(source, R.id.zodiacTV, "field 'zodiacTV'", TextView.class);
    // Field and id names differ here: ageYearTV binds R.id.ageYear, and ageMonthTV, ageDaysTV,
    // nextageMonthTV and nextageDaysTV follow the same pattern. When an id is renamed, update the
    // id argument, not the field name.
    target.ageYearTV = Utils.findRequiredViewAsType(source, R.id.ageYear, "field 'ageYearTV'", TextView.class);
    target.ageMonthTV = Utils.findRequiredViewAsType(source, R.id.ageMonth, "field 'ageMonthTV'", TextView.class);
    target.ageDaysTV = Utils.findRequiredViewAsType(source, R.id.ageDays, "field 'ageDaysTV'", TextView.class);
    target.nextageMonthTV = Utils.findRequiredViewAsType(source, R.id.nextageMonth, "field 'nextageMonthTV'", TextView.class);
    target.nextageDaysTV = Utils.findRequiredViewAsType(source, R.id.nextageDays, "field 'nextageDaysTV'", TextView.class);
    target.birthDayTV = Utils.findRequiredViewAsType(source, R.id.birthDayTV, "field 'birthDayTV'", TextView.class);
    // findRequiredViewAsType throws here unless yourAgeBox is a RelativeLayout or a subclass of
    // it.
    target.yourAgeBox = Utils.findRequiredViewAsType(source, R.id.yourAgeBox, "field 'yourAgeBox'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before the views are cleared, so calling unbind twice throws instead of
    // repeating the work.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding installed no listeners, so unbind only has to release the field references.
    target.yourZodiacTV = null;
    target.yourAgeTv = null;
    target.nextBirthdayTV = null;
    target.yourbirthDayTV = null;
    target.monthTV = null;
    target.daysTV = null;
    target.month2TV = null;
    target.days2TV = null;
    target.yearTV = null;
    target.slideView = null;
    target.zodiacTV = null;
    target.ageYearTV = null;
    target.ageMonthTV = null;
    target.ageDaysTV = null;
    target.nextageMonthTV = null;
    target.nextageDaysTV = null;
    target.birthDayTV = null;
    target.yourAgeBox = null;
  }
}
