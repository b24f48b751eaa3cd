/*
 * Holds named int identifiers in the nested string class, read by other code as
 * ResourceIds.string.name. Most fields are compile-time constants with inline values. Ten are
 * blank finals that get their values once in the static block. There are no methods, and the only
 * shared state is these unchanging values.
 */
package com.gartetro.keep.domain;

public final class ResourceIds {
  /**
   * Has fields only, no behavior; its lowercase name is part of every reference, as in
   * ResourceIds.string.app_name.
   */
  public static final class string {

    /**
     * k1_name to k5_name and the five download_error fields have no initializer here. So they are
     * not compile-time constants: callers read them at runtime after this class initializes, and
     * they cannot serve as switch case labels.
     */
    public static final int k1_name;

    public static final int k2_name;

    public static final int k3_name;

    public static final int k4_name;

    public static final int k5_name;

    /**
     * The static block assigns these in alphabetical order, and their values follow that order, so
     * md5_check_fail, declared last, gets the lowest, 2131296363.
     */
    public static final int download_error_no_connection;

    public static final int download_error_other_network;

    public static final int download_error_no_space;

    public static final int download_error_no_permission;

    public static final int download_error_md5_check_fail;

    /**
     * Every field with an initializer is a constant variable, so javac copies its number into each
     * class that uses it; a changed value reaches those classes only after they are recompiled.
     */
    public static final int search_menu_title = 2131296292;

    public static final int status_bar_notification_info_overflow = 2131296293;

    /**
     * The abc_ values from here to abc_toolbar_collapse_description run one apart, 2131296256 to
     * 2131296274, in declaration order.
     */
    public static final int abc_action_bar_home_description = 2131296256;

    public static final int abc_action_bar_home_description_format = 2131296257;

    public static final int abc_action_bar_home_subtitle_description_format = 2131296258;

    public static final int abc_action_bar_up_description = 2131296259;

    public static final int abc_action_menu_overflow_description = 2131296260;

    public static final int abc_action_mode_done = 2131296261;

    public static final int abc_activity_chooser_view_see_all = 2131296262;

    public static final int abc_activitychooserview_choose_application = 2131296263;

    public static final int abc_capital_off = 2131296264;

    public static final int abc_capital_on = 2131296265;

    public static final int abc_search_hint = 2131296266;

    public static final int abc_searchview_description_clear = 2131296267;

    public static final int abc_searchview_description_query = 2131296268;

    public static final int abc_searchview_description_search = 2131296269;

    public static final int abc_searchview_description_submit = 2131296270;

    public static final int abc_searchview_description_voice = 2131296271;

    public static final int abc_shareactionprovider_share_with = 2131296272;

    public static final int abc_shareactionprovider_share_with_application = 2131296273;

    public static final int abc_toolbar_collapse_description = 2131296274;

    /**
     * The font family values run 2131296511 to 2131296522, then jump to 2131296527 for
     * appbar_scrolling_view_behavior.
     */
    public static final int abc_font_family_body_1_material = 2131296511;

    public static final int abc_font_family_body_2_material = 2131296512;

    public static final int abc_font_family_button_material = 2131296513;

    public static final int abc_font_family_caption_material = 2131296514;

    public static final int abc_font_family_display_1_material = 2131296515;

    public static final int abc_font_family_display_2_material = 2131296516;

    public static final int abc_font_family_display_3_material = 2131296517;

    public static final int abc_font_family_display_4_material = 2131296518;

    public static final int abc_font_family_headline_material = 2131296519;

    public static final int abc_font_family_menu_material = 2131296520;

    public static final int abc_font_family_subhead_material = 2131296521;

    public static final int abc_font_family_title_material = 2131296522;

    public static final int appbar_scrolling_view_behavior = 2131296527;

    public static final int bottom_sheet_behavior = 2131296529;

    public static final int character_counter_pattern = 2131296532;

    /**
     * Declaration order does not follow value order, e.g. next_todo_format_distance is 2131296463
     * right after 2131296532, so neighbouring fields need not hold neighbouring values.
     */
    public static final int next_todo_format_distance = 2131296463;

    public static final int next_todo_format_duration = 2131296464;

    public static final int app_name = 2131296331;

    public static final int mapbox_filename = 2131296457;

