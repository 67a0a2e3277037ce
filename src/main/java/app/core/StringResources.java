/*
 * Holds only public static final int constants, with no methods and no other state, and callers
 * read them as StringResources.NAME. The values are all different and rise in declaration order
 * from 2131623936, but not always by one: app_name is 2131624010 and the next constant is
 * 2131624012. Each field is a compile-time constant set by a literal, so javac copies the number
 * into every class that reads it. A changed value therefore reaches those classes only when they
 * are recompiled.
 */
package app.core;

/**
 * Final and all-static, so nothing can subclass it and callers never need an instance; because the
 * values are distinct compile-time constants, any mix of them can be case labels in one switch
 * without a duplicate-label error.
 */
public final class StringResources {
  /**
   * API_HEADER_CHECKER_version (2131623936) and API_HEADER_version (2131623946) share the version
   * ending but are separate numbers, so one cannot be used in place of the other.
   */
  public static final int API_HEADER_CHECKER_version = 2131623936;

  /**
   * The nine API_HEADER_KEY_ constants from here down to API_HEADER_KEY_version take consecutive
   * values, 2131623937 through 2131623945.
   */
  public static final int API_HEADER_KEY_accept_language = 2131623937;

  public static final int API_HEADER_KEY_api_version = 2131623938;

  public static final int API_HEADER_KEY_build = 2131623939;

  public static final int API_HEADER_KEY_device_id = 2131623940;

  public static final int API_HEADER_KEY_model = 2131623941;

  public static final int API_HEADER_KEY_os = 2131623942;

  public static final int API_HEADER_KEY_galberia_app_key = 2131623943;

  public static final int API_HEADER_KEY_user_agent = 2131623944;

  public static final int API_HEADER_KEY_version = 2131623945;

  public static final int API_HEADER_version = 2131623946;

  /**
   * An int like every member, so it cannot be passed where a String parameter is expected; the
   * same holds for every other constant here.
   */
  public static final int API_PARAM_CreateFeedback_checkinOrRedemptionId = 2131623947;

  public static final int API_Version = 2131623948;

  /**
   * The development and production constants are adjacent ints, 2131623949 and 2131623950, and
   * nothing here chooses between them; that choice is left to the code that reads them.
   */
  public static final int BASE_DEVELOPMENT_API = 2131623949;

  public static final int BASE_PRODUCTION_API = 2131623950;

  /**
   * The Debug and Production Backdoor_App_HashKey constants also differ by exactly one, and the
   * reader picks between them.
   */
  public static final int Backdoor_App_HashKey_Debug = 2131623951;

  public static final int Backdoor_App_HashKey_Production = 2131623952;

  /**
   * The Extra_ and INTENT_Extra_ constants hold numbers, so they compile only against int
   * parameters and not against String key parameters.
   */
  public static final int Extra_Reward_ID = 2131623953;

  public static final int Extra_UserReward_Index = 2131623954;

  public static final int Extra_UserReward_List = 2131623955;

  /**
   * The five FILE_ constants are consecutive, 2131623956 through 2131623960.
   */
  public static final int FILE_Card_Metadata = 2131623956;

  public static final int FILE_Locations_list = 2131623957;

  public static final int FILE_Redemptions_create = 2131623958;

  public static final int FILE_User_Checkins = 2131623959;

  public static final int FILE_User_Notifications = 2131623960;

  public static final int INTENT_Extra_RedeemInfo = 2131623961;

  public static final int INTENT_Extra_inEditMode = 2131623962;

  public static final int INTENT_Extra_isFromRedemptionList = 2131623963;

  /**
   * Whatever the name suggests, the value is the next number in the sequence, 2131623964, one
   * above INTENT_Extra_isFromRedemptionList.
   */
  public static final int REDEEM_LIMIT = 2131623964;

  public static final int SHAPE_URL = 2131623965;

  public static final int Tag_Ignore_Typeface = 2131623966;

  public static final int USER_TOKEN_UPDATE = 2131623967;

  /**
   * The abc_ constants run without a gap from 2131623968 to 2131624006, thirty-nine values in a
   * row.
   */
  public static final int abc_action_bar_home_description = 2131623968;

  public static final int abc_action_bar_up_description = 2131623969;

  public static final int abc_action_menu_overflow_description = 2131623970;

  public static final int abc_action_mode_done = 2131623971;

  public static final int abc_activity_chooser_view_see_all = 2131623972;

  public static final int abc_activitychooserview_choose_application = 2131623973;

  public static final int abc_capital_off = 2131623974;

  public static final int abc_capital_on = 2131623975;

  public static final int abc_font_family_body_1_material = 2131623976;

  public static final int abc_font_family_body_2_material = 2131623977;

  public static final int abc_font_family_button_material = 2131623978;

  public static final int abc_font_family_caption_material = 2131623979;

  public static final int abc_font_family_display_1_material = 2131623980;

