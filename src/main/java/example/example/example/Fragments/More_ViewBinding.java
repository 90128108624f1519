/*
 * Binds More.recMore to the RecyclerView with id recMore and clears it in unbind. Binding throws
 * if that view is missing or is not a RecyclerView, and a second unbind throws
 * IllegalStateException.
 */
package example.example.example.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hindi.daily.rashifal2018.R;

public class More_ViewBinding implements Unbinder {
  private More target;

  public More_ViewBinding(More target, View source) {
    this.target = target;

    target.recMore = Utils.findRequiredViewAsType(source, R.id.recMore, "field 'recMore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    More target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMore = null;
  }
}
