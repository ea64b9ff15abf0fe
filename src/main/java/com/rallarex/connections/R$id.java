/*
 * Binds each name in a fixed set to a distinct int constant and does nothing else: there are no
 * methods, no mutable state and no instances. The values rise by exactly one from name to name,
 * from 2131296256 for the first to 2131298016 for the last. The names follow case-sensitive
 * character order, so any name's value equals the first value plus the number of names sorted
 * ahead of it. Every field is a static final int set from a literal, so it is a compile-time
 * constant that javac copies into each class reading it, and code compiled earlier keeps the old
 * number if a value here changes.
 */
package com.rallarex.connections;

/**
 * Declared final and given only static members, so it can be neither subclassed nor usefully
 * instantiated. Reading a field, as in R$id.tv_title, does not initialise this class at run time,
 * because the Java language treats access to a constant variable as a use of its value alone.
 */
public final class R$id {
  /**
   * Lowest value in the class and the base for every offset: a name sorted n places after ALT
   * holds 2131296256 + n. For example, SHIFT sits 11 places later and holds 2131296267, and
   * zero_corner_chip sits 1760 places later and holds 2131298016.
   */
  public static final int ALT = 2131296256;

  /**
   * BOTTOM_END and BOTTOM_START differ by one (2131296257 and 2131296258) because 'E' sorts before
   * 'S'. Both are plain ints, so passing one where the other was meant compiles cleanly and yields
   * a value that is off by one.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * Sorts after BOTTOM_START because the order compares character codes at the first difference,
   * here the second character, and every uppercase letter (65 to 90) is below every lowercase
   * letter (97 to 122), so 'O' (79) beats 'a' (97).
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  /**
   * The four BaseQuickAdapter_ names take four consecutive values, 2131296259 to 2131296262,
   * ordered by the word after the prefix: databinding, dragging, swiping, viewholder. A shared
   * prefix keeps such names side by side.
   */
  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * CTRL resumes the all-capitals names at offset 7 from ALT. ALT, the two BOTTOM_ names and the
   * four BaseQuickAdapter_ names come first, so 2131296256 + 7 = 2131296263.
   */
  public static final int CTRL = 2131296263;

  public static final int FUNCTION = 2131296264;

  public static final int META = 2131296265;

  public static final int NO_DEBUG = 2131296266;

  public static final int SHIFT = 2131296267;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131296268 to 2131296270 in that order. SHOW_PATH
   * precedes SHOW_PROGRESS because at the seventh character 'A' (65) beats 'R' (82).
   */
  public static final int SHOW_ALL = 2131296268;

  public static final int SHOW_PATH = 2131296269;

  public static final int SHOW_PROGRESS = 2131296270;

  public static final int SYM = 2131296271;

  public static final int TOP_END = 2131296272;

  /**
   * Last of the eighteen names that start with an uppercase letter, which take offsets 0 to 17
   * from ALT; this one holds 2131296273.
   */
  public static final int TOP_START = 2131296273;

  /**
   * Only name starting with an underscore. Because '_' (95) lies between 'Z' (90) and 'a' (97), it
   * falls after every capitalised name and before every lowercase one, taking 2131296274, one past
   * TOP_START.
   */
  public static final int _ll_temp = 2131296274;

  public static final int about_img_bg = 2131296275;

  public static final int about_img_logo = 2131296276;

  public static final int about_txt_app_name = 2131296277;

  public static final int about_txt_version = 2131296278;

  public static final int acc_delete_iv = 2131296279;

  public static final int acc_enter_phone = 2131296280;

  public static final int acc_login_phonePrefix = 2131296281;

  public static final int acc_login_tv = 2131296282;

  public static final int accelerate = 2131296283;

  /**
   * Precedes the accessibility_custom_action_ run because at the fifteenth character 'a' of action
   * sorts before 'c' of custom. It holds 2131296284, and the run starts one above it.
   */
  public static final int accessibility_action_clickable_span = 2131296284;

  /**
   * Opens a run of 32 names with suffixes 0 to 31, at 2131296285 through 2131296316. The suffix is
   * compared as text, so the run reads 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4, 5, 6, 7, 8, 9
   * rather than counting upward.
   */
  public static final int accessibility_custom_action_0 = 2131296285;

  public static final int accessibility_custom_action_1 = 2131296286;

  /**
   * A worked case of textual order: _10 holds 2131296287, only two above _0, because its leading
   * '1' ties with _1 and the shorter _1 sorts first. Code that built a value as _0 plus a number
   * would land on _10 when asking for 2, so each of these must be referenced by name.
   */
  public static final int accessibility_custom_action_10 = 2131296287;

  public static final int accessibility_custom_action_11 = 2131296288;

  public static final int accessibility_custom_action_12 = 2131296289;

  public static final int accessibility_custom_action_13 = 2131296290;

  public static final int accessibility_custom_action_14 = 2131296291;

  public static final int accessibility_custom_action_15 = 2131296292;

  public static final int accessibility_custom_action_16 = 2131296293;

  public static final int accessibility_custom_action_17 = 2131296294;

  public static final int accessibility_custom_action_18 = 2131296295;

  public static final int accessibility_custom_action_19 = 2131296296;

  /**
   * _2 holds 2131296297, twelve above _0 (2131296285), because the eleven names _1 and _10 to _19
   * all sort between them on their leading '1'.
   */
  public static final int accessibility_custom_action_2 = 2131296297;

  public static final int accessibility_custom_action_20 = 2131296298;

  public static final int accessibility_custom_action_21 = 2131296299;

  public static final int accessibility_custom_action_22 = 2131296300;

  public static final int accessibility_custom_action_23 = 2131296301;

  public static final int accessibility_custom_action_24 = 2131296302;

  public static final int accessibility_custom_action_25 = 2131296303;

  public static final int accessibility_custom_action_26 = 2131296304;

  public static final int accessibility_custom_action_27 = 2131296305;

  public static final int accessibility_custom_action_28 = 2131296306;

  public static final int accessibility_custom_action_29 = 2131296307;

  public static final int accessibility_custom_action_3 = 2131296308;

  /**
   * _3 precedes _30 and _31 as their proper prefix, giving 2131296308, 2131296309 and 2131296310.
   * When one name is the start of another, the shorter one sorts first.
   */
  public static final int accessibility_custom_action_30 = 2131296309;

  public static final int accessibility_custom_action_31 = 2131296310;

  public static final int accessibility_custom_action_4 = 2131296311;

  public static final int accessibility_custom_action_5 = 2131296312;

  public static final int accessibility_custom_action_6 = 2131296313;

  public static final int accessibility_custom_action_7 = 2131296314;

  public static final int accessibility_custom_action_8 = 2131296315;

  /**
   * Closes the run at 2131296316, which is _0 plus 31. The 32 values are contiguous even though
   * the suffixes are not in counting order, so the range from _0's value to _9's value covers
   * exactly this run.
   */
  public static final int accessibility_custom_action_9 = 2131296316;

  /**
   * action_bar leads seven action_bar names, 2131296317 to 2131296323. action_bar_activity_content
   * follows the bare action_bar because a name that is a prefix of another sorts first.
   */
  public static final int action_bar = 2131296317;

  public static final int action_bar_activity_content = 2131296318;

  public static final int action_bar_container = 2131296319;

  public static final int action_bar_root = 2131296320;

  public static final int action_bar_spinner = 2131296321;

  public static final int action_bar_subtitle = 2131296322;

  public static final int action_bar_title = 2131296323;

  public static final int action_container = 2131296324;

  public static final int action_context_bar = 2131296325;

  public static final int action_divider = 2131296326;

  public static final int action_image = 2131296327;

  public static final int action_menu_divider = 2131296328;

  public static final int action_menu_presenter = 2131296329;

  public static final int action_mode_bar = 2131296330;

  public static final int action_mode_bar_stub = 2131296331;

  public static final int action_mode_close_button = 2131296332;

  public static final int action_text = 2131296333;

  /**
   * Comes after every action_ name rather than among them, because at the seventh character 'b'
   * (98) is greater than '_' (95). It holds 2131296334, right after action_text.
   */
  public static final int actionbarLayoutId = 2131296334;

  /**
   * actions follows actionbarLayoutId because 's' exceeds 'b' at the seventh character.
   * activity_chooser_view_content then follows because 'v' exceeds 'o' at the fifth.
   */
  public static final int actions = 2131296335;

  public static final int activity_chooser_view_content = 2131296336;

  public static final int add = 2131296337;

  public static final int agree_clause_tv = 2131296338;

  public static final int agree_tv = 2131296339;

  public static final int alertTitle = 2131296340;

  public static final int aligned = 2131296341;

  public static final int all = 2131296342;

  public static final int all_view = 2131296343;

  /**
   * Option-like words are placed by spelling only. always holds 2131296344 and never holds
   * 2131297226; they are 882 apart because 881 names sort between them, and the distance means
   * nothing beyond that count.
   */
  public static final int always = 2131296344;

  public static final int animateToEnd = 2131296345;

  public static final int animateToStart = 2131296346;

  public static final int app_bar = 2131296347;

  public static final int asConfigured = 2131296348;

  public static final int async = 2131296349;

  public static final int attachPopupContainer = 2131296350;

  public static final int audio_bottom_bg = 2131296351;

  public static final int audio_btn_start = 2131296352;

  public static final int audio_recycler = 2131296353;

  /**
   * First of 18 authsdk_ names, covering 2131296354 to 2131296371. No other name sorts inside that
   * prefix, so the block is contiguous and its first and last values bound all of its members.
   */
  public static final int authsdk_back_btn = 2131296354;

  public static final int authsdk_checkbox_view = 2131296355;

  public static final int authsdk_iv_loading = 2131296356;

  public static final int authsdk_lly_loading = 2131296357;

  public static final int authsdk_login_view = 2131296358;

  public static final int authsdk_logorl_view = 2131296359;

  public static final int authsdk_nologobg_view = 2131296360;

  public static final int authsdk_number_view = 2131296361;

  public static final int authsdk_privacy_body_view = 2131296362;

  public static final int authsdk_privacy_protocol_view = 2131296363;

  public static final int authsdk_privacy_title_view = 2131296364;

  public static final int authsdk_progressBar = 2131296365;

  public static final int authsdk_protocol_view = 2131296366;

  public static final int authsdk_switch_view = 2131296367;

  /**
   * authsdk_title_rl, authsdk_title_tv and authsdk_title_view are consecutive (2131296368 to
   * 2131296370) because, after the common authsdk_title_ part, 'r' < 't' < 'v'.
   */
  public static final int authsdk_title_rl = 2131296368;

  public static final int authsdk_title_tv = 2131296369;

  public static final int authsdk_title_view = 2131296370;

  public static final int authsdk_webview = 2131296371;

  public static final int auto = 2131296372;

  /**
   * auto, autoComplete, autoCompleteToEnd, autoCompleteToStart and automatic run from 2131296372
   * to 2131296376. The capital 'C' (67) puts the autoComplete names ahead of automatic, whose next
   * letter 'm' is 109.
   */
  public static final int autoComplete = 2131296373;

  public static final int autoCompleteToEnd = 2131296374;

  public static final int autoCompleteToStart = 2131296375;

  public static final int automatic = 2131296376;

  public static final int back = 2131296377;

  public static final int banner_body = 2131296378;

  public static final int banner_content_root = 2131296379;

  public static final int banner_image = 2131296380;

  public static final int banner_image_only = 2131296381;

  public static final int banner_root = 2131296382;

  public static final int banner_text_container = 2131296383;

  public static final int banner_title = 2131296384;

  public static final int barrier = 2131296385;

  public static final int baseline = 2131296386;

  /**
   * Ten batch_action_ names hold 2131296387 to 2131296396. batch_action_txt_title precedes
   * batch_action_txt_title_contact as its proper prefix, so those two take 2131296395 and
   * 2131296396.
   */
  public static final int batch_action_edt_content = 2131296387;

  public static final int batch_action_group_select = 2131296388;

  public static final int batch_action_recycler = 2131296389;

  public static final int batch_action_txt_batch_title = 2131296390;

  public static final int batch_action_txt_choose = 2131296391;

  public static final int batch_action_txt_invert = 2131296392;

  public static final int batch_action_txt_select = 2131296393;

  public static final int batch_action_txt_sure = 2131296394;

  public static final int batch_action_txt_title = 2131296395;

  public static final int batch_action_txt_title_contact = 2131296396;

  /**
   * batch_img_ names come after batch_action_ names because 'i' > 'a' at the seventh character.
   * batch_preview_ names follow them because 'p' > 'i'.
   */
  public static final int batch_img_prefix = 2131296397;

  public static final int batch_img_suffix = 2131296398;

  public static final int batch_preview_bg = 2131296399;

  public static final int batch_preview_group = 2131296400;

  public static final int batch_preview_img_bottom = 2131296401;

  public static final int batch_preview_img_center = 2131296402;

  public static final int batch_preview_img_top = 2131296403;

  public static final int batch_preview_name_bottom = 2131296404;

  public static final int batch_preview_name_center = 2131296405;

