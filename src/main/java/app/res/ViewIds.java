/*
 * Maps names to fixed integer identifiers, one public static final int per name, with no methods
 * and no state beyond these constants. Every value shares the high half 0x7f09, and the low half
 * counts up by one from 0x0000 to 0x019e, with no gaps and no repeats. The low halves follow the
 * ASCII ordering of the names rather than the order in which the fields are declared; the two
 * orders part only near the end of the class. Each field is a compile-time constant, so other
 * classes get a copy of its number when they are compiled and do not read it from here at run
 * time.
 */
package app.res;

/**
 * Declared final, so no subclass can extend the set. Every member is static, so callers reach each
 * number through the class name and never need an instance.
 */
public final class ViewIds {

    /**
     * The six names written fully in capitals take the lowest values, 0x7f090000 to 0x7f090005,
     * because in ASCII every capital letter sorts before every lower-case letter. Among themselves
     * they sort letter by letter: SHIFT comes before SYM because 'H' is lower than 'Y', so SYM
     * ends up last at ALT + 5.
     */
    public static final int ALT = 0x7f090000;

    public static final int CTRL = 0x7f090001;

    public static final int FUNCTION = 0x7f090002;

    public static final int META = 0x7f090003;

    public static final int SHIFT = 0x7f090004;

    public static final int SYM = 0x7f090005;

    /**
     * Each value equals ALT plus the name's zero-based position in the ASCII ordering of all
     * names. action0 is the first lower-case name after the six capitals, so it sits at position 6
     * and gets 0x7f090000 + 6 = 0x7f090006. A name inserted into that ordering would only keep the
     * rule if every later value moved up by one.
     */
    public static final int action0 = 0x7f090006;

    /**
     * '0' (0x30) sorts before '_' (0x5F), so action0 comes just before action_bar and every other
     * action_ name. That is why action_bar gets 0x07 and not a value after the whole action_
     * block.
     */
    public static final int action_bar = 0x7f090007;

    public static final int action_bar_activity_content = 0x7f090008;

    public static final int action_bar_container = 0x7f090009;

    public static final int action_bar_root = 0x7f09000a;

    public static final int action_bar_spinner = 0x7f09000b;

    public static final int action_bar_subtitle = 0x7f09000c;

    public static final int action_bar_title = 0x7f09000d;

    public static final int action_container = 0x7f09000e;

    public static final int action_context_bar = 0x7f09000f;

    public static final int action_divider = 0x7f090010;

    public static final int action_done = 0x7f090011;

    public static final int action_image = 0x7f090012;

    public static final int action_menu_divider = 0x7f090013;

    public static final int action_menu_presenter = 0x7f090014;

    public static final int action_mode_bar = 0x7f090015;

    public static final int action_mode_bar_stub = 0x7f090016;

    public static final int action_mode_close_button = 0x7f090017;

    public static final int action_open = 0x7f090018;

    public static final int action_select = 0x7f090019;

    public static final int action_text = 0x7f09001a;

    /**
     * actions (0x1b) follows the whole action_ block, ending with action_text at 0x1a. The sixth
     * character decides it: '_' (0x5F) sorts before 's' (0x73), so every action_ name comes first,
     * however long it is.
     */
    public static final int actions = 0x7f09001b;

    public static final int activity_chooser_view_content = 0x7f09001c;

    public static final int add = 0x7f09001d;

    public static final int adjust_height = 0x7f09001e;

    public static final int adjust_width = 0x7f09001f;

    /**
     * Mixed-case names sort by raw character codes too. alertTitle (0x20) comes before all (0x21)
     * because the second character decides it, and 'e' is lower than 'l'. The capital T never
     * comes into play, since the names already differ earlier.
     */
    public static final int alertTitle = 0x7f090020;

    public static final int all = 0x7f090021;

    public static final int always = 0x7f090022;

    public static final int appbar_layout = 0x7f090023;

    public static final int async = 0x7f090024;

    public static final int auto = 0x7f090025;

    public static final int barrier = 0x7f090026;

    public static final int beginning = 0x7f090027;

