/*
 * Holds a fixed table of named int constants in a final class, with no methods, for other code to
 * read by name. Most fields take their value where they are declared, but nine are declared blank
 * and filled in by the static initializer at the end of the class. Values rise strictly in
 * declaration order: each later field holds a larger number than the one before, and no two fields
 * share a value. Runs of neighbours differ by one, and gaps sit between the runs. The groups share
 * name prefixes, and the fields follow alphabetical order of name, so values and names are sorted
 * together.
 */
package app.sdk.init;

/** @noinspection ALL*/
public final class LayoutIds {
  public static final int _xpopup_adapter_text=2131492864;

  public static final int _xpopup_adapter_text_match=2131492865;

  public static final int _xpopup_attach_impl_list=2131492866;

  public static final int _xpopup_attach_popup_view=2131492867;

  public static final int _xpopup_bottom_impl_list=2131492868;

  public static final int _xpopup_bottom_popup_view=2131492869;

  public static final int _xpopup_bubble_attach_popup_view=2131492870;

  public static final int _xpopup_center_impl_confirm=2131492871;

  public static final int _xpopup_center_impl_list=2131492872;

  public static final int _xpopup_center_impl_loading=2131492873;

  public static final int _xpopup_center_popup_view=2131492874;

  public static final int _xpopup_divider=2131492875;

  public static final int _xpopup_drawer_popup_view=2131492876;

  public static final int _xpopup_fullscreen_popup_view=2131492877;

  public static final int _xpopup_image_viewer_popup_view=2131492878;

  public static final int _xpopup_partshadow_popup_view=2131492879;

  public static final int _xpopup_position_popup_view=2131492880;

  /**
   * Continues the same run with no gap: the field above ends at 2131492880, and this one takes
   * 2131492881. Adding or removing a field inside such a run breaks the by-one pattern unless the
   * later values are shifted too.
   */
  public static final int abc_action_bar_title_item=2131492881;

  public static final int abc_action_bar_up_container=2131492882;

  public static final int abc_action_menu_item_layout=2131492883;

  public static final int abc_action_menu_layout=2131492884;

  public static final int abc_action_mode_bar=2131492885;

  public static final int abc_action_mode_close_item_material=2131492886;

  public static final int abc_activity_chooser_view=2131492887;

  public static final int abc_activity_chooser_view_list_item=2131492888;

  public static final int abc_alert_dialog_button_bar_material=2131492889;

  public static final int abc_alert_dialog_material=2131492890;

  public static final int abc_alert_dialog_title_material=2131492891;

  public static final int abc_cascading_menu_item_layout=2131492892;

  public static final int abc_dialog_title_material=2131492893;

  public static final int abc_expanded_menu_layout=2131492894;

  public static final int abc_list_menu_item_checkbox=2131492895;

  public static final int abc_list_menu_item_icon=2131492896;

  public static final int abc_list_menu_item_layout=2131492897;

  public static final int abc_list_menu_item_radio=2131492898;

  public static final int abc_popup_menu_header_item_layout=2131492899;

  public static final int abc_popup_menu_item_layout=2131492900;

  public static final int abc_screen_content_include=2131492901;

  public static final int abc_screen_simple=2131492902;

  public static final int abc_screen_simple_overlay_action_mode=2131492903;

  public static final int abc_screen_toolbar=2131492904;

  public static final int abc_search_dropdown_item_icons_2line=2131492905;

  public static final int abc_search_view=2131492906;

  public static final int abc_select_dialog_material=2131492907;

  public static final int abc_tooltip=2131492908;

  /**
   * Declared as a blank final with no initializer, so this field is not a compile-time constant.
   * Its value, 2131492920, is assigned once in the static block below. Each read goes to the field
   * at run time, which first triggers class initialization. Such a field also cannot appear as a
   * switch case label or as an annotation value, unlike the fields with inline numbers.
   */
  public static final int activity_download;

  /**
   * Shows a gap between runs: 2131492908 at the field before last, then 2131492920 set in the
   * static block, then 2131492925 here. The order still rises, even though the numbers are not
   * adjacent.
   */
  public static final int activity_identity_loading=2131492925;

  public static final int brvah_quick_view_load_more=2131492963;

  public static final int custom_dialog=2131492968;

  public static final int design_bottom_navigation_item=2131492971;

  public static final int design_bottom_sheet_dialog=2131492972;

  public static final int design_layout_snackbar=2131492973;

  public static final int design_layout_snackbar_include=2131492974;

  public static final int design_layout_tab_icon=2131492975;

  public static final int design_layout_tab_text=2131492976;

  public static final int design_menu_item_action_area=2131492977;

  public static final int design_navigation_item=2131492978;

  public static final int design_navigation_item_header=2131492979;

  public static final int design_navigation_item_separator=2131492980;

  public static final int design_navigation_item_subheader=2131492981;

  public static final int design_navigation_menu=2131492982;

  public static final int design_navigation_menu_item=2131492983;

  public static final int design_text_input_end_icon=2131492984;

  public static final int design_text_input_start_icon=2131492985;

  public static final int dialog_app_button;

  public static final int dialog_app_center;

  public static final int dialog_app_icon;

  public static final int dialog_app_image;

  public static final int dialog_home_image;

  public static final int dialog_item_banner;

  /**
   * Leaves a gap after the dialog_ group: the previous value is 2131493002 and this one is
   * 2131493025.
   */
  public static final int final_verify_activity_layout=2131493025;

  public static final int identity_face_alert_layout=2131493055;