  public static final int batch_preview_name_top = 2131296406;

  public static final int batch_preview_title = 2131296407;

  public static final int beginOnFirstDraw = 2131296408;

  public static final int beginning = 2131296409;

  /**
   * bg sorts ahead of bg_flag and bg_wheel because it is their proper prefix and comparison stops
   * at the end of the shorter name. bg holds 2131296410, and the other two hold 2131296411 and
   * 2131296412.
   */
  public static final int bg = 2131296410;

  public static final int bg_flag = 2131296411;

  public static final int bg_wheel = 2131296412;

  /**
   * The two bindwx_ names (2131296413 and 2131296414) precede the three bingwx_ names (2131296415
   * to 2131296417) because at the fourth character 'd' (100) is below 'g' (103).
   */
  public static final int bindwx_img_link = 2131296413;

  public static final int bindwx_img_logo = 2131296414;

  public static final int bingwx_img_content = 2131296415;

  public static final int bingwx_img_wx = 2131296416;

  public static final int bingwx_txt_bingwx = 2131296417;

  public static final int blocking = 2131296418;

  public static final int bottom = 2131296419;

  /**
   * bottomLine (2131296420) and bottom_line (2131296422) are distinct names, with
   * bottomPopupContainer between them because 'L' (76) < 'P' (80) < '_' (95). Both compile, so a
   * caller must use the exact spelling whose value it wants.
   */
  public static final int bottomLine = 2131296420;

  public static final int bottomPopupContainer = 2131296421;

  public static final int bottom_line = 2131296422;

  public static final int bounce = 2131296423;

  public static final int bt_add_to_contact = 2131296424;

  public static final int bt_immediately_check = 2131296425;

  public static final int bt_import = 2131296426;

  public static final int bt_import_contact = 2131296427;

  public static final int bt_quit = 2131296428;

  /**
   * The camel-case names btnCancel through btnSubmit take 2131296429 to 2131296432. They precede
   * btn_call because any uppercase letter at the fourth character sorts below '_'.
   */
  public static final int btnCancel = 2131296429;

  public static final int btnCheck = 2131296430;

  public static final int btnOk = 2131296431;

  public static final int btnSubmit = 2131296432;

  public static final int btn_call = 2131296433;

  public static final int btn_cancel = 2131296434;

  public static final int btn_commit = 2131296435;

  public static final int buttonPanel = 2131296436;

  public static final int buygift_img_line = 2131296437;

  public static final int buygift_img_top = 2131296438;

  public static final int buygift_recycler = 2131296439;

  public static final int buygift_txt_buy = 2131296440;

  public static final int buyvip_img_line = 2131296441;

  public static final int buyvip_img_send_bg = 2131296442;

  public static final int buyvip_img_send_content = 2131296443;

  public static final int buyvip_img_send_title = 2131296444;

  public static final int buyvip_indecator = 2131296445;

  public static final int buyvip_recycler_price = 2131296446;

  public static final int buyvip_txt_free_user = 2131296447;

  public static final int buyvip_txt_gobuy = 2131296448;

  public static final int buyvip_txt_vip_compare = 2131296449;

  public static final int buyvip_txt_vip_compare_name = 2131296450;

  public static final int buyvip_txt_vip_user = 2131296451;

  public static final int buyvip_view_bottom = 2131296452;

  public static final int buyvip_viewpager2 = 2131296453;

  public static final int buyvip_vip_compare_recycler = 2131296454;

  public static final int cache_measures = 2131296455;

  /**
   * The call_ names run call_bell_open, call_belong, call_mun_open, call_name, call_phone_num,
   * call_v_open. call_bell_open precedes call_belong because 'l' (108) < 'o' (111) at the ninth
   * character, and call_mun_open precedes call_name because 'm' < 'n'.
   */
  public static final int call_bell_open = 2131296456;

  public static final int call_belong = 2131296457;

  public static final int call_mun_open = 2131296458;

  public static final int call_name = 2131296459;

  public static final int call_phone_num = 2131296460;

  public static final int call_v_open = 2131296461;

  public static final int cameraView = 2131296462;

  public static final int cancel_button = 2131296463;

  public static final int capture_layout = 2131296464;

  public static final int cb_chek = 2131296465;

  public static final int cb_expan = 2131296466;

  public static final int cb_original = 2131296467;

  public static final int cb_send = 2131296468;

  /**
   * Nine cdkey_ names hold 2131296469 to 2131296477. They are ordered by the text after the
   * prefix, so cdkey_success_group precedes cdkey_success_img_share because 'g' < 'i'.
   */
  public static final int cdkey_btn_cdkey = 2131296469;

  public static final int cdkey_code_count = 2131296470;

  public static final int cdkey_edt_cdkeycontent = 2131296471;

  public static final int cdkey_success_group = 2131296472;

  public static final int cdkey_success_img_share = 2131296473;

  public static final int cdkey_topimg = 2131296474;

  public static final int cdkey_txt_mycdkey = 2131296475;

  public static final int cdkey_txt_notice = 2131296476;

  public static final int cdkey_view_bg = 2131296477;

  public static final int center = 2131296478;

  public static final int centerPopupContainer = 2131296479;

  public static final int center_horizontal = 2131296480;

  public static final int center_vertical = 2131296481;

  public static final int chain = 2131296482;

  public static final int chains = 2131296483;

  public static final int check = 2131296484;

  public static final int check_view = 2131296485;

  public static final int checkbox = 2131296486;

  public static final int checked = 2131296487;

  /**
   * chip1, chip2 and chip3 follow chip and precede chip_group because digits (48 to 57) sort below
   * '_' (95). chip holds 2131296488, chip1 to chip3 hold 2131296489 to 2131296491, and chip_group
   * holds 2131296492.
   */
  public static final int chip = 2131296488;

  public static final int chip1 = 2131296489;

  public static final int chip2 = 2131296490;

  public static final int chip3 = 2131296491;

  public static final int chip_group = 2131296492;

  public static final int chronometer = 2131296493;

  /**
   * Twenty-one cl_ names span 2131296494 to 2131296514. clear_text follows all of them because at
   * the third character '_' (95) is below 'e' (101).
   */
  public static final int cl_add = 2131296494;

  public static final int cl_all = 2131296495;

  public static final int cl_all_group = 2131296496;

  public static final int cl_all_label = 2131296497;

  public static final int cl_bottom = 2131296498;

  public static final int cl_contact = 2131296499;

  public static final int cl_content = 2131296500;

  public static final int cl_field = 2131296501;

  /**
   * Spelled-out numbers follow letter order, not counting order: cl_four (2131296502), cl_one
   * (2131296506), cl_three (2131296511), cl_two (2131296514). Comparing these values says nothing
   * about one, two, three, four as a sequence.
   */
  public static final int cl_four = 2131296502;

  public static final int cl_item = 2131296503;

  public static final int cl_left = 2131296504;

  public static final int cl_list = 2131296505;

  public static final int cl_one = 2131296506;

  public static final int cl_photo = 2131296507;

  public static final int cl_qr_code = 2131296508;

  public static final int cl_right = 2131296509;

  public static final int cl_text = 2131296510;

  public static final int cl_three = 2131296511;

  public static final int cl_title_view = 2131296512;

  public static final int cl_top = 2131296513;

  public static final int cl_two = 2131296514;

  public static final int clear_text = 2131296515;

  public static final int clip_horizontal = 2131296516;

  public static final int clip_vertical = 2131296517;

  public static final int collapseActionView = 2131296518;

  public static final int colorBar = 2131296519;

  /**
   * column_reverse follows column as a longer name with the same start. compatible follows both
   * because 'm' > 'l' at the third character.
   */
  public static final int column = 2131296520;

  public static final int column_reverse = 2131296521;

  public static final int compatible = 2131296522;

  public static final int confirm_button = 2131296523;

  public static final int contact_container = 2131296524;

  public static final int contact_detail_bottom_bg = 2131296525;

  public static final int contact_detail_bottom_bg_view = 2131296526;

  public static final int contact_remind_fragment = 2131296527;

  /**
   * container (2131296528) and content (2131296529) share the start "cont", and 'a' < 'e' at the
   * fifth character decides between them. contentPanel and content_container then follow content
   * as longer names, with 'P' before '_'.
   */
  public static final int container = 2131296528;

  public static final int content = 2131296529;

  public static final int contentPanel = 2131296530;

  public static final int content_container = 2131296531;

  public static final int controls_shadow = 2131296532;

  public static final int controls_wrapper = 2131296533;

  public static final int coordinator = 2131296534;

  public static final int cos = 2131296535;

  public static final int countdown_item_text = 2131296536;

  public static final int countdown_list = 2131296537;

  public static final int countdown_open = 2131296538;

  public static final int coursed_toolbar = 2131296539;

  public static final int cphone_txt_change = 2131296540;

  public static final int cphone_txt_current_phone = 2131296541;

  public static final int ctl = 2131296542;

  public static final int custom = 2131296543;

  public static final int customPanel = 2131296544;

  public static final int cut = 2131296545;

  public static final int cv_map = 2131296546;

  public static final int dataBinding = 2131296547;

  public static final int date_picker_actions = 2131296548;

  /**
   * Time-unit words are scattered by spelling rather than grouped: day 2131296549, hour
   * 2131296745, month 2131297188, second 2131297462 and year 2131298015. Their values cannot be
   * compared to order units of time.
   */
  public static final int day = 2131296549;

  public static final int decelerate = 2131296550;

  public static final int decelerateAndComplete = 2131296551;

  /**
   * decode (2131296552) precedes decode_failed and decode_succeeded as their proper prefix, and
   * between the two suffixed names 'f' < 's' decides.
   */
  public static final int decode = 2131296552;

  public static final int decode_failed = 2131296553;

  public static final int decode_succeeded = 2131296554;

  public static final int decor_content_parent = 2131296555;

  public static final int default_activity_button = 2131296556;

  /**
   * delete_iv holds 2131296557, while iv_delete holds 2131296951 and tv_delete 2131297699. Names
   * built from the same words in another order are unrelated constants, each placed by its own
   * leading letters.
   */
  public static final int delete_iv = 2131296557;

  public static final int deltaRelative = 2131296558;

  public static final int dependency_ordering = 2131296559;

  public static final int design_bottom_sheet = 2131296560;

  public static final int design_menu_item_action_area = 2131296561;

  public static final int design_menu_item_action_area_stub = 2131296562;

  public static final int design_menu_item_text = 2131296563;

  public static final int design_navigation_view = 2131296564;

  /**
   * First of 32 dialog_ names, which occupy 2131296565 to 2131296596 with no other name between
   * them; dialog_title closes the block.
   */
  public static final int dialog_activity_img = 2131296565;

  public static final int dialog_appupdate_bg_down = 2131296566;

  public static final int dialog_appupdate_bg_up = 2131296567;

  public static final int dialog_appupdate_img_close = 2131296568;

  public static final int dialog_appupdate_img_title = 2131296569;

  public static final int dialog_appupdate_txt_title = 2131296570;

  /**
   * dialog_appupdate_txt_update precedes dialog_appupdate_txt_updatevision as its proper prefix
   * (2131296571, then 2131296572). dialog_appupdate_txt_title comes before both because 't' < 'u'.
   */
  public static final int dialog_appupdate_txt_update = 2131296571;

  public static final int dialog_appupdate_txt_updatevision = 2131296572;

  public static final int dialog_appused_agree = 2131296573;

  public static final int dialog_appused_content = 2131296574;

  public static final int dialog_appused_quit = 2131296575;

  public static final int dialog_button = 2131296576;

  public static final int dialog_buygift_txt_name = 2131296577;

  public static final int dialog_buygift_txt_name_value = 2131296578;

  public static final int dialog_buygift_txt_time = 2131296579;

  public static final int dialog_buygift_txt_time_value = 2131296580;

  public static final int dialog_buygift_txt_title = 2131296581;

  public static final int dialog_eventshare_bottom_group = 2131296582;

  public static final int dialog_img_shareurl = 2131296583;

  public static final int dialog_joinqywx_img = 2131296584;

  public static final int dialog_joinqywx_img_close = 2131296585;

  public static final int dialog_joinqywx_img_save = 2131296586;

  public static final int dialog_letter_img_close = 2131296587;

  public static final int dialog_pull_bg_up = 2131296588;

  public static final int dialog_share_img = 2131296589;

  public static final int dialog_share_qywx = 2131296590;

  public static final int dialog_share_wx = 2131296591;

  public static final int dialog_share_wx_moment = 2131296592;

  public static final int dialog_sync_progress = 2131296593;

  public static final int dialog_sync_txt_desc = 2131296594;

  public static final int dialog_sync_txt_progress = 2131296595;

  public static final int dialog_title = 2131296596;

  public static final int dimensions = 2131296597;

  public static final int direct = 2131296598;

  public static final int disableHome = 2131296599;

  public static final int disablePostScroll = 2131296600;

  public static final int disableScroll = 2131296601;

  public static final int download_success_size = 2131296602;

