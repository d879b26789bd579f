/*
 * Holds the integer ids of layout resources as public static final int fields, one per layout
 * name, for use wherever a layout id is expected. Most fields get an int literal in their
 * declaration. The module_zhw_*, mult_* and view_loading_widget fields are declared blank and are
 * filled in by the static initializer at the end of the class. There are no methods: the only
 * behavior is class initialization, which runs that block so the later fields hold their values.
 * Taken together, the values rise in the alphabetical order of the field names, with gaps between
 * some neighbors.
 */
package app.resources;

/** Layout resource ids. */
public final class LayoutIds {
    /**
     * Fields like this one, final and initialized with an int literal, are compile-time constants.
     * javac copies the value into every class that reads it, so changing a number here reaches
     * callers only after they are recompiled. Such fields can also serve as switch case labels.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_fullscreen_popup_view = 2131492877;
    public static final int _xpopup_image_viewer_popup_view = 2131492878;
    public static final int _xpopup_partshadow_popup_view = 2131492879;
    public static final int _xpopup_position_popup_view = 2131492880;
    /**
     * The _xpopup_ entries end at 2131492880 and the abc_ entries continue at 2131492881, so
     * across these two groups the ids go up by exactly one from each name to the next.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    public static final int abc_tooltip = 2131492908;
    /**
     * The numbering is not contiguous: abc_tooltip is 2131492908 and activity_download is
     * 2131492920. An id therefore cannot be derived from another by adding an offset; each must be
     * read from its own field.
     */
    public static final int activity_download = 2131492920;
    public static final int activity_identity_loading = 2131492925;
    public static final int activity_request_permission = 2131492942;
    public static final int activity_vpn_operate = 2131492956;
    public static final int brvah_quick_view_load_more = 2131492963;
    public static final int camera = 2131492964;
    public static final int custom_dialog = 2131492968;
    public static final int default_add_layout = 2131492969;
    public static final int default_close_layout = 2131492970;
    public static final int design_bottom_navigation_item = 2131492971;
    public static final int design_bottom_sheet_dialog = 2131492972;
    public static final int design_layout_snackbar = 2131492973;
    public static final int design_layout_snackbar_include = 2131492974;
    public static final int design_layout_tab_icon = 2131492975;
    public static final int design_layout_tab_text = 2131492976;
    public static final int design_menu_item_action_area = 2131492977;
    public static final int design_navigation_item = 2131492978;
    public static final int design_navigation_item_header = 2131492979;
    public static final int design_navigation_item_separator = 2131492980;
    public static final int design_navigation_item_subheader = 2131492981;
    public static final int design_navigation_menu = 2131492982;
    public static final int design_navigation_menu_item = 2131492983;
    public static final int design_text_input_end_icon = 2131492984;
    public static final int design_text_input_start_icon = 2131492985;
    public static final int dialog_app_button = 2131492988;
    public static final int dialog_app_center = 2131492989;
    public static final int dialog_app_icon = 2131492990;
    public static final int dialog_app_image = 2131492991;
    /**
     * Another jump: dialog_app_image is 2131492991, while dialog_home_image is 2131493000.
     */
    public static final int dialog_home_image = 2131493000;
    public static final int dialog_item_banner = 2131493002;
    public static final int final_verify_activity_layout = 2131493025;
    public static final int fragment_capture = 2131493030;
    public static final int identity_face_alert_layout = 2131493055;
    public static final int identity_loading_overlay = 2131493056;
    /**
     * identity_loading_overlay is 2131493056 and this field is 2131493202, a jump of 146 between
     * adjacent names in this listing.
     */
    public static final int lib_cloud_game_activity_cloud_game = 2131493202;
    public static final int lib_cloud_game_cloud_lib_view_loading = 2131493203;
    public static final int lib_cloud_game_dialog_common = 2131493204;
    public static final int lib_cloud_game_item_resolution_info = 2131493205;
    public static final int lib_cloud_game_view_cloud_game = 2131493206;
    public static final int lib_cloud_game_view_cloud_game_debug = 2131493207;
    public static final int lib_cloud_game_view_cloud_game_setting = 2131493208;
    public static final int lib_cloud_game_view_common_tips = 2131493209;
    public static final int lib_cloud_game_view_game_trusteeship = 2131493210;
    public static final int lib_cloud_game_view_renewal_tips = 2131493211;
    public static final int lib_permission_dialog_permission_full_screen = 2131493212;
    public static final int lib_safety_check_activity_face_verify = 2131493213;
    public static final int lib_safety_check_activity_unlock_banned_pay = 2131493214;
    public static final int lib_safety_check_component_game = 2131493215;
    public static final int lib_safety_check_component_game_oppo = 2131493216;
    public static final int lib_safety_check_dialog_float_permission_tips = 2131493217;
    public static final int lib_safety_check_dialog_game_launcher_download = 2131493218;
    public static final int lib_safety_check_dialog_plugin_banned = 2131493219;
    public static final int lib_safety_check_dialog_plugin_unlock_banned = 2131493220;
    public static final int lib_safety_check_dialog_plugin_warning = 2131493221;
    public static final int lib_safety_check_download_component = 2131493222;
    public static final int lib_screenshot_dialog_backgroud_popup_tips = 2131493223;
    public static final int material_chip_input_combo = 2131493224;
    public static final int material_clock_display = 2131493225;
    public static final int material_clock_display_divider = 2131493226;
    public static final int material_clock_period_toggle = 2131493227;
    public static final int material_clock_period_toggle_land = 2131493228;
    public static final int material_clockface_textview = 2131493229;
    public static final int material_clockface_view = 2131493230;
    public static final int material_radial_view_group = 2131493231;
    public static final int material_textinput_timepicker = 2131493232;
    public static final int material_time_chip = 2131493233;
    public static final int material_time_input = 2131493234;
    public static final int material_timepicker = 2131493235;
    public static final int material_timepicker_dialog = 2131493236;
    public static final int material_timepicker_textinput_display = 2131493237;
    /**
     * mtrl_alert_dialog is 2131493272, one past the last module_zhw_ value (2131493271) assigned
     * in the static block. In name order the module_zhw_ fields fall between material_ and mtrl_,
     * and their numbers, 2131493240 to 2131493271, sit between
     * material_timepicker_textinput_display (2131493237) and this one.
     */
    public static final int mtrl_alert_dialog = 2131493272;
    public static final int mtrl_alert_dialog_actions = 2131493273;
    public static final int mtrl_alert_dialog_title = 2131493274;
    public static final int mtrl_alert_select_dialog_item = 2131493275;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493276;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493277;
    public static final int mtrl_calendar_day = 2131493278;
    public static final int mtrl_calendar_day_of_week = 2131493279;
    public static final int mtrl_calendar_days_of_week = 2131493280;
    public static final int mtrl_calendar_horizontal = 2131493281;
    public static final int mtrl_calendar_month = 2131493282;
    public static final int mtrl_calendar_month_labeled = 2131493283;
    public static final int mtrl_calendar_month_navigation = 2131493284;
    public static final int mtrl_calendar_months = 2131493285;
    public static final int mtrl_calendar_vertical = 2131493286;
    public static final int mtrl_calendar_year = 2131493287;
    public static final int mtrl_layout_snackbar = 2131493288;
    public static final int mtrl_layout_snackbar_include = 2131493289;
    public static final int mtrl_navigation_rail_item = 2131493290;
    public static final int mtrl_picker_actions = 2131493291;
    public static final int mtrl_picker_dialog = 2131493292;
    public static final int mtrl_picker_fullscreen = 2131493293;
    public static final int mtrl_picker_header_dialog = 2131493294;
    public static final int mtrl_picker_header_fullscreen = 2131493295;
    public static final int mtrl_picker_header_selection_text = 2131493296;
    public static final int mtrl_picker_header_title_text = 2131493297;
    public static final int mtrl_picker_header_toggle = 2131493298;
    public static final int mtrl_picker_text_input_date = 2131493299;
    public static final int mtrl_picker_text_input_date_range = 2131493300;
    /**
     * new_loading is 2131493309 and follows mtrl_picker_text_input_date_range (2131493300) in this
     * listing. The values 2131493301 to 2131493307 between them belong to the mult_ fields
     * assigned in the static block.
     */
    public static final int new_loading = 2131493309;
    public static final int notification_action = 2131493310;
    public static final int notification_action_tombstone = 2131493311;
    public static final int notification_template_custom_big = 2131493318;
    public static final int notification_template_icon_group = 2131493319;
    public static final int notification_template_part_chronometer = 2131493323;
    public static final int notification_template_part_time = 2131493324;
    public static final int select_dialog_item_material = 2131493331;
    public static final int select_dialog_multichoice_material = 2131493332;
    public static final int select_dialog_singlechoice_material = 2131493333;
    public static final int support_simple_spinner_dropdown_item = 2131493337;
    public static final int system_loading_overlay = 2131493338;
    public static final int test_action_chip = 2131493339;
    public static final int test_chip_zero_corner_radius = 2131493340;
    public static final int test_design_checkbox = 2131493341;
    public static final int test_design_radiobutton = 2131493342;
    public static final int test_navigation_bar_item_layout = 2131493343;
    public static final int test_reflow_chipgroup = 2131493344;
    public static final int test_toolbar = 2131493345;
    public static final int test_toolbar_custom_background = 2131493346;
    public static final int test_toolbar_elevation = 2131493347;
    public static final int test_toolbar_surface = 2131493348;
    public static final int text_view_with_line_height_from_appearance = 2131493349;
    public static final int text_view_with_line_height_from_layout = 2131493350;
    public static final int text_view_with_line_height_from_style = 2131493351;
    public static final int text_view_with_theme_line_height = 2131493352;
    public static final int text_view_without_line_height = 2131493353;
    public static final int utils_toast_view = 2131493354;
    public static final int view_default_loading_widget = 2131493367;
    public static final int view_float_window = 2131493373;
    public static final int view_header_bar = 2131493377;
    public static final int view_swicth_button = 2131493401;
    /**
     * From here on the fields are blank finals, declared without a value. Each must be assigned
     * exactly once in the static initializer below, or compilation fails. Because they are not
     * compile-time constants, other classes read them from this class at run time, which triggers
     * its initialization, and they cannot be used as switch case labels.
     */
    public static final int module_zhw_activity_scheme;
    public static final int module_zhw_activity_screenshots;
    public static final int module_zhw_dialog_sand_box_center;
    public static final int module_zhw_dialog_sand_box_confirm_login;
    public static final int module_zhw_dialog_sand_box_renewal;
    public static final int module_zhw_dialog_sand_box_time_out;
    public static final int module_zhw_diaolog_cloud_game_authorization;
    public static final int module_zhw_float_await_owner_assist;
    public static final int module_zhw_float_await_owner_authorization;
    public static final int module_zhw_float_close_tips;
    public static final int module_zhw_float_common_dialog;
    public static final int module_zhw_float_face_tips;
    public static final int module_zhw_float_item_banner;
    public static final int module_zhw_float_item_image;
    public static final int module_zhw_float_item_user_boot_one;
    public static final int module_zhw_float_item_user_boot_three;
    public static final int module_zhw_float_item_user_boot_two;
    public static final int module_zhw_float_loading;
    public static final int module_zhw_float_login_game_description;
    public static final int module_zhw_float_login_guide;
    public static final int module_zhw_float_operation_panel;
    public static final int module_zhw_float_owner_assist_time_out;
    public static final int module_zhw_float_owner_scan_failure;
    public static final int module_zhw_float_restart_to_capture;
    public static final int module_zhw_float_scan_qr_code_failure;
    public static final int module_zhw_float_verify_status;
    public static final int module_zhw_float_verify_status_mini;
    /**
     * Field names in this group are used exactly as declared, since callers refer to them by these
     * spellings; renaming one means updating every reference.
     */
    public static final int module_zhw_layout_toast_alawys;
    public static final int module_zhw_layout_toast_green_notice;
    public static final int module_zhw_layout_toast_red_notice;
    public static final int module_zhw_layout_toast_suucess;
    public static final int module_zhw_view_bottom_action;
    /**
     * The mult_ group is assigned 2131493301 through 2131493307 in the static block: seven
     * consecutive values for the seven declarations from here to mult_state_loading.
     */
    public static final int mult_network_state_error;
    public static final int mult_network_state_error_retry;
    public static final int mult_state_empty;
    public static final int mult_state_empty_retry;
    public static final int mult_state_error;
    public static final int mult_state_error_retry;
    public static final int mult_state_loading;
    /**
     * view_loading_widget is assigned 2131493388, which falls between view_header_bar (2131493377)
     * and view_swicth_button (2131493401) both in value and in name order.
     */
    public static final int view_loading_widget;

