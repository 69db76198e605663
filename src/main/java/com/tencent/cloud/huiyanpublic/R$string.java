/*
 * Maps each string key name to a fixed int value, held as public static final int constants that
 * callers read directly by field name. The class has no other state and no methods. Names are
 * listed in sorted order, and the values rise with that order. They come in runs of consecutive
 * numbers separated by gaps. Every value is distinct, so a value leads back to exactly one name
 * here.
 */
package com.tencent.cloud.huiyanpublic;

/**
 * Final, with only static members and a private constructor, so it serves purely as a namespace.
 * Each constant is a compile-time constant, so Java copies its number into any class that
 * references it. Changing a value here therefore has no effect on callers already compiled against
 * the old number until they are rebuilt.
 */
public final class R$string {
  /**
   * First run: 27 abc_ constants from 2131820575 through 2131820601, each one more than the one
   * before (2131820601 - 2131820575 = 26, plus the first gives 27).
   */
  public static final int abc_action_bar_home_description = 2131820575;

  public static final int abc_action_bar_up_description = 2131820576;

  public static final int abc_action_menu_overflow_description = 2131820577;

  public static final int abc_action_mode_done = 2131820578;

  /**
   * Sorts ahead of abc_activitychooserview_choose_application because '_' has a lower character
   * code than 'c', so its number is one lower (2131820579 versus 2131820580).
   */
  public static final int abc_activity_chooser_view_see_all = 2131820579;

  public static final int abc_activitychooserview_choose_application = 2131820580;

  public static final int abc_capital_off = 2131820581;

  public static final int abc_capital_on = 2131820582;

  public static final int abc_menu_alt_shortcut_label = 2131820583;

  public static final int abc_menu_ctrl_shortcut_label = 2131820584;

  public static final int abc_menu_delete_shortcut_label = 2131820585;

  public static final int abc_menu_enter_shortcut_label = 2131820586;

  public static final int abc_menu_function_shortcut_label = 2131820587;

  public static final int abc_menu_meta_shortcut_label = 2131820588;

  public static final int abc_menu_shift_shortcut_label = 2131820589;

  public static final int abc_menu_space_shortcut_label = 2131820590;

  public static final int abc_menu_sym_shortcut_label = 2131820591;

  public static final int abc_prepend_shortcut_label = 2131820592;

  public static final int abc_search_hint = 2131820593;

  public static final int abc_searchview_description_clear = 2131820594;

  public static final int abc_searchview_description_query = 2131820595;

  public static final int abc_searchview_description_search = 2131820596;

  public static final int abc_searchview_description_submit = 2131820597;

  public static final int abc_searchview_description_voice = 2131820598;

  public static final int abc_shareactionprovider_share_with = 2131820599;

  public static final int abc_shareactionprovider_share_with_application = 2131820600;

  public static final int abc_toolbar_collapse_description = 2131820601;

  /**
   * The fl_ run starts here after a jump of 331 from 2131820601. It covers 25 consecutive values
   * up to fl_too_many_faces at 2131820956, and the nine fl_act_ names come first.
   */
  public static final int fl_act_blink = 2131820932;

  public static final int fl_act_closer_far = 2131820933;

  public static final int fl_act_far_closer = 2131820934;

  public static final int fl_act_nod_head = 2131820935;

  public static final int fl_act_open_mouth = 2131820936;

  public static final int fl_act_screen_shaking = 2131820937;

  public static final int fl_act_shake_head = 2131820938;

  public static final int fl_act_turn_left = 2131820939;

  public static final int fl_act_turn_right = 2131820940;

  /**
   * Sorting moves fl_close_mouth after every fl_act_ name, so it takes the next number,
   * 2131820941, right after fl_act_turn_right.
   */
  public static final int fl_close_mouth = 2131820941;

  public static final int fl_incomplete_face = 2131820942;

  public static final int fl_no_chin = 2131820943;

  public static final int fl_no_face = 2131820944;

  public static final int fl_no_left_eye = 2131820945;

  public static final int fl_no_left_face = 2131820946;

  public static final int fl_no_mouth = 2131820947;

  public static final int fl_no_nose = 2131820948;

  public static final int fl_no_right_eye = 2131820949;

  public static final int fl_no_right_face = 2131820950;

  public static final int fl_pose_closer = 2131820951;

  public static final int fl_pose_farer = 2131820952;

  public static final int fl_pose_incorrect = 2131820953;

  public static final int fl_pose_keep = 2131820954;

  public static final int fl_pose_open_eye = 2131820955;

  public static final int fl_too_many_faces = 2131820956;

  /**
   * The msg_ run begins 147 above the last fl_ value and holds eight consecutive numbers,
   * 2131821103 through 2131821110.
   */
  public static final int msg_cam_error = 2131821103;

  public static final int msg_inner_error = 2131821104;

  public static final int msg_light_bright = 2131821105;

  public static final int msg_light_dark = 2131821106;

  public static final int msg_light_norm = 2131821107;

  public static final int msg_net_error = 2131821108;

  public static final int msg_param_error = 2131821109;

  public static final int msg_user_cancel = 2131821110;