  /**
   * The six drag names sort by the capitalised word after drag, in the order Down, End, Left,
   * Right, Start, Up, and take 2131296603 to 2131296608. dragDown and dragUp, a natural pair,
   * therefore sit five apart.
   */
  public static final int dragDown = 2131296603;

  public static final int dragEnd = 2131296604;

  public static final int dragLeft = 2131296605;

  public static final int dragRight = 2131296606;

  public static final int dragStart = 2131296607;

  public static final int dragUp = 2131296608;

  public static final int drawerContentContainer = 2131296609;

  public static final int drawerLayout = 2131296610;

  public static final int dropdown_menu = 2131296611;

  /**
   * easeIn comes first as a prefix of easeInOut, and 'I' (73) < 'O' (79) puts both ahead of
   * easeOut. The three take 2131296612 to 2131296614.
   */
  public static final int easeIn = 2131296612;

  public static final int easeInOut = 2131296613;

  public static final int easeOut = 2131296614;

  public static final int edit_query = 2131296615;

  public static final int edit_view = 2131296616;

  public static final int empty_img = 2131296617;

  public static final int empty_txt = 2131296618;

  public static final int enable_service_text = 2131296619;

  /**
   * end holds 2131296620 and start holds 2131297538, 918 apart. Names that pair in meaning get no
   * related numbers, so code must not derive one from the other.
   */
  public static final int end = 2131296620;

  /**
   * enterAlways and enterAlwaysCollapsed come before enter_phone and enter_pwd_et because 'A' (65)
   * < '_' (95) at the sixth character. All four follow the bare end because 'd' < 't' at the
   * third.
   */
  public static final int enterAlways = 2131296621;

  public static final int enterAlwaysCollapsed = 2131296622;

  public static final int enter_phone = 2131296623;

  public static final int enter_pwd_et = 2131296624;

  /**
   * Fourteen et_ names hold 2131296625 to 2131296638. et_one and et_two are not adjacent:
   * et_position, et_remarks, et_surname and et_text fall between them, and et_text precedes et_two
   * because 'e' < 'w'.
   */
  public static final int et_company = 2131296625;

  public static final int et_content = 2131296626;

  public static final int et_department = 2131296627;

  public static final int et_desc = 2131296628;

  public static final int et_desire = 2131296629;

  public static final int et_file_name = 2131296630;

  public static final int et_input = 2131296631;

  public static final int et_name = 2131296632;

  public static final int et_one = 2131296633;

  public static final int et_position = 2131296634;

  public static final int et_remarks = 2131296635;

  public static final int et_surname = 2131296636;

  public static final int et_text = 2131296637;

  public static final int et_two = 2131296638;

  public static final int exitUntilCollapsed = 2131296639;

  public static final int expand_activities_button = 2131296640;

  public static final int expanded_menu = 2131296641;

  public static final int fade = 2131296642;

  public static final int feedback_txt_saveerweima = 2131296643;

  /**
   * fill comes first, then fillCenter, fillEnd and fillStart, then fill_horizontal and
   * fill_vertical, then filled. Capitals sort below '_', and '_' sorts below 'e', which is why
   * filled comes last at 2131296650.
   */
  public static final int fill = 2131296644;

  public static final int fillCenter = 2131296645;

  public static final int fillEnd = 2131296646;

  public static final int fillStart = 2131296647;

  public static final int fill_horizontal = 2131296648;

  public static final int fill_vertical = 2131296649;

  public static final int filled = 2131296650;

  public static final int find_delete_iv = 2131296651;

  public static final int find_enter_phone = 2131296652;

  public static final int find_login_phonePrefix = 2131296653;

  public static final int find_send_verify = 2131296654;

  public static final int find_show_pwd_iv = 2131296655;

  public static final int first_image = 2131296656;

  /**
   * fitCenter, fitEnd, fitStart and fitToContents hold 2131296657 to 2131296660. They precede
   * fixed (2131296661) because 't' < 'x' at the third character.
   */
  public static final int fitCenter = 2131296657;

  public static final int fitEnd = 2131296658;

  public static final int fitStart = 2131296659;

  public static final int fitToContents = 2131296660;

  public static final int fixed = 2131296661;

  public static final int fl_send = 2131296662;

  public static final int flag_title = 2131296663;

  /**
   * flex_end precedes flex_start by one value because 'e' < 's'. Both follow flag_title because
   * 'a' < 'e' at the third character.
   */
  public static final int flex_end = 2131296664;

  public static final int flex_start = 2131296665;

  public static final int flip = 2131296666;

  public static final int floating = 2131296667;

  public static final int folder_list = 2131296668;

  public static final int footer_img1 = 2131296669;

  public static final int footer_img2 = 2131296670;

  public static final int footer_img3 = 2131296671;

  public static final int forever = 2131296672;

  public static final int forget_pwd_tv = 2131296673;

  public static final int fragment_container_view_tag = 2131296674;

  public static final int fragment_dial_pad = 2131296675;

  public static final int frame_layout = 2131296676;

  public static final int front = 2131296677;

  public static final int fullPopupContainer = 2131296678;

  public static final int gallery = 2131296679;

  public static final int ghost_view = 2131296680;

  public static final int ghost_view_holder = 2131296681;

  public static final int gift_shop_recycler_course = 2131296682;

  public static final int gift_shop_recycler_product = 2131296683;

  public static final int gift_shop_topimg = 2131296684;

  public static final int gift_shop_txt_course = 2131296685;

  public static final int gift_shop_txt_product = 2131296686;

  public static final int glide_custom_view_target_tag = 2131296687;

  public static final int gone = 2131296688;

  public static final int graph = 2131296689;

  public static final int graph_wrap = 2131296690;

  public static final int grid = 2131296691;

  /**
   * group (2131296692) heads 18 group_ names. grouping (2131296711) and groups (2131296712) follow
   * them because at the sixth character '_' (95) sorts below 'i' (105) and 's' (115).
   */
  public static final int group = 2131296692;

  public static final int group_all = 2131296693;

  public static final int group_animator = 2131296694;

  public static final int group_answer = 2131296695;

  public static final int group_backup = 2131296696;

  public static final int group_batch = 2131296697;

  public static final int group_bg = 2131296698;

  public static final int group_code = 2131296699;

  public static final int group_company_bg = 2131296700;

  public static final int group_contact_right_slide_menu = 2131296701;

  public static final int group_divider = 2131296702;

  public static final int group_have_result = 2131296703;

  public static final int group_images = 2131296704;

  public static final int group_img = 2131296705;

  public static final int group_incoming_call = 2131296706;

  public static final int group_join = 2131296707;

  public static final int group_remarks = 2131296708;

  public static final int group_select = 2131296709;

  public static final int group_text = 2131296710;

  public static final int grouping = 2131296711;

  public static final int groups = 2131296712;

  public static final int guide_line_left = 2131296713;

  public static final int guide_line_right = 2131296714;

  public static final int guideline = 2131296715;

  public static final int guideline2 = 2131296716;

  public static final int guideline_center = 2131296717;

  /**
   * hardware holds 2131296718 and software 2131297522. Like other word pairs, each sits wherever
   * its spelling places it, here 804 apart.
   */
  public static final int hardware = 2131296718;

  public static final int head_home_bg = 2131296719;

  public static final int head_home_bottomview = 2131296720;

  public static final int head_home_empty = 2131296721;

  public static final int head_home_recycler = 2131296722;

  public static final int head_home_txt_title = 2131296723;

  public static final int hideable = 2131296724;

  public static final int hiv_call_icon = 2131296725;

  public static final int hiv_call_status = 2131296726;

  public static final int hiv_group = 2131296727;

  public static final int hiv_img = 2131296728;

  public static final int hiv_name = 2131296729;

  public static final int hiv_type = 2131296730;

  public static final int hiv_value = 2131296731;

  /**
   * home comes first as a prefix, then homeAsUp, then the homef_ names, because 'A' (65) is below
   * 'f' (102) at the fifth character. hometask_ names follow homef_ because 't' > 'f'.
   */
  public static final int home = 2131296732;

  public static final int homeAsUp = 2131296733;

  public static final int homef_img_gift = 2131296734;

  public static final int homef_recycler = 2131296735;

  public static final int homef_txt_city = 2131296736;

  public static final int homef_txt_recommend = 2131296737;

  public static final int hometask_rb_people = 2131296738;

  public static final int hometask_rb_task = 2131296739;

  public static final int hometask_recycler_allTask = 2131296740;

  public static final int hometask_recycler_people = 2131296741;

  public static final int hometask_rg = 2131296742;

  public static final int hometask_txt_sort = 2131296743;

  public static final int honorRequest = 2131296744;

  public static final int hour = 2131296745;

  public static final int ib_delete = 2131296746;

  public static final int icon = 2131296747;

  public static final int icon_contacted = 2131296748;

  public static final int icon_group = 2131296749;

  public static final int icon_name = 2131296750;

  public static final int icon_phone = 2131296751;

  public static final int id_recycler = 2131296752;

  public static final int ifRoom = 2131296753;

  public static final int ignore = 2131296754;

  public static final int ignoreRequest = 2131296755;

  /**
   * image holds 2131296756, and the nine image_ names follow it because it is their prefix.
   * imgRichpushBtnBack and imgView come after all of them because 'g' > 'a' at the third
   * character, with 'R' (82) < 'V' (86) ordering that pair.
   */
  public static final int image = 2131296756;

  public static final int image_flag = 2131296757;

  public static final int image_flash = 2131296758;

  public static final int image_preview = 2131296759;

  public static final int image_switch = 2131296760;

  public static final int image_view_crop = 2131296761;

  public static final int image_view_logo = 2131296762;

  public static final int image_view_state_aspect_ratio = 2131296763;

  public static final int image_view_state_rotate = 2131296764;

  public static final int image_view_state_scale = 2131296765;

  public static final int imgRichpushBtnBack = 2131296766;

  public static final int imgView = 2131296767;

  public static final int immersion_fits_layout_overlap = 2131296768;

  public static final int immersion_navigation_bar_view = 2131296769;

  public static final int immersion_status_bar_view = 2131296770;

  public static final int info = 2131296771;

  public static final int invisible = 2131296772;

  /**
   * invite_ names come first, then invited and the three invited_ names, then the invitetime_
   * names, because at the seventh character '_' (95) < 'd' (100) < 't' (116).
   */
  public static final int invite_code_copy = 2131296773;

  public static final int invite_code_count = 2131296774;

  public static final int invite_code_function_list = 2131296775;

  public static final int invite_code_input = 2131296776;

  public static final int invite_code_list = 2131296777;

  public static final int invite_code_num = 2131296778;

  public static final int invite_code_submit = 2131296779;

  public static final int invite_code_zone = 2131296780;

  public static final int invite_function_des = 2131296781;

  public static final int invite_function_icon = 2131296782;

  public static final int invite_function_name = 2131296783;

  public static final int invite_group = 2131296784;

  public static final int invite_txt_empty = 2131296785;

  public static final int invited = 2131296786;

  public static final int invited_code_num = 2131296787;

  public static final int invited_date = 2131296788;

  public static final int invited_group = 2131296789;

  public static final int invitetime_group_time = 2131296790;

  public static final int invitetime_linear = 2131296791;

  public static final int invitetime_sw_isinvitetime = 2131296792;

  public static final int invitetime_txt_chooseresult = 2131296793;

  public static final int invitetime_txt_chooseresult_title = 2131296794;

  public static final int invitetime_txt_openstate = 2131296795;

  public static final int invitetime_txt_openstate_desc = 2131296796;

  public static final int invitetime_wheelview_time = 2131296797;

  public static final int invitetime_wheelview_timetype = 2131296798;

  public static final int italic = 2131296799;

  /**
   * Start of 114 item_ names, from 2131296800 to 2131296913. Nothing else starts with item_, so
   * the first and last values bound the whole set.
   */
  public static final int item_audio_delete = 2131296800;

  public static final int item_audio_icon = 2131296801;

  public static final int item_audio_name = 2131296802;

  public static final int item_audio_selected = 2131296803;

  public static final int item_audio_ssw = 2131296804;

  public static final int item_buygift_bg = 2131296805;

  public static final int item_buygift_bottomview = 2131296806;

  public static final int item_buygift_txt_label = 2131296807;

  public static final int item_buygift_txt_price = 2131296808;

  public static final int item_buygift_txt_type = 2131296809;

  public static final int item_calendar_nullview = 2131296810;

  public static final int item_compare_bottom_line = 2131296811;

  public static final int item_compare_free_desc = 2131296812;

  public static final int item_compare_free_img = 2131296813;

  public static final int item_compare_name = 2131296814;

  public static final int item_contact_img = 2131296815;

  public static final int item_contact_img_delete = 2131296816;

  public static final int item_count = 2131296817;

  public static final int item_count_unit = 2131296818;

  public static final int item_course_img = 2131296819;

  public static final int item_course_txt_buy = 2131296820;

  public static final int item_course_txt_name = 2131296821;

  public static final int item_course_txt_price = 2131296822;

  public static final int item_course_txt_subtitle = 2131296823;

  public static final int item_course_txt_unit = 2131296824;

  public static final int item_delete = 2131296825;

  public static final int item_delete_company = 2131296826;

