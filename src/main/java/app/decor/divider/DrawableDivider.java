/*
 * DividerConfig whose subclasses must supply the divider as a Drawable.
 */
package app.decor.divider;

import android.graphics.drawable.Drawable;

public abstract class DrawableDivider extends DividerConfig {

    public abstract Drawable getDividerDrawable();

}