    public static final int blocking = 0x7f090028;

    public static final int bottom = 0x7f090029;

    /**
     * A name that extends another name sorts right after it. bottom (0x29) is a prefix of
     * bottomOverlay (0x2a), and the shorter name runs out of characters first, so it takes the
     * lower value.
     */
    public static final int bottomOverlay = 0x7f09002a;

    public static final int btn_add = 0x7f09002b;

    public static final int btn_login = 0x7f09002c;

    public static final int btn_signup = 0x7f09002d;

    public static final int btn_submit = 0x7f09002e;

    /**
     * These fields are static final ints set from constant literals, so javac copies their values
     * into any expression or switch label that uses them elsewhere. After a value here changes,
     * every class that reads it must be recompiled. Otherwise that class keeps using the old
     * number without any error.
     */
    public static final int btn_submit_docs = 0x7f09002f;

    public static final int btn_upload = 0x7f090030;

    public static final int buttonPanel = 0x7f090031;

    public static final int cancel_action = 0x7f090032;

    public static final int card_confirm_no = 0x7f090033;

    public static final int card_confirm_yes = 0x7f090034;

    public static final int card_news = 0x7f090035;

    public static final int center = 0x7f090036;

    public static final int center_horizontal = 0x7f090037;

    public static final int center_vertical = 0x7f090038;

    public static final int chains = 0x7f090039;

    public static final int checkbox = 0x7f09003a;

    public static final int chkbox_callback = 0x7f09003b;

    public static final int chronometer = 0x7f09003c;

    public static final int clip_horizontal = 0x7f09003d;

    public static final int clip_vertical = 0x7f09003e;

    public static final int collapseActionView = 0x7f09003f;

    public static final int container = 0x7f090040;

    public static final int content = 0x7f090041;

    public static final int contentPanel = 0x7f090042;

    public static final int coordinator = 0x7f090043;

    public static final int custom = 0x7f090044;

    public static final int customPanel = 0x7f090045;

    public static final int dark = 0x7f090046;

    public static final int decor_content_parent = 0x7f090047;

    public static final int default_activity_button = 0x7f090048;

    public static final int design_bottom_sheet = 0x7f090049;

    public static final int design_menu_item_action_area = 0x7f09004a;

    public static final int design_menu_item_action_area_stub = 0x7f09004b;

    public static final int design_menu_item_text = 0x7f09004c;

    public static final int design_navigation_view = 0x7f09004d;

    public static final int details = 0x7f09004e;

    public static final int dimensions = 0x7f09004f;

    public static final int direct = 0x7f090050;

    public static final int disableHome = 0x7f090051;

    public static final int drawer_layout = 0x7f090052;

    public static final int edit_query = 0x7f090053;

    public static final int edit_search = 0x7f090054;

    /**
     * edt_code1 through edt_code4 hold the consecutive values 0x55 to 0x58, so edt_code1 + 3
     * equals edt_code4. The relation holds only while no other name sorts between them and the
     * digit stays a single character. With a suffix such as 10, ASCII order would put edt_code10
     * between edt_code1 and edt_code2.
     */
    public static final int edt_code1 = 0x7f090055;

    public static final int edt_code2 = 0x7f090056;

    public static final int edt_code3 = 0x7f090057;

    public static final int edt_code4 = 0x7f090058;

    public static final int edt_date = 0x7f090059;

    public static final int edt_email = 0x7f09005a;

    public static final int edt_mobile = 0x7f09005b;

    public static final int edt_mobile_no = 0x7f09005c;

    public static final int edt_name = 0x7f09005d;

    public static final int edt_patient_name = 0x7f09005e;

    public static final int edt_procedure = 0x7f09005f;

    public static final int edt_qualification = 0x7f090060;

    public static final int edt_remark = 0x7f090061;

    public static final int edt_toolbar_title_search = 0x7f090062;

    public static final int empty_view = 0x7f090063;

    public static final int end = 0x7f090064;

    public static final int end_padder = 0x7f090065;

    public static final int enterAlways = 0x7f090066;

