/*
 * Flat table of named int constants with no methods, which callers use by name, as in
 * ViewIds.title. Every value is a literal except iv_tab_icon and tv_tab_title, which are declared
 * blank and assigned in the static initializer. Sorting all names by character code, with upper
 * case before lower case, gives the same order as sorting by value, from BLOCK at 2131296257 to
 * zero_corner_chip at 2131297939. So no two fields share a value.
 */
package app.ui.ids;

/**
 * final stops subclassing, and the class holds only static int fields.
 */
public final class ViewIds {
    /**
     * NORMAL and NONE are separate fields from normal and none below and have different values, so
     * the case of a name picks its value. TOP, BOTTOM, LEFT and RIGHT likewise differ from top,
     * bottom, left and right. Each literal field is a compile-time constant that Java copies into
     * every class reading it, so a changed value here only reaches those classes once they are
     * recompiled.
     */
    public static final int NORMAL = 2131296275;
    public static final int NONE = 2131296274;

    /**
     * These values follow the string order of the names, not the number in the suffix: _0 is
     * 2131296296, _1 is 2131296297, _10 is 2131296298, _19 is 2131296307 and _2 is only
     * 2131296308. Adding a suffix to the _0 value therefore gives the wrong field for every suffix
     * above 1.
     */
    public static final int accessibility_action_clickable_span = 2131296295;
    public static final int accessibility_custom_action_0 = 2131296296;
    public static final int accessibility_custom_action_1 = 2131296297;
    public static final int accessibility_custom_action_10 = 2131296298;
    public static final int accessibility_custom_action_11 = 2131296299;
    public static final int accessibility_custom_action_12 = 2131296300;
    public static final int accessibility_custom_action_13 = 2131296301;
    public static final int accessibility_custom_action_14 = 2131296302;
    public static final int accessibility_custom_action_15 = 2131296303;
    public static final int accessibility_custom_action_16 = 2131296304;
    public static final int accessibility_custom_action_17 = 2131296305;
    public static final int accessibility_custom_action_18 = 2131296306;
    public static final int accessibility_custom_action_19 = 2131296307;
    public static final int accessibility_custom_action_2 = 2131296308;
    public static final int accessibility_custom_action_20 = 2131296309;
    public static final int accessibility_custom_action_21 = 2131296310;
    public static final int accessibility_custom_action_22 = 2131296311;
    public static final int accessibility_custom_action_23 = 2131296312;
    public static final int accessibility_custom_action_24 = 2131296313;
    public static final int accessibility_custom_action_25 = 2131296314;
    public static final int accessibility_custom_action_26 = 2131296315;
    public static final int accessibility_custom_action_27 = 2131296316;
    public static final int accessibility_custom_action_28 = 2131296317;
    public static final int accessibility_custom_action_29 = 2131296318;
    public static final int accessibility_custom_action_3 = 2131296319;
    public static final int accessibility_custom_action_30 = 2131296320;
    public static final int accessibility_custom_action_31 = 2131296321;
    public static final int accessibility_custom_action_4 = 2131296322;
    public static final int accessibility_custom_action_5 = 2131296323;
    public static final int accessibility_custom_action_6 = 2131296324;
    public static final int accessibility_custom_action_7 = 2131296325;
    public static final int accessibility_custom_action_8 = 2131296326;
    public static final int accessibility_custom_action_9 = 2131296327;

    /**
     * From here to zero_corner_chip the fields are listed in name order with strictly rising
     * values. The values have gaps: action0 at 2131296333 follows accessibility_custom_action_9 at
     * 2131296327, so a value cannot be derived from its neighbour.
     */
    public static final int action0 = 2131296333;
    public static final int action_bar = 2131296338;
    public static final int action_bar_activity_content = 2131296339;
    public static final int action_bar_container = 2131296340;
    public static final int action_bar_root = 2131296341;
    public static final int action_bar_spinner = 2131296342;
    public static final int action_bar_subtitle = 2131296343;
    public static final int action_bar_title = 2131296344;