  public static final int identity_loading_overlay=2131493056;

  public static final int material_chip_input_combo=2131493224;

  public static final int material_clock_display=2131493225;

  public static final int material_clock_display_divider=2131493226;

  public static final int material_clock_period_toggle=2131493227;

  public static final int material_clock_period_toggle_land=2131493228;

  public static final int material_clockface_textview=2131493229;

  public static final int material_clockface_view=2131493230;

  public static final int material_radial_view_group=2131493231;

  public static final int material_textinput_timepicker=2131493232;

  public static final int material_time_chip=2131493233;

  public static final int material_time_input=2131493234;

  public static final int material_timepicker=2131493235;

  public static final int material_timepicker_dialog=2131493236;

  public static final int material_timepicker_textinput_display=2131493237;

  public static final int mtrl_alert_dialog=2131493272;

  public static final int mtrl_alert_dialog_actions=2131493273;

  public static final int mtrl_alert_dialog_title=2131493274;

  public static final int mtrl_alert_select_dialog_item=2131493275;

  public static final int mtrl_alert_select_dialog_multichoice=2131493276;

  public static final int mtrl_alert_select_dialog_singlechoice=2131493277;

  public static final int mtrl_calendar_day=2131493278;

  public static final int mtrl_calendar_day_of_week=2131493279;

  public static final int mtrl_calendar_days_of_week=2131493280;

  public static final int mtrl_calendar_horizontal=2131493281;

  public static final int mtrl_calendar_month=2131493282;

  public static final int mtrl_calendar_month_labeled=2131493283;

  public static final int mtrl_calendar_month_navigation=2131493284;

  public static final int mtrl_calendar_months=2131493285;

  public static final int mtrl_calendar_vertical=2131493286;

  public static final int mtrl_calendar_year=2131493287;

  public static final int mtrl_layout_snackbar=2131493288;

  public static final int mtrl_layout_snackbar_include=2131493289;

  public static final int mtrl_navigation_rail_item=2131493290;

  public static final int mtrl_picker_actions=2131493291;

  public static final int mtrl_picker_dialog=2131493292;

  public static final int mtrl_picker_fullscreen=2131493293;

  public static final int mtrl_picker_header_dialog=2131493294;

  public static final int mtrl_picker_header_fullscreen=2131493295;

  public static final int mtrl_picker_header_selection_text=2131493296;

  public static final int mtrl_picker_header_title_text=2131493297;

  public static final int mtrl_picker_header_toggle=2131493298;

  public static final int mtrl_picker_text_input_date=2131493299;

  public static final int mtrl_picker_text_input_date_range=2131493300;

  public static final int mult_network_state_error=2131493301;

  public static final int mult_network_state_error_retry=2131493302;

  public static final int mult_state_empty=2131493303;

  public static final int mult_state_empty_retry=2131493304;

  public static final int mult_state_error=2131493305;

  public static final int mult_state_error_retry=2131493306;

  public static final int mult_state_loading=2131493307;

  public static final int new_loading=2131493309;

  public static final int notification_action=2131493310;

  public static final int notification_action_tombstone=2131493311;

  /**
   * Two values, 2131493312 to 2131493317, are absent between this field and the one above. The
   * order still rises.
   */
  public static final int notification_template_custom_big=2131493318;

  public static final int notification_template_icon_group=2131493319;

  public static final int notification_template_part_chronometer=2131493323;

  public static final int notification_template_part_time=2131493324;

  public static final int select_dialog_item_material=2131493331;

  public static final int select_dialog_multichoice_material=2131493332;

  public static final int select_dialog_singlechoice_material=2131493333;

  public static final int support_simple_spinner_dropdown_item=2131493337;

  public static final int system_loading_overlay=2131493338;

  public static final int test_action_chip=2131493339;

  public static final int test_chip_zero_corner_radius=2131493340;

  public static final int test_design_checkbox=2131493341;

  public static final int test_design_radiobutton=2131493342;

  public static final int test_navigation_bar_item_layout=2131493343;

  public static final int test_reflow_chipgroup=2131493344;

  public static final int test_toolbar=2131493345;

  public static final int test_toolbar_custom_background=2131493346;

  public static final int test_toolbar_elevation=2131493347;

  public static final int test_toolbar_surface=2131493348;

  public static final int text_view_with_line_height_from_appearance=2131493349;

  public static final int text_view_with_line_height_from_layout=2131493350;

  public static final int text_view_with_line_height_from_style=2131493351;

  public static final int text_view_with_theme_line_height=2131493352;

  public static final int text_view_without_line_height=2131493353;

  public static final int utils_toast_view=2131493354;

  public static final int view_default_loading_widget=2131493367;

  public static final int view_header_bar;

  public static final int view_loading_widget;

  public static final int view_swicth_button=2131493401;

  static {
    // Runs once, when the class is first initialized and before any of these nine fields can be
    // read through the class. Each blank final must be assigned exactly once here. Dropping a line
    // is a compile error because the field would stay unassigned, and assigning a field twice is a
    // compile error as well.
    activity_download=2131492920;
    dialog_app_button=2131492988;
    dialog_app_center=2131492989;
    dialog_app_icon=2131492990;
    dialog_app_image=2131492991;
    dialog_home_image=2131493000;
    dialog_item_banner=2131493002;
    view_header_bar=2131493377;
    // Last assignment in the block. After it, every field in the class holds its final value and
    // can no longer change.
    view_loading_widget=2131493388;
  }
}
