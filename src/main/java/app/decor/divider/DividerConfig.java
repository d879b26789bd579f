/*
 * Plain mutable holder of divider settings with no logic of its own: int sizes and paddings
 * starting at 0, four border flags starting at false, and a Gravity starting at Gravity.Center.
 * Every field is public and also has a getter and a setter that read or write it directly, so
 * assigning the field and calling the setter have the same effect. DividerDrawer, DrawableDivider
 * and SizedDivider extend it, each adding one abstract method, so their implementations inherit
 * all of these settings.
 */
package app.decor.divider;

import com.calmevel.zubajie.utils.decoration.Gravity;

public class DividerConfig {

    /**
     * Sizes and paddings are plain ints with no range check, so zero, negative or very large
     * values are kept exactly as given.
     */
    public int verticalWidth = 0;

    public int horizontalHeight = 0;

    public int verticalTopPadding = 0;
    public int verticalBottomPadding = 0;

    public int horizontalLeftPadding = 0;
    public int horizontalRightPadding = 0;

    /**
     * These four flags have no initializer, so Java starts them at false. Their setters drop the
     * is prefix: setDrawTopBorderDivide writes isDrawTopBorderDivide.
     */
    public boolean isDrawTopBorderDivide;
    public boolean isDrawBottomBorderDivide;

    public boolean isDrawLeftBorderDivide;
    public boolean isDrawRightBorderDivide;

    public Gravity gravity = Gravity.Center;


    public int getVerticalWidth() {
        return verticalWidth;
    }

    public void setVerticalWidth(int verticalWidth) {
        this.verticalWidth = verticalWidth;
    }

    public int getHorizontalHeight() {
        return horizontalHeight;
    }

    public void setHorizontalHeight(int horizontalHeight) {
        this.horizontalHeight = horizontalHeight;
    }

    public int getVerticalTopPadding() {
        return verticalTopPadding;
    }

    public void setVerticalTopPadding(int verticalTopPadding) {
        this.verticalTopPadding = verticalTopPadding;
    }

    public int getVerticalBottomPadding() {
        return verticalBottomPadding;
    }

    public void setVerticalBottomPadding(int verticalBottomPadding) {
        this.verticalBottomPadding = verticalBottomPadding;
    }

    public int getHorizontalLeftPadding() {
        return horizontalLeftPadding;
    }

    public void setHorizontalLeftPadding(int horizontalLeftPadding) {
        this.horizontalLeftPadding = horizontalLeftPadding;
    }

    public int getHorizontalRightPadding() {
        return horizontalRightPadding;
    }

    public void setHorizontalRightPadding(int horizontalRightPadding) {
        this.horizontalRightPadding = horizontalRightPadding;
    }

    public Gravity getGravity() {
        return gravity;
    }

    /**
     * Stores null without a check, replacing the Center default.
     */
    public void setGravity(Gravity gravity){
        this.gravity = gravity;
    }


    public boolean isDrawTopBorderDivide() {
        return isDrawTopBorderDivide;
    }

    public void setDrawTopBorderDivide(boolean drawTopBorderDivide) {
        isDrawTopBorderDivide = drawTopBorderDivide;
    }

    public boolean isDrawBottomBorderDivide() {
        return isDrawBottomBorderDivide;
    }

    public void setDrawBottomBorderDivide(boolean drawBottomBorderDivide) {
        isDrawBottomBorderDivide = drawBottomBorderDivide;
    }


    public boolean isDrawLeftBorderDivide() {
        return isDrawLeftBorderDivide;
    }

    public void setDrawLeftBorderDivide(boolean drawLeftBorderDivide) {
        isDrawLeftBorderDivide = drawLeftBorderDivide;
    }

    public boolean isDrawRightBorderDivide() {
        return isDrawRightBorderDivide;
    }

    public void setDrawRightBorderDivide(boolean drawRightBorderDivide) {
        isDrawRightBorderDivide = drawRightBorderDivide;
    }


}