  public static final int abc_font_family_display_2_material = 2131623981;

  public static final int abc_font_family_display_3_material = 2131623982;

  public static final int abc_font_family_display_4_material = 2131623983;

  public static final int abc_font_family_headline_material = 2131623984;

  public static final int abc_font_family_menu_material = 2131623985;

  public static final int abc_font_family_subhead_material = 2131623986;

  public static final int abc_font_family_title_material = 2131623987;

  public static final int abc_menu_alt_shortcut_label = 2131623988;

  public static final int abc_menu_ctrl_shortcut_label = 2131623989;

  public static final int abc_menu_delete_shortcut_label = 2131623990;

  public static final int abc_menu_enter_shortcut_label = 2131623991;

  public static final int abc_menu_function_shortcut_label = 2131623992;

  public static final int abc_menu_meta_shortcut_label = 2131623993;

  public static final int abc_menu_shift_shortcut_label = 2131623994;

  public static final int abc_menu_space_shortcut_label = 2131623995;

  public static final int abc_menu_sym_shortcut_label = 2131623996;

  public static final int abc_prepend_shortcut_label = 2131623997;

  public static final int abc_search_hint = 2131623998;

  public static final int abc_searchview_description_clear = 2131623999;

  public static final int abc_searchview_description_query = 2131624000;

  public static final int abc_searchview_description_search = 2131624001;

  public static final int abc_searchview_description_submit = 2131624002;

  public static final int abc_searchview_description_voice = 2131624003;

  public static final int abc_shareactionprovider_share_with = 2131624004;

  public static final int abc_shareactionprovider_share_with_application = 2131624005;

  public static final int abc_toolbar_collapse_description = 2131624006;

  public static final int adjustable_description = 2131624007;

  public static final int amazon_uploaded_content_url = 2131624008;

  public static final int amazon_uploaded_url_receiver_action = 2131624009;

  public static final int app_name = 2131624010;

  /**
   * The five bool_ constants are ints, 2131624012 through 2131624016, so Java will not accept one
   * directly as an if or while condition.
   */
  public static final int bool_feedback_request = 2131624012;

  public static final int bool_image_upload = 2131624013;

  public static final int bool_procced_checkin = 2131624014;

  public static final int bool_update_feedback_request = 2131624015;

  public static final int bool_user_image_upload = 2131624016;

  /**
   * The twenty-four catalyst_ constants run from 2131624017 to 2131624040.
   */
  public static final int catalyst_copy_button = 2131624017;

  public static final int catalyst_debugjs = 2131624018;

  public static final int catalyst_debugjs_nuclide = 2131624019;

  public static final int catalyst_debugjs_nuclide_failure = 2131624020;

  public static final int catalyst_debugjs_off = 2131624021;

  public static final int catalyst_dismiss_button = 2131624022;

  public static final int catalyst_element_inspector = 2131624023;

  public static final int catalyst_heap_capture = 2131624024;

  public static final int catalyst_hot_module_replacement = 2131624025;

  public static final int catalyst_hot_module_replacement_off = 2131624026;

  public static final int catalyst_jsload_error = 2131624027;

  public static final int catalyst_live_reload = 2131624028;

  public static final int catalyst_live_reload_off = 2131624029;

  public static final int catalyst_loading_from_url = 2131624030;

  public static final int catalyst_perf_monitor = 2131624031;

  public static final int catalyst_perf_monitor_off = 2131624032;

  public static final int catalyst_poke_sampling_profiler = 2131624033;

  public static final int catalyst_reload_button = 2131624034;

  public static final int catalyst_reloadjs = 2131624035;

  public static final int catalyst_remotedbg_error = 2131624036;

  public static final int catalyst_remotedbg_message = 2131624037;

  public static final int catalyst_report_button = 2131624038;

  public static final int catalyst_settings = 2131624039;

  public static final int catalyst_settings_title = 2131624040;

  /**
   * The eighteen common_google_play_services_ and common_ constants start at 2131624066 and run to
   * 2131624083, after a jump of twenty-six from catalyst_settings_title.
   */
  public static final int common_google_play_services_enable_button = 2131624066;

  public static final int common_google_play_services_enable_text = 2131624067;

  public static final int common_google_play_services_enable_title = 2131624068;

  public static final int common_google_play_services_install_button = 2131624069;

  public static final int common_google_play_services_install_text = 2131624070;

  public static final int common_google_play_services_install_title = 2131624071;

  public static final int common_google_play_services_notification_channel_name = 2131624072;

  public static final int common_google_play_services_notification_ticker = 2131624073;

  public static final int common_google_play_services_unknown_issue = 2131624074;

  public static final int common_google_play_services_unsupported_text = 2131624075;

  public static final int common_google_play_services_update_button = 2131624076;

  public static final int common_google_play_services_update_text = 2131624077;

