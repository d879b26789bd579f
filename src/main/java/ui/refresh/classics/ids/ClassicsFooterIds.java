/*
 * Re-exports the classic footer layout resource id as a constant.
 */
package ui.refresh.classics.ids;

public final class ClassicsFooterIds {

    public static final int srl_classics_footer = R.layout.srl_classics_footer;
}
