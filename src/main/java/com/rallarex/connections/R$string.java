/*
 * Maps 424 names to distinct int constants, one per field, so other code can refer to an entry by
 * a checked Java name instead of a bare number. The class keeps no state and has no methods. It is
 * a final holder with a private constructor, and every field is a compile-time constant, so the
 * Java compiler copies the value into any class that reads it. Values start at 2131820544 and rise
 * by exactly one per field in the order written, ending at 2131820967, so no two names share a
 * value. Names appear in ascending character-code order.
 */
package com.rallarex.connections;

/**
 * Declared final, so no subclass can add members, and the private constructor below stops
 * instances, so callers only read static fields. Each field is static final with a constant
 * initializer, so it is a constant variable. Reading one does not trigger class initialization,
 * and a reference such as R$string.ok compiles to the literal 2131820813 in the calling class. As
 * a result, editing a value here has no effect on a caller until that caller is compiled again.
 */
public final class R$string {

	/**
	 * Private and empty, so new R$string() does not compile outside this class. There is no
	 * instance state to set up, and nothing in the class calls it.
	 */
	private R$string() {}

	/**
	 * The first field takes the lowest value, 2131820544, and each later field is one greater than
	 * the field before it. Any value therefore equals 2131820544 plus the field's zero-based
	 * position. For example, abc_action_mode_done is at position 3, so 2131820544 + 3 =
	 * 2131820547, which matches its initializer. Keeping this rule when editing by hand is what
	 * keeps every value unique.
	 */
	public static final int abc_action_bar_home_description = 2131820544;

	public static final int abc_action_bar_up_description = 2131820545;

	public static final int abc_action_menu_overflow_description = 2131820546;

	public static final int abc_action_mode_done = 2131820547;

	public static final int abc_activity_chooser_view_see_all = 2131820548;

	/**
	 * abc_activitychooserview_choose_application comes after abc_activity_chooser_view_see_all
	 * because the names first differ right after activity, and '_' (code 95) sorts before 'c'
	 * (code 99). Wherever one name has an underscore and another has a letter at the same place,
	 * the underscore name comes first. This explains several placements further down that look out
	 * of order at first reading.
	 */
	public static final int abc_activitychooserview_choose_application = 2131820549;

	public static final int abc_capital_off = 2131820550;

	public static final int abc_capital_on = 2131820551;

	/**
	 * The shortcut-label names from abc_menu_alt_shortcut_label to abc_menu_sym_shortcut_label
	 * form a run of nine consecutive values, 2131820552 through 2131820560, and
	 * abc_prepend_shortcut_label follows at 2131820561. Nothing ties them together except adjacent
	 * positions, so code must not read any meaning from a value beyond telling one entry from
	 * another.
	 */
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
	 * account_login is the first name after the abc_ group and holds 2131820571. The abc_ fields
	 * fill positions 0 through 26, which is 27 entries, so this field sits at position 27 and
	 * 2131820544 + 27 = 2131820571.
	 */
	public static final int account_login = 2131820571;

	public static final int add_call = 2131820572;

	public static final int add_communication_record = 2131820573;

	public static final int add_phone = 2131820574;

	public static final int add_to_my_contact = 2131820575;

	public static final int add_to_waiting_contact = 2131820576;

	/**
	 * The agc_ names, from this one through the one holding 2131820633, are 57 entries with long
	 * hexadecimal-looking suffixes. They are ordered by suffix as text, with digits before A to F,
	 * and hold consecutive values from 2131820577. Use each name exactly as written: changing any
	 * character breaks every reference to it at compile time.
	 */
	public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131820577;

	public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820578;

	public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820579;

	public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131820580;

	public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820581;

	public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820582;

	public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820583;

	public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820584;

	public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131820585;

	public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820586;

	public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820587;

	public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820588;

	public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820589;

	public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820590;

	public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820591;

	public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820592;

	public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820593;

	public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820594;

	public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820595;

	public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131820596;

	public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820597;

	public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820598;

	public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820599;

	public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820600;

	public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820601;

	public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820602;

	public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820603;

	public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820604;

	public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820605;

	public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820606;

	public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820607;

	public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820608;

	public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820609;

	public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820610;

	public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131820611;

	public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820612;

	public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131820613;

	public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820614;

	public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820615;

	public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131820616;

	public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820617;

	public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820618;

	public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820619;

