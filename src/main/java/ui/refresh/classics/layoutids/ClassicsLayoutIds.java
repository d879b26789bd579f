/*
 * Copies five R.id values into int constants with matching names.
 */
package ui.refresh.classics.layoutids;

/**
 * 经典头部/底部的视图Id
 */
public final class ClassicsLayoutIds {
    /**
     * Arrow, progress and title match ClassicsIds; center and update appear only in this class.
     */
    public static final int srl_classics_arrow = R.id.srl_classics_arrow;
    public static final int srl_classics_center = R.id.srl_classics_center;
    public static final int srl_classics_progress = R.id.srl_classics_progress;
    public static final int srl_classics_title = R.id.srl_classics_title;
    public  static  final  int srl_classics_update = R.id.srl_classics_update;
}
