/*
 * Abstract contract for an item's width, height, aspect ratio and spacing, all supplied by
 * subclasses.
 */
package app.ui.popup.geometry;

public abstract class ItemSizeProvider {
    public abstract int getWidth();

    public abstract int getHeight();

    public abstract float getAspectRatio();

    public abstract int getSpacing();
}