  /**
   * Three net_ constants, consecutive from 2131821146 and separated by a gap from the msg_ run
   * above.
   */
  public static final int net_fetch_data = 2131821146;

  public static final int net_fetch_failed = 2131821147;

  public static final int net_reporting = 2131821148;

  /**
   * rst_failed and rst_succeed take adjacent numbers, so code that checks for one of the two
   * cannot mistake it for the other.
   */
  public static final int rst_failed = 2131821255;

  public static final int rst_succeed = 2131821256;

  /**
   * search_menu_title and status_bar_notification_info_overflow each stand alone, with gaps of 7,
   * 36 and 10 between them and their neighbors' values.
   */
  public static final int search_menu_title = 2131821263;

  public static final int status_bar_notification_info_overflow = 2131821299;

  /**
   * txt_ sorts just before txy_, so this value, 2131821309, is immediately followed by the first
   * txy_ value, 2131821310.
   */
  public static final int txt_user_cancel_check = 2131821309;

  /**
   * Largest run: 61 txy_ constants, consecutive from 2131821310 through 2131821370.
   */
  public static final int txy_agree_protocol_text = 2131821310;

  public static final int txy_all_protocol = 2131821311;

  public static final int txy_auth_fail = 2131821312;

  public static final int txy_auth_success = 2131821313;

  public static final int txy_bot_out_time = 2131821314;

  public static final int txy_cancel = 2131821315;

  public static final int txy_check_get_frame_error = 2131821316;

  public static final int txy_check_input_token_error = 2131821317;

  public static final int txy_check_youtu_param_error = 2131821318;

  public static final int txy_comma = 2131821319;

  public static final int txy_count_down_txt = 2131821320;

  public static final int txy_dialog_ok = 2131821321;

  public static final int txy_do_not_change_app_in_auth = 2131821322;

  public static final int txy_exit = 2131821323;

  public static final int txy_face_preparing = 2131821324;

  /**
   * A name that extends another sorts after it, so txy_face_preparing (2131821324) comes before
   * txy_face_preparing1 to 3 (2131821325 to 2131821327).
   */
  public static final int txy_face_preparing1 = 2131821325;

  public static final int txy_face_preparing2 = 2131821326;

  public static final int txy_face_preparing3 = 2131821327;

  public static final int txy_get_close_camera_error = 2131821328;

  public static final int txy_get_or_init_camera_error = 2131821329;

  public static final int txy_init_error_faceId_author_fail = 2131821330;

  public static final int txy_inner_error = 2131821331;

  public static final int txy_input_check_error = 2131821332;

  public static final int txy_keep_face_in_detect_frame = 2131821333;

  public static final int txy_light_low = 2131821334;

  public static final int txy_light_strong = 2131821335;

  public static final int txy_local_check_fail = 2131821336;

  public static final int txy_local_check_out_time = 2131821337;

  public static final int txy_network_connect_error = 2131821338;

  public static final int txy_network_json_error = 2131821339;

  public static final int txy_next = 2131821340;

  public static final int txy_no_face_detected = 2131821341;

  public static final int txy_ok = 2131821342;

  public static final int txy_package_size_too_big = 2131821343;

  public static final int txy_permission_info_log = 2131821344;

  public static final int txy_permission_lack_camera = 2131821345;

  public static final int txy_permission_loss_check_error = 2131821346;

  public static final int txy_permission_setting = 2131821347;

  public static final int txy_please_blink = 2131821348;

  public static final int txy_please_come_closer = 2131821349;

  public static final int txy_please_come_far = 2131821350;

  public static final int txy_please_keep_your_posture = 2131821351;

  public static final int txy_prepare_face_auth = 2131821352;

  public static final int txy_prepare_face_auth_permission = 2131821353;

  public static final int txy_prepare_out_time = 2131821354;

  public static final int txy_protocol_details = 2131821355;

  public static final int txy_select_allow_protocol_notice_toast = 2131821356;

  public static final int txy_set_display_orientation_error = 2131821357;

  public static final int txy_show_auth_call_back_nil = 2131821358;

  public static final int txy_show_auth_result_error = 2131821359;

  public static final int txy_show_auth_result_success = 2131821360;

  public static final int txy_show_dialog_notice_title = 2131821361;

  public static final int txy_start_face_auth = 2131821362;

  public static final int txy_turing_auth_lic_error = 2131821363;

  public static final int txy_use_back_camera_with_reflective = 2131821364;

  public static final int txy_users_protocol_content1 = 2131821365;

  public static final int txy_wait_for_result = 2131821366;

  /**
   * Like the preparing entries, the numbered variants follow txy_wait_for_result in consecutive
   * order (2131821367 to 2131821369).
   */
  public static final int txy_wait_for_result1 = 2131821367;

  public static final int txy_wait_for_result2 = 2131821368;

  public static final int txy_wait_for_result3 = 2131821369;

  /**
   * Last and highest value in the class. Any code that treats 2131821370 as an upper bound depends
   * on no later key being added.
   */
  public static final int txy_yt_face_ref_angle_detect_error = 2131821370;

  /**
   * Private, and nothing in the class calls it, so no instance is ever created. All access goes
   * through the static fields.
   */
  private R$string() {}
}