    public static final int enterAlwaysCollapsed = 0x7f090067;

    public static final int exitUntilCollapsed = 0x7f090068;

    public static final int expand_activities_button = 0x7f090069;

    public static final int expanded_menu = 0x7f09006a;

    public static final int file_iv = 0x7f09006b;

    public static final int file_name_tv = 0x7f09006c;

    public static final int file_size_tv = 0x7f09006d;

    public static final int file_type_tv = 0x7f09006e;

    public static final int fill = 0x7f09006f;

    public static final int fill_horizontal = 0x7f090070;

    public static final int fill_vertical = 0x7f090071;

    public static final int filled = 0x7f090072;

    public static final int fixed = 0x7f090073;

    public static final int folder_count = 0x7f090074;

    public static final int folder_title = 0x7f090075;

    public static final int forever = 0x7f090076;

    public static final int fragment_navigation_drawer = 0x7f090077;

    public static final int ghost_view = 0x7f090078;

    /**
     * The names ending in tag, such as this one and the later tag_transition_group, take values
     * from the same run as every other name. Nothing in the class separates them into their own
     * range, so their values follow purely from where the names fall in ASCII order.
     */
    public static final int glide_custom_view_target_tag = 0x7f090079;

    public static final int gone = 0x7f09007a;

    public static final int group_divider = 0x7f09007b;

    public static final int groups = 0x7f09007c;

    public static final int home = 0x7f09007d;

    public static final int homeAsUp = 0x7f09007e;

    public static final int icon = 0x7f09007f;

    public static final int icon_group = 0x7f090080;

    public static final int icon_only = 0x7f090081;

    public static final int ifRoom = 0x7f090082;

    /**
     * image at 0x83 comes before all 28 image_ names, which run from image_add at 0x84 to
     * image_upload_file at 0x9f. The bare prefix is shorter than each of them, so it sorts first.
     * info then follows at 0xa8, because "inf" sorts after "ima" and the whole image_ block is
     * exhausted by then.
     */
    public static final int image = 0x7f090083;

    public static final int image_add = 0x7f090084;

    public static final int image_add_file = 0x7f090085;

    public static final int image_back_arrow = 0x7f090086;

    public static final int image_back_arrow_search = 0x7f090087;

    public static final int image_cancel = 0x7f090088;

    public static final int image_check = 0x7f090089;

    public static final int image_clear = 0x7f09008a;

    public static final int image_close = 0x7f09008b;

    public static final int image_close_search = 0x7f09008c;

    public static final int image_date = 0x7f09008d;

    public static final int image_delete = 0x7f09008e;

    public static final int image_disable_view = 0x7f09008f;

    public static final int image_edit_patient = 0x7f090090;

    public static final int image_empty = 0x7f090091;

    public static final int image_icon_camera = 0x7f090092;

    public static final int image_icon_doc = 0x7f090093;

    public static final int image_icon_gallery = 0x7f090094;

    public static final int image_image_type = 0x7f090095;

    public static final int image_like = 0x7f090096;

    public static final int image_like_imgs = 0x7f090097;

    public static final int image_like_url = 0x7f090098;

    public static final int image_like_video = 0x7f090099;

    public static final int image_news = 0x7f09009a;

    public static final int image_news_imgs = 0x7f09009b;

    public static final int image_news_url = 0x7f09009c;

    public static final int image_news_video = 0x7f09009d;

    public static final int image_no_net = 0x7f09009e;

    public static final int image_no_net_refresh = 0x7f09009f;

    public static final int image_profile = 0x7f0900a0;

    public static final int image_refresh = 0x7f0900a1;

    public static final int image_search = 0x7f0900a2;

    public static final int image_share = 0x7f0900a3;

    public static final int image_share_url = 0x7f0900a4;

    public static final int image_share_video = 0x7f0900a5;

    public static final int image_tick = 0x7f0900a6;

    public static final int image_upload_file = 0x7f0900a7;

    public static final int info = 0x7f0900a8;

    public static final int invisible = 0x7f0900a9;

    public static final int italic = 0x7f0900aa;