  public static final int common_google_play_services_update_title = 2131624078;

  public static final int common_google_play_services_updating_text = 2131624079;

  public static final int common_google_play_services_wear_update_text = 2131624080;

  public static final int common_open_on_phone = 2131624081;

  public static final int common_signin_button_text = 2131624082;

  public static final int common_signin_button_text_long = 2131624083;

  /**
   * The dateFormat and date_ constants are ints, not pattern strings, so none can go straight to a
   * String-taking formatter such as SimpleDateFormat; together they run from 2131624084 to
   * 2131624097.
   */
  public static final int dateFormat1 = 2131624084;

  public static final int dateFormat2 = 2131624085;

  public static final int dateFormat3 = 2131624086;

  public static final int dateFormat4 = 2131624087;

  public static final int dateFormat5 = 2131624088;

  public static final int dateFormat6 = 2131624089;

  public static final int dateStringFormat = 2131624090;

  public static final int date_AccountHistoryTimerFormat = 2131624091;

  public static final int date_NewsAndoffersExpiryTimeFormat = 2131624092;

  public static final int date_UserNotificationFormat = 2131624093;

  public static final int date_offersExpiryTimeFormat = 2131624094;

  public static final int date_offersTodayExpiryTimeFormat = 2131624095;

  public static final int date_postRedemptionFormat = 2131624096;

  public static final int date_postRedemptionTimerFormat = 2131624097;

  /**
   * 2131624099 skips 2131624098, so the numbers here and the ones before them are not one unbroken
   * run.
   */
  public static final int device_verification_key = 2131624099;

  /**
   * The three facebook_ constants and the fcm_ one take 2131624137 through 2131624140, after a
   * jump of thirty-eight from device_verification_key.
   */
  public static final int facebook_email_domain = 2131624137;

  public static final int facebook_post_id = 2131624138;

  public static final int facebook_user = 2131624139;

  public static final int fcm_fallback_notification_channel_label = 2131624140;

  public static final int header_description = 2131624150;

  public static final int image_button_description = 2131624151;

  public static final int image_description = 2131624152;

  /**
   * lattitude (2131624153) and longitude (2131624156) are three apart, with link_description and
   * location_id between them, so neither value can be found from the other by adding one.
   */
  public static final int lattitude = 2131624153;

  public static final int link_description = 2131624154;

  public static final int location_id = 2131624155;

  public static final int longitude = 2131624156;

  public static final int map_detail_business_link = 2131624157;

  public static final int media_uri = 2131624158;

  /**
   * The channel id and channel name constants are adjacent, 2131624160 and 2131624161, and they
   * are separate from fcm_fallback_notification_channel_label.
   */
  public static final int notification_channel_id = 2131624160;

  public static final int notification_channel_name = 2131624161;

  public static final int presigned_media_url = 2131624162;

  public static final int galberia_app_name = 2131624164;

  public static final int receipt_amt = 2131624165;

  public static final int receipt_folder = 2131624166;

  public static final int receipt_image_url = 2131624167;

  public static final int receipt_img = 2131624168;

  /**
   * The three redemption_ constants are consecutive, 2131624169 to 2131624171, and distinct, so
   * they can be told apart by value alone.
   */
  public static final int redemption_expired = 2131624169;

  public static final int redemption_processed = 2131624170;

  public static final int redemption_redeemable = 2131624171;

  public static final int s3_checkin_id = 2131624172;

  public static final int search_description = 2131624173;

  public static final int search_menu_title = 2131624174;

  public static final int selectd_location = 2131624175;

  public static final int status_bar_notification_info_overflow = 2131624176;

  /**
   * The nine str_ constants are consecutive, 2131624177 through 2131624185.
   */
  public static final int str_api_failure = 2131624177;

  public static final int str_device_verification_failed = 2131624178;

  public static final int str_extra_location_id = 2131624179;

  public static final int str_extra_serializable_reward = 2131624180;

  public static final int str_invalid_signature = 2131624181;

  public static final int str_play_services_not_avail = 2131624182;

  public static final int str_reward_intent = 2131624183;

  public static final int str_root_detection_key = 2131624184;

  public static final int str_root_failed_event_message = 2131624185;

  /**
   * timeZoneDefault is followed by a jump from 2131624186 to 2131624193.
   */
  public static final int timeZoneDefault = 2131624186;

  /**
   * url_receiver_action (2131624193) and amazon_uploaded_url_receiver_action (2131624009) share an
   * ending but hold different numbers.
   */
  public static final int url_receiver_action = 2131624193;

  public static final int user_feedback_cc_email_id = 2131624194;

  public static final int user_feedback_mail_id = 2131624195;

  public static final int validation_type = 2131624196;

  /**
   * The largest value in the class; a constant added after it keeps the rising order only if its
   * number is higher.
   */
  public static final int warning_airbrake_app_token = 2131624197;
}
