/*
 * DividerConfig whose subclasses must return one int divider size.
 */
package app.decor.divider;

/**
 * 限制格子尺寸
 */
public abstract class SizedDivider extends DividerConfig {

    public abstract int getDividerSize();

}