    public static final int item_touch_helper_previous_elevation = 0x7f0900ab;

    public static final int iv_left_arrow = 0x7f0900ac;

    public static final int iv_photo = 0x7f0900ad;

    public static final int iv_right_arrow = 0x7f0900ae;

    public static final int ivicon = 0x7f0900af;

    public static final int labeled = 0x7f0900b0;

    public static final int largeLabel = 0x7f0900b1;

    public static final int layout_common_toolbar = 0x7f0900b2;

    public static final int left = 0x7f0900b3;

    public static final int light = 0x7f0900b4;

    public static final int line1 = 0x7f0900b5;

    public static final int line3 = 0x7f0900b6;

    public static final int linear_faqs = 0x7f0900b7;

    public static final int linear_news_updates = 0x7f0900b8;

    public static final int linear_refer_patient = 0x7f0900b9;

    public static final int listMode = 0x7f0900ba;

    public static final int list_item = 0x7f0900bb;

    public static final int listview = 0x7f0900bc;

    /**
     * Every ll_ name sits between listview (0xbc) and masked (0xcc), because "ll" sorts after "li"
     * and before "ma". Within the block, ll_like (0xc0) precedes ll_like_imgs (0xc1) by the prefix
     * rule, and ll_like_* precedes ll_procedure because 'l' is lower than 'p'.
     */
    public static final int ll_docs_item = 0x7f0900bd;

    public static final int ll_files_upload_text = 0x7f0900be;

    public static final int ll_files_uploaded = 0x7f0900bf;

    public static final int ll_like = 0x7f0900c0;

    public static final int ll_like_imgs = 0x7f0900c1;

    public static final int ll_like_url = 0x7f0900c2;

    public static final int ll_like_video = 0x7f0900c3;

    public static final int ll_procedure = 0x7f0900c4;

    public static final int ll_procedure_item = 0x7f0900c5;

    public static final int ll_share = 0x7f0900c6;

    public static final int ll_share_imgs = 0x7f0900c7;

    public static final int ll_share_url = 0x7f0900c8;

    public static final int ll_share_video = 0x7f0900c9;

    public static final int ll_upload_doc_items = 0x7f0900ca;

    public static final int ll_upload_file_btn = 0x7f0900cb;

    public static final int masked = 0x7f0900cc;

    public static final int media_actions = 0x7f0900cd;

    public static final int message = 0x7f0900ce;

    public static final int middle = 0x7f0900cf;

    public static final int mini = 0x7f0900d0;

    public static final int mtrl_child_content_container = 0x7f0900d1;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0900d2;

    public static final int multiply = 0x7f0900d3;

    public static final int name = 0x7f0900d4;

    public static final int nav_header_container = 0x7f0900d5;

    public static final int navigation_header_container = 0x7f0900d6;

    /**
     * No two fields share a value, so each int stands for exactly one name here. Code that
     * switches over these constants depends on this: in a Java switch, two case labels with equal
     * constant values fail to compile, so a duplicated number would show up there as a build
     * error.
     */
    public static final int nestedscroll = 0x7f0900d7;

    public static final int nestedscroll_layout = 0x7f0900d8;

    public static final int never = 0x7f0900d9;

    public static final int none = 0x7f0900da;

    public static final int normal = 0x7f0900db;

    public static final int notification_background = 0x7f0900dc;

    public static final int notification_main_column = 0x7f0900dd;

    public static final int notification_main_column_container = 0x7f0900de;

    public static final int outline = 0x7f0900df;

    public static final int packed = 0x7f0900e0;

    public static final int parallax = 0x7f0900e1;

    public static final int parent = 0x7f0900e2;

    public static final int parentPanel = 0x7f0900e3;

    public static final int parent_matrix = 0x7f0900e4;

    public static final int percent = 0x7f0900e5;

    public static final int pin = 0x7f0900e6;

