/*
 * Copies seven footer string resource ids from R.string into int constants, each field taking the
 * value of the R.string entry with the same name.
 */
package ui.refresh.classics.ids;

public final class ClassicsFooterStringIds {

    /**
     * Callers can use these ids where Android expects a string resource id.
     */
    public static final  int srl_footer_failed = R.string.srl_footer_failed;
    public static final int srl_footer_finish = R.string.srl_footer_finish;
    public static final int srl_footer_loading = R.string.srl_footer_loading;
    public static final int srl_footer_nothing = R.string.srl_footer_nothing;
    public static final int srl_footer_pulling = R.string.srl_footer_pulling;
    public static final int srl_footer_refreshing = R.string.srl_footer_refreshing;
    public static final int srl_footer_release = R.string.srl_footer_release;


}