    public static final int action_container = 2131296345;
    public static final int action_context_bar = 2131296346;
    public static final int action_divider = 2131296347;
    public static final int action_image = 2131296348;
    public static final int action_menu_divider = 2131296349;
    public static final int action_menu_presenter = 2131296350;
    public static final int action_mode_bar = 2131296351;
    public static final int action_mode_bar_stub = 2131296352;
    public static final int action_mode_close_button = 2131296353;
    public static final int action_text = 2131296354;
    public static final int actions = 2131296355;
    public static final int activity_chooser_view_content = 2131296356;
    public static final int add = 2131296357;
    public static final int alertTitle = 2131296364;
    public static final int async = 2131296381;
    public static final int auto = 2131296401;
    public static final int blocking = 2131296429;
    public static final int bottom = 2131296431;
    public static final int buttonPanel = 2131296452;
    public static final int cancel_action = 2131296465;
    public static final int cancel_button = 2131296466;
    public static final int center = 2131296472;
    public static final int checkbox = 2131296482;
    public static final int checked = 2131296483;
    public static final int chip = 2131296484;
    public static final int chip1 = 2131296485;
    public static final int chip2 = 2131296486;
    public static final int chip3 = 2131296487;
    public static final int chip_group = 2131296488;
    public static final int chronometer = 2131296489;
    public static final int clear_text = 2131296507;
    public static final int confirm_button = 2131296539;
    public static final int container = 2131296540;
    public static final int content = 2131296541;
    public static final int contentPanel = 2131296545;
    public static final int coordinator = 2131296550;
    public static final int custom = 2131296558;
    public static final int customPanel = 2131296560;
    public static final int cut = 2131296561;
    public static final int date_picker_actions = 2131296570;
    public static final int decor_content_parent = 2131296578;
    public static final int default_activity_button = 2131296583;
    public static final int design_bottom_sheet = 2131296592;
    public static final int design_menu_item_action_area = 2131296593;
    public static final int design_menu_item_action_area_stub = 2131296594;
    public static final int design_menu_item_text = 2131296595;
    public static final int design_navigation_view = 2131296596;
    public static final int dialog_button = 2131296598;
    public static final int dropdown_menu = 2131296619;
    public static final int edit_query = 2131296627;
    public static final int end = 2131296634;
    public static final int end_padder = 2131296636;
    public static final int expand_activities_button = 2131296682;
    public static final int expanded_menu = 2131296683;
    public static final int fade = 2131296687;
    public static final int fill = 2131296688;
    public static final int filled = 2131296691;
    public static final int fixed = 2131296700;
    public static final int floating = 2131296724;
    public static final int forever = 2131296726;
    public static final int ghost_view = 2131296739;
    public static final int ghost_view_holder = 2131296740;
    public static final int gone = 2131296743;
    public static final int group_divider = 2131296748;
    public static final int home = 2131296760;
    public static final int icon = 2131296771;
    public static final int icon_group = 2131296774;
    public static final int image = 2131296831;
    public static final int info = 2131296917;
    public static final int italic = 2131296923;
    public static final int item_touch_helper_previous_elevation = 2131296929;
    /**
     * Declared without a value, so it is a blank final that the static block must assign exactly
     * once. Unlike the literal fields it is not a compile-time constant, so it cannot serve as a
     * switch case label or an annotation value, and callers read it at run time instead of having
     * it copied in.
     */
    public static final int iv_tab_icon;
    public static final int labeled = 2131296956;
    public static final int left = 2131297019;
    public static final int line1 = 2131297025;
    public static final int line3 = 2131297027;
    public static final int listMode = 2131297029;
    public static final int list_item = 2131297030;
    public static final int ll_tap = 2131297086;
    public static final int masked = 2131297123;
    public static final int media_actions = 2131297143;
    public static final int message = 2131297146;
    public static final int mini = 2131297151;
    public static final int month_grid = 2131297157;
    public static final int month_navigation_bar = 2131297158;
    public static final int month_navigation_fragment_toggle = 2131297159;
    public static final int month_navigation_next = 2131297160;
    public static final int month_navigation_previous = 2131297161;
    public static final int month_title = 2131297162;
    public static final int mtrl_calendar_day_selector_frame = 2131297168;
    public static final int mtrl_calendar_days_of_week = 2131297169;
    public static final int mtrl_calendar_frame = 2131297170;
    public static final int mtrl_calendar_main_pane = 2131297171;
    public static final int mtrl_calendar_months = 2131297172;
    public static final int mtrl_calendar_selection_frame = 2131297173;
    public static final int mtrl_calendar_text_input_frame = 2131297174;
    public static final int mtrl_calendar_year_selector_frame = 2131297175;
    public static final int mtrl_card_checked_layer_id = 2131297176;
    public static final int mtrl_child_content_container = 2131297177;
    public static final int mtrl_internal_children_alpha_tag = 2131297178;
    public static final int mtrl_motion_snapshot_view = 2131297179;
    public static final int mtrl_picker_fullscreen = 2131297180;
    public static final int mtrl_picker_header = 2131297181;
    public static final int mtrl_picker_header_selection_text = 2131297182;
    public static final int mtrl_picker_header_title_and_selection = 2131297183;
    public static final int mtrl_picker_header_toggle = 2131297184;
    public static final int mtrl_picker_text_input_date = 2131297185;
    public static final int mtrl_picker_text_input_range_end = 2131297186;
    public static final int mtrl_picker_text_input_range_start = 2131297187;
    public static final int mtrl_picker_title_text = 2131297188;
    public static final int multiply = 2131297190;
    public static final int navigation_header_container = 2131297201;
    /**
     * Lower-case none and normal sit in the name-ordered run, well above the upper-case NONE and
     * NORMAL values at the top.
     */
    public static final int none = 2131297210;
    public static final int normal = 2131297211;
    public static final int notification_background = 2131297212;
    public static final int notification_main_column = 2131297213;
    public static final int notification_main_column_container = 2131297214;
    public static final int off = 2131297217;
    public static final int on = 2131297219;
    public static final int outline = 2131297234;
    public static final int parallax = 2131297240;
    public static final int parentPanel = 2131297242;
    public static final int parent_matrix = 2131297244;
    public static final int password_toggle = 2131297246;
    public static final int pin = 2131297259;
    public static final int progress_circular = 2131297279;
    public static final int progress_horizontal = 2131297280;
    public static final int radio = 2131297291;
    public static final int right = 2131297322;
    public static final int right_icon = 2131297328;
    public static final int right_side = 2131297329;
    public static final int rounded = 2131297347;
    public static final int row_index_key = 2131297349;
    public static final int rtv_msg_tip = 2131297356;
    public static final int save_non_transition_alpha = 2131297389;
    public static final int save_overlay_view = 2131297390;
    public static final int scale = 2131297392;
    public static final int screen = 2131297394;
    public static final int scrollIndicatorDown = 2131297398;
    public static final int scrollIndicatorUp = 2131297399;
    public static final int scrollView = 2131297400;
    public static final int scrollable = 2131297401;
    public static final int search_badge = 2131297402;
    public static final int search_bar = 2131297403;
    public static final int search_button = 2131297407;
    public static final int search_close_btn = 2131297408;
    public static final int search_edit_frame = 2131297409;
    public static final int search_go_btn = 2131297410;
    public static final int search_mag_icon = 2131297411;
    public static final int search_plate = 2131297412;
    public static final int search_src_text = 2131297413;
    public static final int search_voice_btn = 2131297414;
    public static final int select_dialog_listview = 2131297423;
    public static final int selected = 2131297425;
    public static final int shortcut = 2131297430;
    public static final int slide = 2131297465;
    public static final int snackbar_action = 2131297466;
    public static final int snackbar_text = 2131297467;
    public static final int spacer = 2131297474;
    public static final int split_action_bar = 2131297479;
    public static final int src_atop = 2131297483;
    public static final int src_in = 2131297484;
    public static final int src_over = 2131297485;
    public static final int start = 2131297493;
    public static final int status_bar_latest_event_content = 2131297502;
    public static final int stretch = 2131297505;