	public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131820620;

	public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131820621;

	public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820622;

	public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820623;

	public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820624;

	public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820625;

	public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820626;

	public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820627;

	public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131820628;

	public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820629;

	public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131820630;

	public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820631;

	public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820632;

	public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131820633;

	/**
	 * agree_and_clause sorts after every agc_ name because at the third character 'r' comes after
	 * 'c'. It takes 2131820634, one past the last agc_ value, so the run of values has no gap
	 * across the group boundary.
	 */
	public static final int agree_and_clause = 2131820634;

	public static final int agree_buy_vip = 2131820635;

	public static final int androidx_camera_default_config_provider = 2131820636;

	/**
	 * app_name holds 2131820637, so it sits at position 93. Like every field here, it is a plain
	 * int. The compiler cannot stop it from being passed where some unrelated int is expected, and
	 * only the name at the use site shows which entry is meant.
	 */
	public static final int app_name = 2131820637;

	public static final int appbar_scrolling_view_behavior = 2131820638;

	public static final int authsdk_app_name = 2131820639;

	public static final int backup_now = 2131820640;

	/**
	 * backuping and backupping are distinct fields with distinct values, 2131820641 and
	 * 2131820643, with backuping_data between them. A single letter separates the two names, so
	 * using one in place of the other still compiles and quietly reads the other entry. Java
	 * forbids two fields with the same name in one class, so exact duplicates cannot occur.
	 */
	public static final int backuping = 2131820641;

	public static final int backuping_data = 2131820642;

	public static final int backupping = 2131820643;

	public static final int bottom_sheet_behavior = 2131820644;

	public static final int brvah_load_complete = 2131820645;

	public static final int brvah_load_end = 2131820646;

	public static final int brvah_load_failed = 2131820647;

	public static final int brvah_loading = 2131820648;

	public static final int call_bell = 2131820649;

	public static final int call_belong = 2131820650;

	public static final int call_name = 2131820651;

	public static final int call_num = 2131820652;

	public static final int call_phone_num = 2131820653;

	public static final int call_search_contact = 2131820654;

	public static final int call_to = 2131820655;

	public static final int call_v = 2131820656;

	/**
	 * cancel at 2131820657 comes before cancel_call, cancel_contact and cancel_share because a
	 * name that is a prefix of another always sorts first. By the same rule, contact at 2131820668
	 * comes before contact_most, contact_select and contact_state.
	 */
	public static final int cancel = 2131820657;

	public static final int cancel_call = 2131820658;

	public static final int cancel_contact = 2131820659;

	public static final int cancel_share = 2131820660;

	public static final int character_counter_content_description = 2131820661;

	public static final int character_counter_overflowed_content_description = 2131820662;

	public static final int character_counter_pattern = 2131820663;

	public static final int chip_text = 2131820664;

	public static final int clear_text_end_icon_content_description = 2131820665;

	public static final int communication_record = 2131820666;

	public static final int communication_title = 2131820667;

	public static final int contact = 2131820668;

	public static final int contact_most = 2131820669;

	public static final int contact_select = 2131820670;

	public static final int contact_state = 2131820671;

	/**
	 * contacts at 2131820672 comes after contact_state at 2131820671 rather than right after
	 * contact, because '_' (code 95) sorts before 's' (code 115). In the same way, kcoin comes
	 * after k_coin_rule_title. Names that differ only by a plural or a separator need not sit next
	 * to each other.
	 */
	public static final int contacts = 2131820672;

	public static final int count_down = 2131820673;

	public static final int creater = 2131820674;

	public static final int current_k_coin = 2131820675;

	public static final int delete = 2131820676;

	/**
	 * The dial_pad_ names fill 2131820677 through 2131820694, eighteen values, and dialog_add
	 * follows at 2131820695 because dial_ sorts before dialo. Within them, the eight
	 * shortcut_setting names run from 2131820687 to 2131820694, so the subgroup ends exactly where
	 * the whole group ends.
	 */
	public static final int dial_pad_add_existing_contact = 2131820677;

	public static final int dial_pad_add_key = 2131820678;

	public static final int dial_pad_add_new_contact = 2131820679;

	public static final int dial_pad_copy = 2131820680;

	public static final int dial_pad_default_contact_name = 2131820681;

	public static final int dial_pad_paste = 2131820682;

	public static final int dial_pad_query = 2131820683;

