/*
 * Maps 236 string names to fixed int identifiers, so that other code can refer to a text resource
 * by a named constant instead of a bare number. The class has no state and no methods. Each field
 * is a public static final int set from a literal, so the Java compiler copies the number itself
 * into every class that reads the field. If a value here changes, callers compiled earlier keep
 * the old number until they are rebuilt. From top to bottom the values rise strictly and no two
 * are equal, so any one of them can serve as a unique key.
 */
package cm.tt.cmmediationchina;

/**
 * The class is final and holds only static constants, so it cannot be subclassed and needs no
 * instance. Callers read a value as R$string.name, and any code that names this class must use
 * R$string exactly as written, dollar sign included.
 */
public final class R$string {

    /**
     * The 27 abc_ names run without a gap from 2131820544 to 2131820570: 2131820570 minus
     * 2131820544 is 26, plus one gives 27. Each value is written as its own literal rather than
     * derived from the one above it, so moving a line changes no number.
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
     * The jump from 2131820570 to 2131820604 shows that the values are not contiguous across the
     * class. Code must not get one identifier by adding an offset to another. For example,
     * 2131820570 plus 1 gives 2131820571, which no name in this class holds.
     */
    public static final int alive_account_type = 2131820604;
    public static final int alive_authority = 2131820605;
    public static final int alive_task_affinity = 2131820606;
    /**
     * app_name and tt_app_name are separate fields with different values, 2131820628 and
     * 2131821117. Reading one never yields the text behind the other, even though both names end
     * in app_name.
     */
    public static final int app_name = 2131820628;
    /**
     * The appdownloader_ group takes 42 consecutive values, 2131820631 through 2131820672, which
     * matches the 42 names listed. A caller that loops from the first value to the last would
     * touch exactly these names, but only while the group stays gap-free.
     */
    public static final int appdownloader_button_cancel_download = 2131820631;
    public static final int appdownloader_button_queue_for_wifi = 2131820632;
    public static final int appdownloader_button_start_now = 2131820633;
    public static final int appdownloader_download_percent = 2131820634;
    public static final int appdownloader_download_remaining = 2131820635;
    public static final int appdownloader_download_unknown_title = 2131820636;
    public static final int appdownloader_duration_hours = 2131820637;
    public static final int appdownloader_duration_minutes = 2131820638;
    public static final int appdownloader_duration_seconds = 2131820639;
    public static final int appdownloader_jump_unknown_source = 2131820640;
    public static final int appdownloader_label_cancel = 2131820641;
    public static final int appdownloader_label_ok = 2131820642;
    public static final int appdownloader_notification_download = 2131820643;
    public static final int appdownloader_notification_download_complete_open = 2131820644;
    public static final int appdownloader_notification_download_complete_with_install = 2131820645;
    public static final int appdownloader_notification_download_complete_without_install = 2131820646;
    public static final int appdownloader_notification_download_delete = 2131820647;
    public static final int appdownloader_notification_download_failed = 2131820648;
    public static final int appdownloader_notification_download_install = 2131820649;
    public static final int appdownloader_notification_download_open = 2131820650;
    public static final int appdownloader_notification_download_pause = 2131820651;
    public static final int appdownloader_notification_download_restart = 2131820652;
    public static final int appdownloader_notification_download_resume = 2131820653;
    public static final int appdownloader_notification_download_space_failed = 2131820654;
    public static final int appdownloader_notification_download_waiting_net = 2131820655;
    public static final int appdownloader_notification_download_waiting_wifi = 2131820656;
    public static final int appdownloader_notification_downloading = 2131820657;
    public static final int appdownloader_notification_install_finished_open = 2131820658;
    public static final int appdownloader_notification_need_wifi_for_size = 2131820659;
    public static final int appdownloader_notification_paused_in_background = 2131820660;
    public static final int appdownloader_notification_pausing = 2131820661;
    public static final int appdownloader_notification_prepare = 2131820662;
    public static final int appdownloader_notification_request_btn_no = 2131820663;
    public static final int appdownloader_notification_request_btn_yes = 2131820664;
    public static final int appdownloader_notification_request_message = 2131820665;
    public static final int appdownloader_notification_request_title = 2131820666;
    public static final int appdownloader_notification_waiting_download_complete_handler = 2131820667;
    public static final int appdownloader_tip = 2131820668;
    public static final int appdownloader_wifi_recommended_body = 2131820669;
    public static final int appdownloader_wifi_recommended_title = 2131820670;
    public static final int appdownloader_wifi_required_body = 2131820671;
    public static final int appdownloader_wifi_required_title = 2131820672;
    /**
     * Fifteen names with the com_facebook_ prefix hold consecutive values from 2131820746 to
     * 2131820760. The next field then skips one number, so this group is not one unbroken run.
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
    /**
     * The values resume at 2131820762. No field in this class holds 2131820761, so a range check
     * from 2131820746 to 2131820769 would cover one number that maps to no name.
     */
    public static final int com_facebook_send_button_text = 2131820762;
    public static final int com_facebook_share_button_text = 2131820763;
    public static final int com_facebook_smart_device_instructions = 2131820764;
    public static final int com_facebook_smart_device_instructions_or = 2131820765;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131820766;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820767;
    public static final int com_facebook_smart_login_confirmation_title = 2131820768;
    public static final int com_facebook_tooltip_default = 2131820769;
    /**
     * hours_ago at 2131820883 and just_now at 2131820896 differ by 13. Like the other unprefixed
     * names, they are placed by alphabetical order among the prefixed groups, not grouped with one
     * another.
     */
    public static final int hours_ago = 2131820883;
    public static final int just_now = 2131820896;
    /**
     * The ksad_ block spans 2131820897 to 2131820941, which is 45 names with no gap. It starts
     * right after just_now at 2131820896, so the unprefixed name and the block form one unbroken
     * run of 46 values.
     */
    public static final int ksad_ad_default_author = 2131820897;
    public static final int ksad_ad_default_username = 2131820898;
    public static final int ksad_ad_default_username_normal = 2131820899;
    public static final int ksad_ad_function_disable = 2131820900;
    public static final int ksad_click_to_next_video = 2131820901;
    public static final int ksad_data_error_toast = 2131820902;
    public static final int ksad_default_no_more_tip_or_toast_txt = 2131820903;
    public static final int ksad_entry_tab_like_format = 2131820904;
    public static final int ksad_look_related_button = 2131820905;
    public static final int ksad_look_related_title = 2131820906;
    public static final int ksad_network_dataFlow_tip = 2131820907;
    public static final int ksad_network_error_toast = 2131820908;
    public static final int ksad_page_load_more_tip = 2131820909;
    public static final int ksad_page_load_no_more_tip = 2131820910;
    public static final int ksad_page_loading_data_error_sub_title = 2131820911;
    public static final int ksad_page_loading_data_error_title = 2131820912;
    public static final int ksad_page_loading_data_limit_error_title = 2131820913;
    public static final int ksad_page_loading_error_retry = 2131820914;
    public static final int ksad_page_loading_network_error_sub_title = 2131820915;
    public static final int ksad_page_loading_network_error_title = 2131820916;
    public static final int ksad_panel_load_error = 2131820917;
    public static final int ksad_photo_hot_enter_label_text = 2131820918;
    public static final int ksad_photo_hot_enter_watch_count_format = 2131820919;
    public static final int ksad_photo_hot_enter_watch_extra_button_format = 2131820920;
    /**
     * This name differs from the field above only by its _v2 suffix and has the next value,
     * 2131820921. Choosing the wrong one still compiles and looks up different text, so a caller
     * must pick between the two by name.
     */
    public static final int ksad_photo_hot_enter_watch_extra_button_format_v2 = 2131820921;
    public static final int ksad_photo_hot_scroll_more_hot_label = 2131820922;
    public static final int ksad_reward_default_tip = 2131820923;
    public static final int ksad_reward_success_tip = 2131820924;
    public static final int ksad_slide_left_tips = 2131820925;
    public static final int ksad_slide_up_tips = 2131820926;
    public static final int ksad_text_placeholder = 2131820927;
    public static final int ksad_trend_is_no_valid = 2131820928;
    public static final int ksad_trend_list_item_photo_count_format = 2131820929;
    public static final int ksad_trend_list_panel_title = 2131820930;
    public static final int ksad_trend_title_info_format = 2131820931;
    public static final int ksad_tube_author_name_label_text = 2131820932;
    public static final int ksad_tube_enter_paly_count = 2131820933;
    public static final int ksad_tube_episode_index = 2131820934;
    public static final int ksad_tube_hot_list_label_string = 2131820935;
    public static final int ksad_tube_more_episode = 2131820936;
    public static final int ksad_tube_update_default = 2131820937;
    public static final int ksad_tube_update_finished_format_text = 2131820938;
    public static final int ksad_tube_update_unfinished_format_text = 2131820939;
    public static final int ksad_video_no_found = 2131820940;
    public static final int ksad_watch_next_video = 2131820941;
    public static final int messenger_send_button_text = 2131820952;
    /**
     * minutes_ago comes after messenger_send_button_text and not beside hours_ago, because the
     * fields follow alphabetical order of name. Its value, 2131820954, keeps the rising sequence
     * that this order produces.
     */
    public static final int minutes_ago = 2131820954;
    /**
     * search_menu_title and status_bar_notification_info_overflow, at 2131821052 and 2131821083,
     * are the last unprefixed names before the tt_ run. Both sit between values used by other
     * groups rather than next to them.
     */
    public static final int search_menu_title = 2131821052;
    public static final int status_bar_notification_info_overflow = 2131821083;
    /**
     * The tt_ and ttdp_ names take 89 consecutive values together, from 2131821114 to 2131821202.
     * The 49 tt_ entries end at 2131821162, and the 40 ttdp_ entries begin at 2131821163 with no
     * break.
     */
    public static final int tt_00_00 = 2131821114;
    public static final int tt_ad = 2131821115;
    public static final int tt_ad_logo_txt = 2131821116;
    public static final int tt_app_name = 2131821117;
    public static final int tt_app_privacy_dialog_title = 2131821118;
    public static final int tt_auto_play_cancel_text = 2131821119;
    public static final int tt_cancel = 2131821120;
    public static final int tt_comment_num = 2131821121;
    public static final int tt_comment_num_backup = 2131821122;
    public static final int tt_comment_score = 2131821123;
    public static final int tt_common_download_app_detail = 2131821124;
    public static final int tt_common_download_app_privacy = 2131821125;
    public static final int tt_common_download_cancel = 2131821126;
    public static final int tt_confirm_download = 2131821127;
    public static final int tt_confirm_download_have_app_name = 2131821128;
    public static final int tt_dislike_header_tv_back = 2131821129;
    public static final int tt_dislike_header_tv_title = 2131821130;
    public static final int tt_full_screen_skip_tx = 2131821131;
    public static final int tt_label_cancel = 2131821132;
    public static final int tt_label_ok = 2131821133;
    public static final int tt_no_network = 2131821134;
    public static final int tt_open_app_detail_developer = 2131821135;
    public static final int tt_open_app_detail_privacy = 2131821136;
    public static final int tt_open_app_detail_privacy_list = 2131821137;
    public static final int tt_open_app_name = 2131821138;
    public static final int tt_open_app_version = 2131821139;
    public static final int tt_open_landing_page_app_name = 2131821140;
    public static final int tt_permission_denied = 2131821141;
    public static final int tt_playable_btn_play = 2131821142;
    public static final int tt_request_permission_descript_external_storage = 2131821143;
    public static final int tt_request_permission_descript_location = 2131821144;
    public static final int tt_request_permission_descript_read_phone_state = 2131821145;
    public static final int tt_reward_feedback = 2131821146;
    public static final int tt_reward_screen_skip_tx = 2131821147;
    public static final int tt_splash_skip_tv_text = 2131821148;
    public static final int tt_tip = 2131821149;
    public static final int tt_unlike = 2131821150;
    public static final int tt_video_bytesize = 2131821151;
    /**
     * tt_video_bytesize_M and tt_video_bytesize_MB differ only by a trailing letter and hold
     * adjacent values, 2131821152 and 2131821153. A mix-up between them passes the compiler and
     * resolves to a different resource.
     */
    public static final int tt_video_bytesize_M = 2131821152;
    public static final int tt_video_bytesize_MB = 2131821153;
    public static final int tt_video_continue_play = 2131821154;
    public static final int tt_video_dial_phone = 2131821155;
    public static final int tt_video_dial_replay = 2131821156;
    public static final int tt_video_download_apk = 2131821157;
    public static final int tt_video_mobile_go_detail = 2131821158;
    public static final int tt_video_retry_des_txt = 2131821159;
    public static final int tt_video_without_wifi_tips = 2131821160;
    public static final int tt_web_title_default = 2131821161;
    public static final int tt_will_play = 2131821162;
    public static final int ttdp_dislike_index_dislike_hint = 2131821163;
    public static final int ttdp_dislike_index_dislike_text = 2131821164;
    public static final int ttdp_dislike_toast = 2131821165;
    public static final int ttdp_news_error_toast_text = 2131821166;
    public static final int ttdp_news_loading_text = 2131821167;
    public static final int ttdp_news_no_network_tip = 2131821168;
    public static final int ttdp_news_no_update_toast_text = 2131821169;
    public static final int ttdp_news_update_toast_text = 2131821170;
    public static final int ttdp_report_fail_tip = 2131821171;
    public static final int ttdp_report_item_select_tip = 2131821172;
    public static final int ttdp_report_no_network_tip = 2131821173;
    public static final int ttdp_report_original_link_tip = 2131821174;
    public static final int ttdp_report_success_tip = 2131821175;
    public static final int ttdp_str_author_page_error = 2131821176;
    public static final int ttdp_str_back = 2131821177;
    public static final int ttdp_str_cancel = 2131821178;
    public static final int ttdp_str_choose = 2131821179;
    public static final int ttdp_str_comment_count = 2131821180;
    /**
     * ttdp_str_comment_count2 is a separate constant, 2131821181, not a variant chosen at run time
     * from ttdp_str_comment_count at 2131821180. Callers name whichever one they need directly.
     */
    public static final int ttdp_str_comment_count2 = 2131821181;
    public static final int ttdp_str_comment_tag1 = 2131821182;
    public static final int ttdp_str_comment_tag2 = 2131821183;
    public static final int ttdp_str_copy_success = 2131821184;
    public static final int ttdp_str_copylink = 2131821185;
    public static final int ttdp_str_draw_comment_error = 2131821186;
    public static final int ttdp_str_draw_guide = 2131821187;
    public static final int ttdp_str_draw_more = 2131821188;
    public static final int ttdp_str_draw_ringtone = 2131821189;
    public static final int ttdp_str_look_more = 2131821190;
    public static final int ttdp_str_no_comment_tip = 2131821191;
    public static final int ttdp_str_no_network_tip = 2131821192;
    public static final int ttdp_str_no_wifi_tip = 2131821193;
    public static final int ttdp_str_report = 2131821194;
    public static final int ttdp_str_retry = 2131821195;
    public static final int ttdp_str_seek_net_tip = 2131821196;
    public static final int ttdp_str_share_tag1 = 2131821197;
    public static final int ttdp_str_video_error = 2131821198;
    public static final int ttdp_str_video_replay = 2131821199;
    public static final int ttdp_video_card_load_text = 2131821200;
    public static final int ttdp_video_card_refresh_text = 2131821201;
    /**
     * The largest value, 2131821202, closes the range: every constant lies between 2131820544 and
     * 2131821202 inclusive, a spread of 658. A new field must take a number not already used
     * above. Reusing one would make two names resolve to the same text with no compile error.
     */
    public static final int ttdp_video_card_text = 2131821202;
}
