/*
 * Holds integer identifiers for string resources as public static final int fields, one field per
 * resource name. Most get their value inline as constant expressions. Three are blank finals set
 * in the static initializer at the end, so they receive their values when the class is initialized
 * rather than at their declarations.
 */
package cm.lib;

/**
 * Only static int fields are declared, and every value is fixed once class initialization
 * finishes.
 */
public final class R$string {
  /**
   * Inline values like this are compile-time constants, so the Java compiler copies them into any
   * class that reads them; changing one here means those readers must be recompiled to see the new
   * number.
   */
  public static final int abc_action_bar_home_description = 2131820544;
  public static final int abc_action_bar_up_description = 2131820545;
  public static final int abc_action_menu_overflow_description = 2131820546;
  public static final int abc_action_mode_done = 2131820547;
  public static final int abc_activity_chooser_view_see_all = 2131820548;
  public static final int abc_activitychooserview_choose_application = 2131820549;
  public static final int abc_capital_off = 2131820550;
  public static final int abc_capital_on = 2131820551;
  public static final int abc_menu_alt_shortcut_label = 2131820552;
  public static final int abc_menu_ctrl_shortcut_label = 2131820553;
  public static final int abc_menu_delete_shortcut_label = 2131820554;
  public static final int abc_menu_enter_shortcut_label = 2131820555;
  public static final int abc_menu_function_shortcut_label = 2131820556;
  public static final int abc_menu_meta_shortcut_label = 2131820557;
  public static final int abc_menu_shift_shortcut_label = 2131820558;
  public static final int abc_menu_space_shortcut_label = 2131820559;
  public static final int abc_menu_sym_shortcut_label = 2131820560;
  public static final int abc_prepend_shortcut_label = 2131820561;
  public static final int abc_search_hint = 2131820562;
  public static final int abc_searchview_description_clear = 2131820563;
  public static final int abc_searchview_description_query = 2131820564;
  public static final int abc_searchview_description_search = 2131820565;
  public static final int abc_searchview_description_submit = 2131820566;
  public static final int abc_searchview_description_voice = 2131820567;
  public static final int abc_shareactionprovider_share_with = 2131820568;
  public static final int abc_shareactionprovider_share_with_application = 2131820569;
  public static final int abc_toolbar_collapse_description = 2131820570;
  /**
   * Declared without a value; the static block below assigns it. As a blank final it is not a
   * constant variable, so readers fetch it from this class at run time, and it cannot serve as a
   * case label in a switch.
   */
  public static final int alive_account_type;
  public static final int alive_authority;
  /**
   * Set inline, unlike the two fields just above it, so it remains a compile-time constant.
   */
  public static final int alive_task_affinity = 2131820606;
  public static final int app_name;
  /**
   * Values in this group rise by one per field, except for a skip of one step between the
   * logged-in entry and the send button entry.
   */
  public static final int com_facebook_device_auth_instructions = 2131820746;
  public static final int com_facebook_image_download_unknown_error = 2131820747;
  public static final int com_facebook_internet_permission_error_message = 2131820748;
  public static final int com_facebook_internet_permission_error_title = 2131820749;
  public static final int com_facebook_like_button_liked = 2131820750;
  public static final int com_facebook_like_button_not_liked = 2131820751;
  public static final int com_facebook_loading = 2131820752;
  public static final int com_facebook_loginview_cancel_action = 2131820753;
  public static final int com_facebook_loginview_log_in_button = 2131820754;
  public static final int com_facebook_loginview_log_in_button_continue = 2131820755;
  public static final int com_facebook_loginview_log_in_button_long = 2131820756;
  public static final int com_facebook_loginview_log_out_action = 2131820757;
  public static final int com_facebook_loginview_log_out_button = 2131820758;
  public static final int com_facebook_loginview_logged_in_as = 2131820759;
  public static final int com_facebook_loginview_logged_in_using_facebook = 2131820760;
  public static final int com_facebook_send_button_text = 2131820762;
  public static final int com_facebook_share_button_text = 2131820763;
  public static final int com_facebook_smart_device_instructions = 2131820764;
  public static final int com_facebook_smart_device_instructions_or = 2131820765;
  public static final int com_facebook_smart_login_confirmation_cancel = 2131820766;
  public static final int com_facebook_smart_login_confirmation_continue_as = 2131820767;
  public static final int com_facebook_smart_login_confirmation_title = 2131820768;
  public static final int com_facebook_tooltip_default = 2131820769;
  public static final int messenger_send_button_text = 2131820952;
  public static final int search_menu_title = 2131821052;
  public static final int status_bar_notification_info_overflow = 2131821083;

  static {
    // Runs once during class initialization. If code started during that initialization read these
    // three fields before this point, it would see zero. None of the three assignments depends on
    // another, so their order does not matter.
    app_name = 2131820628;
    alive_account_type = 2131820604;
    alive_authority = 2131820605;

  }


}