	public static final int dial_pad_setting_introduce_one = 2131820684;

	public static final int dial_pad_setting_introduce_two = 2131820685;

	public static final int dial_pad_setting_title = 2131820686;

	public static final int dial_pad_shortcut_setting_add_contact = 2131820687;

	public static final int dial_pad_shortcut_setting_add_key = 2131820688;

	public static final int dial_pad_shortcut_setting_copy_phone = 2131820689;

	public static final int dial_pad_shortcut_setting_fast_call = 2131820690;

	public static final int dial_pad_shortcut_setting_paste_phone = 2131820691;

	public static final int dial_pad_shortcut_setting_phone_query = 2131820692;

	public static final int dial_pad_shortcut_setting_title = 2131820693;

	public static final int dial_pad_shortcut_setting_virtual_call = 2131820694;

	public static final int dialog_add = 2131820695;

	public static final int dialog_exchange_content = 2131820696;

	public static final int dialog_exchange_money_content = 2131820697;

	public static final int dialog_is_add_t_contact = 2131820698;

	public static final int down = 2131820699;

	public static final int edit = 2131820700;

	public static final int empty_communication = 2131820701;

	public static final int enter_phone = 2131820702;

	public static final int enter_pwd = 2131820703;

	public static final int enter_verify = 2131820704;

	public static final int error_icon_content_description = 2131820705;

	public static final int exchanged = 2131820706;

	public static final int exposed_dropdown_menu_content_description = 2131820707;

	public static final int fab_transformation_scrim_behavior = 2131820708;

	public static final int fab_transformation_sheet_behavior = 2131820709;

	public static final int find_pwd = 2131820710;

	public static final int finish_account_info = 2131820711;

	public static final int forget_pwd = 2131820712;

	public static final int hands_free = 2131820713;

	public static final int head_introduce_phone_list = 2131820714;

	public static final int hide_bottom_view_on_scroll_behavior = 2131820715;

	public static final int hms_apk_not_installed_hints = 2131820716;

	public static final int hms_bindfaildlg_message = 2131820717;

	public static final int hms_bindfaildlg_title = 2131820718;

	public static final int hms_confirm = 2131820719;

	public static final int hms_is_spoof = 2131820720;

	public static final int hms_push_channel = 2131820721;

	public static final int hms_push_google = 2131820722;

	public static final int hms_push_vmall = 2131820723;

	public static final int hms_spoof_hints = 2131820724;

	public static final int home = 2131820725;

	public static final int icon_content_description = 2131820726;

	public static final int immediately_check = 2131820727;

	public static final int import_contact = 2131820728;

	public static final int import_list = 2131820729;

	public static final int import_phone_list = 2131820730;

	public static final int import_time = 2131820731;

	public static final int introduce_phone_list_step = 2131820732;

	public static final int introduce_phone_list_step_four = 2131820733;

	public static final int introduce_phone_list_step_one = 2131820734;

	public static final int introduce_phone_list_step_three = 2131820735;

	public static final int introduce_phone_list_step_two = 2131820736;

	public static final int invite_code = 2131820737;

	public static final int invite_code_input_hint = 2131820738;

	public static final int invite_code_note = 2131820739;

	public static final int invite_code_submit = 2131820740;

	public static final int invite_copy = 2131820741;

	public static final int invited = 2131820742;

	public static final int item_view_role_description = 2131820743;

	/**
	 * The four jg_channel_name_p_ names hold 2131820744 to 2131820747 in the order default, high,
	 * low, min. That order is alphabetical, not a ranking, so code that needs an ordering among
	 * these entries must not derive it from their values.
	 */
	public static final int jg_channel_name_p_default = 2131820744;

	public static final int jg_channel_name_p_high = 2131820745;

	public static final int jg_channel_name_p_low = 2131820746;

	public static final int jg_channel_name_p_min = 2131820747;

	public static final int k_coin_rule_title = 2131820748;

	public static final int kcoin = 2131820749;

	public static final int kcoin_and_money = 2131820750;

	public static final int kcoin_log = 2131820751;

	public static final int keep = 2131820752;

	public static final int keyboard = 2131820753;

	public static final int last_call = 2131820754;

	public static final int last_contact = 2131820755;

	public static final int latest_add = 2131820756;

	public static final int latest_contact = 2131820757;

	public static final int login = 2131820758;

