package com.norberen.yxl.huawei;

/** Top-level class for resource IDs. The nested classes are named for the R.<DIR>.<ID>
    references from code. */
public final class R {
  private R() {}
  public static final class attr {
    private attr() {}
    public static final int hwid_button_theme = 0x7f010000;
    public static final int hwid_color_policy = 0x7f010001;
    public static final int hwid_corner_radius = 0x7f010002;
    public static final int lebian_color = 0x7f010003;
  }
  public static final class color {
    private color() {}
    public static final int emui_color_gray_1 = 0x7f020000;
    public static final int emui_color_gray_10 = 0x7f020001;
    public static final int emui_color_gray_7 = 0x7f020002;
    public static final int hwid_auth_button_color_black = 0x7f020003;
    public static final int hwid_auth_button_color_blue = 0x7f020004;
    public static final int hwid_auth_button_color_border = 0x7f020005;
    public static final int hwid_auth_button_color_gray = 0x7f020006;
    public static final int hwid_auth_button_color_red = 0x7f020007;
    public static final int hwid_auth_button_color_text_black = 0x7f020008;
    public static final int hwid_auth_button_color_text_white = 0x7f020009;
    public static final int hwid_auth_button_color_white = 0x7f02000a;
    public static final int policy_bg_rrby = 0x7f02000b;
    public static final int policy_btn_cancle_rrby = 0x7f02000c;
    public static final int policy_btn_ok_rrby = 0x7f02000d;
    public static final int policy_content_rrby = 0x7f02000e;
    public static final int policy_text_bg_rrby = 0x7f02000f;
    public static final int policy_text_link_rrby = 0x7f020010;
    public static final int policy_title_rrby = 0x7f020011;
    public static final int show_dialog_big_bg = 0x7f020012;
    public static final int show_dialog_big_bg_line = 0x7f020013;
    public static final int show_dialog_content_bg = 0x7f020014;
    public static final int show_dialog_content_bg_line = 0x7f020015;
    public static final int show_dialog_title_big_bg = 0x7f020016;
    public static final int show_permission_background = 0x7f020017;
    public static final int show_permission_bg = 0x7f020018;
    public static final int show_permission_btn_ok = 0x7f020019;
    public static final int show_permission_dark = 0x7f02001a;
    public static final int show_permission_gray = 0x7f02001b;
    public static final int show_permission_white = 0x7f02001c;
    public static final int show_policy_bg = 0x7f02001d;
    public static final int show_policy_btn_cancel = 0x7f02001e;
    public static final int show_policy_btn_cancel_v2 = 0x7f02001f;
    public static final int show_policy_btn_ok = 0x7f020020;
    public static final int show_policy_btn_ok_v2 = 0x7f020021;
    public static final int show_policy_content_text = 0x7f020022;
    public static final int show_policy_ll_background = 0x7f020023;
    public static final int show_policy_ll_text = 0x7f020024;
    public static final int show_policy_title_text = 0x7f020025;
    public static final int show_policy_user = 0x7f020026;
    public static final int show_tips_btn_cancel = 0x7f020027;
    public static final int upsdk_color_gray_1 = 0x7f020028;
    public static final int upsdk_color_gray_10 = 0x7f020029;
    public static final int upsdk_color_gray_7 = 0x7f02002a;
  }
  public static final class dimen {
    private dimen() {}
    public static final int px_0 = 0x7f030000;
    public static final int px_10 = 0x7f030001;
    public static final int px_100 = 0x7f030002;
    public static final int px_120 = 0x7f030003;
    public static final int px_130 = 0x7f030004;
    public static final int px_15 = 0x7f030005;
    public static final int px_150 = 0x7f030006;
    public static final int px_180 = 0x7f030007;
    public static final int px_19 = 0x7f030008;
    public static final int px_20 = 0x7f030009;
    public static final int px_200 = 0x7f03000a;
    public static final int px_25 = 0x7f03000b;
    public static final int px_3 = 0x7f03000c;
    public static final int px_30 = 0x7f03000d;
    public static final int px_35 = 0x7f03000e;
    public static final int px_40 = 0x7f03000f;
    public static final int px_45 = 0x7f030010;
    public static final int px_5 = 0x7f030011;
    public static final int px_50 = 0x7f030012;
    public static final int px_55 = 0x7f030013;
    public static final int px_60 = 0x7f030014;
    public static final int px_65 = 0x7f030015;
    public static final int px_7 = 0x7f030016;
    public static final int px_70 = 0x7f030017;
    public static final int px_80 = 0x7f030018;
    public static final int px_85 = 0x7f030019;
    public static final int px_90 = 0x7f03001a;
    public static final int px_95 = 0x7f03001b;
    public static final int sp_10 = 0x7f03001c;
    public static final int sp_12 = 0x7f03001d;
    public static final int sp_14 = 0x7f03001e;
    public static final int sp_15 = 0x7f03001f;
    public static final int sp_16 = 0x7f030020;
    public static final int sp_20 = 0x7f030021;
    public static final int sp_23 = 0x7f030022;
    public static final int sp_25 = 0x7f030023;
    public static final int sp_28 = 0x7f030024;
    public static final int sp_30 = 0x7f030025;
    public static final int sp_40 = 0x7f030026;
    public static final int upsdk_margin_l = 0x7f030027;
    public static final int upsdk_margin_m = 0x7f030028;
    public static final int upsdk_margin_xs = 0x7f030029;
    public static final int upsdk_master_body_2 = 0x7f03002a;
    public static final int upsdk_master_subtitle = 0x7f03002b;
  }
  public static final class drawable {
    private drawable() {}
    public static final int c_buoycircle_hide_float_eye_off_gray = 0x7f040000;
    public static final int c_buoycircle_hide_float_top = 0x7f040001;
    public static final int c_buoycircle_hide_guide = 0x7f040002;
    public static final int c_buoycircle_hide_shape = 0x7f040003;
    public static final int c_buoycircle_hide_shape_red = 0x7f040004;
    public static final int c_buoycircle_icon = 0x7f040005;
    public static final int c_buoycircle_icon_normal = 0x7f040006;
    public static final int c_buoycircle_red_dot = 0x7f040007;
    public static final int dialog_policy_big_bg = 0x7f040008;
    public static final int dialog_policy_big_bg_v2 = 0x7f040009;
    public static final int dialog_policy_content_bg = 0x7f04000a;
    public static final int dialog_policy_content_bg_v2 = 0x7f04000b;
    public static final int dialog_policy_title_bg_v2 = 0x7f04000c;
    public static final int dialog_policy_title_bg_v3 = 0x7f04000d;
    public static final int hms_game_achievement_bg_shape = 0x7f04000e;
    public static final int hms_game_achievement_finish = 0x7f04000f;
    public static final int hwid_auth_button_background = 0x7f040010;
    public static final int hwid_auth_button_normal = 0x7f040011;
    public static final int hwid_auth_button_round_black = 0x7f040012;
    public static final int hwid_auth_button_round_normal = 0x7f040013;
    public static final int hwid_auth_button_round_white = 0x7f040014;
    public static final int hwid_auth_button_white = 0x7f040015;
    public static final int lebian_download_cancel = 0x7f040016;
    public static final int lebian_download_pause = 0x7f040017;
    public static final int lebian_download_resume = 0x7f040018;
    public static final int show_permission_bg = 0x7f040019;
    public static final int show_permission_btn_cancel = 0x7f04001a;
    public static final int show_permission_btn_ok = 0x7f04001b;
    public static final int show_permission_close = 0x7f04001c;
    public static final int show_permission_decoration = 0x7f04001d;
    public static final int show_permission_open = 0x7f04001e;
    public static final int show_policy_big_bg = 0x7f04001f;
    public static final int show_policy_btn_cancel = 0x7f040020;
    public static final int show_policy_btn_cancel_v2 = 0x7f040021;
    public static final int show_policy_btn_ok = 0x7f040022;
    public static final int show_policy_btn_ok_v2 = 0x7f040023;
    public static final int show_policy_closed = 0x7f040024;
    public static final int show_policy_closed_v2 = 0x7f040025;
    public static final int show_policy_title_playerxy = 0x7f040026;
    public static final int show_policy_title_ys = 0x7f040027;
    public static final int show_tips_btn_cancel = 0x7f040028;
    public static final int upsdk_cancel_bg = 0x7f040029;
    public static final int upsdk_cancel_normal = 0x7f04002a;
    public static final int upsdk_cancel_pressed_bg = 0x7f04002b;
    public static final int upsdk_third_download_bg = 0x7f04002c;
  }
  public static final class id {
    private id() {}
    public static final int achievement_finish_text = 0x7f050000;
    public static final int achievemnet_notice_view = 0x7f050001;
    public static final int action = 0x7f050002;
    public static final int adapter_show_permission_check = 0x7f050003;
    public static final int adapter_show_permission_name = 0x7f050004;
    public static final int adapter_show_permission_notity = 0x7f050005;
    public static final int allsize_textview = 0x7f050006;
    public static final int appsize_textview = 0x7f050007;
    public static final int button = 0x7f050008;
    public static final int cancel_bg = 0x7f050009;
    public static final int cancel_imageview = 0x7f05000a;
    public static final int content_layout = 0x7f05000b;
    public static final int content_textview = 0x7f05000c;
    public static final int dialog_policy_close = 0x7f05000d;
    public static final int dialog_policy_title = 0x7f05000e;
    public static final int dialog_policy_title_rl = 0x7f05000f;
    public static final int divider = 0x7f050010;
    public static final int download_info_progress = 0x7f050011;
    public static final int enable_service_text = 0x7f050012;
    public static final int game_id_buoy_hide_guide_checklayout = 0x7f050013;
    public static final int game_id_buoy_hide_guide_gif = 0x7f050014;
    public static final int game_id_buoy_hide_guide_remind = 0x7f050015;
    public static final int game_id_buoy_hide_guide_text = 0x7f050016;
    public static final int game_id_buoy_hide_notice_bg = 0x7f050017;
    public static final int game_id_buoy_hide_notice_view = 0x7f050018;
    public static final int half_hide_small_icon = 0x7f050019;
    public static final int hms_message_text = 0x7f05001a;
    public static final int hms_progress_bar = 0x7f05001b;
    public static final int hms_progress_text = 0x7f05001c;
    public static final int hwid_button_theme_full_title = 0x7f05001d;
    public static final int hwid_button_theme_no_title = 0x7f05001e;
    public static final int hwid_color_policy_black = 0x7f05001f;
    public static final int hwid_color_policy_blue = 0x7f050020;
    public static final int hwid_color_policy_gray = 0x7f050021;
    public static final int hwid_color_policy_red = 0x7f050022;
    public static final int hwid_color_policy_white = 0x7f050023;
    public static final int hwid_color_policy_white_with_border = 0x7f050024;
    public static final int hwid_corner_radius_large = 0x7f050025;
    public static final int hwid_corner_radius_medium = 0x7f050026;
    public static final int hwid_corner_radius_small = 0x7f050027;
    public static final int lebian_note_down_stop = 0x7f050028;
    public static final int lebian_note_down_tv = 0x7f050029;
    public static final int lebian_note_down_type = 0x7f05002a;
    public static final int lebian_note_download_pb = 0x7f05002b;
    public static final int lebian_note_image = 0x7f05002c;
    public static final int lebian_note_progress_layout = 0x7f05002d;
    public static final int lebian_note_progress_text = 0x7f05002e;
    public static final int lebian_vm_cata_id_account_row_icon = 0x7f05002f;
    public static final int lebian_vm_cata_id_account_row_text = 0x7f050030;
    public static final int lebian_vm_noti_id_button_0 = 0x7f050031;
    public static final int lebian_vm_noti_id_button_1 = 0x7f050032;
    public static final int lebian_vm_noti_id_button_2 = 0x7f050033;
    public static final int lebian_vm_noti_id_button_3 = 0x7f050034;
    public static final int lebian_vm_noti_id_button_4 = 0x7f050035;
    public static final int lebian_vm_noti_id_button_5 = 0x7f050036;
    public static final int lebian_vm_noti_id_button_6 = 0x7f050037;
    public static final int lebian_vm_noti_id_button_7 = 0x7f050038;
    public static final int lebian_vm_noti_id_button_8 = 0x7f050039;
    public static final int lebian_vm_noti_id_button_9 = 0x7f05003a;
    public static final int lebian_vm_noti_id_button_content_0 = 0x7f05003b;
    public static final int lebian_vm_noti_id_button_content_1 = 0x7f05003c;
    public static final int lebian_vm_noti_id_button_content_2 = 0x7f05003d;
    public static final int lebian_vm_noti_id_button_content_3 = 0x7f05003e;
    public static final int lebian_vm_noti_id_button_content_4 = 0x7f05003f;
    public static final int lebian_vm_noti_id_button_content_5 = 0x7f050040;
    public static final int lebian_vm_noti_id_button_content_6 = 0x7f050041;
    public static final int lebian_vm_noti_id_button_content_7 = 0x7f050042;
    public static final int lebian_vm_noti_id_button_content_8 = 0x7f050043;
    public static final int lebian_vm_noti_id_button_content_9 = 0x7f050044;
    public static final int lebian_vm_noti_id_button_leftpadding_0 = 0x7f050045;
    public static final int lebian_vm_noti_id_button_leftpadding_1 = 0x7f050046;
    public static final int lebian_vm_noti_id_button_leftpadding_2 = 0x7f050047;
    public static final int lebian_vm_noti_id_button_leftpadding_3 = 0x7f050048;
    public static final int lebian_vm_noti_id_button_leftpadding_4 = 0x7f050049;
    public static final int lebian_vm_noti_id_button_leftpadding_5 = 0x7f05004a;
    public static final int lebian_vm_noti_id_button_leftpadding_6 = 0x7f05004b;
    public static final int lebian_vm_noti_id_button_leftpadding_7 = 0x7f05004c;
    public static final int lebian_vm_noti_id_button_leftpadding_8 = 0x7f05004d;
    public static final int lebian_vm_noti_id_button_leftpadding_9 = 0x7f05004e;
    public static final int lebian_vm_noti_id_button_toppading_0 = 0x7f05004f;
    public static final int lebian_vm_noti_id_button_toppading_1 = 0x7f050050;
    public static final int lebian_vm_noti_id_button_toppading_2 = 0x7f050051;
    public static final int lebian_vm_noti_id_button_toppading_3 = 0x7f050052;
    public static final int lebian_vm_noti_id_button_toppading_4 = 0x7f050053;
    public static final int lebian_vm_noti_id_button_toppading_5 = 0x7f050054;
    public static final int lebian_vm_noti_id_button_toppading_6 = 0x7f050055;
    public static final int lebian_vm_noti_id_button_toppading_7 = 0x7f050056;
    public static final int lebian_vm_noti_id_button_toppading_8 = 0x7f050057;
    public static final int lebian_vm_noti_id_button_toppading_9 = 0x7f050058;
    public static final int lebian_vm_noti_id_fullcontent = 0x7f050059;
    public static final int lebian_vm_noti_id_origcontent = 0x7f05005a;
    public static final int login_notice_view = 0x7f05005b;
    public static final int name_layout = 0x7f05005c;
    public static final int name_textview = 0x7f05005d;
    public static final int privacypolicy_ok = 0x7f05005e;
    public static final int privacypolicy_refuse = 0x7f05005f;
    public static final int rl_top_notice = 0x7f050060;
    public static final int scroll_layout = 0x7f050061;
    public static final int show_permission_bottom_notity = 0x7f050062;
    public static final int show_permission_cancel = 0x7f050063;
    public static final int show_permission_check_box = 0x7f050064;
    public static final int show_permission_list = 0x7f050065;
    public static final int show_permission_ok = 0x7f050066;
    public static final int show_permission_title = 0x7f050067;
    public static final int show_policy_bg_rl = 0x7f050068;
    public static final int show_policy_content = 0x7f050069;
    public static final int show_policy_ll = 0x7f05006a;
    public static final int show_policy_ok_ll = 0x7f05006b;
    public static final int show_policy_scroll = 0x7f05006c;
    public static final int show_policy_title_tv = 0x7f05006d;
    public static final int show_policy_tv = 0x7f05006e;
    public static final int show_policy_web = 0x7f05006f;
    public static final int show_tips_cancel = 0x7f050070;
    public static final int show_tips_proceed = 0x7f050071;
    public static final int size_layout = 0x7f050072;
    public static final int small_icon = 0x7f050073;
    public static final int small_window_layout = 0x7f050074;
    public static final int third_app_dl_progress_text = 0x7f050075;
    public static final int third_app_dl_progressbar = 0x7f050076;
    public static final int third_app_warn_text = 0x7f050077;
    public static final int top_notice_bg = 0x7f050078;
    public static final int top_notice_text = 0x7f050079;
    public static final int unitySurfaceView = 0x7f05007a;
    public static final int version_layout = 0x7f05007b;
    public static final int version_textview = 0x7f05007c;
  }
  public static final class layout {
    private layout() {}
    public static final int activity_add_permission = 0x7f060000;
    public static final int activity_endisable_service = 0x7f060001;
    public static final int activity_show_permission = 0x7f060002;
    public static final int activity_show_policy = 0x7f060003;
    public static final int activity_show_policy_v2 = 0x7f060004;
    public static final int adapter_show_permission_list = 0x7f060005;
    public static final int c_buoycircle_hide_guide_dialog = 0x7f060006;
    public static final int c_buoycircle_hide_notice = 0x7f060007;
    public static final int c_buoycircle_window_small = 0x7f060008;
    public static final int dialog_show_policy_tips = 0x7f060009;
    public static final int dialog_show_policy_tips_v2 = 0x7f06000a;
    public static final int dialog_show_privacypolicy = 0x7f06000b;
    public static final int dialog_show_privacypolicy_v2 = 0x7f06000c;
    public static final int hms_download_progress = 0x7f06000d;
    public static final int hms_game_achievement_finish = 0x7f06000e;
    public static final int hms_game_top_async_login = 0x7f06000f;
    public static final int lebian_dl_notification = 0x7f060010;
    public static final int lebian_vm_cata_choose_account_row = 0x7f060011;
    public static final int lebian_vm_cata_choose_account_type = 0x7f060012;
    public static final int lebian_vm_noti_layout_contentview = 0x7f060013;
    public static final int upsdk_app_dl_progress_dialog = 0x7f060014;
    public static final int upsdk_ota_update_view = 0x7f060015;
  }
  public static final class mipmap {
    private mipmap() {}
    public static final int app_icon = 0x7f070000;
    public static final int app_icon_round = 0x7f070001;
  }
  public static final class raw {
    private raw() {}
    public static final int keep = 0x7f080000;
    public static final int lebian_keep = 0x7f080001;
    public static final int lebian_releaseid = 0x7f080002;
  }
  public static final class string {
    private string() {}
    public static final int app_name = 0x7f090000;
    public static final int c_buoycircle_auto_hide_notice = 0x7f090004;
    public static final int c_buoycircle_cancel = 0x7f090005;
    public static final int c_buoycircle_confirm = 0x7f090008;
    public static final int c_buoycircle_floatwindow_click_fail_toast = 0x7f09000d;
    public static final int c_buoycircle_hide_guide_btn_cancel = 0x7f09000e;
    public static final int c_buoycircle_hide_guide_btn_confirm = 0x7f09000f;
    public static final int c_buoycircle_hide_guide_content_nosensor = 0x7f090010;
    public static final int c_buoycircle_hide_guide_content_sensor = 0x7f090011;
    public static final int c_buoycircle_hide_guide_noremind = 0x7f090012;
    public static final int c_buoycircle_hide_guide_title = 0x7f090013;
    public static final int c_buoycircle_install = 0x7f090014;
    public static final int game_view_content_description = 0x7f090018;
    public static final int hms_abort = 0x7f090019;
    public static final int hms_abort_message = 0x7f09001a;
    public static final int hms_bindfaildlg_message = 0x7f09001b;
    public static final int hms_bindfaildlg_title = 0x7f09001c;
    public static final int hms_cancel = 0x7f09001d;
    public static final int hms_check_failure = 0x7f09001e;
    public static final int hms_checking = 0x7f09001f;
    public static final int hms_confirm = 0x7f090020;
    public static final int hms_download_failure = 0x7f090021;
    public static final int hms_download_no_space = 0x7f090022;
    public static final int hms_download_retry = 0x7f090023;
    public static final int hms_downloading_loading = 0x7f090024;
    public static final int hms_game_achievement_finish_notice = 0x7f090025;
    public static final int hms_game_check_update_failed_content = 0x7f090026;
    public static final int hms_game_check_update_success_content = 0x7f090027;
    public static final int hms_game_login_notice = 0x7f090028;
    public static final int hms_install = 0x7f090029;
    public static final int hms_install_message = 0x7f09002a;
    public static final int hms_is_spoof = 0x7f09002b;
    public static final int hms_retry = 0x7f09002c;
    public static final int hms_spoof_hints = 0x7f09002d;
    public static final int hms_update = 0x7f09002e;
    public static final int hms_update_continue = 0x7f09002f;
    public static final int hms_update_message = 0x7f090030;
    public static final int hms_update_message_new = 0x7f090031;
    public static final int hms_update_nettype = 0x7f090032;
    public static final int hms_update_title = 0x7f090033;
    public static final int hwid_huawei_login_button_text = 0x7f090034;
    public static final int identifier_hiad_str_2 = 0x7f090035;
    public static final int identifier_hiad_str_3 = 0x7f090036;
    public static final int str_show_policy_title = 0x7f090037;
    public static final int str_show_tips_title = 0x7f090038;
    public static final int todo = 0x7f090039;
    public static final int upsdk_app_download_info_new = 0x7f09003a;
    public static final int upsdk_app_download_installing = 0x7f09003b;
    public static final int upsdk_app_size = 0x7f09003c;
    public static final int upsdk_app_version = 0x7f09003d;
    public static final int upsdk_appstore_install = 0x7f09003e;
    public static final int upsdk_cancel = 0x7f09003f;
    public static final int upsdk_checking_update_prompt = 0x7f090040;
    public static final int upsdk_choice_update = 0x7f090041;
    public static final int upsdk_detail = 0x7f090042;
    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f090043;
    public static final int upsdk_mobile_dld_warn = 0x7f090044;
    public static final int upsdk_no_available_network_prompt_toast = 0x7f090045;
    public static final int upsdk_ota_app_name = 0x7f090046;
    public static final int upsdk_ota_cancel = 0x7f090047;
    public static final int upsdk_ota_force_cancel_new = 0x7f090048;
    public static final int upsdk_ota_notify_updatebtn = 0x7f090049;
    public static final int upsdk_ota_title = 0x7f09004a;
    public static final int upsdk_storage_utils = 0x7f09004b;
    public static final int upsdk_store_url = 0x7f09004c;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f09004d;
    public static final int upsdk_third_app_dl_install_failed = 0x7f09004e;
    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f09004f;
    public static final int upsdk_update_check_no_new_version = 0x7f090050;
  }
  public static final class style {
    private style() {}
    public static final int BaseUnityTheme = 0x7f0a0000;
    public static final int Base_Translucent = 0x7f0a0001;
    public static final int DialogActivityTheme = 0x7f0a0002;
    public static final int LebianMainAppTheme = 0x7f0a0003;
    public static final int LebianNextChapterTheme = 0x7f0a0004;
    public static final int LebianNoActionBarFullscreenTheme = 0x7f0a0005;
    public static final int LebianNoActionBarNoAnimation = 0x7f0a0006;
    public static final int LebianPromptTheme = 0x7f0a0007;
    public static final int LebianTranslucentNoActionBarFullscreenTheme = 0x7f0a0008;
    public static final int LebianTranslucentNoActionBarNoAnimationTheme = 0x7f0a0009;
    public static final int LebianTranslucentNoActionBarTheme = 0x7f0a000a;
    public static final int UnityThemeSelector = 0x7f0a000b;
    public static final int UnityThemeSelector_Translucent = 0x7f0a000c;
    public static final int lebian_note_down_tv = 0x7f0a000d;
  }
  public static final class styleable {
    private styleable() {}
    public static final int[] HuaweiIdAuthButton = {
        0x7f010000, 0x7f010001, 0x7f010002
    };
    public static final int HuaweiIdAuthButton_hwid_button_theme = 0;
    public static final int HuaweiIdAuthButton_hwid_color_policy = 1;
    public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;
    public static final int[] lebian_loadingView = {
        0x7f010003
    };
    public static final int lebian_loadingView_lebian_color = 0;
  }
  public static final class xml {
    private xml() {}
    public static final int lebian_network_security_config = 0x7f0c0000;
    public static final int network_security_config = 0x7f0c0001;
  }
}
