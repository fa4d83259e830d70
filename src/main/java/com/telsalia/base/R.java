package com.telsalia.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in_fast = 2130772032;
        public static int fade_in_faster = 2130772033;
        public static int fade_out_fast = 2130772035;
        public static int fade_out_faster = 2130772036;
        public static int left_in = 2130772039;
        public static int left_out = 2130772040;
        public static int right_in = 2130772056;
        public static int right_out = 2130772057;

        private anim() {
        }
    }

    public static final class attr {
        public static int anchor_bg_color = 2130903089;
        public static int anchor_bg_radius = 2130903090;
        public static int anchor_color = 2130903091;
        public static int anchor_radius = 2130903092;
        public static int arc_background = 2130903101;
        public static int arc_width = 2130903102;
        public static int errorImage = 2130903482;
        public static int iconFont = 2130903598;
        public static int image_height = 2130903613;
        public static int image_width = 2130903614;
        public static int indicatorColor = 2130903617;
        public static int indicatorCount = 2130903618;
        public static int indicatorShape = 2130903622;
        public static int metaButtonBarButtonStyle = 2130903834;
        public static int metaButtonBarStyle = 2130903835;
        public static int placeHolder = 2130903941;
        public static int progress_color1 = 2130903958;
        public static int progress_color2 = 2130903959;
        public static int progress_color3 = 2130903960;
        public static int progress_max = 2130903961;
        public static int strokeTextColor = 2130904084;
        public static int strokeTextWidth = 2130904085;
        public static int textColor = 2130904183;
        public static int textColorNormal = 2130904185;
        public static int textColorSelect = 2130904187;
        public static int textSize = 2130904203;

        private attr() {
        }
    }

    public static final class color {
        public static int appStyleColor = 2131034146;
        public static int appStyleColorLight = 2131034147;
        public static int backgroundColor = 2131034148;
        public static int black = 2131034154;
        public static int blue_dark = 2131034155;
        public static int blue_light = 2131034156;
        public static int borderAvatarColor = 2131034157;
        public static int borderColor = 2131034158;
        public static int borderLightColor = 2131034159;
        public static int cyan = 2131034176;
        public static int green = 2131034228;
        public static int iconColor = 2131034232;
        public static int milk = 2131034829;
        public static int orange_red = 2131034887;
        public static int textColorDark = 2131034919;
        public static int textColorDarker = 2131034920;
        public static int textColorLight = 2131034921;
        public static int textColorLighter = 2131034922;
        public static int textColorNormal = 2131034923;
        public static int transparent = 2131034926;
        public static int warningColor = 2131034960;
        public static int white = 2131034961;
        public static int yellow = 2131034962;

        private color() {
        }
    }

    public static final class dimen {
        public static int actionBarSize = 2131099729;
        public static int avatarRadius = 2131099731;
        public static int distanceCenter = 2131099794;
        public static int distanceLarge = 2131099795;
        public static int distanceLarger = 2131099796;
        public static int distanceNormal = 2131099797;
        public static int distanceSmall = 2131099798;
        public static int dividerHeight = 2131099799;
        public static int textSizeIcon = 2131100444;
        public static int textSizeLarge = 2131100445;
        public static int textSizeLarger = 2131100446;
        public static int textSizeNormal = 2131100447;
        public static int textSizeSmall = 2131100448;
        public static int textSizeSmaller = 2131100449;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int abnormal_assets = 2131165303;
        public static int account_copper = 2131165306;
        public static int account_silver = 2131165310;
        public static int account_token = 2131165311;
        public static int account_ybao = 2131165312;
        public static int add_wallet_recharge = 2131165314;
        public static int alipay_assets_extract = 2131165319;
        public static int alipay_assets_recharge = 2131165320;
        public static int alipay_assets_recharge2 = 2131165321;
        public static int alipay_assets_white = 2131165322;
        public static int app_logo = 2131165323;
        public static int app_style_gradient20 = 2131165324;
        public static int app_style_gradient30 = 2131165325;
        public static int app_style_radius10 = 2131165326;
        public static int app_style_radius15 = 2131165327;
        public static int app_style_radius30 = 2131165328;
        public static int app_style_radius5 = 2131165329;
        public static int assets_bottom_radius30 = 2131165334;
        public static int assets_bottom_radius40 = 2131165335;
        public static int assets_btn_normal = 2131165336;
        public static int assets_btn_select = 2131165337;
        public static int assets_coin = 2131165338;
        public static int assets_detail_btn1 = 2131165339;
        public static int assets_recharge_bg = 2131165343;
        public static int assets_select = 2131165344;
        public static int assets_tips = 2131165345;
        public static int avatar_bg2 = 2131165346;
        public static int avatar_border_yellow = 2131165347;
        public static int background_radius10 = 2131165351;
        public static int background_radius15 = 2131165352;
        public static int background_radius5 = 2131165353;
        public static int bg_circle = 2131165377;
        public static int bg_delete = 2131165378;
        public static int bg_share_tool = 2131165380;
        public static int bg_share_tool_zone = 2131165381;
        public static int bg_tab_center_select = 2131165382;
        public static int bg_update_blue = 2131165383;
        public static int bg_update_orange = 2131165384;
        public static int black_radius20 = 2131165386;
        public static int black_radius5 = 2131165387;
        public static int blue_radius30 = 2131165388;
        public static int blue_radius5 = 2131165389;
        public static int border_app_style = 2131165390;
        public static int border_assets_extract = 2131165391;
        public static int border_grayer_white20 = 2131165393;
        public static int border_state_blue = 2131165395;
        public static int border_state_gray = 2131165396;
        public static int border_state_green = 2131165397;
        public static int border_state_red = 2131165398;
        public static int border_state_yellow = 2131165399;
        public static int browse_manage = 2131165400;
        public static int browse_post = 2131165401;
        public static int btn_newbie_cancel = 2131165411;
        public static int btn_newbie_negative = 2131165412;
        public static int btn_newbie_positive = 2131165413;
        public static int btn_newbie_positive_radius30 = 2131165414;
        public static int btn_positive_shadow = 2131165416;
        public static int btn_verify = 2131165421;
        public static int button_admin_center = 2131165423;
        public static int button_assets_date = 2131165424;
        public static int button_assets_detail = 2131165425;
        public static int button_blue_alipay = 2131165427;
        public static int button_chat_mode_radius10 = 2131165431;
        public static int button_chat_mode_radius20 = 2131165432;
        public static int button_chat_send = 2131165433;
        public static int button_follow_gray5 = 2131165435;
        public static int button_follow_red5 = 2131165436;
        public static int button_green_wechat = 2131165451;
        public static int button_icon_bg_radius10 = 2131165452;
        public static int button_icon_bg_radius15 = 2131165453;
        public static int button_image_select = 2131165454;
        public static int button_manage_blue = 2131165458;
        public static int button_manage_gray = 2131165459;
        public static int button_manage_green = 2131165460;
        public static int button_manage_red = 2131165461;
        public static int button_manage_yellow = 2131165462;
        public static int button_manage_yellow_dark = 2131165463;
        public static int button_sign_gray10 = 2131165464;
        public static int button_sign_yellow10 = 2131165465;
        public static int button_timer = 2131165466;
        public static int button_user_from = 2131165467;
        public static int button_user_from_border2 = 2131165468;
        public static int button_vip_buy = 2131165469;
        public static int chat_alipay = 2131165470;
        public static int chat_phone = 2131165471;
        public static int chat_qq = 2131165472;
        public static int chat_wechat = 2131165473;
        public static int close_btn = 2131165476;
        public static int common_empty_logs = 2131165477;
        public static int common_loading = 2131165478;
        public static int common_loading_dark = 2131165479;
        public static int dialog_item_selector = 2131165497;
        public static int dialog_top_bg = 2131165498;
        public static int dotted_attachment_select = 2131165502;
        public static int dotted_task_header_black = 2131165504;
        public static int dotted_task_submit = 2131165507;
        public static int dotted_task_submit_radius16 = 2131165508;
        public static int douyin_chat = 2131165509;
        public static int editor_border = 2131165535;
        public static int empty_avatar = 2131165543;
        public static int empty_logs = 2131165544;
        public static int finger = 2131165559;
        public static int forum_post_close = 2131165560;
        public static int forum_post_img = 2131165561;
        public static int forum_post_url = 2131165562;
        public static int game_avatar_bg = 2131165564;
        public static int game_back_black = 2131165565;
        public static int game_back_white = 2131165566;
        public static int game_bg_group = 2131165569;
        public static int game_bg_mine = 2131165570;
        public static int game_bg_newbie = 2131165571;
        public static int game_bg_share = 2131165572;
        public static int game_down = 2131165574;
        public static int game_search = 2131165578;
        public static int game_share = 2131165579;
        public static int game_sign_banner = 2131165581;
        public static int gray_gradient20 = 2131165596;
        public static int gray_radius10 = 2131165597;
        public static int gray_radius5 = 2131165598;
        public static int gray_radius_bottom5 = 2131165599;
        public static int icon_back_circle = 2131165620;
        public static int image_select_task = 2131165634;
        public static int list_line_green = 2131165636;
        public static int logo_task = 2131165644;
        public static int logo_task_coin_one = 2131165645;
        public static int logo_task_coin_two = 2131165646;
        public static int oval_background = 2131165723;
        public static int package_close = 2131165724;
        public static int package_open = 2131165731;
        public static int packet_item_close = 2131165734;
        public static int packet_item_open = 2131165735;
        public static int packet_video_bottom = 2131165736;
        public static int packet_video_top = 2131165737;
        public static int post_image_add = 2131165738;
        public static int progress_loading_dark = 2131165739;
        public static int progress_loading_icon = 2131165740;
        public static int progress_update_blue = 2131165741;
        public static int progress_update_yellow = 2131165743;
        public static int question_black = 2131165744;
        public static int red_radius10_packet = 2131165747;
        public static int red_radius10_packet_top = 2131165748;
        public static int red_radius20 = 2131165750;
        public static int red_radius5 = 2131165751;
        public static int selector_assets_extract = 2131165752;
        public static int share_icon_code = 2131165783;
        public static int share_icon_qq = 2131165784;
        public static int share_icon_url = 2131165785;
        public static int share_icon_wechat = 2131165786;
        public static int share_icon_wechat_moment = 2131165787;
        public static int share_icon_zone = 2131165788;
        public static int share_icon_zone_star = 2131165789;
        public static int share_icon_zone_star_white = 2131165790;
        public static int share_package_close = 2131165791;
        public static int share_poster_game = 2131165792;
        public static int share_poster_store = 2131165793;
        public static int sign_bg_top = 2131165802;
        public static int slider_dot_normal = 2131165803;
        public static int slider_dot_select = 2131165804;
        public static int switch_close = 2131165841;
        public static int switch_open = 2131165842;
        public static int tab_background_yellow = 2131165844;
        public static int tab_divider = 2131165845;
        public static int tab_indicator_circle_space5 = 2131165846;
        public static int tab_indicator_line = 2131165847;
        public static int tab_indicator_line_circle = 2131165848;
        public static int tab_indicator_line_width12 = 2131165849;
        public static int tab_indicator_radius16 = 2131165850;
        public static int tab_indicator_radius16_space10 = 2131165851;
        public static int tab_indicator_radius16_space5 = 2131165852;
        public static int task_msg_triangle_left_gray = 2131165869;
        public static int task_msg_triangle_left_red = 2131165870;
        public static int task_msg_triangle_left_white = 2131165871;
        public static int task_msg_triangle_right = 2131165872;
        public static int task_msg_triangle_right_white = 2131165873;
        public static int task_tab_center_bg = 2131165895;
        public static int title_green = 2131165923;
        public static int transparent_black_radius15 = 2131165936;
        public static int transparent_white_radius15 = 2131165938;
        public static int transparent_whiter_radius15 = 2131165939;
        public static int unread_tips = 2131165980;
        public static int user_from_bg = 2131165988;
        public static int user_from_student = 2131165989;
        public static int user_from_teacher = 2131165990;
        public static int vip_bg_month = 2131165999;
        public static int vip_bg_tips = 2131166000;
        public static int vip_bg_top = 2131166001;
        public static int vip_bg_year = 2131166002;
        public static int vip_circle = 2131166003;
        public static int vip_power = 2131166006;
        public static int vip_super = 2131166007;
        public static int wechat_assets_extract = 2131166008;
        public static int wechat_assets_recharge = 2131166009;
        public static int wechat_assets_white = 2131166010;
        public static int welcome_horse = 2131166011;
        public static int welcome_task = 2131166012;
        public static int white_border_radius30 = 2131166013;
        public static int white_bottom10 = 2131166014;
        public static int white_bottom15 = 2131166015;
        public static int white_bottom20 = 2131166016;
        public static int white_bottom5 = 2131166017;
        public static int white_circle = 2131166018;
        public static int white_milk_circle = 2131166019;
        public static int white_radius10 = 2131166020;
        public static int white_radius15 = 2131166021;
        public static int white_radius20 = 2131166022;
        public static int white_radius25 = 2131166023;
        public static int white_radius30 = 2131166024;
        public static int white_radius5 = 2131166025;
        public static int white_top10 = 2131166026;
        public static int white_top15 = 2131166027;
        public static int white_top20 = 2131166028;
        public static int white_top5 = 2131166029;
        public static int yellow_radius5_packet = 2131166030;
        public static int yellow_radius_top5 = 2131166031;
        public static int yellow_radius_top5_light = 2131166032;

        private drawable() {
        }
    }

    public static final class font {
        public static int custom_font = 2131230720;
        public static int icon_bold = 2131230721;
        public static int icon_broken = 2131230722;
        public static int iconfont = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static int OAID = 2131296263;
        public static int QQFriends = 2131296265;
        public static int QQZone = 2131296268;
        public static int aTips = 2131296276;
        public static int abnormal = 2131296277;
        public static int aboutMessage = 2131296280;
        public static int aboutUS = 2131296281;
        public static int aboutWeChat = 2131296283;
        public static int account = 2131296318;
        public static int actionBox = 2131296320;
        public static int adAction = 2131296350;
        public static int adBox = 2131296351;
        public static int adClose = 2131296352;
        public static int adContainer = 2131296353;
        public static int adText = 2131296355;
        public static int addBox = 2131296357;
        public static int album = 2131296371;
        public static int aliPayBox = 2131296373;
        public static int aliPayTips = 2131296375;
        public static int alipayYes = 2131296377;
        public static int allBonus = 2131296381;
        public static int apply = 2131296403;
        public static int arcProgress = 2131296409;
        public static int arrow = 2131296410;
        public static int assetsExtract = 2131296413;
        public static int assetsRecharge = 2131296414;
        public static int assetsTrade = 2131296415;
        public static int attach = 2131296417;
        public static int attachBox = 2131296418;
        public static int attachRecycler = 2131296420;
        public static int auditExtract = 2131296423;
        public static int avatar = 2131296443;
        public static int avatarBox = 2131296444;
        public static int bTips = 2131296447;
        public static int back = 2131296448;
        public static int back2 = 2131296449;
        public static int balanceCount = 2131296451;
        public static int balanceName = 2131296453;
        public static int bar = 2131296461;
        public static int barTitle = 2131296462;
        public static int bgImage = 2131296468;
        public static int bgPacket = 2131296469;
        public static int bonus = 2131296474;
        public static int bonusLogs = 2131296476;
        public static int browseEdit = 2131296485;
        public static int browsePost = 2131296486;
        public static int browseText = 2131296487;
        public static int browseTips = 2131296488;
        public static int browseTitle = 2131296489;
        public static int browseUrl = 2131296490;
        public static int browser = 2131296491;
        public static int btnBrowser = 2131296495;
        public static int btnCancel = 2131296497;
        public static int btnCopy = 2131296500;
        public static int btnOpenBox = 2131296506;
        public static int btnOpenTips = 2131296507;
        public static int btnPost = 2131296509;
        public static int btnSave = 2131296513;
        public static int cTips = 2131296532;
        public static int camera = 2131296535;
        public static int cancel = 2131296536;
        public static int card = 2131296541;
        public static int cardBg = 2131296542;
        public static int cardInfo = 2131296543;
        public static int cardNumber = 2131296544;
        public static int cardTips = 2131296545;
        public static int cardTipsBox = 2131296546;
        public static int chat = 2131296558;
        public static int close = 2131296576;
        public static int code = 2131296578;
        public static int codeText = 2131296581;
        public static int company = 2131296590;
        public static int contactBox = 2131296598;
        public static int contactsPager = 2131296600;
        public static int creditList = 2131296619;
        public static int currentMoney = 2131296620;
        public static int datePicker = 2131296630;
        public static int delete = 2131296640;
        public static int destroy = 2131296657;
        public static int detailBox = 2131296658;
        public static int dialog = 2131296660;
        public static int dialogBox = 2131296661;
        public static int dialogCenter = 2131296662;
        public static int dialogClose = 2131296663;
        public static int dialogContent = 2131296664;
        public static int dialogDesc = 2131296665;
        public static int dialogTips = 2131296668;
        public static int dialogTitle = 2131296669;
        public static int downBox = 2131296679;
        public static int downRate = 2131296680;
        public static int downTxt = 2131296683;
        public static int emptyBox = 2131296749;
        public static int emptyImage = 2131296750;
        public static int emptyText = 2131296751;
        public static int endTime = 2131296755;
        public static int exit = 2131296759;
        public static int extract = 2131296765;
        public static int extractAble = 2131296766;
        public static int failBox = 2131296768;
        public static int failTxt = 2131296769;
        public static int fee = 2131296776;
        public static int filter = 2131296781;
        public static int flagBank = 2131296790;
        public static int flagTask = 2131296791;
        public static int footerBox = 2131296800;
        public static int footerProgress = 2131296801;
        public static int footerText = 2131296802;
        public static int gameBox = 2131296812;
        public static int getMoney = 2131296814;
        public static int getStockSign = 2131296816;
        public static int icon = 2131296856;
        public static int image = 2131296871;
        public static int imageBigger = 2131296872;
        public static int imageCache = 2131296873;
        public static int imagePager = 2131296875;
        public static int incomeCount = 2131296886;
        public static int incomeName = 2131296888;
        public static int incomeUnit = 2131296889;
        public static int info = 2131296891;
        public static int infoBox = 2131296892;
        public static int integralCount = 2131296895;
        public static int integralName = 2131296896;
        public static int inviteCode = 2131296904;
        public static int item = 2131296916;
        public static int itemBox = 2131296918;
        public static int line = 2131296943;
        public static int list = 2131296950;
        public static int loginTime = 2131296960;
        public static int logo = 2131296961;
        public static int logsDate = 2131296965;
        public static int logsMoney = 2131296968;
        public static int logsText = 2131296969;
        public static int logsTime = 2131296970;
        public static int logsTitle = 2131296971;
        public static int logsType = 2131296972;
        public static int main = 2131296974;
        public static int masterBox = 2131296981;
        public static int menu = 2131297009;
        public static int menuItemBox = 2131297015;
        public static int minMoney = 2131297024;
        public static int mobile = 2131297034;
        public static int modeAliPay = 2131297035;
        public static int modeMonth = 2131297040;
        public static int modeWeChat = 2131297046;
        public static int modeWeek = 2131297047;
        public static int modeYear = 2131297048;
        public static int money = 2131297050;
        public static int money1 = 2131297051;
        public static int money2 = 2131297052;
        public static int money3 = 2131297053;
        public static int money4 = 2131297054;
        public static int money5 = 2131297055;
        public static int money6 = 2131297056;
        public static int moneyGroup = 2131297057;
        public static int moneyLogs = 2131297058;
        public static int monthDesc = 2131297063;
        public static int monthName = 2131297064;
        public static int monthYes = 2131297065;
        public static int myStock = 2131297111;
        public static int name = 2131297113;
        public static int negativeButton = 2131297124;
        public static int nickname = 2131297138;
        public static int num = 2131297150;
        public static int numBox = 2131297151;
        public static int oldPrice = 2131297161;
        public static int openVip = 2131297169;
        public static int oval2 = 2131297190;
        public static int pager = 2131297206;
        public static int passBox = 2131297213;
        public static int passTxt = 2131297214;
        public static int password = 2131297215;
        public static int passwordBox = 2131297216;
        public static int payBox = 2131297224;
        public static int payCash = 2131297225;
        public static int payCoin = 2131297226;
        public static int payGroup = 2131297227;
        public static int payNumber = 2131297228;
        public static int payTips = 2131297230;
        public static int phoneArrow = 2131297234;
        public static int phoneBox = 2131297235;
        public static int phoneNumber = 2131297236;
        public static int picTips = 2131297241;
        public static int positive = 2131297248;
        public static int positiveBox = 2131297249;
        public static int positiveButton = 2131297250;
        public static int positiveTxt = 2131297252;
        public static int posterPager = 2131297258;
        public static int price = 2131297262;
        public static int profile = 2131297265;
        public static int progress = 2131297266;
        public static int progressBox = 2131297267;
        public static int qqGroup = 2131297271;
        public static int realName = 2131297276;
        public static int reason = 2131297277;
        public static int recharge = 2131297282;
        public static int rechargeMoney = 2131297283;
        public static int rechargeTips = 2131297284;
        public static int refresh = 2131297290;
        public static int refundTips = 2131297293;
        public static int reward = 2131297318;
        public static int rule = 2131297342;
        public static int search = 2131297360;
        public static int searchIcon = 2131297366;
        public static int searchText = 2131297368;
        public static int select1 = 2131297383;
        public static int select2 = 2131297384;
        public static int select3 = 2131297385;
        public static int select4 = 2131297386;
        public static int select5 = 2131297387;
        public static int selectBox = 2131297388;
        public static int selectFlag = 2131297389;
        public static int selectGroup = 2131297390;
        public static int selectMessage = 2131297394;
        public static int selectPic = 2131297395;
        public static int selectTid = 2131297397;
        public static int selectUrl = 2131297398;
        public static int sendCode = 2131297403;
        public static int sendCodeBox = 2131297404;
        public static int setting = 2131297416;
        public static int share = 2131297418;
        public static int shareCount = 2131297422;
        public static int showPic = 2131297441;
        public static int showPicture = 2131297442;
        public static int signAction = 2131297447;
        public static int signBox0 = 2131297449;
        public static int signBox1 = 2131297450;
        public static int signBox2 = 2131297451;
        public static int signBox3 = 2131297452;
        public static int signBox4 = 2131297453;
        public static int signBox5 = 2131297454;
        public static int signBox6 = 2131297455;
        public static int signReward0 = 2131297457;
        public static int signReward1 = 2131297458;
        public static int signReward2 = 2131297459;
        public static int signReward3 = 2131297460;
        public static int signReward4 = 2131297461;
        public static int signReward5 = 2131297462;
        public static int signReward6 = 2131297463;
        public static int signStar0 = 2131297464;
        public static int signStar1 = 2131297465;
        public static int signStar2 = 2131297466;
        public static int signStar3 = 2131297467;
        public static int signStar4 = 2131297468;
        public static int signStar5 = 2131297469;
        public static int signStar6 = 2131297470;
        public static int signTitle0 = 2131297471;
        public static int signTitle1 = 2131297472;
        public static int signTitle2 = 2131297473;
        public static int signTitle3 = 2131297474;
        public static int signTitle4 = 2131297475;
        public static int signTitle5 = 2131297476;
        public static int signTitle6 = 2131297477;
        public static int status = 2131297519;
        public static int stockName = 2131297531;
        public static int stockNum = 2131297532;
        public static int swipeRefresh = 2131297547;
        public static int tab = 2131297548;
        public static int taskName = 2131297588;
        public static int taskRefresh = 2131297600;
        public static int taskTips = 2131297610;
        public static int text = 2131297621;
        public static int time = 2131297644;
        public static int timeDisplay = 2131297645;
        public static int timePicker = 2131297646;
        public static int tips = 2131297648;
        public static int title = 2131297649;
        public static int titleBox = 2131297650;
        public static int toolbar = 2131297662;
        public static int top = 2131297664;
        public static int uid = 2131297703;
        public static int uploadTips = 2131297713;
        public static int userAvatar = 2131297719;
        public static int userInfoBox = 2131297722;
        public static int username = 2131297725;
        public static int verifyArrow = 2131297730;
        public static int verifyBox = 2131297731;
        public static int verifyTips = 2131297732;
        public static int versionBox = 2131297733;
        public static int versionName = 2131297735;
        public static int vipTax = 2131297751;
        public static int vipTime = 2131297752;
        public static int watermark1 = 2131297759;
        public static int watermark2 = 2131297760;
        public static int weChatBox = 2131297762;
        public static int weChatFriends = 2131297763;
        public static int weChatMoments = 2131297766;
        public static int weChatTips = 2131297769;
        public static int wechatYes = 2131297770;
        public static int weekDesc = 2131297771;
        public static int weekName = 2131297772;
        public static int weekYes = 2131297773;
        public static int yearDesc = 2131297788;
        public static int yearName = 2131297789;
        public static int yearYes = 2131297790;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_us = 2131492892;
        public static int activity_assets = 2131492900;
        public static int activity_browse_packet = 2131492901;
        public static int activity_extract_logs = 2131492907;
        public static int activity_home = 2131492913;
        public static int activity_image_enlarge = 2131492914;
        public static int activity_image_select = 2131492915;
        public static int activity_master = 2131492917;
        public static int activity_recharge_logs = 2131492921;
        public static int activity_setting = 2131492924;
        public static int activity_share_poster = 2131492925;
        public static int activity_share_tool = 2131492926;
        public static int activity_sign = 2131492928;
        public static int activity_stock_dynamic = 2131492929;
        public static int activity_stock_static = 2131492930;
        public static int activity_update = 2131492948;
        public static int activity_user_info = 2131492949;
        public static int activity_verify_name = 2131492952;
        public static int activity_verify_pay = 2131492953;
        public static int activity_verify_phone = 2131492954;
        public static int activity_web_browser = 2131492956;
        public static int assets_detail_activity = 2131492962;
        public static int assets_detail_fragment = 2131492963;
        public static int assets_detail_item = 2131492964;
        public static int bonus_list_activity = 2131492969;
        public static int bonus_list_item = 2131492970;
        public static int bonus_logs_activity = 2131492971;
        public static int bonus_logs_item = 2131492972;
        public static int browse_list_activity = 2131492973;
        public static int browse_list_item = 2131492974;
        public static int browse_post_activity = 2131492975;
        public static int browse_view_activity = 2131492976;
        public static int common_dialog_confirm = 2131492989;
        public static int common_dialog_dateline = 2131492990;
        public static int common_dialog_item = 2131492991;
        public static int common_dialog_tips = 2131492992;
        public static int common_refresh_footer = 2131492993;
        public static int common_refresh_footer_task = 2131492994;
        public static int dialog_packet_video = 2131493020;
        public static int dialog_recharge = 2131493023;
        public static int dialog_timer = 2131493039;
        public static int item_attachment_select = 2131493104;
        public static int item_attachment_show = 2131493105;
        public static int item_attachment_show110 = 2131493106;
        public static int item_attachment_show120 = 2131493107;
        public static int item_attachment_show140 = 2131493108;
        public static int item_attachment_show90 = 2131493109;
        public static int item_attachment_show_full = 2131493110;
        public static int item_image_enlarge = 2131493115;
        public static int item_image_select = 2131493116;
        public static int item_recharge_extract_logs = 2131493117;
        public static int item_simple_adapter = 2131493118;
        public static int user_from_activity = 2131493278;
        public static int user_from_fragment = 2131493279;
        public static int user_from_item = 2131493280;
        public static int user_vip_activity = 2131493281;
        public static int user_vip_item = 2131493282;

        private layout() {
        }
    }

    public static final class raw {
        public static int voice_mining_click = 2131820544;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int app_name_company = 2131886109;
        public static int app_name_simple = 2131886110;
        public static int service_qq = 2131886256;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951628;
        public static int BaseTheme_Translucent = 2131951905;
        public static int BaseTheme_Welcome = 2131951906;
        public static int CustomFabStyle = 2131951912;
        public static int TabBoldStyle = 2131952040;
        public static int TabEnlargeStyle = 2131952041;
        public static int TabNormalStyle = 2131952042;
        public static int TabShadowStyle = 2131952043;

        private style() {
        }
    }

    public static final class styleable {
        public static int ArcProgressView_anchor_bg_color = 0;
        public static int ArcProgressView_anchor_bg_radius = 1;
        public static int ArcProgressView_anchor_color = 2;
        public static int ArcProgressView_anchor_radius = 3;
        public static int ArcProgressView_arc_background = 4;
        public static int ArcProgressView_arc_width = 5;
        public static int ArcProgressView_progress_color1 = 6;
        public static int ArcProgressView_progress_color2 = 7;
        public static int ArcProgressView_progress_color3 = 8;
        public static int ArcProgressView_progress_max = 9;
        public static int AutoTextView_textColor = 0;
        public static int AutoTextView_textSize = 1;
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int CustomTextView_iconFont = 0;
        public static int CustomTextView_strokeTextColor = 1;
        public static int CustomTextView_strokeTextWidth = 2;
        public static int RichTextView_errorImage = 0;
        public static int RichTextView_image_height = 1;
        public static int RichTextView_image_width = 2;
        public static int RichTextView_placeHolder = 3;
        public static int ViewPagerIndicator_indicatorColor = 0;
        public static int ViewPagerIndicator_indicatorCount = 1;
        public static int ViewPagerIndicator_indicatorShape = 2;
        public static int ViewPagerIndicator_textColorNormal = 3;
        public static int ViewPagerIndicator_textColorSelect = 4;
        public static int[] ArcProgressView = {2130903089, 2130903090, 2130903091, 2130903092, 2130903101, 2130903102, 2130903958, 2130903959, 2130903960, 2130903961};
        public static int[] AutoTextView = {2130904183, 2130904203};
        public static int[] ButtonBarContainerTheme = {2130903834, 2130903835};
        public static int[] CustomTextView = {2130903598, 2130904084, 2130904085};
        public static int[] RichTextView = {2130903482, 2130903613, 2130903614, 2130903941};
        public static int[] ViewPagerIndicator = {2130903617, 2130903618, 2130903622, 2130904185, 2130904187};

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132082693;

        private xml() {
        }
    }
}