  public static final int item_delete_department = 2131296827;

  public static final int item_delete_position = 2131296828;

  public static final int item_delete_remarks = 2131296829;

  public static final int item_group = 2131296830;

  public static final int item_guide_line_left = 2131296831;

  public static final int item_guide_line_right = 2131296832;

  public static final int item_head = 2131296833;

  public static final int item_head_img_head = 2131296834;

  public static final int item_head_txt_name = 2131296835;

  public static final int item_home_empty = 2131296836;

  public static final int item_home_empty_img = 2131296837;

  /**
   * Spelled numbers inside item_home_ fall in letter order, with other words mixed in: five
   * 2131296838, four 839, group 840, img_right 841, one 842, three 843, title 844, two 845.
   */
  public static final int item_home_five = 2131296838;

  public static final int item_home_four = 2131296839;

  public static final int item_home_group = 2131296840;

  public static final int item_home_img_right = 2131296841;

  public static final int item_home_one = 2131296842;

  public static final int item_home_three = 2131296843;

  public static final int item_home_title = 2131296844;

  public static final int item_home_two = 2131296845;

  public static final int item_label_delete = 2131296846;

  public static final int item_label_edit = 2131296847;

  public static final int item_label_group = 2131296848;

  public static final int item_label_label = 2131296849;

  public static final int item_label_message = 2131296850;

  public static final int item_label_phone = 2131296851;

  public static final int item_message_bg = 2131296852;

  public static final int item_message_img_selected = 2131296853;

  public static final int item_message_txt_message = 2131296854;

  public static final int item_mycdkey_img_itembg = 2131296855;

  public static final int item_mycdkey_line_bottom = 2131296856;

  public static final int item_mycdkey_txt_cdkeycode = 2131296857;

  public static final int item_mycdkey_txt_cdkeytype = 2131296858;

  public static final int item_mycdkey_txt_copycode = 2131296859;

  public static final int item_mycdkey_txt_copyed = 2131296860;

  public static final int item_mycdkey_txt_copyed_time = 2131296861;

  public static final int item_mycdkey_txt_num = 2131296862;

  public static final int item_mycdkey_txt_num_unit = 2131296863;

  public static final int item_mygift_bg = 2131296864;

  public static final int item_mygift_name = 2131296865;

  public static final int item_mygift_send = 2131296866;

  public static final int item_name = 2131296867;

  public static final int item_otherapp_img_arrow = 2131296868;

  public static final int item_otherapp_img_logo = 2131296869;

  public static final int item_otherapp_txt_desc = 2131296870;

  public static final int item_otherapp_txt_name = 2131296871;

  public static final int item_otherapp_view_line = 2131296872;

  public static final int item_position = 2131296873;

  public static final int item_position_img = 2131296874;

  public static final int item_poster_goroup_bg = 2131296875;

  public static final int item_poster_img = 2131296876;

  public static final int item_poster_img_bg = 2131296877;

  public static final int item_poster_img_chose = 2131296878;

  public static final int item_poster_img_ewm = 2131296879;

  public static final int item_poster_img_ewm_bg = 2131296880;

  public static final int item_record = 2131296881;

  public static final int item_remind_group_birthday = 2131296882;

  public static final int item_remind_img_call = 2131296883;

  public static final int item_remind_img_gift = 2131296884;

  public static final int item_remind_img_head = 2131296885;

  public static final int item_remind_img_icon = 2131296886;

  public static final int item_remind_img_message = 2131296887;

  public static final int item_remind_item_group = 2131296888;

  public static final int item_remind_item_ssw = 2131296889;

  public static final int item_remind_phone_barrier = 2131296890;

  public static final int item_remind_right_group = 2131296891;

  public static final int item_remind_txt_addtag = 2131296892;

  public static final int item_remind_txt_group = 2131296893;

  public static final int item_remind_txt_name = 2131296894;

  public static final int item_remind_txt_number = 2131296895;

  public static final int item_remind_txt_value = 2131296896;

  public static final int item_task_belong_name = 2131296897;

  public static final int item_task_call = 2131296898;

  public static final int item_touch_helper_previous_elevation = 2131296899;

  public static final int item_week_date = 2131296900;

  public static final int item_week_famous = 2131296901;

  public static final int item_week_img_header = 2131296902;

  public static final int item_week_latest_name = 2131296903;

  public static final int item_week_latest_time = 2131296904;

  public static final int item_week_longest_name = 2131296905;

  public static final int item_week_longest_time = 2131296906;

  public static final int item_week_most_name = 2131296907;

  public static final int item_week_share = 2131296908;

  public static final int item_week_time = 2131296909;

  public static final int item_week_title_latest = 2131296910;

  public static final int item_week_title_longest = 2131296911;

  public static final int item_week_title_most = 2131296912;

  public static final int item_week_top_img = 2131296913;

  /**
   * ivArrow, ivImage, ivPicture, ivPlay and ivTorch (2131296914 to 2131296918) precede iv_1
   * because any uppercase letter at the third character sorts below '_'.
   */
  public static final int ivArrow = 2131296914;

  public static final int ivImage = 2131296915;

  public static final int ivPicture = 2131296916;

  public static final int ivPlay = 2131296917;

  public static final int ivTorch = 2131296918;

  /**
   * iv_1 to iv_6 take 2131296919 to 2131296924 in counting order only because every suffix is a
   * single digit. A longer suffix sorts by its first digit, as the accessibility_custom_action_
   * names show.
   */
  public static final int iv_1 = 2131296919;

  public static final int iv_2 = 2131296920;

  public static final int iv_3 = 2131296921;

  public static final int iv_4 = 2131296922;

  public static final int iv_5 = 2131296923;

  public static final int iv_6 = 2131296924;

  /**
   * iv_add follows iv_6 because letters sort above digits. The 114 iv_ names, iv_1 through
   * iv_wx_right, span 2131296919 to 2131297032.
   */
  public static final int iv_add = 2131296925;

  public static final int iv_add_contact = 2131296926;

  public static final int iv_add_more = 2131296927;

  public static final int iv_all_bg = 2131296928;

  public static final int iv_answer = 2131296929;

  public static final int iv_answer_hang_up = 2131296930;

  public static final int iv_arrow_up = 2131296931;

  public static final int iv_back = 2131296932;

  public static final int iv_backs = 2131296933;

  public static final int iv_bg = 2131296934;

  public static final int iv_bottom = 2131296935;

  public static final int iv_call_icon = 2131296936;

  public static final int iv_cancel = 2131296937;

  public static final int iv_center = 2131296938;

  public static final int iv_check = 2131296939;

  public static final int iv_check_copy = 2131296940;

  public static final int iv_check_hide_mobile = 2131296941;

  public static final int iv_chin = 2131296942;

  public static final int iv_clear = 2131296943;

  public static final int iv_close = 2131296944;

  public static final int iv_code = 2131296945;

  public static final int iv_company = 2131296946;

  public static final int iv_contact = 2131296947;

  public static final int iv_contact_count_right = 2131296948;

  public static final int iv_contact_detail = 2131296949;

  public static final int iv_custom_qr_code = 2131296950;

  public static final int iv_delete = 2131296951;

  public static final int iv_delete_contact = 2131296952;

  public static final int iv_delete_img = 2131296953;

  public static final int iv_delete_member = 2131296954;

  public static final int iv_department = 2131296955;

  public static final int iv_desire = 2131296956;

  public static final int iv_dot = 2131296957;

  public static final int iv_edit = 2131296958;

  public static final int iv_expan = 2131296959;

  public static final int iv_explore = 2131296960;

  public static final int iv_file = 2131296961;

  public static final int iv_friend = 2131296962;

  public static final int iv_friend_img = 2131296963;

  public static final int iv_group = 2131296964;

  public static final int iv_hang_up = 2131296965;

  public static final int iv_head = 2131296966;

  public static final int iv_icon = 2131296967;

  public static final int iv_image = 2131296968;

  public static final int iv_img = 2131296969;

  public static final int iv_imgs = 2131296970;

  public static final int iv_internal_qr_code = 2131296971;

  public static final int iv_is_mine = 2131296972;

  public static final int iv_item_more = 2131296973;

  public static final int iv_join = 2131296974;

  public static final int iv_join_sort_status = 2131296975;

  public static final int iv_kcoin_header = 2131296976;

  public static final int iv_kefu_img = 2131296977;

  public static final int iv_keyboard = 2131296978;

  public static final int iv_label = 2131296979;

  public static final int iv_label_right = 2131296980;

  public static final int iv_letter_head = 2131296981;

  public static final int iv_link = 2131296982;

  public static final int iv_logo = 2131296983;

  /**
   * iv_loop_day, iv_loop_month, iv_loop_week and iv_loop_year hold 2131296984 to 2131296987 in
   * letter order d, m, w, y. iv_one_day to iv_one_year repeat the same order at 2131296998 to
   * 2131297001.
   */
  public static final int iv_loop_day = 2131296984;

  public static final int iv_loop_month = 2131296985;

  public static final int iv_loop_week = 2131296986;

  public static final int iv_loop_year = 2131296987;

  public static final int iv_map_bg = 2131296988;

  public static final int iv_me = 2131296989;

  public static final int iv_members_of_shared = 2131296990;

  public static final int iv_message = 2131296991;

  public static final int iv_mine = 2131296992;

  public static final int iv_mine_code = 2131296993;

  public static final int iv_more = 2131296994;

  public static final int iv_name_code = 2131296995;

  public static final int iv_next_contact_time = 2131296996;

  public static final int iv_number = 2131296997;

  public static final int iv_one_day = 2131296998;

  public static final int iv_one_month = 2131296999;

  public static final int iv_one_week = 2131297000;

  public static final int iv_one_year = 2131297001;

  public static final int iv_other = 2131297002;

  public static final int iv_phone = 2131297003;

  public static final int iv_photo = 2131297004;

  public static final int iv_play = 2131297005;

  public static final int iv_position = 2131297006;

  public static final int iv_remarks = 2131297007;

  public static final int iv_right = 2131297008;

  public static final int iv_right_close = 2131297009;

  public static final int iv_ringtone_check = 2131297010;

  public static final int iv_ringtone_title = 2131297011;

  public static final int iv_rule_bg = 2131297012;

  public static final int iv_search = 2131297013;

  public static final int iv_select = 2131297014;

  public static final int iv_set_loop = 2131297015;

  public static final int iv_shake_check = 2131297016;

  public static final int iv_shape_bg = 2131297017;

  public static final int iv_share = 2131297018;

  public static final int iv_share_img = 2131297019;

  public static final int iv_start_task_module = 2131297020;

  public static final int iv_time = 2131297021;

  public static final int iv_time_img = 2131297022;

  public static final int iv_title = 2131297023;

  public static final int iv_title_bg = 2131297024;

  public static final int iv_top = 2131297025;

  public static final int iv_top_arrow = 2131297026;

  public static final int iv_upload_delete = 2131297027;

  public static final int iv_video = 2131297028;

  public static final int iv_vip = 2131297029;

  public static final int iv_voice = 2131297030;

  public static final int iv_wx_name = 2131297031;

  public static final int iv_wx_right = 2131297032;

  /**
   * Nine jad_ names hold 2131297033 to 2131297041. jad_download_size precedes jad_download_status
   * because 'i' < 't', and jad_download_success precedes jad_download_success_status as its
   * prefix.
   */
  public static final int jad_action = 2131297033;

  public static final int jad_desc = 2131297034;

  public static final int jad_download_size = 2131297035;

  public static final int jad_download_status = 2131297036;

  public static final int jad_download_success = 2131297037;

  public static final int jad_download_success_status = 2131297038;

  public static final int jad_download_text = 2131297039;

  public static final int jad_icon = 2131297040;

  public static final int jad_root_view = 2131297041;

  public static final int jumpToEnd = 2131297042;

  public static final int jumpToStart = 2131297043;

  public static final int keylogin_line = 2131297044;

  public static final int keylogin_txt_hint = 2131297045;

  public static final int keylogin_txt_otherlogin = 2131297046;

  public static final int keylogin_txt_pwd = 2131297047;

  public static final int labeled = 2131297048;

  public static final int largeLabel = 2131297049;

  public static final int launch_product_query = 2131297050;

  public static final int layout = 2131297051;

  public static final int layout_aspect_ratio = 2131297052;

  public static final int layout_rotate_wheel = 2131297053;

  public static final int layout_scale_wheel = 2131297054;

  public static final int layout_version_2 = 2131297055;

  public static final int left = 2131297056;

  public static final int left_back = 2131297057;

  public static final int left_bottom = 2131297058;

  public static final int left_top = 2131297059;

  /**
   * line, line1 and line3 take 2131297060, 2131297061 and 2131297062. Each value reflects the
   * name's sorted position among the declared names, not the digit inside it, so line3 is only two
   * above line.
   */
  public static final int line = 2131297060;

  public static final int line1 = 2131297061;

  public static final int line3 = 2131297062;

  public static final int line_company = 2131297063;

  public static final int line_group = 2131297064;

  public static final int line_one = 2131297065;