    public static final int submenuarrow = 2131297507;
    public static final int submit_area = 2131297508;
    public static final int tabMode = 2131297519;
    public static final int tag_accessibility_actions = 2131297521;
    public static final int tag_accessibility_clickable_spans = 2131297522;
    public static final int tag_accessibility_heading = 2131297523;
    public static final int tag_accessibility_pane_title = 2131297524;
    public static final int tag_screen_reader_focusable = 2131297528;
    public static final int tag_transition_group = 2131297530;
    public static final int tag_unhandled_key_event_manager = 2131297531;
    public static final int tag_unhandled_key_listeners = 2131297532;
    public static final int test_checkbox_android_button_tint = 2131297534;
    public static final int test_checkbox_app_button_tint = 2131297535;
    public static final int test_radiobutton_android_button_tint = 2131297536;
    public static final int test_radiobutton_app_button_tint = 2131297537;
    public static final int text = 2131297538;
    public static final int text2 = 2131297539;
    public static final int textSpacerNoButtons = 2131297541;
    public static final int textSpacerNoTitle = 2131297542;
    public static final int text_input_end_icon = 2131297545;
    public static final int text_input_start_icon = 2131297547;
    public static final int textinput_counter = 2131297548;
    public static final int textinput_error = 2131297549;
    public static final int textinput_helper_text = 2131297550;
    public static final int textinput_placeholder = 2131297551;
    public static final int textinput_prefix_text = 2131297552;
    public static final int textinput_suffix_text = 2131297553;
    public static final int time = 2131297572;
    public static final int title = 2131297585;
    public static final int titleDividerNoCustom = 2131297588;
    public static final int title_template = 2131297591;
    public static final int top = 2131297599;
    public static final int topPanel = 2131297600;
    public static final int touch_outside = 2131297608;
    public static final int transition_current_scene = 2131297616;
    public static final int transition_layout_save = 2131297617;
    public static final int transition_position = 2131297618;
    public static final int transition_scene_layoutid_cache = 2131297619;
    public static final int transition_transform = 2131297620;
    /**
     * Another blank final, set only in the static block below. Its value 2131297816 still falls
     * between transition_transform and unchecked in the name order.
     */
    public static final int tv_tab_title;
    public static final int unchecked = 2131297847;
    public static final int uniform = 2131297848;
    public static final int unlabeled = 2131297851;
    public static final int up = 2131297855;
    public static final int view_offset_helper = 2131297894;
    public static final int visible = 2131297919;
    public static final int withinBounds = 2131297931;
    public static final int wrap_content = 2131297933;
    /**
     * zero_corner_chip holds the largest value, 2131297939, about 16.2 million below
     * Integer.MAX_VALUE, so every literal fits an int without wrapping.
     */
    public static final int zero_corner_chip = 2131297939;

