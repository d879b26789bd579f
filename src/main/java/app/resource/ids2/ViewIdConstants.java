/*
 * Holds view identifiers as int fields, most initialized with literals and so copied by the Java
 * compiler into every class that reads them; changing such a value reaches callers only after they
 * are recompiled. From accessibility_action_clickable_span to wrap_content, fields appear in name
 * order as text, and their values increase in that order, with runs of consecutive numbers broken
 * by gaps. The six proxy fields are blank finals set in the static block. They are read from this
 * class at run time instead of being inlined, so they cannot be used as switch case labels.
 */
package app.resource.ids2;

public final class ViewIdConstants {

    /**
     * Starts a run of 33 consecutive values, from 2131296295 through 2131296327 for
     * accessibility_custom_action_9.
     */
    public static final int accessibility_action_clickable_span = 2131296295;
    public static final int accessibility_custom_action_0 = 2131296296;
    public static final int accessibility_custom_action_1 = 2131296297;
    /**
     * Suffixes sort as text, so _10 comes directly after _1: _1 is 2131296297 and _10 is
     * 2131296298, not _2.
     */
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
    /**
     * _2 is 2131296308, eleven above _1, because _10 through _19 take the ten values between them.
     */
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
     * A new run begins at 2131296338, eleven past accessibility_custom_action_9, and continues
     * without a gap through add at 2131296357.
     */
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

    /**
     * After add at 2131296357 the next value is 2131296364, so from here a field's value cannot be
     * worked out from its neighbour.
     */
    public static final int alertTitle = 2131296364;
    public static final int async = 2131296381;
    public static final int blocking = 2131296429;
    public static final int buttonPanel = 2131296452;

    public static final int checkbox = 2131296482;
    public static final int checked = 2131296483;
    public static final int chronometer = 2131296489;
    public static final int circle = 2131296490;

    /**
     * content is 2131296541 but contentPanel is 2131296545: a name that extends another sorts
     * after it, and a gap may lie between them.
     */
    public static final int content = 2131296541;
    public static final int contentPanel = 2131296545;

    public static final int custom = 2131296558;
    public static final int customPanel = 2131296560;

    public static final int decor_content_parent = 2131296578;
    public static final int default_activity_button = 2131296583;
    public static final int dialog_button = 2131296598;

    public static final int edit_query = 2131296627;
    public static final int expand_activities_button = 2131296682;
    public static final int expanded_menu = 2131296683;

    public static final int forever = 2131296726;
    public static final int fragment_container_view_tag = 2131296728;

    public static final int group_divider = 2131296748;
    public static final int home = 2131296760;
    public static final int icon = 2131296771;
    public static final int icon_group = 2131296774;
    public static final int image = 2131296831;

    public static final int info = 2131296917;
    public static final int italic = 2131296923;
    public static final int iv_add = 2131296940;
    public static final int iv_delete = 2131296943;

    /**
     * line1 and line3 differ by two, so even names that look paired are not adjacent in value.
     */
    public static final int line1 = 2131297025;
    public static final int line3 = 2131297027;
    /**
     * listMode sorts before list_item because uppercase M comes before the underscore in character
     * order; their values 2131297029 and 2131297030 follow the same order.
     */
    public static final int listMode = 2131297029;
    public static final int list_item = 2131297030;

    public static final int message = 2131297146;
    public static final int multiply = 2131297190;

    /**
     * none, normal and the three notification_ fields form a run from 2131297210 to 2131297214.
     */
    public static final int none = 2131297210;
    public static final int normal = 2131297211;
    public static final int notification_background = 2131297212;
    public static final int notification_main_column = 2131297213;
    public static final int notification_main_column_container = 2131297214;

    public static final int off = 2131297217;
    public static final int on = 2131297219;
    public static final int oval = 2131297237;

    public static final int parentPanel = 2131297242;
    public static final int progress_circular = 2131297279;
    public static final int progress_horizontal = 2131297280;

    /**
     * proxyDataNumber, set in the static block, would sort after progress_horizontal and before
     * radio. Its value 2131297284 lies between theirs, 2131297280 and 2131297291.
     */
    public static final int radio = 2131297291;
    /**
     * Likewise the reverseProxy fields, valued 2131297315 to 2131297317, fall by name and by value
     * between rect at 2131297295 and right_icon at 2131297328.
     */
    public static final int rect = 2131297295;