	public static final int login_title = 2131820759;

	public static final int logout = 2131820760;

	public static final int mail_list = 2131820761;

	/**
	 * material_slider_range_end at 2131820762 comes before material_slider_range_start at
	 * 2131820763 purely because 'e' sorts before 's'. Value order here says nothing about which
	 * entry is logically first.
	 */
	public static final int material_slider_range_end = 2131820762;

	public static final int material_slider_range_start = 2131820763;

	public static final int me = 2131820764;

	public static final int memorandum = 2131820765;

	public static final int message = 2131820766;

	public static final int mine = 2131820767;

	public static final int mtrl_badge_numberless_content_description = 2131820768;

	public static final int mtrl_chip_close_icon_content_description = 2131820769;

	public static final int mtrl_exceed_max_badge_number_content_description = 2131820770;

	public static final int mtrl_exceed_max_badge_number_suffix = 2131820771;

	/**
	 * The mtrl_picker_ run spans 2131820772 to 2131820802, 31 values. Its range_header names sort
	 * as only_end, only_start, selected, title, unselected. As with the slider pair, a value's
	 * position reflects spelling only, not how the entries relate.
	 */
	public static final int mtrl_picker_a11y_next_month = 2131820772;

	public static final int mtrl_picker_a11y_prev_month = 2131820773;

	public static final int mtrl_picker_announce_current_selection = 2131820774;

	public static final int mtrl_picker_cancel = 2131820775;

	public static final int mtrl_picker_confirm = 2131820776;

	public static final int mtrl_picker_date_header_selected = 2131820777;

	public static final int mtrl_picker_date_header_title = 2131820778;

	public static final int mtrl_picker_date_header_unselected = 2131820779;

	public static final int mtrl_picker_day_of_week_column_header = 2131820780;

	public static final int mtrl_picker_invalid_format = 2131820781;

	public static final int mtrl_picker_invalid_format_example = 2131820782;

	public static final int mtrl_picker_invalid_format_use = 2131820783;

	public static final int mtrl_picker_invalid_range = 2131820784;

	public static final int mtrl_picker_navigate_to_year_description = 2131820785;

	public static final int mtrl_picker_out_of_range = 2131820786;

	public static final int mtrl_picker_range_header_only_end_selected = 2131820787;

	public static final int mtrl_picker_range_header_only_start_selected = 2131820788;

	public static final int mtrl_picker_range_header_selected = 2131820789;

	public static final int mtrl_picker_range_header_title = 2131820790;

	public static final int mtrl_picker_range_header_unselected = 2131820791;

	public static final int mtrl_picker_save = 2131820792;

	public static final int mtrl_picker_text_input_date_hint = 2131820793;

	public static final int mtrl_picker_text_input_date_range_end_hint = 2131820794;

	public static final int mtrl_picker_text_input_date_range_start_hint = 2131820795;

	public static final int mtrl_picker_text_input_day_abbr = 2131820796;

	public static final int mtrl_picker_text_input_month_abbr = 2131820797;

	public static final int mtrl_picker_text_input_year_abbr = 2131820798;

	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820799;

	public static final int mtrl_picker_toggle_to_day_selection = 2131820800;

	public static final int mtrl_picker_toggle_to_text_input_mode = 2131820801;

	public static final int mtrl_picker_toggle_to_year_selection = 2131820802;

	public static final int mute = 2131820803;

	public static final int my_k_coin = 2131820804;

	public static final int name = 2131820805;

	public static final int no_contact_record = 2131820806;

	public static final int no_kcoin_log = 2131820807;

	public static final int no_phone_list = 2131820808;

	public static final int no_record = 2131820809;

	public static final int none = 2131820810;

	public static final int note = 2131820811;

	public static final int notice_select_contact_field = 2131820812;

	/**
	 * ok holds 2131820813, position 269. Because every field is a compile-time constant and all
	 * values are distinct, any of them can serve as a case label in one switch statement without a
	 * duplicate-label error. This holds only while the one-step-per-field rule keeps values
	 * unique.
	 */
	public static final int ok = 2131820813;

	public static final int overdue = 2131820814;

	public static final int password_toggle_content_description = 2131820815;

	public static final int path_password_eye = 2131820816;

	public static final int path_password_eye_mask_strike_through = 2131820817;

	public static final int path_password_eye_mask_visible = 2131820818;

