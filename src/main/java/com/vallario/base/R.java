package com.vallario.base;

public final class R {
    public static final class anim {
        public static final int fade_in = 2130772004;
        public static final int fade_out = 2130772006;
        public static final int slide_in_left = 2130772027;
        public static final int slide_in_right = 2130772028;
        public static final int slide_out_left = 2130772030;
        public static final int slide_out_right = 2130772031;
    }

    public static final class color {
        public static final int dialog_bg = 2131100129;
        public static final int white = 2131100435;
    }

    public static final class drawable {
        public static final int bg_default_loading = 2131230844;
    }

    public static final class id {
        public static final int img_empty = 2131296868;
        public static final int img_error = 2131296869;
        public static final int loadingLayout = 2131297099;
        public static final int loadingMsg = 2131297100;
        public static final int progressBar = 2131297276;
        public static final int retryBtn = 2131297311;
        public static final int tv_empty_msg = 2131297707;
        public static final int tv_error_msg = 2131297708;
        public static final int tv_loading_msg = 2131297734;
    }

    public static final class layout {
        public static final int mult_network_state_error = 2131493301;
        public static final int mult_network_state_error_retry = 2131493302;
        public static final int mult_state_empty = 2131493303;
        public static final int mult_state_empty_retry = 2131493304;
        public static final int mult_state_error = 2131493305;
        public static final int mult_state_error_retry = 2131493306;
        public static final int mult_state_loading = 2131493307;
        public static final int view_default_loading_widget = 2131493367;
    }

    public static final class mipmap {
        public static final int state_empty = 2131558418;
        public static final int state_error = 2131558419;
    }

    public static final class style {
        public static final int loading = 2131821369;
    }
}