    /**
     * progress (0xe7) is followed by progress_bar, progress_circular, progress_file_upload_small,
     * progress_full, progress_horizontal and progress_upload, at 0xe8 to 0xed. They are in ASCII
     * order of the text after the underscore: 'b' < 'c' < 'f', then "file" before "full" because
     * 'i' < 'u', then 'h' and 'u'.
     */
    public static final int progress = 0x7f0900e7;

    public static final int progress_bar = 0x7f0900e8;

    public static final int progress_circular = 0x7f0900e9;

    public static final int progress_file_upload_small = 0x7f0900ea;

    public static final int progress_full = 0x7f0900eb;

    public static final int progress_horizontal = 0x7f0900ec;

    public static final int progress_upload = 0x7f0900ed;

    public static final int radio = 0x7f0900ee;

    public static final int rbtn_consultation = 0x7f0900ef;

    public static final int rbtn_procedure = 0x7f0900f0;

    public static final int recyclerview = 0x7f0900f1;

    public static final int recyclerview_select_country = 0x7f0900f2;

    public static final int relative_category_container = 0x7f0900f3;

    public static final int relative_container = 0x7f0900f4;

    public static final int rgrp = 0x7f0900f5;

    public static final int right = 0x7f0900f6;

    public static final int right_icon = 0x7f0900f7;

    public static final int right_side = 0x7f0900f8;

    /**
     * The rl_ names fill 0xf9 to 0x10c and straddle the 0xff to 0x100 boundary, where
     * rl_disable_view is 0xff and rl_doc is 0x100. The low half is a plain 16-bit count, so
     * crossing 0x100 needs nothing special: rl_doc is simply ALT + 256.
     */
    public static final int rl_add_new_file = 0x7f0900f9;

    public static final int rl_add_patient = 0x7f0900fa;

    public static final int rl_add_patient_empty = 0x7f0900fb;

    public static final int rl_app_bar = 0x7f0900fc;

    public static final int rl_blog_img = 0x7f0900fd;

    public static final int rl_camera = 0x7f0900fe;

    public static final int rl_disable_view = 0x7f0900ff;

    public static final int rl_doc = 0x7f090100;

    public static final int rl_empty_container = 0x7f090101;

    public static final int rl_empty_container_referral = 0x7f090102;

    public static final int rl_empty_container_referral_search = 0x7f090103;

    public static final int rl_gallery = 0x7f090104;

    public static final int rl_heading = 0x7f090105;

    public static final int rl_loading_cancel = 0x7f090106;

    public static final int rl_no_net_container = 0x7f090107;

    public static final int rl_procedure = 0x7f090108;

    public static final int rl_progress_container = 0x7f090109;

    public static final int rl_progress_container_full = 0x7f09010a;

    public static final int rl_progress_container_lazy = 0x7f09010b;

    public static final int rl_video_view = 0x7f09010c;

    public static final int rv_faq_category = 0x7f09010d;

    public static final int rv_faqs = 0x7f09010e;

    public static final int rv_news_updates = 0x7f09010f;

    public static final int rv_notification = 0x7f090110;

    public static final int rv_referrals = 0x7f090111;

    public static final int save_image_matrix = 0x7f090112;

    public static final int save_non_transition_alpha = 0x7f090113;

    public static final int save_scale_type = 0x7f090114;

    public static final int screen = 0x7f090115;

    public static final int scroll = 0x7f090116;

    public static final int scrollIndicatorDown = 0x7f090117;

    public static final int scrollIndicatorUp = 0x7f090118;

    public static final int scrollView = 0x7f090119;

    public static final int scrollable = 0x7f09011a;

    public static final int search = 0x7f09011b;

    public static final int search_badge = 0x7f09011c;

    public static final int search_bar = 0x7f09011d;

    public static final int search_button = 0x7f09011e;

    public static final int search_close_btn = 0x7f09011f;

    public static final int search_edit_frame = 0x7f090120;

    public static final int search_go_btn = 0x7f090121;

    public static final int search_mag_icon = 0x7f090122;

    public static final int search_plate = 0x7f090123;

    public static final int search_src_text = 0x7f090124;

    public static final int search_voice_btn = 0x7f090125;

    public static final int select_dialog_listview = 0x7f090126;