  public static final int line_position = 2131297066;

  public static final int line_remarks = 2131297067;

  public static final int line_title = 2131297068;

  public static final int line_two = 2131297069;

  public static final int linear = 2131297070;

  public static final int linechart_contacts_add = 2131297071;

  public static final int linechart_contacts_contact = 2131297072;

  public static final int linechart_contacts_group = 2131297073;

  public static final int list = 2131297074;

  public static final int listMode = 2131297075;

  public static final int list_item = 2131297076;

  /**
   * Thirty-three ll_ names run from 2131297077 to 2131297109. ll_need_contact and ll_news_add are
   * adjacent, split at the sixth character where 'e' < 'w'.
   */
  public static final int ll_all = 2131297077;

  public static final int ll_area = 2131297078;

  public static final int ll_card = 2131297079;

  public static final int ll_code = 2131297080;

  public static final int ll_company = 2131297081;

  public static final int ll_count = 2131297082;

  public static final int ll_date = 2131297083;

  public static final int ll_department = 2131297084;

  public static final int ll_desire = 2131297085;

  public static final int ll_group = 2131297086;

  public static final int ll_item = 2131297087;

  public static final int ll_label = 2131297088;

  public static final int ll_local = 2131297089;

  public static final int ll_name = 2131297090;

  public static final int ll_need_contact = 2131297091;

  public static final int ll_news_add = 2131297092;

  public static final int ll_overdue = 2131297093;

  public static final int ll_permission = 2131297094;

  public static final int ll_phone = 2131297095;

  public static final int ll_pm = 2131297096;

  public static final int ll_point = 2131297097;

  public static final int ll_position = 2131297098;

  public static final int ll_record = 2131297099;

  public static final int ll_remarks = 2131297100;

  public static final int ll_remind_time = 2131297101;

  public static final int ll_share = 2131297102;

  public static final int ll_sort = 2131297103;

  public static final int ll_surname = 2131297104;

  public static final int ll_tag = 2131297105;

  public static final int ll_task = 2131297106;

  public static final int ll_title = 2131297107;

  public static final int ll_type = 2131297108;

  public static final int ll_yes_contact = 2131297109;

  public static final int lo_view = 2131297110;

  /**
   * Four load_more_ names hold 2131297111 to 2131297114 in the order complete, end, fail, loading.
   * loading (2131297115) follows them because '_' < 'i' at the fifth character.
   */
  public static final int load_more_load_complete_view = 2131297111;

  public static final int load_more_load_end_view = 2131297112;

  public static final int load_more_load_fail_view = 2131297113;

  public static final int load_more_loading_view = 2131297114;

  public static final int loading = 2131297115;

  public static final int loading_progress = 2131297116;

  public static final int loading_text = 2131297117;

  public static final int loadview = 2131297118;

  public static final int login_phonePrefix = 2131297119;

  public static final int login_pwd_prefix = 2131297120;

  public static final int longImg = 2131297121;

  public static final int lottie_layer_name = 2131297122;

  public static final int lottie_radar = 2131297123;

  public static final int main_container = 2131297124;

  public static final int main_img_bottom_bg = 2131297125;

  public static final int main_img_call = 2131297126;

  public static final int main_img_call_bg = 2131297127;

  public static final int main_txt_contacts = 2131297128;

  public static final int main_txt_home = 2131297129;

  public static final int main_txt_mine = 2131297130;

  public static final int main_txt_statistical = 2131297131;

  public static final int main_ui_wrap_view = 2131297132;

  public static final int map_view = 2131297133;

  public static final int masked = 2131297134;

  public static final int menu_crop = 2131297135;

  public static final int menu_import_item = 2131297136;

  public static final int menu_loader = 2131297137;

  public static final int menu_scan = 2131297138;

  public static final int message = 2131297139;

  public static final int message_recycler = 2131297140;

  public static final int message_txt_sure = 2131297141;

  public static final int middle = 2131297142;

  /**
   * min (2131297143) precedes the 42 mine_ names as their shortest common start, and those names
   * fill 2131297144 to 2131297185. mini (2131297186) follows them because 'i' > 'e' at the fourth
   * character.
   */
  public static final int min = 2131297143;

  public static final int mine_batch_company = 2131297144;

  public static final int mine_batch_delete = 2131297145;

  public static final int mine_batch_export = 2131297146;

  public static final int mine_batch_import = 2131297147;

  public static final int mine_batch_prefix = 2131297148;

  public static final int mine_batch_suffix = 2131297149;

  public static final int mine_bg_batch = 2131297150;

  public static final int mine_bg_bottom = 2131297151;

  public static final int mine_bg_card = 2131297152;

  public static final int mine_bg_clean = 2131297153;

  public static final int mine_bg_my_setting_call = 2131297154;

  public static final int mine_bg_my_setting_keyboard = 2131297155;

  public static final int mine_group_otherapp = 2131297156;

  public static final int mine_helper_select_belong = 2131297157;

  public static final int mine_helper_select_phone = 2131297158;

  public static final int mine_helper_simulation_call = 2131297159;

  public static final int mine_img_activity_integral = 2131297160;

  public static final int mine_img_buyvip_bg = 2131297161;

  public static final int mine_img_poster = 2131297162;

  public static final int mine_invite_code = 2131297163;

  public static final int mine_recycler_other = 2131297164;

  public static final int mine_setting_call_desc = 2131297165;

  public static final int mine_setting_call_icon = 2131297166;

  public static final int mine_setting_call_name = 2131297167;

  public static final int mine_setting_keyboard_desc = 2131297168;

  public static final int mine_setting_keyboard_icon = 2131297169;

  public static final int mine_setting_keyboard_name = 2131297170;

  public static final int mine_txt_about = 2131297171;

  public static final int mine_txt_backup = 2131297172;

  public static final int mine_txt_batch_title = 2131297173;

  public static final int mine_txt_cdkey = 2131297174;

  public static final int mine_txt_contact_us = 2131297175;

  public static final int mine_txt_feed = 2131297176;

  public static final int mine_txt_help_document = 2131297177;

  public static final int mine_txt_helper_title = 2131297178;

  public static final int mine_txt_k_coin = 2131297179;

  public static final int mine_txt_listing = 2131297180;

  public static final int mine_txt_my_setting_title = 2131297181;

  public static final int mine_txt_other_title = 2131297182;

  public static final int mine_txt_permissions = 2131297183;

  public static final int mine_txt_senior_title = 2131297184;

  public static final int mine_txt_week = 2131297185;

  public static final int mini = 2131297186;

  public static final int mixed = 2131297187;

  public static final int month = 2131297188;

  public static final int month_grid = 2131297189;

  public static final int month_navigation_bar = 2131297190;

  public static final int month_navigation_fragment_toggle = 2131297191;

  public static final int month_navigation_next = 2131297192;

  public static final int month_navigation_previous = 2131297193;

  public static final int month_title = 2131297194;

  public static final int motionLayout = 2131297195;

  public static final int motion_base = 2131297196;

  /**
   * Twenty-one mtrl_ names occupy 2131297197 to 2131297217. Within them, the mtrl_calendar_ names
   * come before mtrl_card_checked_layer_id because 'l' < 'r' at the eighth character.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131297197;

  public static final int mtrl_calendar_days_of_week = 2131297198;

  public static final int mtrl_calendar_frame = 2131297199;

  public static final int mtrl_calendar_main_pane = 2131297200;

  public static final int mtrl_calendar_months = 2131297201;

  public static final int mtrl_calendar_selection_frame = 2131297202;

  public static final int mtrl_calendar_text_input_frame = 2131297203;

  public static final int mtrl_calendar_year_selector_frame = 2131297204;

  public static final int mtrl_card_checked_layer_id = 2131297205;

  public static final int mtrl_child_content_container = 2131297206;

  public static final int mtrl_internal_children_alpha_tag = 2131297207;

  public static final int mtrl_motion_snapshot_view = 2131297208;

  public static final int mtrl_picker_fullscreen = 2131297209;

  public static final int mtrl_picker_header = 2131297210;

  public static final int mtrl_picker_header_selection_text = 2131297211;

  public static final int mtrl_picker_header_title_and_selection = 2131297212;

  public static final int mtrl_picker_header_toggle = 2131297213;

  public static final int mtrl_picker_text_input_date = 2131297214;

  public static final int mtrl_picker_text_input_range_end = 2131297215;

  public static final int mtrl_picker_text_input_range_start = 2131297216;

  public static final int mtrl_picker_title_text = 2131297217;

  public static final int multiply = 2131297218;

  public static final int musicSeekBar = 2131297219;

  public static final int mycdkey_recycler = 2131297220;

  public static final int mycdkey_txt_cdkeyed = 2131297221;

  public static final int mygift_img_shop = 2131297222;

  public static final int mygift_recycler = 2131297223;

  public static final int navigation_header_container = 2131297224;

  public static final int nel_all = 2131297225;

  public static final int never = 2131297226;

  public static final int newscroll = 2131297227;

  public static final int noScroll = 2131297228;

  public static final int none = 2131297229;

  public static final int normal = 2131297230;

  public static final int notification_background = 2131297231;

  public static final int notification_main_column = 2131297232;

  public static final int notification_main_column_container = 2131297233;

  public static final int nowrap = 2131297234;

  /**
   * These constants are constant expressions with distinct values, so they can serve as switch
   * case labels without clashing. off (2131297235) and on (2131297236), for instance, are adjacent
   * because 'f' < 'n' at the second character, yet never equal.
   */
  public static final int off = 2131297235;

  public static final int on = 2131297236;

  public static final int onAttachStateChangeListener = 2131297237;

  public static final int onDateChanged = 2131297238;

  /**
   * options1 to options3 (2131297239 to 2131297241) precede optionspicker because digits sort
   * below lowercase letters at the eighth character.
   */
  public static final int options1 = 2131297239;

  public static final int options2 = 2131297240;

  public static final int options3 = 2131297241;

  public static final int optionspicker = 2131297242;

  public static final int outline = 2131297243;

  public static final int outmost_container = 2131297244;

  public static final int packed = 2131297245;

  public static final int pager = 2131297246;

  public static final int parallax = 2131297247;

  /**
   * parent, parentPanel, parentRelative and parent_matrix take 2131297248 to 2131297251, because
   * the capitals 'P' (80) and 'R' (82) sort below '_' (95) at the seventh character.
   */
  public static final int parent = 2131297248;

  public static final int parentPanel = 2131297249;

  public static final int parentRelative = 2131297250;

  public static final int parent_matrix = 2131297251;

  public static final int password_toggle = 2131297252;

  public static final int path = 2131297253;

  public static final int pathRelative = 2131297254;

  public static final int peekHeight = 2131297255;

  public static final int percent = 2131297256;

  public static final int performance = 2131297257;

  public static final int permissions_cancel = 2131297258;

  public static final int permissions_continue = 2131297259;

  public static final int permissions_hint = 2131297260;

  public static final int photoViewContainer = 2131297261;

  public static final int pictureLeftBack = 2131297262;

  public static final int picture_id_preview = 2131297263;

  public static final int picture_recycler = 2131297264;

  public static final int picture_right = 2131297265;

  public static final int picture_title = 2131297266;

  public static final int picture_tv_cancel = 2131297267;

  public static final int picture_tv_ok = 2131297268;

  public static final int picture_tv_photo = 2131297269;

  public static final int picture_tv_video = 2131297270;

  public static final int pin = 2131297271;

  public static final int placeholderView = 2131297272;

  public static final int pns_nav_return = 2131297273;

  public static final int pns_nav_title = 2131297274;

  public static final int pns_optional_layer_container = 2131297275;

  public static final int pns_protocol_checkbox = 2131297276;

  public static final int pns_protocol_textview = 2131297277;

  public static final int popLayoutId = 2131297278;

  public static final int popup_filter_txt_reset = 2131297279;

  public static final int popup_filter_txt_sure = 2131297280;

  public static final int popup_hometask_sort_name = 2131297281;

  public static final int popup_hometask_sort_time = 2131297282;

  /**
   * position (2131297283) precedes postLayout (2131297284) because 'i' < 't' at the fourth
   * character. The poster_ names follow postLayout because 'L' (76) < 'e' (101) at the fifth.
   */
  public static final int position = 2131297283;

  public static final int postLayout = 2131297284;

  public static final int poster_dialog_rb_link = 2131297285;

  public static final int poster_dialog_rb_pic = 2131297286;

  public static final int poster_dialog_switch = 2131297287;

  public static final int poster_txt_sharedsavelocal = 2131297288;

  public static final int poster_txt_sharedwx = 2131297289;

  public static final int poster_txt_sharedwxmoment = 2131297290;

  public static final int preview_close = 2131297291;

  public static final int preview_image = 2131297292;

  public static final int preview_img_gone = 2131297293;

  public static final int preview_num = 2131297294;

  public static final int preview_pager = 2131297295;

  public static final int preview_share = 2131297296;

  public static final int progress = 2131297297;

  public static final int progress_circular = 2131297298;

  public static final int progress_horizontal = 2131297299;

  public static final int pushPrograssBar = 2131297300;

