/*
 * Exposes the R.id values of the classic arrow, progress and title views as constants.
 */
package ui.refresh.classics.ids;

/**
 * 经典Id
 */
public final class ClassicsIds {
    public static final int srl_classics_arrow = R.id.srl_classics_arrow;
    public static final int srl_classics_progress = R.id.srl_classics_progress;
    public static final int srl_classics_title = R.id.srl_classics_title;
}
