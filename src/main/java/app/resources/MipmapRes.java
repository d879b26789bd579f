/*
 * Maps mipmap resource names to integer ids as public static final int fields, with no logic;
 * names run in character-code order and each value is larger than the one listed before it.
 */
package app.resources;

public final class MipmapRes {
    public static final int ic_floating_permission_tips = 2131558400;

    public static final int ic_launcher = 2131558401;

    public static final int ic_launcher_foreground = 2131558402;

    public static final int ic_launcher_round = 2131558403;

    public static final int ic_scheme_icon = 2131558404;

    public static final int identity_logo_frame = 2131558411;

    public static final int identity_logo_frame_inner_line = 2131558412;

    /**
     * Set in the static block, so unlike its neighbours it is not a compile-time constant and
     * other classes read it at run time.
     */
    public static final int module_zhw_ic_round_app_icon;

    public static final int module_zhw_scheme_icon = 2131558417;

    public static final int state_empty = 2131558418;

    public static final int state_error = 2131558419;

    static {
        module_zhw_ic_round_app_icon = 2131558416;
    }
}