    public static final int right_icon = 2131297328;
    public static final int right_side = 2131297329;

    public static final int screen = 2131297394;
    public static final int scrollIndicatorDown = 2131297398;
    public static final int scrollIndicatorUp = 2131297399;
    public static final int scrollView = 2131297400;

    /**
     * The search_ fields are consecutive except for a step from search_bar at 2131297403 to
     * search_button at 2131297407.
     */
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
    public static final int shortcut = 2131297430;
    public static final int spacer = 2131297474;
    public static final int special_effects_controller_view_tag = 2131297475;

    public static final int split_action_bar = 2131297479;
    /**
     * src_atop, src_in and src_over hold 2131297483 to 2131297485 in a single run.
     */
    public static final int src_atop = 2131297483;
    public static final int src_in = 2131297484;
    public static final int src_over = 2131297485;

    public static final int submenuarrow = 2131297507;
    public static final int submit_area = 2131297508;

    public static final int tabMode = 2131297519;

    /**
     * The thirteen tag_ fields run without a gap from 2131297521 to 2131297533.
     */
    public static final int tag_accessibility_actions = 2131297521;
    public static final int tag_accessibility_clickable_spans = 2131297522;
    public static final int tag_accessibility_heading = 2131297523;
    public static final int tag_accessibility_pane_title = 2131297524;
    public static final int tag_on_apply_window_listener = 2131297525;
    public static final int tag_on_receive_content_listener = 2131297526;
    public static final int tag_on_receive_content_mime_types = 2131297527;
    public static final int tag_screen_reader_focusable = 2131297528;
    public static final int tag_state_description = 2131297529;
    public static final int tag_transition_group = 2131297530;
    public static final int tag_unhandled_key_event_manager = 2131297531;
    public static final int tag_unhandled_key_listeners = 2131297532;
    public static final int tag_window_insets_animation_callback = 2131297533;

    /**
     * text2 is 2131297539 and textSpacerNoButtons is 2131297541, a gap of two within one prefix.
     */
    public static final int text = 2131297538;
    public static final int text2 = 2131297539;
    public static final int textSpacerNoButtons = 2131297541;
    public static final int textSpacerNoTitle = 2131297542;

    public static final int time = 2131297572;
    public static final int title = 2131297585;
    public static final int titleDividerNoCustom = 2131297588;
    public static final int title_template = 2131297591;
    public static final int topPanel = 2131297600;

    public static final int tv_add = 2131297663;
    public static final int tv_delete = 2131297697;

    public static final int unchecked = 2131297847;
    public static final int uniform = 2131297848;
    public static final int up = 2131297855;

    /**
     * The four view_tree_ fields are consecutive, from 2131297906 to 2131297909.
     */
    public static final int view_tree_lifecycle_owner = 2131297906;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297907;
    public static final int view_tree_saved_state_registry_owner = 2131297908;
    public static final int view_tree_view_model_store_owner = 2131297909;

    public static final int visible_removing_fragment_view_tag = 2131297920;
    /**
     * At 2131297933 this holds the highest value in the class and is the last field in name order.
     */
    public static final int wrap_content = 2131297933;

    // Assigned in the static initializer, so these are not compile-time constants
    public static final int proxyDataNumber;
    /**
     * Each proxy field is a blank final, so it must be assigned exactly once during class
     * initialization, which the static block below does.
     */
    public static final int proxyReceiveNumber;
    public static final int proxyStatus;

    /**
     * The reverse variants mirror the three proxy fields and are likewise assigned only in the
     * static block.
     */
    public static final int reverseProxyDataNumber;
    public static final int reverseProxyReceiveNumber;
    public static final int reverseProxyStatus;

    static {
        // proxyDataNumber, proxyReceiveNumber and proxyStatus take three consecutive values from
        // 2131297284, and the reverse fields take three from 2131297315. Callers read them after
        // this class initializes, not from inlined copies.
        proxyDataNumber = 2131297284;
        proxyReceiveNumber = 2131297285;
        proxyStatus = 2131297286;
        // Moving these literals into the declarations as initializers would make the fields
        // constant variables again, inlined by callers.
        reverseProxyDataNumber = 2131297315;
        reverseProxyReceiveNumber = 2131297316;
        reverseProxyStatus = 2131297317;
    }
}