    /**
     * The nine background_tip values cover 2131296332 to 2131296340 out of declaration order, with
     * background_tip_default the lowest.
     */
    public static final int background_tip_oppo_color_os_3_or_more = 2131296337;

    public static final int background_tip_oppo_color_os_under_3 = 2131296338;

    public static final int background_tip_flyme_6_or_more = 2131296333;

    public static final int background_tip_flyme_under_6 = 2131296334;

    public static final int background_tip_smartisan_os = 2131296339;

    public static final int background_tip_huawei_os = 2131296335;

    public static final int background_tip_vivo = 2131296340;

    public static final int background_tip_miui = 2131296336;

    public static final int background_tip_default = 2131296332;

    /**
     * Only six sleep_tip variants exist, so pairing by suffix with background_tip finds none for
     * oppo_color_os_under_3, flyme_6_or_more and smartisan_os.
     */
    public static final int sleep_tip_oppo_color_os_3_or_more = 2131296494;

    public static final int sleep_tip_flyme_under_6 = 2131296491;

    public static final int sleep_tip_huawei_os = 2131296492;

    public static final int sleep_tip_vivo = 2131296495;

    public static final int sleep_tip_miui = 2131296493;

    public static final int sleep_tip_default = 2131296490;

    public static final int think_more = 2131296501;

    public static final int minutes_ago = 2131296460;

    public static final int hours_ago = 2131296382;

    public static final int recently = 2131296474;

    public static final int unavailable_training = 2131296506;

    public static final int minutes = 2131296459;

    public static final int hour = 2131296381;

    public static final int minute = 2131296458;

    public static final int crash_detail = 2131296357;

    public static final int crash_detail_with_message = 2131296358;

    public static final int confirm = 2131296351;

    public static final int cancel = 2131296349;

    public static final int count_of_fans = 2131296353;

    public static final int count_of_following = 2131296355;

    public static final int count_of_featured_timeline = 2131296354;

    /**
     * These six values run 2131296475 to 2131296480, so region_upload_country_0 plus n equals
     * region_upload_country_n for n from 0 to 5; plus 6 gives 2131296481, which is reminder.
     */
    public static final int region_upload_country_0 = 2131296475;

    public static final int region_upload_country_1 = 2131296476;

    public static final int region_upload_country_2 = 2131296477;

    public static final int region_upload_country_3 = 2131296478;

    public static final int region_upload_country_4 = 2131296479;

    public static final int region_upload_country_5 = 2131296480;

    public static final int replay_cannot_start = 2131296482;

    public static final int duration_format = 2131296368;

    public static final int male = 2131296456;

    public static final int female = 2131296372;

    public static final int network_unavailable = 2131296462;

    public static final int http_request_failed = 2131296440;

    /**
     * The codes in the names skip numbers but the values run one apart from 2131296383 to
     * 2131296436, so no offset maps a code to its value. For example, 2131296383 plus (100013
     * minus 100001) is 2131296395, which is http_error_100015, while http_error_100013 is
     * 2131296393.
     */
    public static final int http_error_100001 = 2131296383;

    public static final int http_error_100002 = 2131296384;

    public static final int http_error_100003 = 2131296385;

    public static final int http_error_100004 = 2131296386;

    public static final int http_error_100005 = 2131296387;

    public static final int http_error_100006 = 2131296388;

    public static final int http_error_100007 = 2131296389;

    public static final int http_error_100008 = 2131296390;

    public static final int http_error_100009 = 2131296391;

    public static final int http_error_100010 = 2131296392;

    public static final int http_error_100013 = 2131296393;

    public static final int http_error_100014 = 2131296394;

    public static final int http_error_100015 = 2131296395;

    public static final int http_error_100018 = 2131296396;

    public static final int http_error_100019 = 2131296397;

    public static final int http_error_100023 = 2131296398;

    public static final int http_error_100026 = 2131296399;

    public static final int http_error_100027 = 2131296400;

    public static final int http_error_100040 = 2131296401;

    public static final int http_error_100100 = 2131296402;

    public static final int http_error_100101 = 2131296403;

    public static final int http_error_100102 = 2131296404;

    public static final int http_error_100103 = 2131296405;

    public static final int http_error_200001 = 2131296406;

    public static final int http_error_200002 = 2131296407;

    public static final int http_error_200003 = 2131296408;