  /**
   * Thirty-one push_notification_ names fill 2131297301 to 2131297331. push_root_view follows at
   * 2131297332 because 'r' > 'n' at the sixth character.
   */
  public static final int push_notification_banner_icon = 2131297301;

  public static final int push_notification_banner_img = 2131297302;

  public static final int push_notification_banner_layout = 2131297303;

  public static final int push_notification_big_icon = 2131297304;

  public static final int push_notification_content = 2131297305;

  public static final int push_notification_content_one_line = 2131297306;

  public static final int push_notification_date = 2131297307;

  public static final int push_notification_dot = 2131297308;

  public static final int push_notification_fb_content = 2131297309;

  public static final int push_notification_fb_content_no_like1 = 2131297310;

  public static final int push_notification_fb_content_no_like2 = 2131297311;

  public static final int push_notification_fb_content_no_like3 = 2131297312;

  public static final int push_notification_fb_content_no_like4 = 2131297313;

  public static final int push_notification_for_bottom_margin = 2131297314;

  public static final int push_notification_header_expand = 2131297315;

  public static final int push_notification_header_neg_fb = 2131297316;

  public static final int push_notification_layout_lefttop = 2131297317;

  public static final int push_notification_layout_time = 2131297318;

  public static final int push_notification_main_layout = 2131297319;

  public static final int push_notification_null = 2131297320;

  public static final int push_notification_small_icon = 2131297321;

  /**
   * push_notification_style_1 precedes the style_1_ names as their prefix.
   * push_notification_style_default comes after them because '1' (49) < 'd' (100), and the style
   * names span 2131297322 to 2131297329.
   */
  public static final int push_notification_style_1 = 2131297322;

  public static final int push_notification_style_1_banner_icon = 2131297323;

  public static final int push_notification_style_1_big_icon = 2131297324;

  public static final int push_notification_style_1_content = 2131297325;

  public static final int push_notification_style_1_date = 2131297326;

  public static final int push_notification_style_1_main_layout = 2131297327;

  public static final int push_notification_style_1_title = 2131297328;

  public static final int push_notification_style_default = 2131297329;

  public static final int push_notification_sub_title = 2131297330;

  public static final int push_notification_title = 2131297331;

  public static final int push_root_view = 2131297332;

  public static final int quit = 2131297333;

  /**
   * radar_iv_friend comes first, then its _one, _three and _two variants in letter order
   * (2131297334 to 2131297337), then radar_iv_link and radar_iv_mine.
   */
  public static final int radar_iv_friend = 2131297334;

  public static final int radar_iv_friend_one = 2131297335;

  public static final int radar_iv_friend_three = 2131297336;

  public static final int radar_iv_friend_two = 2131297337;

  public static final int radar_iv_link = 2131297338;

  public static final int radar_iv_mine = 2131297339;

  public static final int radio = 2131297340;

  public static final int radio_button = 2131297341;

  public static final int radio_group = 2131297342;

  public static final int ratio = 2131297343;

  public static final int rb_city = 2131297344;

  public static final int rb_contact = 2131297345;

  public static final int rb_contact_most = 2131297346;

  public static final int rb_custom_qr_code = 2131297347;

  public static final int rb_internal = 2131297348;

  public static final int rb_latest_add = 2131297349;

  public static final int rb_latest_contact = 2131297350;

  public static final int rb_province = 2131297351;

  public static final int rb_remind = 2131297352;

  public static final int rb_same_city = 2131297353;

  public static final int record_item_root = 2131297354;

  public static final int rectangles = 2131297355;

  /**
   * recycle_select precedes recyclerView, which precedes every recycler_ name, because at the
   * eighth character '_' (95) < 'r' (114) and at the ninth 'V' (86) < '_' (95).
   */
  public static final int recycle_select = 2131297356;

  public static final int recyclerView = 2131297357;

  /**
   * Forty recycler_ names hold 2131297358 to 2131297397. recycler_top_5 sits among them by its
   * letters alone; its digit decides nothing.
   */
  public static final int recycler_address = 2131297358;

  public static final int recycler_backup = 2131297359;

  public static final int recycler_birthday = 2131297360;

  public static final int recycler_city = 2131297361;

  public static final int recycler_color = 2131297362;

  public static final int recycler_company = 2131297363;

  public static final int recycler_date = 2131297364;

  public static final int recycler_department = 2131297365;

  public static final int recycler_dream = 2131297366;

  public static final int recycler_email = 2131297367;

  public static final int recycler_field = 2131297368;

  public static final int recycler_group = 2131297369;

  public static final int recycler_head = 2131297370;

  public static final int recycler_hide = 2131297371;

  public static final int recycler_images = 2131297372;

  public static final int recycler_item = 2131297373;

  public static final int recycler_kanban = 2131297374;

  public static final int recycler_kcoin_log = 2131297375;

  public static final int recycler_kcoin_product = 2131297376;

  public static final int recycler_label = 2131297377;

  public static final int recycler_list = 2131297378;

  public static final int recycler_lunar_birthday = 2131297379;

  public static final int recycler_message = 2131297380;

  public static final int recycler_name = 2131297381;

  public static final int recycler_new_add = 2131297382;

  public static final int recycler_next_time = 2131297383;

  public static final int recycler_note = 2131297384;

  public static final int recycler_phone = 2131297385;

  public static final int recycler_photo = 2131297386;

  public static final int recycler_point = 2131297387;

  public static final int recycler_position = 2131297388;

  public static final int recycler_recode = 2131297389;

  public static final int recycler_record = 2131297390;

  public static final int recycler_remind = 2131297391;

  public static final int recycler_screen = 2131297392;

  public static final int recycler_social = 2131297393;

  public static final int recycler_task = 2131297394;

  public static final int recycler_top_5 = 2131297395;

  public static final int recycler_type = 2131297396;

  public static final int recycler_website = 2131297397;

  public static final int remind_recycler = 2131297398;

  public static final int remind_txt_top_hint = 2131297399;

  public static final int resend_verify_tv = 2131297400;

  public static final int restart = 2131297401;

  public static final int restart_preview = 2131297402;

  public static final int return_scan_result = 2131297403;

  public static final int reverse = 2131297404;

  public static final int reverseSawtooth = 2131297405;

  public static final int right = 2131297406;

  public static final int right_bottom = 2131297407;

  public static final int right_group = 2131297408;

  public static final int right_icon = 2131297409;

  public static final int right_side = 2131297410;

  public static final int right_top = 2131297411;

  /**
   * rlAlbum, rlRichpushTitleBar and rlSeekBar (2131297412 to 2131297414) come before rl_add
   * because capitals sort below '_' at the third character.
   */
  public static final int rlAlbum = 2131297412;

  public static final int rlRichpushTitleBar = 2131297413;

  public static final int rlSeekBar = 2131297414;

  public static final int rl_add = 2131297415;

  public static final int rl_all = 2131297416;

  public static final int rl_company = 2131297417;

  public static final int rl_department = 2131297418;

  public static final int rl_desire = 2131297419;

  public static final int rl_group = 2131297420;

  public static final int rl_label = 2131297421;

  public static final int rl_position = 2131297422;

  public static final int rl_remarks = 2131297423;

  public static final int rl_title = 2131297424;

  public static final int rl_wx_name = 2131297425;

  public static final int rootView = 2131297426;

  public static final int rootViewBg = 2131297427;

  public static final int rotate_scroll_wheel = 2131297428;

  public static final int rounded = 2131297429;

  public static final int row = 2131297430;

  public static final int row_index_key = 2131297431;

  public static final int row_reverse = 2131297432;

  public static final int rv_contact = 2131297433;

  public static final int rv_gallery = 2131297434;

  public static final int rv_topbar = 2131297435;

  /**
   * The five s_ names (2131297436 to 2131297440) come before save_non_transition_alpha because '_'
   * (95) < 'a' (97) at the second character.
   */
  public static final int s_call_bell = 2131297436;

  public static final int s_call_name = 2131297437;

  public static final int s_call_v = 2131297438;

  public static final int s_countdown = 2131297439;

  public static final int s_simulation_bg = 2131297440;

  public static final int save_non_transition_alpha = 2131297441;

  public static final int save_overlay_view = 2131297442;

  public static final int sawtooth = 2131297443;

  public static final int scale = 2131297444;

  public static final int scale_scroll_wheel = 2131297445;

  public static final int screen = 2131297446;

  /**
   * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable hold 2131297447 to
   * 2131297451, because at the seventh character 'I' (73) < 'V' (86) < 'a' (97).
   */
  public static final int scroll = 2131297447;

  public static final int scrollIndicatorDown = 2131297448;

  public static final int scrollIndicatorUp = 2131297449;

  public static final int scrollView = 2131297450;

  public static final int scrollable = 2131297451;

  public static final int search_badge = 2131297452;

  public static final int search_bar = 2131297453;

  public static final int search_button = 2131297454;

  public static final int search_close_btn = 2131297455;

  public static final int search_edit_frame = 2131297456;

  public static final int search_go_btn = 2131297457;

  public static final int search_mag_icon = 2131297458;

  public static final int search_plate = 2131297459;

  public static final int search_src_text = 2131297460;

  public static final int search_voice_btn = 2131297461;

  public static final int second = 2131297462;

  public static final int select_bar_layout = 2131297463;

  public static final int select_contact_group_search = 2131297464;

  public static final int select_dialog_listview = 2131297465;

  public static final int select_edt_search = 2131297466;

  public static final int select_from_contact = 2131297467;

  public static final int select_img_check = 2131297468;

  public static final int select_recycler = 2131297469;

  public static final int select_simulation_bg_open = 2131297470;

  public static final int select_txt_country_code = 2131297471;

  public static final int select_txt_country_name = 2131297472;

  public static final int selected = 2131297473;

  public static final int send_phone_tv = 2131297474;

  public static final int send_verify_tv = 2131297475;

  public static final int setting_img_userhead = 2131297476;

  public static final int setting_img_vip_state = 2131297477;

  public static final int setting_linear_privacystatement = 2131297478;

  public static final int setting_linear_useragreement = 2131297479;

  public static final int setting_txt_username = 2131297480;

  public static final int setting_txt_vipdate = 2131297481;

  public static final int share_poster_indecator = 2131297482;

  public static final int share_poster_viewpage2 = 2131297483;

  /**
   * The 14 share_report_ names come before the sharedqr_ names because '_' (95) < 'd' (100) at the
   * sixth character. share_poster_ names precede both because 'p' < 'r'.
   */
  public static final int share_report_date = 2131297484;

  public static final int share_report_famous = 2131297485;

  public static final int share_report_group = 2131297486;

  public static final int share_report_img_header = 2131297487;

  public static final int share_report_latest_name = 2131297488;

  public static final int share_report_latest_time = 2131297489;

  public static final int share_report_longest_name = 2131297490;

  public static final int share_report_longest_time = 2131297491;

  public static final int share_report_most_name = 2131297492;

  public static final int share_report_qrimg = 2131297493;

  public static final int share_report_title_latest = 2131297494;

  public static final int share_report_title_longest = 2131297495;

  public static final int share_report_title_most = 2131297496;

  public static final int share_report_top_img = 2131297497;

  public static final int sharedqr_group = 2131297498;

  public static final int sharedqr_txt_sharedsavelocal = 2131297499;

  public static final int sharedqr_txt_sharedwx = 2131297500;

  public static final int sharedqr_txt_sharedwxmoment = 2131297501;

  public static final int shortcut = 2131297502;

  public static final int showCustom = 2131297503;

  public static final int showHome = 2131297504;

  public static final int showTitle = 2131297505;

  public static final int show_pwd_iv = 2131297506;

  public static final int simulation_bg = 2131297507;

  public static final int simulation_cancel = 2131297508;

  public static final int simulation_help_close_button = 2131297509;

  public static final int simulation_help_text = 2131297510;

  public static final int simulation_name = 2131297511;

  public static final int simulation_submit = 2131297512;

  public static final int sin = 2131297513;

  public static final int skipCollapsed = 2131297514;

  public static final int slide = 2131297515;

  public static final int slider = 2131297516;

  public static final int smallLabel = 2131297517;

  public static final int snackbar_action = 2131297518;

  public static final int snackbar_text = 2131297519;

  public static final int snap = 2131297520;

  public static final int snapMargins = 2131297521;

  public static final int software = 2131297522;

  public static final int space_around = 2131297523;

  public static final int space_between = 2131297524;

  public static final int space_evenly = 2131297525;

  public static final int spacer = 2131297526;

  public static final int spline = 2131297527;

  public static final int split_action_bar = 2131297528;

  public static final int spread = 2131297529;

  public static final int spread_inside = 2131297530;

  public static final int square = 2131297531;

  public static final int src_atop = 2131297532;

  public static final int src_in = 2131297533;

  public static final int src_over = 2131297534;

  public static final int ssr_classics_progress = 2131297535;

  public static final int ssr_classics_title = 2131297536;

  public static final int standard = 2131297537;

  /**
   * start leads as a prefix, then startHorizontal and startVertical follow because 'H' (72) < 'V'
   * (86). The three take 2131297538 to 2131297540.
   */
  public static final int start = 2131297538;

