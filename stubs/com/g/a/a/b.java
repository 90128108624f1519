package com.g.a.a;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.g.a.a.a.c;

/**
 * Stand-in for a context menu library's dialog under its short name: one row of icon and title
 * per item below the action bar; a tap on a row tells the listener its position and closes the menu.
 */
public class b extends DialogFragment {
    private f params;
    private c listener;

    public static b a(f params) {
        b menu = new b();
        menu.params = params;
        return menu;
    }

    /** The item listener. */
    public void a(c listener) {
        this.listener = listener;
    }

    /** Shows the menu. */
    public void a(FragmentManager fragmentManager, String tag) {
        show(fragmentManager.framework, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        LinearLayout rows = new LinearLayout(getActivity());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < params.items.size(); i++) {
            final int position = i;
            LinearLayout row = new LinearLayout(getActivity());
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(getActivity());
            icon.setImageResource(params.items.get(i).iconRes);
            row.addView(icon, params.actionBarSize, params.actionBarSize);
            TextView title = new TextView(getActivity());
            title.setText(params.items.get(i).title);
            row.addView(title);
            row.setOnClickListener(v -> {
                listener.a(v, position);
                dismiss();
            });
            rows.addView(row);
        }
        dialog.setContentView(rows);
        dialog.setCanceledOnTouchOutside(params.closeOnOutsideTap);
        return dialog;
    }
}
