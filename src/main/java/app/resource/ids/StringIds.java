/*
 * Maps string names to fixed int identifiers that callers read as static fields. No methods or
 * mutable state are involved. Most fields are compile-time constants. Three plugin_ fields are
 * blank finals set in the static initializer, so reading them goes through class initialization
 * rather than an inlined number. Values increase strictly in field order and are all distinct, and
 * the static block keeps that order among the plugin_ entries.
 */
package app.resource.ids;

/**
 * Contains only static final int fields, and no instance data is declared.
 */
public final class StringIds {
	/**
	 * The 27 abc_ fields occupy the unbroken range 2131755013 to 2131755039. Each value is the
	 * previous one plus one.
	 */
	public static final int abc_action_bar_home_description = 2131755013;
	public static final int abc_action_bar_up_description = 2131755014;
	public static final int abc_action_menu_overflow_description = 2131755015;
	public static final int abc_action_mode_done = 2131755016;
	public static final int abc_activity_chooser_view_see_all = 2131755017;
	public static final int abc_activitychooserview_choose_application = 2131755018;
	public static final int abc_capital_off = 2131755019;
	public static final int abc_capital_on = 2131755020;
	public static final int abc_menu_alt_shortcut_label = 2131755021;
	public static final int abc_menu_ctrl_shortcut_label = 2131755022;
	public static final int abc_menu_delete_shortcut_label = 2131755023;
	public static final int abc_menu_enter_shortcut_label = 2131755024;
	public static final int abc_menu_function_shortcut_label = 2131755025;
	public static final int abc_menu_meta_shortcut_label = 2131755026;
	public static final int abc_menu_shift_shortcut_label = 2131755027;
	public static final int abc_menu_space_shortcut_label = 2131755028;
	public static final int abc_menu_sym_shortcut_label = 2131755029;
	public static final int abc_prepend_shortcut_label = 2131755030;
	public static final int abc_search_hint = 2131755031;
	public static final int abc_searchview_description_clear = 2131755032;
	public static final int abc_searchview_description_query = 2131755033;
	public static final int abc_searchview_description_search = 2131755034;
	public static final int abc_searchview_description_submit = 2131755035;
	public static final int abc_searchview_description_voice = 2131755036;
	public static final int abc_shareactionprovider_share_with = 2131755037;
	public static final int abc_shareactionprovider_share_with_application = 2131755038;
	public static final int abc_toolbar_collapse_description = 2131755039;
	/**
	 * The values jump from 2131755039 to 2131755071. androidx_startup, app_name and
	 * appbar_scrolling_view_behavior then take three consecutive numbers.
	 */
	public static final int androidx_startup = 2131755071;
	public static final int app_name = 2131755072;
	public static final int appbar_scrolling_view_behavior = 2131755073;
	public static final int bottom_sheet_behavior = 2131755077;
	public static final int bottomsheet_action_expand_halfway = 2131755078;
	/**
	 * The four brvah_ fields run consecutively from 2131755080 to 2131755083, three values after
	 * bottomsheet_action_expand_halfway.
	 */
	public static final int brvah_load_complete = 2131755080;
	public static final int brvah_load_end = 2131755081;
	public static final int brvah_load_failed = 2131755082;
	public static final int brvah_loading = 2131755083;
	/**
	 * The character_counter_ trio runs from 2131755096 to 2131755098. chip_text then skips to
	 * 2131755100, and clear_text_end_icon_content_description follows at 2131755101.
	 */
	public static final int character_counter_content_description = 2131755096;
	public static final int character_counter_overflowed_content_description = 2131755097;
	public static final int character_counter_pattern = 2131755098;
	public static final int chip_text = 2131755100;
	public static final int clear_text_end_icon_content_description = 2131755101;
	public static final int default_filedownloader_notification_content = 2131755121;
	public static final int default_filedownloader_notification_title = 2131755122;
	public static final int error_icon_content_description = 2131755148;
	public static final int exposed_dropdown_menu_content_description = 2131755195;
	public static final int fab_transformation_scrim_behavior = 2131755196;
	public static final int fab_transformation_sheet_behavior = 2131755197;
	public static final int hide_bottom_view_on_scroll_behavior = 2131755282;
	public static final int icon_content_description = 2131755292;
	/**
	 * The identity_ fields are sparse (2131755311, 2131755333, 2131755347, 2131755349, 2131755354
	 * and 2131755381). Inserting a new identity_ name does not imply a free value next to its
	 * neighbours.
	 */
	public static final int identity_final_handleing = 2131755311;
	public static final int identity_message_box_title_network = 2131755333;
	public static final int identity_ocr_alert_exit_text = 2131755347;
	public static final int identity_ocr_alert_net_message_error = 2131755349;
	public static final int identity_ocr_alert_retry_text = 2131755354;
	public static final int identity_processing = 2131755381;
	public static final int item_view_role_description = 2131755396;
	public static final int known_staff = 2131755397;
	/**
	 * Twenty material_ fields run without gaps from 2131755412 to 2131755431. The 35 mtrl_ fields
	 * that follow resume at 2131755438 and run to 2131755472.
	 */
	public static final int material_clock_display_divider = 2131755412;
	public static final int material_clock_toggle_content_description = 2131755413;
	public static final int material_hour_selection = 2131755414;
	public static final int material_hour_suffix = 2131755415;
	public static final int material_minute_selection = 2131755416;
	public static final int material_minute_suffix = 2131755417;
	public static final int material_motion_easing_accelerated = 2131755418;
	public static final int material_motion_easing_decelerated = 2131755419;
	public static final int material_motion_easing_emphasized = 2131755420;
	public static final int material_motion_easing_linear = 2131755421;
	public static final int material_motion_easing_standard = 2131755422;
	public static final int material_slider_range_end = 2131755423;
	public static final int material_slider_range_start = 2131755424;
	public static final int material_timepicker_am = 2131755425;
	public static final int material_timepicker_clock_mode_description = 2131755426;
	public static final int material_timepicker_hour = 2131755427;
	public static final int material_timepicker_minute = 2131755428;
	public static final int material_timepicker_pm = 2131755429;
	public static final int material_timepicker_select_time = 2131755430;
	public static final int material_timepicker_text_input_mode_description = 2131755431;
	public static final int mtrl_badge_numberless_content_description = 2131755438;
	public static final int mtrl_chip_close_icon_content_description = 2131755439;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131755440;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131755441;
	public static final int mtrl_picker_a11y_next_month = 2131755442;
	public static final int mtrl_picker_a11y_prev_month = 2131755443;
	public static final int mtrl_picker_announce_current_selection = 2131755444;
	public static final int mtrl_picker_cancel = 2131755445;
	public static final int mtrl_picker_confirm = 2131755446;
	public static final int mtrl_picker_date_header_selected = 2131755447;
	public static final int mtrl_picker_date_header_title = 2131755448;
	public static final int mtrl_picker_date_header_unselected = 2131755449;
	public static final int mtrl_picker_day_of_week_column_header = 2131755450;
	public static final int mtrl_picker_invalid_format = 2131755451;
	public static final int mtrl_picker_invalid_format_example = 2131755452;
	public static final int mtrl_picker_invalid_format_use = 2131755453;
	public static final int mtrl_picker_invalid_range = 2131755454;
	public static final int mtrl_picker_navigate_to_year_description = 2131755455;
	public static final int mtrl_picker_out_of_range = 2131755456;
	public static final int mtrl_picker_range_header_only_end_selected = 2131755457;
	public static final int mtrl_picker_range_header_only_start_selected = 2131755458;
	public static final int mtrl_picker_range_header_selected = 2131755459;
	public static final int mtrl_picker_range_header_title = 2131755460;
	public static final int mtrl_picker_range_header_unselected = 2131755461;
	public static final int mtrl_picker_save = 2131755462;
	public static final int mtrl_picker_text_input_date_hint = 2131755463;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131755464;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131755465;
	public static final int mtrl_picker_text_input_day_abbr = 2131755466;
	public static final int mtrl_picker_text_input_month_abbr = 2131755467;
	public static final int mtrl_picker_text_input_year_abbr = 2131755468;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755469;
	public static final int mtrl_picker_toggle_to_day_selection = 2131755470;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131755471;
	public static final int mtrl_picker_toggle_to_year_selection = 2131755472;
	/**
	 * The password_toggle_ and path_password_ fields take five consecutive values, 2131755501 to
	 * 2131755505.
	 */
	public static final int password_toggle_content_description = 2131755501;
	public static final int path_password_eye = 2131755502;
	public static final int path_password_eye_mask_strike_through = 2131755503;
	public static final int path_password_eye_mask_visible = 2131755504;
	public static final int path_password_strike_through = 2131755505;
	/**
	 * A blank final assigned in the static block, so it is not a constant variable. Its neighbour
	 * plugin_unlock_banned keeps an initializer and stays an inlinable constant. Both are still
	 * fixed once the class is initialized.
	 */
	public static final int plugin_banned;
	public static final int plugin_unlock_banned = 2131755539;
	/**
	 * Both plugin_warning_ fields are blank finals as well. Java requires the static block to
	 * assign each of them exactly once.
	 */
	public static final int plugin_warning_1;
	public static final int plugin_warning_2;
	/**
	 * search_menu_title jumps to 2131755782, well past the plugin_ values that end at 2131755541.
	 */
	public static final int search_menu_title = 2131755782;
	public static final int status_bar_notification_info_overflow = 2131755813;
	/**
	 * The six xpopup_ fields run consecutively from 2131755856 to 2131755861. The last one holds
	 * the largest value in the class.
	 */
	public static final int xpopup_cancel = 2131755856;
	public static final int xpopup_image_not_exist = 2131755857;
	public static final int xpopup_ok = 2131755858;
	public static final int xpopup_save = 2131755859;
	public static final int xpopup_saved_fail = 2131755860;
	public static final int xpopup_saved_to_gallery = 2131755861;

	static {
		// The assigned values interleave with the inline one, one apart. plugin_banned is
		// 2131755538, plugin_unlock_banned is 2131755539, and the two warnings are 2131755540 and
		// 2131755541, keeping the ascending order intact.
		plugin_banned = 2131755538;
		plugin_warning_1 = 2131755540;
		plugin_warning_2 = 2131755541;
	}
}