	public static final int path_password_strike_through = 2131820819;

	public static final int pause_call = 2131820820;

	public static final int phone = 2131820821;

	public static final int phone_code = 2131820822;

	public static final int phone_list = 2131820823;

	public static final int pickerview_cancel = 2131820824;

	public static final int pickerview_day = 2131820825;

	public static final int pickerview_hours = 2131820826;

	public static final int pickerview_minutes = 2131820827;

	public static final int pickerview_month = 2131820828;

	public static final int pickerview_seconds = 2131820829;

	public static final int pickerview_submit = 2131820830;

	public static final int pickerview_year = 2131820831;

	public static final int pics_title = 2131820832;

	/**
	 * The picture_ names run from 2131820833 to 2131820893, 61 values, the largest prefixed run
	 * here at about 14 percent of the 424 fields. A group's span follows from its count alone:
	 * picture_warning equals 2131820833 + 60.
	 */
	public static final int picture_all_audio = 2131820833;

	public static final int picture_audio = 2131820834;

	public static final int picture_audio_empty = 2131820835;

	public static final int picture_audio_error = 2131820836;

	public static final int picture_camera = 2131820837;

	public static final int picture_camera_roll = 2131820838;

	public static final int picture_camera_roll_num = 2131820839;

	public static final int picture_cancel = 2131820840;

	public static final int picture_choose_limit_seconds = 2131820841;

	public static final int picture_choose_max_seconds = 2131820842;

	public static final int picture_choose_min_seconds = 2131820843;

	public static final int picture_completed = 2131820844;

	public static final int picture_confirm = 2131820845;

	public static final int picture_data_exception = 2131820846;

	public static final int picture_data_null = 2131820847;

	public static final int picture_done = 2131820848;

	public static final int picture_done_front_num = 2131820849;

	public static final int picture_empty = 2131820850;

	public static final int picture_empty_audio_title = 2131820851;

	public static final int picture_empty_title = 2131820852;

	public static final int picture_error = 2131820853;

	public static final int picture_gif_tag = 2131820854;

	public static final int picture_go_setting = 2131820855;

	public static final int picture_jurisdiction = 2131820856;

	public static final int picture_know = 2131820857;

	public static final int picture_long_chart = 2131820858;

	public static final int picture_message_audio_max_num = 2131820859;

	public static final int picture_message_max_num = 2131820860;

	public static final int picture_message_video_max_num = 2131820861;

	public static final int picture_min_img_num = 2131820862;

	public static final int picture_min_video_num = 2131820863;

	public static final int picture_not_crop_data = 2131820864;

	public static final int picture_original_image = 2131820865;

	public static final int picture_pause_audio = 2131820866;

	public static final int picture_photo_camera = 2131820867;

	public static final int picture_photo_pictures = 2131820868;

	public static final int picture_photo_recording = 2131820869;

	public static final int picture_photograph = 2131820870;

	public static final int picture_play_audio = 2131820871;

	public static final int picture_please = 2131820872;

	public static final int picture_please_select = 2131820873;

	public static final int picture_preview = 2131820874;

	public static final int picture_preview_image_num = 2131820875;

	public static final int picture_preview_num = 2131820876;

	public static final int picture_prompt = 2131820877;

	public static final int picture_prompt_content = 2131820878;

	public static final int picture_quit_audio = 2131820879;

	public static final int picture_record_video = 2131820880;

	public static final int picture_recording_time_is_short = 2131820881;

	public static final int picture_rule = 2131820882;

	public static final int picture_save_error = 2131820883;

	public static final int picture_save_success = 2131820884;

	public static final int picture_select = 2131820885;

	public static final int picture_send = 2131820886;

	public static final int picture_send_num = 2131820887;

	public static final int picture_stop_audio = 2131820888;

	public static final int picture_take_picture = 2131820889;

	public static final int picture_tape = 2131820890;

	public static final int picture_video_error = 2131820891;

	public static final int picture_video_toast = 2131820892;

	public static final int picture_warning = 2131820893;

	public static final int please_select = 2131820894;

	public static final int push_cat_body = 2131820895;

	public static final int push_cat_head = 2131820896;

	public static final int pwd = 2131820897;

	public static final int qr_code_show = 2131820898;

	public static final int quit_share = 2131820899;

	public static final int recommend_contact_by_area = 2131820900;

	public static final int recommend_contact_no_location = 2131820901;

