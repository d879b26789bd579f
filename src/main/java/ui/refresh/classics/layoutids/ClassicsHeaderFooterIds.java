/*
 * Holds the R.layout ids of the classic header and footer.
 */
package ui.refresh.classics.layoutids;

public final class ClassicsHeaderFooterIds {
    /**
     * Same value as ClassicsFooterIds.srl_classics_footer.
     */
    public static final int srl_classics_footer = R.layout.srl_classics_footer;
    public static final int srl_classics_header = R.layout.srl_classics_header;

}