    static {
        // Runs once, when the class is initialized, and completes before any outside code can
        // observe these fields. The assignments follow the declaration order, but each stands
        // alone, so reordering them changes nothing.
        module_zhw_activity_scheme = 2131493240;
        module_zhw_activity_screenshots = 2131493241;
        module_zhw_dialog_sand_box_center = 2131493242;
        module_zhw_dialog_sand_box_confirm_login = 2131493243;
        module_zhw_dialog_sand_box_renewal = 2131493244;
        module_zhw_dialog_sand_box_time_out = 2131493245;
        module_zhw_diaolog_cloud_game_authorization = 2131493246;
        module_zhw_float_await_owner_assist = 2131493247;
        module_zhw_float_await_owner_authorization = 2131493248;
        module_zhw_float_close_tips = 2131493249;
        module_zhw_float_common_dialog = 2131493250;
        module_zhw_float_face_tips = 2131493251;
        module_zhw_float_item_banner = 2131493252;
        module_zhw_float_item_image = 2131493253;
        module_zhw_float_item_user_boot_one = 2131493254;
        module_zhw_float_item_user_boot_three = 2131493255;
        module_zhw_float_item_user_boot_two = 2131493256;
        module_zhw_float_loading = 2131493257;
        module_zhw_float_login_game_description = 2131493258;
        module_zhw_float_login_guide = 2131493259;
        module_zhw_float_operation_panel = 2131493260;
        module_zhw_float_owner_assist_time_out = 2131493261;
        module_zhw_float_owner_scan_failure = 2131493262;
        module_zhw_float_restart_to_capture = 2131493263;
        module_zhw_float_scan_qr_code_failure = 2131493264;
        module_zhw_float_verify_status = 2131493265;
        module_zhw_float_verify_status_mini = 2131493266;
        module_zhw_layout_toast_alawys = 2131493267;
        module_zhw_layout_toast_green_notice = 2131493268;
        module_zhw_layout_toast_red_notice = 2131493269;
        module_zhw_layout_toast_suucess = 2131493270;
        module_zhw_view_bottom_action = 2131493271;
        // The numbers resume at 2131493301 rather than 2131493272, because 2131493272 through
        // 2131493300 are already held by the literal mtrl_ fields declared above.
        mult_network_state_error = 2131493301;
        mult_network_state_error_retry = 2131493302;
        mult_state_empty = 2131493303;
        mult_state_empty_retry = 2131493304;
        mult_state_error = 2131493305;
        mult_state_error_retry = 2131493306;
        mult_state_loading = 2131493307;
        // A new blank final declared above needs its assignment added here. The compiler does not
        // reject a value that another field already holds, so each new id has to be checked by
        // hand against both the literal fields and this block.
        view_loading_widget = 2131493388;
    }
}