    /**
     * These upper-case fields are listed out of name order but still take values in name order:
     * BLOCK 2131296257, BOTH 2131296258, BOTTOM 2131296259, BOTTOM_END 2131296260, BOTTOM_START
     * 2131296261, LEFT 2131296271, NONE 2131296274, NORMAL 2131296275, RIGHT 2131296277, SELECT
     * 2131296278, then the TOP group.
     */
    public static final int SELECT = 2131296278;
    public static final int BOTH = 2131296258;
    public static final int TRIANGLE = 2131296288;

    /**
     * TOP at 2131296285 comes before TOP_END at 2131296286 and TOP_START at 2131296287 because the
     * shorter name sorts first. TRIANGLE, listed above them, is next at 2131296288.
     */
    public static final int TOP_START = 2131296287;
    public static final int TOP = 2131296285;
    public static final int TOP_END = 2131296286;

    public static final int RIGHT = 2131296277;
    public static final int BOTTOM_START = 2131296261;
    public static final int LEFT = 2131296271;
    public static final int BLOCK = 2131296257;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM = 2131296259;


    static {
        // Runs when ViewIds is initialized, which reading iv_tab_icon or tv_tab_title from another
        // class triggers, so both always hold these values when read. Reading a literal field does
        // not need this step, since its value is copied into the reader. iv_tab_icon's value falls
        // between item_touch_helper_previous_elevation and labeled, matching the name order of the
        // literal fields.
        iv_tab_icon = 2131296946;
        tv_tab_title = 2131297816;
    }
}
