/*
 * Names the integer string resource ids that the data layer hands to the toast and string lookup
 * helpers. KeepCallback is the reader in this code. It picks the http_error entries by server
 * error code and uses the network, request-failed, server-down and unavailable_training entries
 * for its own failure cases. The shown code only passes these values on and never compares them or
 * computes with them, so their gaps and ordering have no meaning here.
 */
package com.gartetro.keep.data;

/**
 * Serves only as a namespace for the nested group and declares no fields or methods of its own.
 */
public final class ResourceIds {

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * Java copies such constants into every class that reads them, so changing a value here does
     * not reach classes compiled earlier until they are rebuilt.
     */
    public static final class StringIds {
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
        /**
         * The abc_font_family entries carry larger values than the names around them. The list
         * runs by name, not by value, so a constant's position says nothing about how its value
         * compares with its neighbours.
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
        public static final int abc_search_hint = 2131296266;
        public static final int abc_searchview_description_clear = 2131296267;
        public static final int abc_searchview_description_query = 2131296268;
        public static final int abc_searchview_description_search = 2131296269;
        public static final int abc_searchview_description_submit = 2131296270;
        public static final int abc_searchview_description_voice = 2131296271;
        public static final int abc_shareactionprovider_share_with = 2131296272;
        public static final int abc_shareactionprovider_share_with_application = 2131296273;
        public static final int abc_toolbar_collapse_description = 2131296274;
        public static final int app_name = 2131296331;
        public static final int appbar_scrolling_view_behavior = 2131296527;
        public static final int bottom_sheet_behavior = 2131296529;
        public static final int cancel = 2131296349;
        public static final int character_counter_pattern = 2131296532;
        public static final int confirm = 2131296351;
        public static final int count_of_fans = 2131296353;
        public static final int count_of_featured_timeline = 2131296354;
        public static final int count_of_following = 2131296355;
        public static final int cycling = 2131296361;
        public static final int date_format_strings = 2131296362;
        public static final int duration_format = 2131296368;
        public static final int gps_state_0 = 2131296373;
        public static final int gps_state_1 = 2131296374;
        public static final int gps_state_2 = 2131296375;
        public static final int gps_state_3 = 2131296376;
        public static final int gps_state_4 = 2131296377;
        public static final int hour = 2131296381;
        public static final int hours_ago = 2131296382;
        /**
         * KeepCallback.getErrorCodeMessage maps each server error code to the constant whose name
         * ends in the same number. For example, code 100013 selects http_error_100013, so the
         * number in each of these names is a server code, not a resource value.
         */
        public static final int http_error_100001 = 2131296383;
        public static final int http_error_100002 = 2131296384;
        public static final int http_error_100003 = 2131296385;
        public static final int http_error_100004 = 2131296386;
        /**
         * Besides choosing this message, server code 100005 also makes KeepCallback post a
         * ReLoginEvent.
         */
        public static final int http_error_100005 = 2131296387;
        public static final int http_error_100006 = 2131296388;
        public static final int http_error_100007 = 2131296389;
        public static final int http_error_100008 = 2131296390;
        public static final int http_error_100009 = 2131296391;
        /**
         * Server code 100010 also triggers a ReLoginEvent in KeepCallback, like 100005.
         */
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
        /**
         * The same switch selects this entry for server code 666666.
         */
        public static final int http_error_666666 = 2131296436;
        /**
         * KeepCallback.onFailure shows this for any Throwable other than a Gson
         * JsonParseException.
         */
        public static final int http_error_network = 2131296437;
        /**
         * This is the fallback message. It is used when the reply cannot be parsed into a
         * CommonResponse and for any error code the switch does not list, such as 100011 or the
         * re-login code 100038.
         */
        public static final int http_error_server_down = 2131296438;
        public static final int http_error_un_know = 2131296439;
        /**
         * Shown when a Gson JsonParseException reaches KeepCallback.onFailure, after the call's
         * other failure hook has already run.
         */
        public static final int http_request_failed = 2131296440;
        public static final int is_tv = 2131296559;
        public static final int kilometers = 2131296449;
        public static final int log_append_failed = 2131296453;
        public static final int log_close_failed = 2131296454;
        public static final int log_create_failed = 2131296455;
        public static final int minute = 2131296458;
        public static final int minutes = 2131296459;
        public static final int minutes_ago = 2131296460;
        public static final int network_unavailable = 2131296462;
        public static final int recently = 2131296474;
        public static final int reminder = 2131296481;
        public static final int running = 2131296486;
        public static final int search_menu_title = 2131296292;
        public static final int status_bar_notification_info_overflow = 2131296293;
        public static final int think_more = 2131296501;
        /**
         * Chosen for server code 100104, the only switch case whose message does not follow the
         * http_error naming.
         */
        public static final int unavailable_training = 2131296506;
    }

}