	public static final int recover_data = 2131820902;

	public static final int register_send_present = 2131820903;

	public static final int remind = 2131820904;

	public static final int resend_verify = 2131820905;

	public static final int resend_verify_suffix = 2131820906;

	public static final int ringtone = 2131820907;

	public static final int same_city = 2131820908;

	public static final int scan = 2131820909;

	public static final int search_menu_title = 2131820910;

	public static final int select_contact = 2131820911;

	public static final int select_country = 2131820912;

	public static final int select_export_format = 2131820913;

	public static final int select_export_info = 2131820914;

	public static final int send_phone_num = 2131820915;

	public static final int send_verify_code = 2131820916;

	public static final int send_xlsx_to_wechat = 2131820917;

	public static final int set_new_pwd = 2131820918;

	public static final int setting_contact_count = 2131820919;

	public static final int shake = 2131820920;

	public static final int share_member = 2131820921;

	public static final int shared = 2131820922;

	public static final int simulation_bg = 2131820923;

	public static final int sound_recording = 2131820924;

	/**
	 * The ssr_footer_ and ssr_header_ names occupy 2131820925 to 2131820935. The six footer values
	 * come first, since footer sorts before header, followed by five header values. Only the
	 * footer side has a no_more_data entry, so the two halves differ in size by one.
	 */
	public static final int ssr_footer_failed = 2131820925;

	public static final int ssr_footer_finish = 2131820926;

	public static final int ssr_footer_no_more_data = 2131820927;

	public static final int ssr_footer_pulling = 2131820928;

	public static final int ssr_footer_refreshing = 2131820929;

	public static final int ssr_footer_release = 2131820930;

	public static final int ssr_header_failed = 2131820931;

	public static final int ssr_header_finish = 2131820932;

	public static final int ssr_header_pulling = 2131820933;

	public static final int ssr_header_refreshing = 2131820934;

	public static final int ssr_header_release = 2131820935;

	public static final int start_export = 2131820936;

	public static final int start_simulation_call = 2131820937;

	public static final int statistical = 2131820938;

	public static final int status_bar_notification_info_overflow = 2131820939;

	public static final int string_usedcontent = 2131820940;

	public static final int switch_msg = 2131820941;

	public static final int system_default_channel = 2131820942;

	public static final int telephone_book = 2131820943;

	/**
	 * tempreture_ holds 2131820944 and ends with an underscore, which Java accepts in an
	 * identifier. It must be referenced with that trailing underscore, as must url_prefix_ at
	 * 2131820959.
	 */
	public static final int tempreture_ = 2131820944;

	public static final int third_login = 2131820945;

	public static final int title_personnel_detail = 2131820946;

	/**
	 * The ucrop_ names take the nine consecutive values 2131820947 through 2131820955.
	 * ucrop_gif_tag at 2131820949 and picture_gif_tag at 2131820854 share a suffix but are
	 * separate fields with different values, so one cannot stand in for the other.
	 */
	public static final int ucrop_crop = 2131820947;

	public static final int ucrop_error_input_data_is_absent = 2131820948;

	public static final int ucrop_gif_tag = 2131820949;

	public static final int ucrop_label_edit_photo = 2131820950;

	public static final int ucrop_label_original = 2131820951;

	public static final int ucrop_menu_crop = 2131820952;

	public static final int ucrop_mutate_exception_hint = 2131820953;

	public static final int ucrop_rotate = 2131820954;

	public static final int ucrop_scale = 2131820955;

	public static final int unknown_call = 2131820956;

	public static final int unnamed = 2131820957;

	public static final int update_communication_record = 2131820958;

	public static final int url_prefix_ = 2131820959;

	public static final int use_pwd_login = 2131820960;

	public static final int wait = 2131820961;

	public static final int wx = 2131820962;

	public static final int wx_addmobile = 2131820963;

	public static final int wx_moment = 2131820964;

	/**
	 * The last three names, xpopup_cancel, xpopup_ok and xpopup_save, end the list at 2131820967.
	 * That maximum is 15662680 below Integer.MAX_VALUE, 2147483647, so every value fits in a
	 * positive int. Adding any offset up to 15662680 to a single value stays in range.
	 */
	public static final int xpopup_cancel = 2131820965;

	public static final int xpopup_ok = 2131820966;

	public static final int xpopup_save = 2131820967;
}
