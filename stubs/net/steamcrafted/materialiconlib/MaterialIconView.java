package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the material icon view: a button showing the word the layout gives it. */
public class MaterialIconView extends Button {

    /**
     * A button here, unlike the library's ImageView that draws the icon.
     */
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