    public static final int http_error_200004 = 2131296409;

    public static final int http_error_200005 = 2131296410;

    public static final int http_error_200006 = 2131296411;

    public static final int http_error_210000 = 2131296412;

    public static final int http_error_210001 = 2131296413;

    public static final int http_error_210002 = 2131296414;

    public static final int http_error_210003 = 2131296415;

    public static final int http_error_210004 = 2131296416;

    public static final int http_error_210005 = 2131296417;

    public static final int http_error_210006 = 2131296418;

    public static final int http_error_210007 = 2131296419;

    public static final int http_error_210008 = 2131296420;

    public static final int http_error_210009 = 2131296421;

    public static final int http_error_210010 = 2131296422;

    public static final int http_error_210011 = 2131296423;

    public static final int http_error_210013 = 2131296424;

    public static final int http_error_220001 = 2131296425;

    public static final int http_error_220006 = 2131296426;

    public static final int http_error_220007 = 2131296427;

    public static final int http_error_230000 = 2131296428;

    public static final int http_error_230002 = 2131296429;

    public static final int http_error_230005 = 2131296430;

    public static final int http_error_230006 = 2131296431;

    public static final int http_error_230007 = 2131296432;

    public static final int http_error_230008 = 2131296433;

    public static final int http_error_230009 = 2131296434;

    public static final int http_error_230010 = 2131296435;

    public static final int http_error_666666 = 2131296436;

    public static final int http_error_network = 2131296437;

    public static final int http_error_server_down = 2131296438;

    public static final int http_error_un_know = 2131296439;

    public static final int location_none = 2131296451;

    public static final int location_none_network = 2131296452;

    public static final int current_location = 2131296360;

    public static final int location_current_place = 2131296450;

    public static final int screenshot_failed = 2131296487;

    public static final int browser_chooser = 2131296346;

    public static final int cycling = 2131296361;

    public static final int running = 2131296486;

    public static final int log_create_failed = 2131296455;

    public static final int log_append_failed = 2131296453;

    public static final int log_close_failed = 2131296454;

    public static final int yes = 2131296510;

    public static final int no = 2131296466;

    public static final int date_format_strings = 2131296362;

    public static final int reminder = 2131296481;

    public static final int open_kill_settings_failed_tip = 2131296469;

    public static final int run_open_set_fail = 2131296485;

    public static final int is_tv = 2131296559;

    public static final int sorry_for_unable_to_locate = 2131296496;

    public static final int sorry_for_unable_to_locate_check_network = 2131296497;

    public static final int outdoor_run_auto_stop_tip = 2131296471;

    public static final int outdoor_cycle_auto_stop_tip = 2131296470;

    /**
     * gps_state_0 plus n equals gps_state_n for n from 0 to 4; plus 5 gives 2131296378, which no
     * field here holds.
     */
    public static final int gps_state_0 = 2131296373;

    public static final int gps_state_1 = 2131296374;

    public static final int gps_state_2 = 2131296375;

    public static final int gps_state_3 = 2131296376;

    public static final int gps_state_4 = 2131296377;

    /**
     * body_bmi_desc_0 plus 4 gives 2131296346, which is browser_chooser, so indexing past 3 lands
     * on an unrelated field.
     */
    public static final int body_bmi_desc_0 = 2131296342;

    public static final int body_bmi_desc_1 = 2131296343;

    public static final int body_bmi_desc_2 = 2131296344;

    public static final int body_bmi_desc_3 = 2131296345;

    public static final int query_poi_type = 2131296473;

    public static final int kilometers = 2131296449;

    public static final int whole_marathon = 2131296509;

    public static final int half_marathon = 2131296379;

    public static final int system_info_format = 2131296500;

    static {
      // Java requires each blank final to be assigned exactly once before initialization ends, so
      // a removed or repeated assignment fails to compile; k1_name to k5_name get consecutive
      // values 2131296442 to 2131296446.
      download_error_md5_check_fail = 2131296363;
      download_error_no_connection = 2131296364;
      download_error_no_permission = 2131296365;
      download_error_no_space = 2131296366;
      download_error_other_network = 2131296367;
      k1_name = 2131296442;
      k2_name = 2131296443;
      k3_name = 2131296444;
      k4_name = 2131296445;
      k5_name = 2131296446;
    }
  }
}