  public static final int startHorizontal = 2131297539;

  public static final int startVertical = 2131297540;

  public static final int state_aspect_ratio = 2131297541;

  public static final int state_rotate = 2131297542;

  public static final int state_scale = 2131297543;

  public static final int staticLayout = 2131297544;

  public static final int staticPostLayout = 2131297545;

  public static final int stop = 2131297546;

  public static final int stretch = 2131297547;

  public static final int submenuarrow = 2131297548;

  public static final int submit_area = 2131297549;

  public static final int surfaceView = 2131297550;

  /**
   * The four sw_ names take 2131297551 to 2131297554 and precede switch_cancel_tv because '_' <
   * 'i' at the third character.
   */
  public static final int sw_company = 2131297551;

  public static final int sw_department = 2131297552;

  public static final int sw_position = 2131297553;

  public static final int sw_remarks = 2131297554;

  public static final int switch_cancel_tv = 2131297555;

  public static final int switch_recycler = 2131297556;

  public static final int tabMode = 2131297557;

  public static final int tag_accessibility_actions = 2131297558;

  public static final int tag_accessibility_clickable_spans = 2131297559;

  public static final int tag_accessibility_heading = 2131297560;

  public static final int tag_accessibility_pane_title = 2131297561;

  public static final int tag_screen_reader_focusable = 2131297562;

  public static final int tag_transition_group = 2131297563;

  public static final int tag_unhandled_key_event_manager = 2131297564;

  public static final int tag_unhandled_key_listeners = 2131297565;

  public static final int task_add = 2131297566;

  public static final int task_count = 2131297567;

  public static final int task_filtrate = 2131297568;

  public static final int task_recycler = 2131297569;

  public static final int task_screen_txt_finish = 2131297570;

  public static final int task_screen_txt_finish_all = 2131297571;

  public static final int task_screen_txt_mine = 2131297572;

  public static final int task_screen_txt_share = 2131297573;

  public static final int task_screen_txt_type_all = 2131297574;

  public static final int task_screen_txt_unfinished = 2131297575;

  public static final int test_checkbox_android_button_tint = 2131297576;

  public static final int test_checkbox_app_button_tint = 2131297577;

  public static final int test_radiobutton_android_button_tint = 2131297578;

  public static final int test_radiobutton_app_button_tint = 2131297579;

  /**
   * A dense example of the order: text, text2, textEnd, textSpacerNoButtons, textSpacerNoTitle,
   * textStart, textView, textWatcher, then the text_ names, then the textinput_ names. Digits (48
   * to 57) < capitals (65 to 90) < '_' (95) < lowercase (97 to 122) decides each step from text
   * (2131297580) to textinput_counter (2131297595).
   */
  public static final int text = 2131297580;

  public static final int text2 = 2131297581;

  public static final int textEnd = 2131297582;

  public static final int textSpacerNoButtons = 2131297583;

  public static final int textSpacerNoTitle = 2131297584;

  public static final int textStart = 2131297585;

  public static final int textView = 2131297586;

  public static final int textWatcher = 2131297587;

  public static final int text_input_end_icon = 2131297588;

  public static final int text_input_start_icon = 2131297589;

  public static final int text_one = 2131297590;

  public static final int text_two = 2131297591;

  public static final int text_view_crop = 2131297592;

  public static final int text_view_rotate = 2131297593;

  public static final int text_view_scale = 2131297594;

  public static final int textinput_counter = 2131297595;

  public static final int textinput_error = 2131297596;

  public static final int textinput_helper_text = 2131297597;

  public static final int textinput_placeholder = 2131297598;

  public static final int textinput_prefix_text = 2131297599;

  public static final int textinput_suffix_text = 2131297600;

  public static final int third_login_tv = 2131297601;

  public static final int time = 2131297602;

  public static final int timepicker = 2131297603;

  /**
   * title (2131297604) and tv_title (2131297861) are unrelated constants 257 apart; each sits
   * where its own spelling puts it.
   */
  public static final int title = 2131297604;

  public static final int titleBar = 2131297605;

  public static final int titleDividerNoCustom = 2131297606;

  public static final int title_line = 2131297607;

  public static final int title_template = 2131297608;

  public static final int toggle = 2131297609;

  public static final int toolbar = 2131297610;

  public static final int toolbar_title = 2131297611;

  public static final int top = 2131297612;

  public static final int topPanel = 2131297613;

  public static final int top_line = 2131297614;

  public static final int topbg = 2131297615;

  public static final int toplayout_img_back = 2131297616;

  public static final int toplayout_img_local = 2131297617;

  public static final int toplayout_img_search = 2131297618;

  public static final int toplayout_img_topbg = 2131297619;

  public static final int toplayout_right_text = 2131297620;

  public static final int toplayout_topview = 2131297621;

  public static final int toplayout_txt_title = 2131297622;

  public static final int toplayout_view_line = 2131297623;

  public static final int touch_outside = 2131297624;

  public static final int transitionToEnd = 2131297625;

  /**
   * transitionToEnd and transitionToStart precede transition_current_scene because 'T' (84) < '_'
   * (95) at the eleventh character.
   */
  public static final int transitionToStart = 2131297626;

  public static final int transition_current_scene = 2131297627;

  public static final int transition_layout_save = 2131297628;

  public static final int transition_position = 2131297629;

  public static final int transition_scene_layoutid_cache = 2131297630;

  public static final int transition_transform = 2131297631;

  public static final int triangle = 2131297632;

  /**
   * tvCamera to tvTitle (2131297633 to 2131297637) precede tv_1 because capitals sort below '_' at
   * the third character.
   */
  public static final int tvCamera = 2131297633;

  public static final int tvCheck = 2131297634;

  public static final int tvContent = 2131297635;

  public static final int tvRichpushTitle = 2131297636;

  public static final int tvTitle = 2131297637;

  public static final int tv_1 = 2131297638;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop sit between tv_1 (2131297638) and tv_add (2131297642),
   * because at the fourth character '1' (49) < 'P' (80) < 'Q' (81) < 'S' (83) < 'a' (97).
   */
  public static final int tv_PlayPause = 2131297639;

  public static final int tv_Quit = 2131297640;

  public static final int tv_Stop = 2131297641;

  /**
   * Lowercase suffixes start here within the 242 tv_ names, which run from tv_1 at 2131297638 to
   * tv_year at 2131297879. No other name interrupts that block, so any value in the range belongs
   * to a tv_ name.
   */
  public static final int tv_add = 2131297642;

  public static final int tv_add_contacts = 2131297643;

  public static final int tv_add_group = 2131297644;

  public static final int tv_add_label = 2131297645;

  public static final int tv_add_phone = 2131297646;

  public static final int tv_add_recode = 2131297647;

  public static final int tv_add_to_contact = 2131297648;

  public static final int tv_add_to_waiting_contact = 2131297649;

  public static final int tv_album = 2131297650;

  public static final int tv_all = 2131297651;

  public static final int tv_answer_mute = 2131297652;

  public static final int tv_app_name = 2131297653;

  public static final int tv_area = 2131297654;

  public static final int tv_back = 2131297655;

  public static final int tv_backup = 2131297656;

  public static final int tv_backup_desc = 2131297657;

  public static final int tv_backup_now = 2131297658;

  public static final int tv_call_date = 2131297659;

  public static final int tv_call_time = 2131297660;

  public static final int tv_camera = 2131297661;

  public static final int tv_cancel = 2131297662;

  public static final int tv_char = 2131297663;

  public static final int tv_check = 2131297664;

  public static final int tv_check_all = 2131297665;

  public static final int tv_check_backup = 2131297666;

  public static final int tv_city = 2131297667;

  public static final int tv_clean_name = 2131297668;

  public static final int tv_clean_no_name = 2131297669;

  public static final int tv_clean_no_phone = 2131297670;

  public static final int tv_clean_phone = 2131297671;

  public static final int tv_clear = 2131297672;

  public static final int tv_code = 2131297673;

  public static final int tv_color = 2131297674;

  public static final int tv_company = 2131297675;

  public static final int tv_company_content = 2131297676;

  public static final int tv_confirm = 2131297677;

  public static final int tv_contact = 2131297678;

  public static final int tv_contact_count = 2131297679;

  public static final int tv_contact_count_introduce = 2131297680;

  public static final int tv_contact_count_times = 2131297681;

  public static final int tv_contact_name = 2131297682;

  public static final int tv_contact_people = 2131297683;

  public static final int tv_contact_time = 2131297684;

  public static final int tv_contacted = 2131297685;

  public static final int tv_contacts_add = 2131297686;

  public static final int tv_contacts_contact = 2131297687;

  public static final int tv_contacts_group = 2131297688;

  public static final int tv_contacts_label = 2131297689;

  public static final int tv_content = 2131297690;

  public static final int tv_copy = 2131297691;

  public static final int tv_count = 2131297692;

  public static final int tv_count_name = 2131297693;

  public static final int tv_count_no_name = 2131297694;

  public static final int tv_count_no_phone = 2131297695;

  public static final int tv_count_phone = 2131297696;

  public static final int tv_date = 2131297697;

  public static final int tv_day = 2131297698;

  public static final int tv_delete = 2131297699;

  public static final int tv_delete_group = 2131297700;

  public static final int tv_delete_label = 2131297701;

  public static final int tv_department = 2131297702;

  public static final int tv_desc = 2131297703;

  public static final int tv_description = 2131297704;

  public static final int tv_desire = 2131297705;

  public static final int tv_dialog_title = 2131297706;

  public static final int tv_download = 2131297707;

  public static final int tv_duration = 2131297708;

  public static final int tv_edit = 2131297709;

  public static final int tv_edit_contacts = 2131297710;

  public static final int tv_empty = 2131297711;

  public static final int tv_empty_label_text = 2131297712;

  public static final int tv_empty_name = 2131297713;

  public static final int tv_empty_text = 2131297714;

  public static final int tv_exchange = 2131297715;

  public static final int tv_experience = 2131297716;

  public static final int tv_export_success = 2131297717;

  public static final int tv_field = 2131297718;

  public static final int tv_field_name = 2131297719;

  public static final int tv_file_name = 2131297720;

  public static final int tv_file_size = 2131297721;

  public static final int tv_folder_name = 2131297722;

  public static final int tv_friend = 2131297723;

  public static final int tv_gif = 2131297724;

  public static final int tv_group = 2131297725;

  public static final int tv_group_company = 2131297726;

  public static final int tv_group_name = 2131297727;

  public static final int tv_hands_free = 2131297728;

  public static final int tv_head = 2131297729;

  public static final int tv_identity = 2131297730;

  public static final int tv_image_title = 2131297731;

  public static final int tv_import_list = 2131297732;

  public static final int tv_internal = 2131297733;

  public static final int tv_introduce = 2131297734;

  public static final int tv_invitation = 2131297735;

  public static final int tv_isGif = 2131297736;

  public static final int tv_is_contacted = 2131297737;

  public static final int tv_is_contacted_content = 2131297738;

  public static final int tv_join = 2131297739;

  public static final int tv_join_desc = 2131297740;

  public static final int tv_joins = 2131297741;

  public static final int tv_kcoin = 2131297742;

  public static final int tv_kcoin_record = 2131297743;

  public static final int tv_kcoin_rule_title = 2131297744;

  public static final int tv_keep = 2131297745;

  public static final int tv_kefu = 2131297746;

  public static final int tv_keyboard = 2131297747;

  public static final int tv_keyboard_setting_introduce_one = 2131297748;

  public static final int tv_keyboard_setting_introduce_two = 2131297749;

  public static final int tv_label = 2131297750;

  public static final int tv_lately_time = 2131297751;

  public static final int tv_letter = 2131297752;

  public static final int tv_letter_name = 2131297753;

  public static final int tv_level = 2131297754;

  public static final int tv_link_status = 2131297755;

  public static final int tv_local = 2131297756;

  public static final int tv_long_chart = 2131297757;

  public static final int tv_loop_day = 2131297758;

  public static final int tv_loop_month = 2131297759;

  public static final int tv_loop_week = 2131297760;

  public static final int tv_loop_year = 2131297761;

  public static final int tv_map = 2131297762;

  public static final int tv_media_num = 2131297763;

  public static final int tv_memorandum = 2131297764;

  public static final int tv_merge = 2131297765;

  public static final int tv_message = 2131297766;

  public static final int tv_mine = 2131297767;

  public static final int tv_money = 2131297768;

  public static final int tv_month = 2131297769;

  public static final int tv_more_group = 2131297770;

  public static final int tv_musicStatus = 2131297771;

  public static final int tv_musicTime = 2131297772;

  public static final int tv_musicTotal = 2131297773;

  public static final int tv_mute = 2131297774;

  public static final int tv_my_k_coin = 2131297775;

  public static final int tv_name = 2131297776;

  public static final int tv_name_content = 2131297777;

  public static final int tv_name_desc = 2131297778;

  public static final int tv_name_join = 2131297779;

  public static final int tv_need = 2131297780;

  public static final int tv_need_kcoin = 2131297781;

