package com.rallarex.connections;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int _xpopup_shadow = 0x7f080007;

    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

    public static final int abc_action_bar_item_background_material = 0x7f080009;

    public static final int abc_btn_borderless_material = 0x7f08000a;

    public static final int abc_btn_check_material = 0x7f08000b;

    public static final int abc_btn_check_material_anim = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

    public static final int abc_btn_colored_material = 0x7f08000f;

    public static final int abc_btn_default_mtrl_shape = 0x7f080010;

    public static final int abc_btn_radio_material = 0x7f080011;

    public static final int abc_btn_radio_material_anim = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

    public static final int abc_cab_background_internal_bg = 0x7f080017;

    public static final int abc_cab_background_top_material = 0x7f080018;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

    public static final int abc_control_background_material = 0x7f08001a;

    public static final int abc_dialog_material_background = 0x7f08001b;

    public static final int abc_edit_text_material = 0x7f08001c;

    public static final int abc_ic_ab_back_material = 0x7f08001d;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

    public static final int abc_ic_clear_material = 0x7f08001f;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

    public static final int abc_ic_go_search_api_material = 0x7f080021;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

    public static final int abc_ic_menu_overflow_material = 0x7f080024;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

    public static final int abc_ic_search_api_material = 0x7f080028;

    public static final int abc_ic_star_black_16dp = 0x7f080029;

    public static final int abc_ic_star_black_36dp = 0x7f08002a;

    public static final int abc_ic_star_black_48dp = 0x7f08002b;

    public static final int abc_ic_star_half_black_16dp = 0x7f08002c;

    public static final int abc_ic_star_half_black_36dp = 0x7f08002d;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002e;

    public static final int abc_ic_voice_search_api_material = 0x7f08002f;

    public static final int abc_item_background_holo_dark = 0x7f080030;

    public static final int abc_item_background_holo_light = 0x7f080031;

    public static final int abc_list_divider_material = 0x7f080032;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080033;

    public static final int abc_list_focused_holo = 0x7f080034;

    public static final int abc_list_longpressed_holo = 0x7f080035;

    public static final int abc_list_pressed_holo_dark = 0x7f080036;

    public static final int abc_list_pressed_holo_light = 0x7f080037;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080038;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080039;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08003b;

    public static final int abc_list_selector_holo_dark = 0x7f08003c;

    public static final int abc_list_selector_holo_light = 0x7f08003d;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003f;

    public static final int abc_ratingbar_indicator_material = 0x7f080040;

    public static final int abc_ratingbar_material = 0x7f080041;

    public static final int abc_ratingbar_small_material = 0x7f080042;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;

    public static final int abc_seekbar_thumb_material = 0x7f080048;

    public static final int abc_seekbar_tick_mark_material = 0x7f080049;

    public static final int abc_seekbar_track_material = 0x7f08004a;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004b;

    public static final int abc_spinner_textfield_background_material = 0x7f08004c;

    public static final int abc_switch_thumb_material = 0x7f08004d;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004e;

    public static final int abc_tab_indicator_material = 0x7f08004f;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080050;

    public static final int abc_text_cursor_material = 0x7f080051;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080052;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080053;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080054;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080055;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080056;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080057;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;

    public static final int abc_textfield_search_material = 0x7f08005c;

    public static final int abc_vector_test = 0x7f08005d;

    public static final int authsdk_bg_loading_dialog = 0x7f08005e;

    public static final int authsdk_checkbox_checked_bg = 0x7f08005f;

    public static final int authsdk_checkbox_uncheck_bg = 0x7f080060;

    public static final int authsdk_dialog_login_btn_bg = 0x7f080061;

    public static final int authsdk_dialog_shape_corner = 0x7f080062;

    public static final int authsdk_load_dot_white = 0x7f080063;

    public static final int authsdk_privacy_btn = 0x7f080064;

    public static final int authsdk_privacy_btn_normal = 0x7f080065;

    public static final int authsdk_privacy_btn_press = 0x7f080066;

    public static final int authsdk_privacyclose_bg = 0x7f080067;

    public static final int authsdk_return_bg = 0x7f080068;

    public static final int authsdk_waiting_icon = 0x7f080069;

    public static final int avd_hide_password = 0x7f08006a;

    public static final int avd_show_password = 0x7f08006b;

    public static final int bg_exchange = 0x7f08006c;

    public static final int bg_invite_code = 0x7f08006d;

    public static final int bg_invite_code_button = 0x7f08006e;

    public static final int bg_invite_main_title = 0x7f08006f;

    public static final int bg_invite_top = 0x7f080070;

    public static final int bg_item_invite_code = 0x7f080071;

    public static final int bg_kcoin_record = 0x7f080072;

    public static final int bg_simulation_main = 0x7f080073;

    public static final int bitmap_welcome_bg = 0x7f080074;

    public static final int brvah_sample_footer_loading = 0x7f080075;

    public static final int brvah_sample_footer_loading_progress = 0x7f080076;

    public static final int btn_checkbox_checked_mtrl = 0x7f080077;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080078;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080079;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007a;

    public static final int btn_radio_off_mtrl = 0x7f08007b;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007c;

    public static final int btn_radio_on_mtrl = 0x7f08007d;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007e;

    public static final int call_in = 0x7f08007f;

    public static final int call_out = 0x7f080080;

    public static final int close_button = 0x7f080081;

    public static final int design_bottom_navigation_item_background = 0x7f080082;

    public static final int design_fab_background = 0x7f080083;

    public static final int design_ic_visibility = 0x7f080084;

    public static final int design_ic_visibility_off = 0x7f080085;

    public static final int design_password_eye = 0x7f080086;

    public static final int design_snackbar_background = 0x7f080087;

    public static final int hang_up = 0x7f080088;

    public static final int huawei_incoming_call_bg = 0x7f080089;

    public static final int ic_about_bg = 0x7f08008a;

    public static final int ic_about_logo = 0x7f08008b;

    public static final int ic_activityshare_chose = 0x7f08008c;

    public static final int ic_add_conpany = 0x7f08008d;

    public static final int ic_add_contact = 0x7f08008e;

    public static final int ic_add_custom_qr_code = 0x7f08008f;

    public static final int ic_add_delete = 0x7f080090;

    public static final int ic_add_export = 0x7f080091;

    public static final int ic_add_group = 0x7f080092;

    public static final int ic_add_label = 0x7f080093;

    public static final int ic_add_message = 0x7f080094;

    public static final int ic_add_prefix = 0x7f080095;

    public static final int ic_add_record = 0x7f080096;

    public static final int ic_add_select = 0x7f080097;

    public static final int ic_add_suffix = 0x7f080098;

    public static final int ic_add_task = 0x7f080099;

    public static final int ic_addtask_date_selected = 0x7f08009a;

    public static final int ic_addtask_date_unselected = 0x7f08009b;

    public static final int ic_answer = 0x7f08009c;

    public static final int ic_app_logo = 0x7f08009d;

    public static final int ic_area_code_search = 0x7f08009e;

    public static final int ic_back_up_delete = 0x7f08009f;

    public static final int ic_backup = 0x7f0800a0;

    public static final int ic_backup_contact = 0x7f0800a1;

    public static final int ic_backup_group = 0x7f0800a2;

    public static final int ic_backup_label = 0x7f0800a3;

    public static final int ic_backup_white = 0x7f0800a4;

    public static final int ic_batch = 0x7f0800a5;

    public static final int ic_batch_prefix_selected = 0x7f0800a6;

    public static final int ic_batch_prefix_unselected = 0x7f0800a7;

    public static final int ic_batch_suffix_selected = 0x7f0800a8;

    public static final int ic_batch_suffix_unselected = 0x7f0800a9;

    public static final int ic_bindwx_logo = 0x7f0800aa;

    public static final int ic_bule_check = 0x7f0800ab;

    public static final int ic_buy_vip_img1 = 0x7f0800ac;

    public static final int ic_buy_vip_img2 = 0x7f0800ad;

    public static final int ic_buy_vip_img3 = 0x7f0800ae;

    public static final int ic_buy_vip_send_bg = 0x7f0800af;

    public static final int ic_buygift_topimg = 0x7f0800b0;

    public static final int ic_buyivp_line_img = 0x7f0800b1;

    public static final int ic_buyvip_topbg = 0x7f0800b2;

    public static final int ic_buyvip_topimg1 = 0x7f0800b3;

    public static final int ic_buyvip_topimg10 = 0x7f0800b4;

    public static final int ic_buyvip_topimg2 = 0x7f0800b5;

    public static final int ic_buyvip_topimg3 = 0x7f0800b6;

    public static final int ic_buyvip_topimg4 = 0x7f0800b7;

    public static final int ic_buyvip_topimg5 = 0x7f0800b8;

    public static final int ic_buyvip_topimg6 = 0x7f0800b9;

    public static final int ic_buyvip_topimg7 = 0x7f0800ba;

    public static final int ic_buyvip_topimg8 = 0x7f0800bb;

    public static final int ic_buyvip_topimg9 = 0x7f0800bc;

    public static final int ic_call_add_contact = 0x7f0800bd;

    public static final int ic_call_delete = 0x7f0800be;

    public static final int ic_card_bg = 0x7f0800bf;

    public static final int ic_card_mine_bg = 0x7f0800c0;

    public static final int ic_cc_copy = 0x7f0800c1;

    public static final int ic_cc_edit = 0x7f0800c2;

    public static final int ic_cc_recode = 0x7f0800c3;

    public static final int ic_cc_share = 0x7f0800c4;

    public static final int ic_cc_times = 0x7f0800c5;

    public static final int ic_cdkey_btn_bg = 0x7f0800c6;

    public static final int ic_cdkey_group_bg = 0x7f0800c7;

    public static final int ic_cdkey_success_back = 0x7f0800c8;

    public static final int ic_cdkey_success_bg = 0x7f0800c9;

    public static final int ic_cdkey_success_bg_top = 0x7f0800ca;

    public static final int ic_cdkey_success_icon = 0x7f0800cb;

    public static final int ic_cdkey_success_share = 0x7f0800cc;

    public static final int ic_cdkey_title = 0x7f0800cd;

    public static final int ic_cdkey_topbg = 0x7f0800ce;

    public static final int ic_cdkey_topimg = 0x7f0800cf;

    public static final int ic_chains = 0x7f0800d0;

    public static final int ic_check = 0x7f0800d1;

    public static final int ic_check_times = 0x7f0800d2;

    public static final int ic_chinanet = 0x7f0800d3;

    public static final int ic_chinanet_gray = 0x7f0800d4;

    public static final int ic_chins_other = 0x7f0800d5;

    public static final int ic_clean_name = 0x7f0800d6;

    public static final int ic_clean_no_name = 0x7f0800d7;

    public static final int ic_clean_no_phone = 0x7f0800d8;

    public static final int ic_clean_phone = 0x7f0800d9;

    public static final int ic_close = 0x7f0800da;

    public static final int ic_common_friend = 0x7f0800db;

    public static final int ic_common_share = 0x7f0800dc;

    public static final int ic_communication_list_group = 0x7f0800dd;

    public static final int ic_communication_list_phone = 0x7f0800de;

    public static final int ic_communication_record = 0x7f0800df;

    public static final int ic_contact_detail = 0x7f0800e0;

    public static final int ic_contact_img_add = 0x7f0800e1;

    public static final int ic_contact_most = 0x7f0800e2;

    public static final int ic_contact_state = 0x7f0800e3;

    public static final int ic_contacts_star_bg = 0x7f0800e4;

    public static final int ic_contactus_erweima = 0x7f0800e5;

    public static final int ic_ct_address = 0x7f0800e6;

    public static final int ic_ct_address_black = 0x7f0800e7;

    public static final int ic_ct_birthday = 0x7f0800e8;

    public static final int ic_ct_birthday_black = 0x7f0800e9;

    public static final int ic_ct_blue_bg = 0x7f0800ea;

    public static final int ic_ct_card = 0x7f0800eb;

    public static final int ic_ct_company = 0x7f0800ec;

    public static final int ic_ct_company_black = 0x7f0800ed;

    public static final int ic_ct_copy = 0x7f0800ee;

    public static final int ic_ct_date = 0x7f0800ef;

    public static final int ic_ct_date_black = 0x7f0800f0;

    public static final int ic_ct_department = 0x7f0800f1;

    public static final int ic_ct_department_black = 0x7f0800f2;

    public static final int ic_ct_desc = 0x7f0800f3;

    public static final int ic_ct_desc_black = 0x7f0800f4;

    public static final int ic_ct_desire = 0x7f0800f5;

    public static final int ic_ct_desire_black = 0x7f0800f6;

    public static final int ic_ct_download = 0x7f0800f7;

    public static final int ic_ct_email = 0x7f0800f8;

    public static final int ic_ct_email_black = 0x7f0800f9;

    public static final int ic_ct_group_black = 0x7f0800fa;

    public static final int ic_ct_image_black = 0x7f0800fb;

    public static final int ic_ct_label = 0x7f0800fc;

    public static final int ic_ct_label_black = 0x7f0800fd;

    public static final int ic_ct_message = 0x7f0800fe;

    public static final int ic_ct_message_black = 0x7f0800ff;

    public static final int ic_ct_name = 0x7f080100;

    public static final int ic_ct_phone = 0x7f080101;

    public static final int ic_ct_phone_black = 0x7f080102;

    public static final int ic_ct_position = 0x7f080103;

    public static final int ic_ct_position_black = 0x7f080104;

    public static final int ic_ct_pyq = 0x7f080105;

    public static final int ic_ct_record = 0x7f080106;

    public static final int ic_ct_remind_times = 0x7f080107;

    public static final int ic_ct_short_message = 0x7f080108;

    public static final int ic_ct_social = 0x7f080109;

    public static final int ic_ct_social_black = 0x7f08010a;

    public static final int ic_ct_sort = 0x7f08010b;

    public static final int ic_ct_task = 0x7f08010c;

    public static final int ic_ct_website = 0x7f08010d;

    public static final int ic_ct_website_black = 0x7f08010e;

    public static final int ic_ct_wx = 0x7f08010f;

    public static final int ic_data = 0x7f080110;

    public static final int ic_default_personal = 0x7f080111;

    public static final int ic_default_photo = 0x7f080112;

    public static final int ic_delete = 0x7f080113;

    public static final int ic_delete_contact = 0x7f080114;

    public static final int ic_delete_img = 0x7f080115;

    public static final int ic_delete_item = 0x7f080116;

    public static final int ic_delete_record = 0x7f080117;

    public static final int ic_delete_screen = 0x7f080118;

    public static final int ic_delete_suffix = 0x7f080119;

    public static final int ic_delte_field = 0x7f08011a;

    public static final int ic_detail_delete = 0x7f08011b;

    public static final int ic_detail_edit = 0x7f08011c;

    public static final int ic_detail_join = 0x7f08011d;

    public static final int ic_detail_share = 0x7f08011e;

    public static final int ic_detail_title = 0x7f08011f;

    public static final int ic_dialog_appupdate_title = 0x7f080120;

    public static final int ic_dialog_appupdate_up = 0x7f080121;

    public static final int ic_dialog_close = 0x7f080122;

    public static final int ic_dialog_joinqywx_bg = 0x7f080123;

    public static final int ic_dialog_joinqywx_bg_nobottom = 0x7f080124;

    public static final int ic_dialog_joinqywx_btn = 0x7f080125;

    public static final int ic_down = 0x7f080126;

    public static final int ic_dt_more_white = 0x7f080127;

    public static final int ic_edit_contact = 0x7f080128;

    public static final int ic_edit_letter_more = 0x7f080129;

    public static final int ic_empty_backup = 0x7f08012a;

    public static final int ic_empty_contact = 0x7f08012b;

    public static final int ic_empty_img = 0x7f08012c;

    public static final int ic_empty_mycdkey = 0x7f08012d;

    public static final int ic_empty_phone_list = 0x7f08012e;

    public static final int ic_empty_statical = 0x7f08012f;

    public static final int ic_empty_view = 0x7f080130;

    public static final int ic_eyes_close = 0x7f080131;

    public static final int ic_eyes_open = 0x7f080132;

    public static final int ic_function_1 = 0x7f080133;

    public static final int ic_function_2 = 0x7f080134;

    public static final int ic_function_3 = 0x7f080135;

    public static final int ic_function_4 = 0x7f080136;

    public static final int ic_function_5 = 0x7f080137;

    public static final int ic_function_6 = 0x7f080138;

    public static final int ic_function_7 = 0x7f080139;

    public static final int ic_function_8 = 0x7f08013a;

    public static final int ic_gift_img = 0x7f08013b;

    public static final int ic_gift_shop = 0x7f08013c;

    public static final int ic_gift_shop_top = 0x7f08013d;

    public static final int ic_hang_up = 0x7f08013e;

    public static final int ic_home_add = 0x7f08013f;

    public static final int ic_home_empty_birthday = 0x7f080140;

    public static final int ic_home_empty_delay = 0x7f080141;

    public static final int ic_home_empty_recommend = 0x7f080142;

    public static final int ic_home_empty_remind = 0x7f080143;

    public static final int ic_home_empty_task = 0x7f080144;

    public static final int ic_home_gift = 0x7f080145;

    public static final int ic_home_item_delay = 0x7f080146;

    public static final int ic_home_item_message = 0x7f080147;

    public static final int ic_home_item_phone = 0x7f080148;

    public static final int ic_home_item_task = 0x7f080149;

    public static final int ic_home_message = 0x7f08014a;

    public static final int ic_home_recommend = 0x7f08014b;

    public static final int ic_homef_location = 0x7f08014c;

    public static final int ic_homef_topbg = 0x7f08014d;

    public static final int ic_hometask_bg_up = 0x7f08014e;

    public static final int ic_hometask_select = 0x7f08014f;

    public static final int ic_hometask_sort = 0x7f080150;

    public static final int ic_huawei_hands_free = 0x7f080151;

    public static final int ic_huawei_incoming_call_add = 0x7f080152;

    public static final int ic_huawei_keyboard = 0x7f080153;

    public static final int ic_huawei_mute = 0x7f080154;

    public static final int ic_huawei_sound_recording = 0x7f080155;

    public static final int ic_huawei_wait = 0x7f080156;

    public static final int ic_incoming_call_contact = 0x7f080157;

    public static final int ic_incoming_call_head = 0x7f080158;

    public static final int ic_incoming_message = 0x7f080159;

    public static final int ic_incoming_remind = 0x7f08015a;

    public static final int ic_instructions = 0x7f08015b;

    public static final int ic_introduce_contact_step_four = 0x7f08015c;

    public static final int ic_introduce_contact_step_one = 0x7f08015d;

    public static final int ic_introduce_contact_step_two = 0x7f08015e;

    public static final int ic_introduce_head = 0x7f08015f;

    public static final int ic_introduce_phone_list_step_four = 0x7f080160;

    public static final int ic_introduce_phone_list_step_one = 0x7f080161;

    public static final int ic_introduce_phone_list_step_three = 0x7f080162;

    public static final int ic_introduce_phone_list_step_two = 0x7f080163;

    public static final int ic_introduce_step = 0x7f080164;

    public static final int ic_invite_empty = 0x7f080165;

    public static final int ic_item_audio = 0x7f080166;

    public static final int ic_item_audio_delete = 0x7f080167;

    public static final int ic_item_audio_null = 0x7f080168;

    public static final int ic_item_audio_pause = 0x7f080169;

    public static final int ic_item_personnel_detail = 0x7f08016a;

    public static final int ic_item_phone_list = 0x7f08016b;

    public static final int ic_item_share = 0x7f08016c;

    public static final int ic_join_friend_img = 0x7f08016d;

    public static final int ic_joinqywx_qrcode = 0x7f08016e;

    public static final int ic_kcoin_bg = 0x7f08016f;

    public static final int ic_kcoin_header = 0x7f080170;

    public static final int ic_kcoin_log_empty = 0x7f080171;

    public static final int ic_key_logo = 0x7f080172;

    public static final int ic_lately_time = 0x7f080173;

    public static final int ic_latest_add = 0x7f080174;

    public static final int ic_launcher_background = 0x7f080175;

    public static final int ic_launcher_foreground = 0x7f080176;

    public static final int ic_left_back = 0x7f080177;

    public static final int ic_left_back_white = 0x7f080178;

    public static final int ic_light_bg = 0x7f080179;

    public static final int ic_list_delete = 0x7f08017a;

    public static final int ic_local_qrcode = 0x7f08017b;

    public static final int ic_location_left = 0x7f08017c;

    public static final int ic_login_agree = 0x7f08017d;

    public static final int ic_login_bg = 0x7f08017e;

    public static final int ic_login_link = 0x7f08017f;

    public static final int ic_login_unagree = 0x7f080180;

    public static final int ic_login_wx = 0x7f080181;

    public static final int ic_main_bottombg = 0x7f080182;

    public static final int ic_main_call = 0x7f080183;

    public static final int ic_main_call_bg_normal = 0x7f080184;

    public static final int ic_main_call_bg_selected = 0x7f080185;

    public static final int ic_main_call_keyboard = 0x7f080186;

    public static final int ic_main_contacts_normal = 0x7f080187;

    public static final int ic_main_contacts_selected = 0x7f080188;

    public static final int ic_main_home_normal = 0x7f080189;

    public static final int ic_main_home_selected = 0x7f08018a;

    public static final int ic_main_mine_normal = 0x7f08018b;

    public static final int ic_main_mine_selected = 0x7f08018c;

    public static final int ic_main_statistical_normal = 0x7f08018d;

    public static final int ic_main_statistical_selected = 0x7f08018e;

    public static final int ic_map_detail_title = 0x7f08018f;

    public static final int ic_map_white_bg = 0x7f080190;

    public static final int ic_memorandum = 0x7f080191;

    public static final int ic_menu_more = 0x7f080192;

    public static final int ic_message_itembg_selected = 0x7f080193;

    public static final int ic_message_itembg_unselected = 0x7f080194;

    public static final int ic_message_selected = 0x7f080195;

    public static final int ic_message_white = 0x7f080196;

    public static final int ic_microphone = 0x7f080197;

    public static final int ic_mine_activity_integral = 0x7f080198;

    public static final int ic_mine_backup = 0x7f080199;

    public static final int ic_mine_batch_company = 0x7f08019a;

    public static final int ic_mine_batch_delete = 0x7f08019b;

    public static final int ic_mine_batch_export = 0x7f08019c;

    public static final int ic_mine_batch_import = 0x7f08019d;

    public static final int ic_mine_batch_prefix = 0x7f08019e;

    public static final int ic_mine_batch_suffix = 0x7f08019f;

    public static final int ic_mine_call = 0x7f0801a0;

    public static final int ic_mine_cancel = 0x7f0801a1;

    public static final int ic_mine_card = 0x7f0801a2;

    public static final int ic_mine_change = 0x7f0801a3;

    public static final int ic_mine_clean = 0x7f0801a4;

    public static final int ic_mine_gobuy_bg = 0x7f0801a5;

    public static final int ic_mine_k_coin = 0x7f0801a6;

    public static final int ic_mine_keyboard = 0x7f0801a7;

    public static final int ic_mine_phone_detail = 0x7f0801a8;

    public static final int ic_mine_poster = 0x7f0801a9;

    public static final int ic_mine_select_belong = 0x7f0801aa;

    public static final int ic_mine_select_phone = 0x7f0801ab;

    public static final int ic_mine_select_sms_mass = 0x7f0801ac;

    public static final int ic_mine_vip = 0x7f0801ad;

    public static final int ic_mine_vip_life = 0x7f0801ae;

    public static final int ic_minef_topbg = 0x7f0801af;

    public static final int ic_mobile = 0x7f0801b0;

    public static final int ic_mobile_gray = 0x7f0801b1;

    public static final int ic_more_contact = 0x7f0801b2;

    public static final int ic_more_detail = 0x7f0801b3;

    public static final int ic_mtrl_checked_circle = 0x7f0801b4;

    public static final int ic_mtrl_chip_checked_black = 0x7f0801b5;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0801b6;

    public static final int ic_mtrl_chip_close_circle = 0x7f0801b7;

    public static final int ic_mygift_item_bg = 0x7f0801b8;

    public static final int ic_next_contact_time = 0x7f0801b9;

    public static final int ic_one_week_delete = 0x7f0801ba;

    public static final int ic_oppo_answer_mute = 0x7f0801bb;

    public static final int ic_oppo_contact = 0x7f0801bc;

    public static final int ic_oppo_hands_free = 0x7f0801bd;

    public static final int ic_oppo_incoming_call_add = 0x7f0801be;

    public static final int ic_oppo_keyboard = 0x7f0801bf;

    public static final int ic_oppo_message = 0x7f0801c0;

    public static final int ic_oppo_mute = 0x7f0801c1;

    public static final int ic_oppo_sim = 0x7f0801c2;

    public static final int ic_oppo_sound_recording = 0x7f0801c3;

    public static final int ic_page_close = 0x7f0801c4;

    public static final int ic_per_off = 0x7f0801c5;

    public static final int ic_per_on = 0x7f0801c6;

    public static final int ic_personnel_detial_name = 0x7f0801c7;

    public static final int ic_pesonnel_edit = 0x7f0801c8;

    public static final int ic_ph_all = 0x7f0801c9;

    public static final int ic_ph_all_white = 0x7f0801ca;

    public static final int ic_ph_bank = 0x7f0801cb;

    public static final int ic_ph_bank_white = 0x7f0801cc;

    public static final int ic_ph_car = 0x7f0801cd;

    public static final int ic_ph_car_white = 0x7f0801ce;

    public static final int ic_ph_food = 0x7f0801cf;

    public static final int ic_ph_food_white = 0x7f0801d0;

    public static final int ic_ph_hotel = 0x7f0801d1;

    public static final int ic_ph_hotel_white = 0x7f0801d2;

    public static final int ic_ph_life = 0x7f0801d3;

    public static final int ic_ph_life_white = 0x7f0801d4;

    public static final int ic_ph_logistics = 0x7f0801d5;

    public static final int ic_ph_logistics_white = 0x7f0801d6;

    public static final int ic_ph_money = 0x7f0801d7;

    public static final int ic_ph_money_white = 0x7f0801d8;

    public static final int ic_ph_public = 0x7f0801d9;

    public static final int ic_ph_public_white = 0x7f0801da;

    public static final int ic_ph_sale = 0x7f0801db;

    public static final int ic_ph_sale_white = 0x7f0801dc;

    public static final int ic_ph_shop = 0x7f0801dd;

    public static final int ic_ph_shop_white = 0x7f0801de;

    public static final int ic_ph_ticket = 0x7f0801df;

    public static final int ic_ph_ticket_white = 0x7f0801e0;

    public static final int ic_ph_tix = 0x7f0801e1;

    public static final int ic_ph_tix_white = 0x7f0801e2;

    public static final int ic_phone_detail = 0x7f0801e3;

    public static final int ic_phone_white = 0x7f0801e4;

    public static final int ic_play_ringtone = 0x7f0801e5;

    public static final int ic_poster_img1 = 0x7f0801e6;

    public static final int ic_poster_img2 = 0x7f0801e7;

    public static final int ic_poster_img3 = 0x7f0801e8;

    public static final int ic_poster_img4 = 0x7f0801e9;

    public static final int ic_poster_img5 = 0x7f0801ea;

    public static final int ic_preview_bg = 0x7f0801eb;

    public static final int ic_qr_code = 0x7f0801ec;

    public static final int ic_qrcode_bg = 0x7f0801ed;

    public static final int ic_qrcode_join_bg = 0x7f0801ee;

    public static final int ic_recode_add = 0x7f0801ef;

    public static final int ic_recode_delete = 0x7f0801f0;

    public static final int ic_recommend_close = 0x7f0801f1;

    public static final int ic_recommend_right = 0x7f0801f2;

    public static final int ic_record = 0x7f0801f3;

    public static final int ic_record_title_bg = 0x7f0801f4;

    public static final int ic_red_tips = 0x7f0801f5;

    public static final int ic_right_arrow = 0x7f0801f6;

    public static final int ic_right_close = 0x7f0801f7;

    public static final int ic_ringtone_check = 0x7f0801f8;

    public static final int ic_select_times = 0x7f0801f9;

    public static final int ic_send = 0x7f0801fa;

    public static final int ic_send_kite = 0x7f0801fb;

    public static final int ic_send_kite_no = 0x7f0801fc;

    public static final int ic_send_phone_list_file = 0x7f0801fd;

    public static final int ic_setting_right = 0x7f0801fe;

    public static final int ic_setting_tips = 0x7f0801ff;

    public static final int ic_share = 0x7f080200;

    public static final int ic_share_all = 0x7f080201;

    public static final int ic_share_applogo = 0x7f080202;

    public static final int ic_share_black = 0x7f080203;

    public static final int ic_share_bottoms = 0x7f080204;

    public static final int ic_share_code_bg = 0x7f080205;

    public static final int ic_share_common = 0x7f080206;

    public static final int ic_share_contact = 0x7f080207;

    public static final int ic_share_fx = 0x7f080208;

    public static final int ic_share_mine = 0x7f080209;

    public static final int ic_share_other = 0x7f08020a;

    public static final int ic_share_person_card = 0x7f08020b;

    public static final int ic_share_titles = 0x7f08020c;

    public static final int ic_share_white = 0x7f08020d;

    public static final int ic_show_more = 0x7f08020e;

    public static final int ic_simulation_call = 0x7f08020f;

    public static final int ic_simulation_selected = 0x7f080210;

    public static final int ic_ss_need_contact = 0x7f080211;

    public static final int ic_ss_new_add = 0x7f080212;

    public static final int ic_ss_overdue = 0x7f080213;

    public static final int ic_ss_yes_contact = 0x7f080214;

    public static final int ic_start_bg = 0x7f080215;

    public static final int ic_static_share = 0x7f080216;

    public static final int ic_synchronization = 0x7f080217;

    public static final int ic_task_call = 0x7f080218;

    public static final int ic_task_empty = 0x7f080219;

    public static final int ic_task_kanban_add = 0x7f08021a;

    public static final int ic_task_kanban_add_bg = 0x7f08021b;

    public static final int ic_task_kanban_choose = 0x7f08021c;

    public static final int ic_top_one = 0x7f08021d;

    public static final int ic_top_three = 0x7f08021e;

    public static final int ic_top_two = 0x7f08021f;

    public static final int ic_unicom = 0x7f080220;

    public static final int ic_unicom_gray = 0x7f080221;

    public static final int ic_upload_delete = 0x7f080222;

    public static final int ic_user_contact = 0x7f080223;

    public static final int ic_vector_group = 0x7f080224;

    public static final int ic_vip_bgs = 0x7f080225;

    public static final int ic_vip_compare_checked = 0x7f080226;

    public static final int ic_vip_compare_unchecked = 0x7f080227;

    public static final int ic_vip_lifelong = 0x7f080228;

    public static final int ic_vivo_add_call = 0x7f080229;

    public static final int ic_vivo_answer = 0x7f08022a;

    public static final int ic_vivo_answer_hang_up = 0x7f08022b;

    public static final int ic_vivo_arrow_up = 0x7f08022c;

    public static final int ic_vivo_contact = 0x7f08022d;

    public static final int ic_vivo_hands_free = 0x7f08022e;

    public static final int ic_vivo_hangup = 0x7f08022f;

    public static final int ic_vivo_incoming_call_bg = 0x7f080230;

    public static final int ic_vivo_keyboard = 0x7f080231;

    public static final int ic_vivo_phone = 0x7f080232;

    public static final int ic_vivo_record = 0x7f080233;

    public static final int ic_wait_contact = 0x7f080234;

    public static final int ic_week_report_item_img1 = 0x7f080235;

    public static final int ic_week_report_item_img2 = 0x7f080236;

    public static final int ic_week_report_item_img3 = 0x7f080237;

    public static final int ic_week_report_item_img4 = 0x7f080238;

    public static final int ic_week_report_item_line = 0x7f080239;

    public static final int ic_week_report_item_share = 0x7f08023a;

    public static final int ic_week_report_share_img1 = 0x7f08023b;

    public static final int ic_week_report_share_img2 = 0x7f08023c;

    public static final int ic_week_report_share_img3 = 0x7f08023d;

    public static final int ic_week_report_share_img4 = 0x7f08023e;

    public static final int ic_welcome_bg = 0x7f08023f;

    public static final int ic_welcome_bottom = 0x7f080240;

    public static final int ic_welcome_center = 0x7f080241;

    public static final int ic_welcome_content_bottom = 0x7f080242;

    public static final int ic_welcome_title_bg = 0x7f080243;

    public static final int ic_welcome_top = 0x7f080244;

    public static final int ic_white_download = 0x7f080245;

    public static final int ic_white_pyq = 0x7f080246;

    public static final int ic_white_wx = 0x7f080247;

    public static final int ic_wx_name = 0x7f080248;

    public static final int ic_xiaomi_add = 0x7f080249;

    public static final int ic_xiaomi_contact = 0x7f08024a;

    public static final int ic_xiaomi_message = 0x7f08024b;

    public static final int ic_xiaomi_mute = 0x7f08024c;

    public static final int ic_xiaomi_note = 0x7f08024d;

    public static final int ic_xiaomi_pause_call = 0x7f08024e;

    public static final int ic_xiaomi_sim = 0x7f08024f;

    public static final int ic_xiaomi_sound_record = 0x7f080250;

    public static final int icon_add = 0x7f080251;

    public static final int icon_add_contacts = 0x7f080252;

    public static final int icon_add_item = 0x7f080253;

    public static final int icon_all_a_bg = 0x7f080254;

    public static final int icon_back_left = 0x7f080255;

    public static final int icon_back_right = 0x7f080256;

    public static final int icon_call_bg = 0x7f080257;

    public static final int icon_check = 0x7f080258;

    public static final int icon_check_color = 0x7f080259;

    public static final int icon_color_fint = 0x7f08025a;

    public static final int icon_contacts_delete = 0x7f08025b;

    public static final int icon_contacts_edit = 0x7f08025c;

    public static final int icon_contacts_group = 0x7f08025d;

    public static final int icon_contacts_title = 0x7f08025e;

    public static final int icon_ct_group = 0x7f08025f;

    public static final int icon_default_head = 0x7f080260;

    public static final int icon_delete_label = 0x7f080261;

    public static final int icon_delete_text = 0x7f080262;

    public static final int icon_dialog_close = 0x7f080263;

    public static final int icon_edit_contacts = 0x7f080264;

    public static final int icon_edit_more = 0x7f080265;

    public static final int icon_expan = 0x7f080266;

    public static final int icon_export_introduce = 0x7f080267;

    public static final int icon_export_introduce_four = 0x7f080268;

    public static final int icon_export_introduce_one = 0x7f080269;

    public static final int icon_export_introduce_three = 0x7f08026a;

    public static final int icon_export_introduce_two = 0x7f08026b;

    public static final int icon_export_success_close = 0x7f08026c;

    public static final int icon_export_success_top = 0x7f08026d;

    public static final int icon_five_year_vip = 0x7f08026e;

    public static final int icon_forever_vip = 0x7f08026f;

    public static final int icon_import_list = 0x7f080270;

    public static final int icon_item_delete = 0x7f080271;

    public static final int icon_kcoin_title_bg = 0x7f080272;

    public static final int icon_menu_add = 0x7f080273;

    public static final int icon_menu_share = 0x7f080274;

    public static final int icon_message = 0x7f080275;

    public static final int icon_month_vip = 0x7f080276;

    public static final int icon_more = 0x7f080277;

    public static final int icon_more_group = 0x7f080278;

    public static final int icon_more_label = 0x7f080279;

    public static final int icon_no_expan = 0x7f08027a;

    public static final int icon_no_select = 0x7f08027b;

    public static final int icon_number = 0x7f08027c;

    public static final int icon_phone = 0x7f08027d;

    public static final int icon_scan = 0x7f08027e;

    public static final int icon_search = 0x7f08027f;

    public static final int icon_select = 0x7f080280;

    public static final int icon_share_contacts = 0x7f080281;

    public static final int icon_share_member = 0x7f080282;

    public static final int icon_three_year_vip = 0x7f080283;

    public static final int icon_year_vip = 0x7f080284;

    public static final int iv_vivo_keep = 0x7f080285;

    public static final int iv_vivo_mute = 0x7f080286;

    public static final int jpush_btn_bg_green_playable = 0x7f080287;

    public static final int jpush_ic_action_cancle = 0x7f080288;

    public static final int jpush_ic_action_close = 0x7f080289;

    public static final int jpush_ic_action_close2 = 0x7f08028a;

    public static final int jpush_ic_richpush_actionbar_back = 0x7f08028b;

    public static final int jpush_ic_richpush_actionbar_divider = 0x7f08028c;

    public static final int jpush_richpush_btn_selector = 0x7f08028d;

    public static final int jpush_richpush_progressbar = 0x7f08028e;

    public static final int layer_pull_progress_bg = 0x7f08028f;

    public static final int marker2 = 0x7f080290;

    public static final int material_ic_calendar_black_24dp = 0x7f080291;

    public static final int material_ic_clear_black_24dp = 0x7f080292;

    public static final int material_ic_edit_black_24dp = 0x7f080293;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080294;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080295;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080296;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080297;

    public static final int mtrl_dialog_background = 0x7f080298;

    public static final int mtrl_dropdown_arrow = 0x7f080299;

    public static final int mtrl_ic_arrow_drop_down = 0x7f08029a;

    public static final int mtrl_ic_arrow_drop_up = 0x7f08029b;

    public static final int mtrl_ic_cancel = 0x7f08029c;

    public static final int mtrl_ic_error = 0x7f08029d;

    public static final int mtrl_popupmenu_background = 0x7f08029e;

    public static final int mtrl_popupmenu_background_dark = 0x7f08029f;

    public static final int mtrl_tabs_default_indicator = 0x7f0802a0;

    public static final int navigation_empty_icon = 0x7f0802a1;

    public static final int notification_action_background = 0x7f0802a2;

    public static final int notification_bg = 0x7f0802a3;

    public static final int notification_bg_low = 0x7f0802a4;

    public static final int notification_bg_low_normal = 0x7f0802a5;

    public static final int notification_bg_low_pressed = 0x7f0802a6;

    public static final int notification_bg_normal = 0x7f0802a7;

    public static final int notification_bg_normal_pressed = 0x7f0802a8;

    public static final int notification_icon_background = 0x7f0802a9;

    public static final int notification_template_icon_bg = 0x7f0802aa;

    public static final int notification_template_icon_low_bg = 0x7f0802ab;

    public static final int notification_tile_bg = 0x7f0802ac;

    public static final int notify_panel_notification_icon_bg = 0x7f0802ad;

    public static final int oppo_incoming_call_bg = 0x7f0802ae;

    public static final int picture_album_bg = 0x7f0802af;

    public static final int picture_anim_progress = 0x7f0802b0;

    public static final int picture_audio_placeholder = 0x7f0802b1;

    public static final int picture_btn_bottom_selector = 0x7f0802b2;

    public static final int picture_btn_left_bottom_selector = 0x7f0802b3;

    public static final int picture_btn_left_false = 0x7f0802b4;

    public static final int picture_btn_left_true = 0x7f0802b5;

    public static final int picture_btn_music_shape = 0x7f0802b6;

    public static final int picture_btn_right_bottom_selector = 0x7f0802b7;

    public static final int picture_btn_right_false = 0x7f0802b8;

    public static final int picture_btn_right_true = 0x7f0802b9;

    public static final int picture_check_green = 0x7f0802ba;

    public static final int picture_checkbox_num_selector = 0x7f0802bb;

    public static final int picture_checkbox_selector = 0x7f0802bc;

    public static final int picture_dialog_custom_bg = 0x7f0802bd;

    public static final int picture_dialog_shadow = 0x7f0802be;

    public static final int picture_gif_tag = 0x7f0802bf;

    public static final int picture_ic_camera = 0x7f0802c0;

    public static final int picture_ic_flash_auto = 0x7f0802c1;

    public static final int picture_ic_flash_off = 0x7f0802c2;

    public static final int picture_ic_flash_on = 0x7f0802c3;

    public static final int picture_icon_arrow_down = 0x7f0802c4;

    public static final int picture_icon_arrow_up = 0x7f0802c5;

    public static final int picture_icon_audio = 0x7f0802c6;

    public static final int picture_icon_audio_bg = 0x7f0802c7;

    public static final int picture_icon_back = 0x7f0802c8;

    public static final int picture_icon_back_arrow = 0x7f0802c9;

    public static final int picture_icon_black_delete = 0x7f0802ca;

    public static final int picture_icon_blue_org_normal = 0x7f0802cb;

    public static final int picture_icon_camera = 0x7f0802cc;

    public static final int picture_icon_check = 0x7f0802cd;

    public static final int picture_icon_checked = 0x7f0802ce;

    public static final int picture_icon_close = 0x7f0802cf;

    public static final int picture_icon_data_error = 0x7f0802d0;

    public static final int picture_icon_def = 0x7f0802d1;

    public static final int picture_icon_def_qq = 0x7f0802d2;

    public static final int picture_icon_delete = 0x7f0802d3;

    public static final int picture_icon_delete_photo = 0x7f0802d4;

    public static final int picture_icon_grey_org_normal = 0x7f0802d5;

    public static final int picture_icon_more = 0x7f0802d6;

    public static final int picture_icon_no_data = 0x7f0802d7;

    public static final int picture_icon_orange_arrow_down = 0x7f0802d8;

    public static final int picture_icon_orange_arrow_up = 0x7f0802d9;

    public static final int picture_icon_org_normal = 0x7f0802da;

    public static final int picture_icon_org_selected = 0x7f0802db;

    public static final int picture_icon_placeholder = 0x7f0802dc;

    public static final int picture_icon_progress = 0x7f0802dd;

    public static final int picture_icon_sel = 0x7f0802de;

    public static final int picture_icon_sel_qq = 0x7f0802df;

    public static final int picture_icon_shadow_bg = 0x7f0802e0;

    public static final int picture_icon_video = 0x7f0802e1;

    public static final int picture_icon_video_play = 0x7f0802e2;

    public static final int picture_icon_warning = 0x7f0802e3;

    public static final int picture_icon_wechat_check = 0x7f0802e4;

    public static final int picture_icon_wechat_down = 0x7f0802e5;

    public static final int picture_icon_wechat_up = 0x7f0802e6;

    public static final int picture_image_placeholder = 0x7f0802e7;

    public static final int picture_item_select_bg = 0x7f0802e8;

    public static final int picture_layer_progress = 0x7f0802e9;

    public static final int picture_num_oval = 0x7f0802ea;

    public static final int picture_num_oval_blue = 0x7f0802eb;

    public static final int picture_num_oval_blue_def = 0x7f0802ec;

    public static final int picture_orange_oval = 0x7f0802ed;

    public static final int picture_original_blue_checkbox = 0x7f0802ee;

    public static final int picture_original_checkbox = 0x7f0802ef;

    public static final int picture_original_wechat_checkbox = 0x7f0802f0;

    public static final int picture_original_wechat_normal = 0x7f0802f1;

    public static final int picture_original_wechat_selected = 0x7f0802f2;

    public static final int picture_preview_gallery_border_bg = 0x7f0802f3;

    public static final int picture_sb_thumb = 0x7f0802f4;

    public static final int picture_seek_bar_thumb_normal = 0x7f0802f5;

    public static final int picture_seek_bar_thumb_pressed = 0x7f0802f6;

    public static final int picture_send_button_bg = 0x7f0802f7;

    public static final int picture_send_button_default_bg = 0x7f0802f8;

    public static final int picture_view_normal = 0x7f0802f9;

    public static final int picture_view_press = 0x7f0802fa;

    public static final int picture_wechat_num_oval_normal = 0x7f0802fb;

    public static final int picture_wechat_num_oval_selected = 0x7f0802fc;

    public static final int picture_wechat_num_selector = 0x7f0802fd;

    public static final int picture_wechat_select_cb = 0x7f0802fe;

    public static final int select_point_view = 0x7f0802ff;

    public static final int select_share_activity_switch_bg = 0x7f080300;

    public static final int selector_addtask_datebg = 0x7f080301;

    public static final int selector_btn_bg = 0x7f080302;

    public static final int selector_check_agree_bg = 0x7f080303;

    public static final int selector_check_area_tab = 0x7f080304;

    public static final int selector_check_expan = 0x7f080305;

    public static final int selector_check_recommend_dialog_title = 0x7f080306;

    public static final int selector_checkbox = 0x7f080307;

    public static final int selector_checkbox_kite = 0x7f080308;

    public static final int selector_checkbox_switch = 0x7f080309;

    public static final int selector_dial_pad_click = 0x7f08030a;

    public static final int selector_eyes_bg = 0x7f08030b;

    public static final int selector_hometask_end_img = 0x7f08030c;

    public static final int selector_listing_rb_bg = 0x7f08030d;

    public static final int selector_main_call_bg = 0x7f08030e;

    public static final int selector_main_contacts_bg = 0x7f08030f;

    public static final int selector_main_home_bg = 0x7f080310;

    public static final int selector_main_mine_bg = 0x7f080311;

    public static final int selector_main_statistical_bg = 0x7f080312;

    public static final int selector_pickerview_btn = 0x7f080313;

    public static final int selector_screen_end_img = 0x7f080314;

    public static final int selector_task_rb_bg = 0x7f080315;

    public static final int selector_vip_item_bg = 0x7f080316;

    public static final int shape_10r_bg = 0x7f080317;

    public static final int shape_12r_bg = 0x7f080318;

    public static final int shape_4r_bg = 0x7f080319;

    public static final int shape_50r_bg = 0x7f08031a;

    public static final int shape_8r_bg = 0x7f08031b;

    public static final int shape_8r_gary = 0x7f08031c;

    public static final int shape_activityposter_selected_bg = 0x7f08031d;

    public static final int shape_bg_1 = 0x7f08031e;

    public static final int shape_bg_2 = 0x7f08031f;

    public static final int shape_bg_3 = 0x7f080320;

    public static final int shape_bg_4 = 0x7f080321;

    public static final int shape_btn_bg = 0x7f080322;

    public static final int shape_cdkey_view_bg = 0x7f080323;

    public static final int shape_char_add = 0x7f080324;

    public static final int shape_char_contact = 0x7f080325;

    public static final int shape_circle = 0x7f080326;

    public static final int shape_circle_1e8e9f = 0x7f080327;

    public static final int shape_del_top_bg = 0x7f080328;

    public static final int shape_dotted_line_horizontal_jointsale = 0x7f080329;

    public static final int shape_header_up_bg = 0x7f08032a;

    public static final int shape_invite_code_input_bg = 0x7f08032b;

    public static final int shape_item_task_call_bg = 0x7f08032c;

    public static final int shape_loading_bg = 0x7f08032d;

    public static final int shape_login_edt_bg = 0x7f08032e;

    public static final int shape_mysetting_call = 0x7f08032f;

    public static final int shape_mysetting_keyboard = 0x7f080330;

    public static final int shape_oval_9943949d = 0x7f080331;

    public static final int shape_oval_black = 0x7f080332;

    public static final int shape_oval_f2 = 0x7f080333;

    public static final int shape_oval_gray = 0x7f080334;

    public static final int shape_oval_gray_f2 = 0x7f080335;

    public static final int shape_oval_green = 0x7f080336;

    public static final int shape_oval_red = 0x7f080337;

    public static final int shape_oval_white = 0x7f080338;

    public static final int shape_oval_white1 = 0x7f080339;

    public static final int shape_oval_white_1 = 0x7f08033a;

    public static final int shape_oval_white_2 = 0x7f08033b;

    public static final int shape_oval_white_5 = 0x7f08033c;

    public static final int shape_oval_white_ff = 0x7f08033d;

    public static final int shape_pull_progress = 0x7f08033e;

    public static final int shape_pull_progress_backgroup = 0x7f08033f;

    public static final int shape_rang_0 = 0x7f080340;

    public static final int shape_rang_10 = 0x7f080341;

    public static final int shape_rang_13 = 0x7f080342;

    public static final int shape_rang_13_030 = 0x7f080343;

    public static final int shape_rang_13_234 = 0x7f080344;

    public static final int shape_rang_13_bottom = 0x7f080345;

    public static final int shape_rang_13_e8f5f8 = 0x7f080346;

    public static final int shape_rang_13_top = 0x7f080347;

    public static final int shape_rang_13_whte = 0x7f080348;

    public static final int shape_rang_15 = 0x7f080349;

    public static final int shape_rang_15_1e8e9f = 0x7f08034a;

    public static final int shape_rang_1e8e9f_60 = 0x7f08034b;

    public static final int shape_rang_2 = 0x7f08034c;

    public static final int shape_rang_2_white = 0x7f08034d;

    public static final int shape_rang_30 = 0x7f08034e;

    public static final int shape_rang_30_blue = 0x7f08034f;

    public static final int shape_rang_30_top = 0x7f080350;

    public static final int shape_rang_4 = 0x7f080351;

    public static final int shape_rang_4_green = 0x7f080352;

    public static final int shape_rang_4_white = 0x7f080353;

    public static final int shape_rang_50 = 0x7f080354;

    public static final int shape_rang_6 = 0x7f080355;

    public static final int shape_rang_60 = 0x7f080356;

    public static final int shape_rang_6_1aa7b9ce = 0x7f080357;

    public static final int shape_rang_6_white = 0x7f080358;

    public static final int shape_rang_8_top = 0x7f080359;

    public static final int shape_rang_top_13_234 = 0x7f08035a;

    public static final int shape_rang_white_60 = 0x7f08035b;

    public static final int shape_range_6_f2f8f9 = 0x7f08035c;

    public static final int shape_range_6_white = 0x7f08035d;

    public static final int shape_range_a9e3e8 = 0x7f08035e;

    public static final int shape_start_export_line = 0x7f08035f;

    public static final int shape_stroke1_60r = 0x7f080360;

    public static final int shape_stroke_100r = 0x7f080361;

    public static final int shape_stroke_15r = 0x7f080362;

    public static final int shape_stroke_50r = 0x7f080363;

    public static final int shape_stroke_50r_red = 0x7f080364;

    public static final int shape_stroke_6r = 0x7f080365;

    public static final int shape_stroke_6r_14 = 0x7f080366;

    public static final int shape_stroke_6r_gary = 0x7f080367;

    public static final int shape_times_6_gray = 0x7f080368;

    public static final int shape_top_12r_bg = 0x7f080369;

    public static final int shape_top_line = 0x7f08036a;

    public static final int shape_view_15 = 0x7f08036b;

    public static final int shape_vip_compare_content_bg = 0x7f08036c;

    public static final int shape_vip_compare_title_bg = 0x7f08036d;

    public static final int shape_vip_item_label_bg = 0x7f08036e;

    public static final int shape_vp_indicator_normal = 0x7f08036f;

    public static final int shape_vp_indicator_selected = 0x7f080370;

    public static final int shape_week_summary_time_bg = 0x7f080371;

    public static final int simulation_huawei_bg = 0x7f080372;

    public static final int simulation_oppo_bg = 0x7f080373;

    public static final int simulation_submit_bg = 0x7f080374;

    public static final int simulation_un_submit_bg = 0x7f080375;

    public static final int simulation_vivo_bg = 0x7f080376;

    public static final int simulation_xiaomi_bg = 0x7f080377;

    public static final int test_custom_background = 0x7f080378;

    public static final int tooltip_frame_dark = 0x7f080379;

    public static final int tooltip_frame_light = 0x7f08037a;

    public static final int ucrop_crop = 0x7f08037b;

    public static final int ucrop_gif_bg = 0x7f08037c;

    public static final int ucrop_ic_angle = 0x7f08037d;

    public static final int ucrop_ic_crop = 0x7f08037e;

    public static final int ucrop_ic_crop_unselected = 0x7f08037f;

    public static final int ucrop_ic_cross = 0x7f080380;

    public static final int ucrop_ic_default_video = 0x7f080381;

    public static final int ucrop_ic_done = 0x7f080382;

    public static final int ucrop_ic_next = 0x7f080383;

    public static final int ucrop_ic_reset = 0x7f080384;

    public static final int ucrop_ic_rotate = 0x7f080385;

    public static final int ucrop_ic_rotate_unselected = 0x7f080386;

    public static final int ucrop_ic_scale = 0x7f080387;

    public static final int ucrop_ic_scale_unselected = 0x7f080388;

    public static final int ucrop_oval_true = 0x7f080389;

    public static final int ucrop_rotate = 0x7f08038a;

    public static final int ucrop_scale = 0x7f08038b;

    public static final int ucrop_shadow_upside = 0x7f08038c;

    public static final int ucrop_vector_ic_crop = 0x7f08038d;

    public static final int ucrop_vector_loader = 0x7f08038e;

    public static final int ucrop_vector_loader_animated = 0x7f08038f;

    public static final int ucrop_wrapper_controls_shape = 0x7f080390;

    public static final int xiaomi_incoming_call_bg = 0x7f080391;

    public static final int zxl_torch_off = 0x7f080392;

    public static final int zxl_torch_on = 0x7f080393;

    public static final int zxl_torch_selector = 0x7f080394;
  }
}