    public static final int selected = 0x7f090127;

    public static final int shortcut = 0x7f090128;

    public static final int showCustom = 0x7f090129;

    public static final int showHome = 0x7f09012a;

    public static final int showTitle = 0x7f09012b;

    public static final int smallLabel = 0x7f09012c;

    public static final int snackbar_action = 0x7f09012d;

    public static final int snackbar_text = 0x7f09012e;

    public static final int snap = 0x7f09012f;

    public static final int snapMargins = 0x7f090130;

    public static final int spacer = 0x7f090131;

    public static final int spinner_projects_arrow = 0x7f090132;

    public static final int split_action_bar = 0x7f090133;

    public static final int spread = 0x7f090134;

    public static final int spread_inside = 0x7f090135;

    public static final int src_atop = 0x7f090136;

    public static final int src_in = 0x7f090137;

    public static final int src_over = 0x7f090138;

    public static final int standard = 0x7f090139;

    public static final int start = 0x7f09013a;

    public static final int status_bar_latest_event_content = 0x7f09013b;

    public static final int stretch = 0x7f09013c;

    public static final int submenuarrow = 0x7f09013d;

    public static final int submit_area = 0x7f09013e;

    public static final int tabMode = 0x7f09013f;

    public static final int tabs = 0x7f090140;

    public static final int tag_transition_group = 0x7f090141;

    public static final int tag_unhandled_key_event_manager = 0x7f090142;

    public static final int tag_unhandled_key_listeners = 0x7f090143;

    /**
     * This stretch shows how ASCII ranks digits, capitals, underscore and lower case. text is
     * 0x144 and text2 is 0x145, since the shorter name comes first. textSpacerNoButtons (0x146) to
     * textStart (0x148) follow, because '2' (0x32) < 'S' (0x53). The text_ block comes next,
     * because 'S' < '_' (0x5F).
     */
    public static final int text = 0x7f090144;

    public static final int text2 = 0x7f090145;

    public static final int textSpacerNoButtons = 0x7f090146;

    public static final int textSpacerNoTitle = 0x7f090147;

    public static final int textStart = 0x7f090148;

    public static final int text_add_new_file = 0x7f090149;

    public static final int text_add_patient = 0x7f09014a;

    public static final int text_bids_report = 0x7f09014b;

    public static final int text_category_name = 0x7f09014c;

    public static final int text_edit = 0x7f09014d;

    public static final int text_empty = 0x7f09014e;

    public static final int text_file_name = 0x7f09014f;

    public static final int text_file_select = 0x7f090150;

    public static final int text_file_upload_count = 0x7f090151;

    public static final int text_file_uploaded = 0x7f090152;

    public static final int text_file_view = 0x7f090153;

    public static final int text_input_password_toggle = 0x7f090154;

    public static final int text_like_label_image = 0x7f090155;

    public static final int text_like_label_url = 0x7f090156;

    public static final int text_like_label_video = 0x7f090157;

    public static final int text_name = 0x7f090158;

    public static final int text_name_doc = 0x7f090159;

    public static final int text_nav_username = 0x7f09015a;

    public static final int text_news_date = 0x7f09015b;

    public static final int text_news_desc = 0x7f09015c;

    public static final int text_news_desc_url = 0x7f09015d;

    public static final int text_news_title = 0x7f09015e;

    public static final int text_news_title_imgs = 0x7f09015f;

    public static final int text_news_title_url = 0x7f090160;

    public static final int text_news_title_video = 0x7f090161;

    public static final int text_no_net = 0x7f090162;

    public static final int text_no_net_subtext = 0x7f090163;

    public static final int text_noti_desc = 0x7f090164;

    public static final int text_noti_time = 0x7f090165;

    public static final int text_noti_title = 0x7f090166;

    public static final int text_referral_ask_for = 0x7f090167;

    public static final int text_referral_date = 0x7f090168;

    public static final int text_referral_mobile_no = 0x7f090169;

    public static final int text_referral_name = 0x7f09016a;

    public static final int text_referral_procedure = 0x7f09016b;