  public static final int tv_new_add = 2131297782;

  public static final int tv_newly_added = 2131297783;

  public static final int tv_next = 2131297784;

  public static final int tv_next_time = 2131297785;

  public static final int tv_next_times = 2131297786;

  public static final int tv_next_title = 2131297787;

  public static final int tv_no = 2131297788;

  public static final int tv_note = 2131297789;

  public static final int tv_number = 2131297790;

  public static final int tv_numeral = 2131297791;

  public static final int tv_ok = 2131297792;

  public static final int tv_one = 2131297793;

  public static final int tv_one_day = 2131297794;

  public static final int tv_one_month = 2131297795;

  public static final int tv_one_week = 2131297796;

  public static final int tv_one_year = 2131297797;

  public static final int tv_other = 2131297798;

  public static final int tv_other_name = 2131297799;

  public static final int tv_overdue = 2131297800;

  public static final int tv_pager_indicator = 2131297801;

  public static final int tv_pause_call = 2131297802;

  public static final int tv_people_count = 2131297803;

  public static final int tv_phone = 2131297804;

  public static final int tv_phone_content = 2131297805;

  public static final int tv_phone_list_name = 2131297806;

  public static final int tv_photo = 2131297807;

  public static final int tv_position = 2131297808;

  public static final int tv_preview = 2131297809;

  public static final int tv_price = 2131297810;

  public static final int tv_price_text = 2131297811;

  public static final int tv_prompt = 2131297812;

  public static final int tv_pyq = 2131297813;

  public static final int tv_qr_code_show = 2131297814;

  public static final int tv_recode_text = 2131297815;

  public static final int tv_recode_time = 2131297816;

  public static final int tv_record = 2131297817;

  public static final int tv_record_content = 2131297818;

  public static final int tv_record_date = 2131297819;

  public static final int tv_record_title = 2131297820;

  public static final int tv_recover_default = 2131297821;

  public static final int tv_remarks = 2131297822;

  public static final int tv_remind = 2131297823;

  public static final int tv_remind_time = 2131297824;

  public static final int tv_restart = 2131297825;

  public static final int tv_ringtone = 2131297826;

  public static final int tv_rule_1 = 2131297827;

  public static final int tv_rule_2 = 2131297828;

  public static final int tv_save = 2131297829;

  public static final int tv_scan = 2131297830;

  public static final int tv_screen = 2131297831;

  public static final int tv_select_contact = 2131297832;

  public static final int tv_select_tips = 2131297833;

  public static final int tv_selected = 2131297834;

  public static final int tv_setting = 2131297835;

  public static final int tv_shake = 2131297836;

  public static final int tv_shape_name = 2131297837;

  public static final int tv_share = 2131297838;

  public static final int tv_share_group = 2131297839;

  public static final int tv_share_member = 2131297840;

  public static final int tv_shortcut_name = 2131297841;

  public static final int tv_sign = 2131297842;

  public static final int tv_sound_recording = 2131297843;

  public static final int tv_sound_recording_keyboard = 2131297844;

  public static final int tv_speed_dial = 2131297845;

  public static final int tv_start_export = 2131297846;

  public static final int tv_step = 2131297847;

  public static final int tv_sycnchrons = 2131297848;

  public static final int tv_task_title = 2131297849;

  public static final int tv_telephone = 2131297850;

  public static final int tv_text = 2131297851;

  /**
   * tv_text precedes tv_text1 to tv_text5 as their prefix. The single-digit suffixes give counting
   * order, 2131297852 to 2131297856.
   */
  public static final int tv_text1 = 2131297852;

  public static final int tv_text2 = 2131297853;

  public static final int tv_text3 = 2131297854;

  public static final int tv_text4 = 2131297855;

  public static final int tv_text5 = 2131297856;

  public static final int tv_time = 2131297857;

  public static final int tv_time_tips = 2131297858;

  public static final int tv_times = 2131297859;

  public static final int tv_tips = 2131297860;

  public static final int tv_title = 2131297861;

  public static final int tv_title_cancel = 2131297862;

  public static final int tv_title_ok = 2131297863;

  public static final int tv_titles = 2131297864;

  public static final int tv_today_statistics = 2131297865;

  public static final int tv_top_5 = 2131297866;

  public static final int tv_trend = 2131297867;

  public static final int tv_type = 2131297868;

  public static final int tv_update_time = 2131297869;

  public static final int tv_vip = 2131297870;

  public static final int tv_wait = 2131297871;

  public static final int tv_wait_contact = 2131297872;

  public static final int tv_wait_contact_introduce = 2131297873;

  public static final int tv_week = 2131297874;

  public static final int tv_whole = 2131297875;

  public static final int tv_wx = 2131297876;

  public static final int tv_wx_name = 2131297877;

  public static final int tv_wx_qr_code = 2131297878;

  public static final int tv_year = 2131297879;

  public static final int ucrop = 2131297880;

  public static final int ucrop_frame = 2131297881;

  public static final int ucrop_photobox = 2131297882;

  public static final int unchecked = 2131297883;

  public static final int uniform = 2131297884;

  public static final int unlabeled = 2131297885;

  public static final int up = 2131297886;

  public static final int useLogo = 2131297887;

  public static final int use_pwd_login_tv = 2131297888;

  public static final int user_head = 2131297889;

  public static final int userinfo_group_mobilenum = 2131297890;

  public static final int userinfo_group_uid = 2131297891;

  public static final int userinfo_group_wx = 2131297892;

  public static final int userinfo_img_head = 2131297893;

  public static final int userinfo_txt_cancellation = 2131297894;

  public static final int userinfo_txt_isbindwx = 2131297895;

  public static final int userinfo_txt_logout = 2131297896;

  public static final int userinfo_txt_mobilenum = 2131297897;

  public static final int userinfo_txt_nickname = 2131297898;

  public static final int userinfo_txt_uid = 2131297899;

  /**
   * v21 precedes ver_first because '2' (50) < 'e' (101) at the second character.
   */
  public static final int v21 = 2131297900;

  /**
   * ver_first, ver_four, ver_three and ver_two take 2131297901 to 2131297904 in letter order: "fi"
   * < "fo" < "th" < "tw".
   */
  public static final int ver_first = 2131297901;

  public static final int ver_four = 2131297902;

  public static final int ver_three = 2131297903;

  public static final int ver_two = 2131297904;

  public static final int verify_code_layout = 2131297905;

  public static final int verify_et = 2131297906;

  public static final int video = 2131297907;

  public static final int video_line = 2131297908;

  public static final int video_play_preview = 2131297909;

  public static final int video_view = 2131297910;

  /**
   * view1, viewBorder and viewClickMask precede view_0 because '1' (49), 'B' (66) and 'C' (67) all
   * sort below '_' (95) at the fifth character. viewfinderView and viewpager come after every
   * view_ name because lowercase letters sort above '_'.
   */
  public static final int view1 = 2131297911;

  public static final int viewBorder = 2131297912;

  public static final int viewClickMask = 2131297913;

  /**
   * view_0 to view_5 hold 2131297914 to 2131297919; counting order holds only because each suffix
   * is a single digit.
   */
  public static final int view_0 = 2131297914;

  public static final int view_1 = 2131297915;

  public static final int view_2 = 2131297916;

  public static final int view_3 = 2131297917;

  public static final int view_4 = 2131297918;

  public static final int view_5 = 2131297919;

  public static final int view_bg = 2131297920;

  /**
   * view_botoom (2131297921), view_bottom (2131297922) and view_bottoms (2131297923) are three
   * distinct constants one apart. 'o' < 't' at the ninth character orders the first two, and
   * view_bottom precedes view_bottoms as its prefix.
   */
  public static final int view_botoom = 2131297921;

  public static final int view_bottom = 2131297922;

  public static final int view_bottoms = 2131297923;

  public static final int view_call_time = 2131297924;

  public static final int view_cancel = 2131297925;

  public static final int view_cdkey_bg = 2131297926;

  public static final int view_cdkey_header = 2131297927;

  public static final int view_cdkey_name = 2131297928;

  public static final int view_cdkey_qr_subtitle = 2131297929;

  public static final int view_cdkey_qr_title = 2131297930;

  public static final int view_cdkey_qrcode = 2131297931;

  public static final int view_cdkey_subtitle = 2131297932;

  public static final int view_cdkey_title = 2131297933;

  public static final int view_center = 2131297934;

  public static final int view_color = 2131297935;

  public static final int view_company = 2131297936;

  public static final int view_contact = 2131297937;

  public static final int view_contact_count = 2131297938;

  public static final int view_contact_people = 2131297939;

  public static final int view_copy = 2131297940;

  public static final int view_count_tag = 2131297941;

  public static final int view_default = 2131297942;

  public static final int view_department = 2131297943;

  public static final int view_desc = 2131297944;

  public static final int view_empty = 2131297945;

  public static final int view_group = 2131297946;

  public static final int view_hide_mobile = 2131297947;

  public static final int view_index_tag = 2131297948;

  public static final int view_ines = 2131297949;

  public static final int view_label = 2131297950;

  public static final int view_lien = 2131297951;

  public static final int view_line = 2131297952;

  public static final int view_line_1 = 2131297953;

  public static final int view_line_card = 2131297954;

  public static final int view_line_company = 2131297955;

  public static final int view_line_department = 2131297956;

  public static final int view_line_group = 2131297957;

  public static final int view_line_label = 2131297958;

  public static final int view_line_recode = 2131297959;

  public static final int view_line_task = 2131297960;

  public static final int view_line_times = 2131297961;

  public static final int view_lines = 2131297962;

  public static final int view_man = 2131297963;

  public static final int view_more = 2131297964;

  public static final int view_no_name = 2131297965;

  public static final int view_no_phone = 2131297966;

  public static final int view_offset_helper = 2131297967;

  public static final int view_one_name = 2131297968;

  public static final int view_one_phone = 2131297969;

  public static final int view_oval = 2131297970;

  public static final int view_oval_2 = 2131297971;

  public static final int view_overlay = 2131297972;

  public static final int view_people_count = 2131297973;

  public static final int view_record_line = 2131297974;

  public static final int view_remarks = 2131297975;

  public static final int view_select_bg = 2131297976;

  public static final int view_start_export = 2131297977;

  public static final int view_start_task_module = 2131297978;

  public static final int view_stork = 2131297979;

  public static final int view_tag = 2131297980;

  public static final int view_task_line = 2131297981;

  public static final int view_text_bg = 2131297982;

  public static final int view_times = 2131297983;

  public static final int view_title = 2131297984;

  public static final int view_today = 2131297985;

  public static final int view_top = 2131297986;

  public static final int viewfinderView = 2131297987;

  public static final int viewpager = 2131297988;

  public static final int vip_foot_app_desc_bg = 2131297989;

  public static final int vip_foot_app_desc_title = 2131297990;

  public static final int visible = 2131297991;

  public static final int visible_removing_fragment_view_tag = 2131297992;

  public static final int vp_vd_img = 2131297993;

  public static final int vp_vd_txtdes = 2131297994;

  public static final int vp_vd_txttitle = 2131297995;

  public static final int vv_divider = 2131297996;

  /**
   * webview leads as a prefix of webview_cwv and webview_progressbar, which follow in 'c' < 'p'
   * order. week_report_recycler comes after all three because 'b' < 'e' at the third character.
   */
  public static final int webview = 2131297997;

  public static final int webview_cwv = 2131297998;

  public static final int webview_progressbar = 2131297999;

  public static final int week_report_recycler = 2131298000;

  /**
   * withText (2131298001) precedes withinBounds (2131298002) because 'T' (84) is below 'i' (105)
   * at the fifth character.
   */
  public static final int withText = 2131298001;

  public static final int withinBounds = 2131298002;

  /**
   * wrap comes first, then wrap_content and wrap_reverse, then the wrapper_ names, because '_'
   * (95) < 'p' (112) at the fifth character.
   */
  public static final int wrap = 2131298003;

  public static final int wrap_content = 2131298004;

  public static final int wrap_reverse = 2131298005;

  public static final int wrapper_controls = 2131298006;

  public static final int wrapper_reset_rotate = 2131298007;

  public static final int wrapper_rotate_by_angle = 2131298008;

  public static final int wrapper_states = 2131298009;

  public static final int wvPopwin = 2131298010;

  public static final int wx_login_iv = 2131298011;

  /**
   * xpopup_divider precedes xpopup_divider1 and xpopup_divider2 as their prefix; the three hold
   * 2131298012 to 2131298014.
   */
  public static final int xpopup_divider = 2131298012;

  public static final int xpopup_divider1 = 2131298013;

  public static final int xpopup_divider2 = 2131298014;

  public static final int year = 2131298015;

  /**
   * Highest value, 2131298016, which is exactly ALT + 1760 and matches 1761 names at one value
   * each. An int still has 16185631 to spare below its maximum of 2147483647, so no value here is
   * negative or wraps.
   */
  public static final int zero_corner_chip = 2131298016;

  /**
   * The only constructor is private and empty, so code outside this class cannot create instances
   * with new; none are needed, since every field is static.
   */
  private R$id() {}
}