    public static final int text_status = 0x7f09016c;

    public static final int text_subject_title = 0x7f09016d;

    public static final int text_time_imgs = 0x7f09016e;

    public static final int text_time_url = 0x7f09016f;

    public static final int text_time_video = 0x7f090170;

    public static final int text_toolbar_title = 0x7f090171;

    /**
     * textinput_counter (0x172) comes after the whole text_ block, which ends with
     * text_toolbar_title at 0x171, because 'i' (0x69) sorts after '_' (0x5F). So all three
     * textinput_ names land here, well away from textSpacerNoButtons and textStart, even though
     * the three groups share the prefix "text".
     */
    public static final int textinput_counter = 0x7f090172;

    public static final int textinput_error = 0x7f090173;

    public static final int textinput_helper_text = 0x7f090174;

    public static final int time = 0x7f090175;

    public static final int title = 0x7f090176;

    public static final int titleDividerNoCustom = 0x7f090177;

    public static final int title_template = 0x7f090178;

    public static final int toolbar = 0x7f090179;

    public static final int toolbar_common = 0x7f09017a;

    public static final int toolbar_search = 0x7f09017b;

    public static final int top = 0x7f09017c;

    public static final int topPanel = 0x7f09017d;

    public static final int touch_outside = 0x7f09017e;

    public static final int transition_current_scene = 0x7f09017f;

    public static final int transition_layout_save = 0x7f090180;

    public static final int transition_position = 0x7f090181;

    public static final int transition_scene_layoutid_cache = 0x7f090182;

    public static final int transition_transform = 0x7f090183;

    public static final int transparent_bg = 0x7f090184;

    /**
     * tv_more (0x185) follows transparent_bg (0x184) because "tv" sorts after "tr". The four tv_
     * names then come before the txt_ block at 0x189, because 'v' (0x76) < 'x' (0x78).
     */
    public static final int tv_more = 0x7f090185;

    public static final int tv_ok = 0x7f090186;

    public static final int tv_procedure_name = 0x7f090187;

    public static final int tv_title = 0x7f090188;

    public static final int txt_answer = 0x7f090189;

    public static final int txt_item = 0x7f09018a;

    public static final int txt_login = 0x7f09018b;

    public static final int txt_question = 0x7f09018c;

    public static final int txt_question_no = 0x7f09018d;

    public static final int txt_resend_otp = 0x7f09018e;

    public static final int txt_signup = 0x7f09018f;

    public static final int txt_timer = 0x7f090190;

    public static final int uniform = 0x7f090191;

    public static final int unlabeled = 0x7f090192;

    public static final int up = 0x7f090193;

    public static final int useLogo = 0x7f090194;

    public static final int video_icon = 0x7f090195;

    /**
     * viewPager is 0x196, view_offset_helper is 0x197 and viewpager is 0x198. In ASCII, 'P' (0x50)
     * < '_' (0x5F) < 'p' (0x70), so that is the value order. The declarations below list viewpager
     * before view_offset_helper, so here the source order and the value order differ.
     */
    public static final int viewPager = 0x7f090196;

    /**
     * viewpager and viewPager differ only in the case of one letter. Java names are
     * case-sensitive, so they are two separate fields with separate values, 0x198 and 0x196.
     * Renaming either one to match the other would be a duplicate declaration and would not
     * compile.
     */
    public static final int viewpager = 0x7f090198;

    public static final int view_offset_helper = 0x7f090197;

    public static final int visible = 0x7f090199;

    public static final int webview_file_viewer = 0x7f09019a;

    public static final int wide = 0x7f09019b;

    public static final int withText = 0x7f09019c;

    public static final int wrap = 0x7f09019d;

    /**
     * This is the highest value in the class, 0x7f09019e, which is 2131296670 in decimal and ALT +
     * 414. It is below Integer.MAX_VALUE (2147483647), so every literal here is a positive int
     * with no L suffix or cast. A hex literal of 0x80000000 or more would still compile as an int,
     * but its value would be negative.
     */
    public static final int wrap_content = 0x7f09019e;
}
