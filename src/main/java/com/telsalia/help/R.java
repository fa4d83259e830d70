package com.telsalia.help;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bottom_in = 2130771980;

        public static int bottom_out = 2130771981;

        public static int fade_in_fast = 2130772032;

        public static int fade_in_slow = 2130772034;

        public static int fade_out_fast = 2130772035;

        public static int fade_out_faster = 2130772036;

        public static int fade_out_slow = 2130772037;

        public static int rotate_scan_assets = 2130772058;

        public static int top_in = 2130772061;

        public static int top_out = 2130772062;

        private anim() {
        }
    }

    public static final class color {
        public static int ic_launcher_background = 2131034231;

        public static int tabColorNormal = 2131034913;

        public static int tabColorSelect = 2131034914;

        private color() {
        }
    }

    public static final class drawable {
        public static int account_add = 2131165305;

        public static int account_item_bg1 = 2131165307;

        public static int account_item_bg2 = 2131165308;

        public static int account_item_bg3 = 2131165309;

        public static int assets_filter = 2131165341;

        public static int avatar_refresh = 2131165348;

        public static int banner_browse = 2131165354;

        public static int banner_fast = 2131165357;

        public static int banner_first = 2131165358;

        public static int banner_game = 2131165359;

        public static int banner_other1 = 2131165360;

        public static int banner_other2 = 2131165361;

        public static int banner_rank = 2131165363;

        public static int banner_red_packet = 2131165364;

        public static int banner_shop = 2131165365;

        public static int banner_star = 2131165366;

        public static int banner_user = 2131165367;

        public static int banner_vip = 2131165368;

        public static int bao_select = 2131165369;

        public static int bg_bar_bottom_home = 2131165374;

        public static int bg_bar_top_home = 2131165376;

        public static int bg_delete = 2131165378;

        public static int bg_we_chat_login = 2131165385;

        public static int border_home_post = 2131165394;

        public static int btn_audit_fail = 2131165403;

        public static int btn_audit_pass = 2131165404;

        public static int button_day_task = 2131165434;

        public static int dark_room_bg1 = 2131165480;

        public static int dark_room_bg2 = 2131165481;

        public static int dark_room_tips = 2131165482;

        public static int find_bonus = 2131165545;

        public static int find_cashout = 2131165546;

        public static int find_code = 2131165547;

        public static int find_daily = 2131165548;

        public static int find_drink = 2131165549;

        public static int find_eat = 2131165550;

        public static int find_game = 2131165551;

        public static int find_more = 2131165552;

        public static int find_rank = 2131165553;

        public static int find_sign = 2131165554;

        public static int find_spread = 2131165555;

        public static int find_sproge = 2131165556;

        public static int find_video = 2131165557;

        public static int find_walk = 2131165558;

        public static int goods_bg = 2131165587;

        public static int goods_item_bg = 2131165588;

        public static int gradient_home_top = 2131165594;

        public static int gradient_welcome = 2131165595;

        public static int home_top_msg = 2131165602;

        public static int ic_launcher_background = 2131165609;

        public static int icon_setting = 2131165624;

        public static int login_bg = 2131165640;

        public static int login_editor_border = 2131165641;

        public static int login_editor_border_yellow = 2131165642;

        public static int login_tab_bg = 2131165643;

        public static int newbie_bg_top = 2131165706;

        public static int newbie_item1 = 2131165707;

        public static int newbie_item2 = 2131165708;

        public static int question_blue = 2131165745;

        public static int question_yellow = 2131165746;

        public static int selector_login_editor = 2131165764;

        public static int selector_radio_task = 2131165766;

        public static int selector_tab_color = 2131165769;

        public static int selector_tab_hall = 2131165770;

        public static int selector_tab_home = 2131165771;

        public static int selector_tab_mine = 2131165772;

        public static int selector_tab_share = 2131165773;

        public static int share_copy_dotted = 2131165781;

        public static int share_count_bg = 2131165782;

        public static int share_top_task = 2131165800;

        public static int shop_top_bg = 2131165801;

        public static int task_msg_empty = 2131165868;

        public static int task_tab_background = 2131165894;

        public static int task_tab_center_bg_circle = 2131165896;

        public static int task_tab_chat_normal = 2131165897;

        public static int task_tab_chat_select = 2131165898;

        public static int task_tab_hall_normal = 2131165899;

        public static int task_tab_hall_select = 2131165900;

        public static int task_tab_home_normal = 2131165901;

        public static int task_tab_home_select = 2131165902;

        public static int task_tab_indicator = 2131165903;

        public static int task_tab_mine_normal = 2131165904;

        public static int task_tab_mine_select = 2131165905;

        public static int task_tab_money_normal = 2131165906;

        public static int task_tab_money_select = 2131165907;

        public static int task_tab_setting_normal = 2131165908;

        public static int task_tab_setting_select = 2131165909;

        public static int task_tab_share_normal = 2131165910;

        public static int task_tab_share_select = 2131165911;

        public static int title_task_id = 2131165930;

        public static int title_user = 2131165932;

        public static int user_bonus = 2131165981;

        public static int user_box = 2131165982;

        public static int user_card = 2131165983;

        public static int user_center_bg = 2131165984;

        public static int user_code = 2131165985;

        public static int user_dark = 2131165986;

        public static int user_douyin = 2131165987;

        public static int user_game = 2131165991;

        public static int user_gift = 2131165992;

        public static int user_notice = 2131165995;

        public static int user_service = 2131165996;

        public static int user_setting = 2131165997;

        public static int user_sign = 2131165998;

        private drawable() {
        }
    }

    public static final class id {
        public static int QQ = 2131296264;

        public static int QQIcon = 2131296266;

        public static int QQShare = 2131296267;

        public static int account = 2131296318;

        public static int action = 2131296319;

        public static int actionBox = 2131296320;

        public static int actionRewardBox = 2131296323;

        public static int activeBox = 2131296344;

        public static int activityMainBox = 2131296347;

        public static int adName = 2131296354;

        public static int agreeBox = 2131296368;

        public static int agreeCount = 2131296369;

        public static int allRewardView = 2131296385;

        public static int answer = 2131296394;

        public static int answerBox = 2131296395;

        public static int app_bar = 2131296402;

        public static int assets = 2131296412;

        public static int avatar = 2131296443;

        public static int avatarBox = 2131296444;

        public static int back = 2131296448;

        public static int balanceBox = 2131296450;

        public static int balanceSelect = 2131296454;

        public static int bannerGrid = 2131296455;

        public static int bannerIcon = 2131296456;

        public static int bannerImage = 2131296457;

        public static int bannerText = 2131296458;

        public static int bannerTitle = 2131296459;

        public static int bannerWrap = 2131296460;

        public static int bar = 2131296461;

        public static int biddingBackground = 2131296470;

        public static int biddingRecycler = 2131296471;

        public static int btn = 2131296492;

        public static int btnAll = 2131296493;

        public static int btnBuy = 2131296496;

        public static int btnDown = 2131296501;

        public static int btnPost = 2131296509;

        public static int btnWord = 2131296520;

        public static int business = 2131296521;

        public static int buy = 2131296524;

        public static int buyBox = 2131296529;

        public static int centerBox = 2131296549;

        public static int centerIcon = 2131296551;

        public static int chat = 2131296558;

        public static int chatAction = 2131296559;

        public static int chatMsg = 2131296561;

        public static int codeBox = 2131296579;

        public static int codeStatus = 2131296580;

        public static int confirmBox = 2131296593;

        public static int consumeRewardBox = 2131296597;

        public static int contactGrid = 2131296599;

        public static int copyBox = 2131296611;

        public static int copyTips = 2131296614;

        public static int dayRankBox = 2131296634;

        public static int dayTask = 2131296635;

        public static int desc = 2131296649;

        public static int dialogClose = 2131296663;

        public static int dialogNumber = 2131296666;

        public static int dialogText = 2131296667;

        public static int dialogTips = 2131296668;

        public static int dialogTitle = 2131296669;

        public static int downBox = 2131296679;

        public static int downStatus = 2131296681;

        public static int endTime = 2131296755;

        public static int expiry = 2131296764;

        public static int fansBox = 2131296773;

        public static int fansCount = 2131296774;

        public static int flag = 2131296789;

        public static int follow = 2131296795;

        public static int followAction = 2131296796;

        public static int followBox = 2131296797;

        public static int followCount = 2131296798;

        public static int followList = 2131296799;

        public static int footerBox = 2131296800;

        public static int footerProgress = 2131296801;

        public static int footerText = 2131296802;

        public static int forget = 2131296804;

        public static int fragmentMainBox = 2131296805;

        public static int gameBox = 2131296812;

        public static int getReward = 2131296815;

        public static int gift = 2131296819;

        public static int giftBox = 2131296820;

        public static int goTask = 2131296822;

        public static int goodsName = 2131296824;

        public static int goodsNum = 2131296825;

        public static int goodsPrice = 2131296826;

        public static int gridTask = 2131296831;

        public static int headerBox = 2131296838;

        public static int homeBox = 2131296851;

        public static int homeIcon = 2131296852;

        public static int homeText = 2131296853;

        public static int iconCash = 2131296857;

        public static int iconReport = 2131296858;

        public static int iconTask = 2131296859;

        public static int iconUser = 2131296861;

        public static int imageCache = 2131296873;

        public static int imageFirst = 2131296874;

        public static int imageWelcome = 2131296876;

        public static int installBox = 2131296893;

        public static int integralBox = 2131296894;

        public static int integralSelect = 2131296897;

        public static int intro = 2131296900;

        public static int inviteBox = 2131296903;

        public static int inviteCode = 2131296904;

        public static int itemBox = 2131296918;

        public static int itemLayout = 2131296919;

        public static int join = 2131296924;

        public static int joinRewardBox = 2131296926;

        public static int link = 2131296947;

        public static int linkIcon = 2131296948;

        public static int linkShare = 2131296949;

        public static int list = 2131296950;

        public static int login = 2131296956;

        public static int loginText = 2131296959;

        public static int logoBox = 2131296962;

        public static int logoHello = 2131296963;

        public static int main = 2131296974;

        public static int mainRecycler = 2131296975;

        public static int manage = 2131296976;

        public static int manageCount = 2131296977;

        public static int masterBox = 2131296981;

        public static int masterCode = 2131296982;

        public static int masterIcon = 2131296983;

        public static int masterTxt = 2131296984;

        public static int menu = 2131297009;

        public static int mine = 2131297025;

        public static int mineBox = 2131297028;

        public static int mineIcon = 2131297029;

        public static int mineText = 2131297031;

        public static int moneyTax = 2131297060;

        public static int moneyTotal = 2131297061;

        public static int moreTask = 2131297074;

        public static int name = 2131297113;

        public static int negative = 2131297123;

        public static int newUser = 2131297132;

        public static int next = 2131297133;

        public static int nickname = 2131297138;

        public static int num = 2131297150;

        public static int numSurplus = 2131297152;

        public static int numTotal = 2131297153;

        public static int openTips = 2131297167;

        public static int openVip = 2131297169;

        public static int operator = 2131297184;

        public static int pager = 2131297206;

        public static int pass = 2131297212;

        public static int password = 2131297215;

        public static int passwordBox = 2131297216;

        public static int passwordConfirm = 2131297217;

        public static int platform = 2131297244;

        public static int positive = 2131297248;

        public static int post = 2131297253;

        public static int poster = 2131297256;

        public static int posterIcon = 2131297257;

        public static int posterShare = 2131297260;

        public static int price = 2131297262;

        public static int progress = 2131297266;

        public static int qqGroup = 2131297271;

        public static int question = 2131297272;

        public static int questionBox = 2131297273;

        public static int realName = 2131297276;

        public static int reason = 2131297277;

        public static int recycler = 2131297289;

        public static int refresh = 2131297290;

        public static int regRuleUrlA = 2131297295;

        public static int regRuleUrlB = 2131297296;

        public static int register = 2131297297;

        public static int remark = 2131297298;

        public static int report = 2131297306;

        public static int reward = 2131297318;

        public static int rewardActive = 2131297319;

        public static int rewardExtract = 2131297321;

        public static int rewardGame = 2131297322;

        public static int rewardInstall = 2131297325;

        public static int rewardTask = 2131297327;

        public static int rewardTaskRate1 = 2131297328;

        public static int rewardTaskRate2 = 2131297329;

        public static int reward_video_load = 2131297331;

        public static int reward_video_show = 2131297332;

        public static int rule = 2131297342;

        public static int ruleBox = 2131297343;

        public static int searchBox = 2131297362;

        public static int searchBtn = 2131297363;

        public static int searchIcon = 2131297366;

        public static int searchText = 2131297368;

        public static int serviceRecycle = 2131297407;

        public static int setting = 2131297416;

        public static int shareBox = 2131297419;

        public static int shareClose = 2131297420;

        public static int shareCopy = 2131297421;

        public static int shareCount = 2131297422;

        public static int shareCountBox = 2131297423;

        public static int shareIcon = 2131297424;

        public static int shareLink = 2131297425;

        public static int shareMoney = 2131297427;

        public static int shareMoneyBox = 2131297428;

        public static int shareText = 2131297429;

        public static int shopBg = 2131297432;

        public static int shopInfo = 2131297433;

        public static int showMoney = 2131297440;

        public static int showUnit = 2131297446;

        public static int signBox = 2131297448;

        public static int sliderDots = 2131297483;

        public static int sliderImage = 2131297484;

        public static int sliderPager = 2131297485;

        public static int splashAds = 2131297495;

        public static int splashBox = 2131297496;

        public static int splashFooter = 2131297497;

        public static int stepNumber = 2131297527;

        public static int swipeRefresh = 2131297547;

        public static int tab = 2131297548;

        public static int tabs = 2131297550;

        public static int taskBg = 2131297570;

        public static int taskBox = 2131297571;

        public static int taskCount = 2131297574;

        public static int taskIcon = 2131297582;

        public static int taskList = 2131297585;

        public static int taskLogs = 2131297587;

        public static int taskPacket = 2131297593;

        public static int taskRecommend = 2131297599;

        public static int taskReward = 2131297603;

        public static int taskText = 2131297609;

        public static int taskTitle = 2131297611;

        public static int taskType = 2131297615;

        public static int text = 2131297621;

        public static int time = 2131297644;

        public static int title = 2131297649;

        public static int type = 2131297699;

        public static int uid = 2131297703;

        public static int uidBox = 2131297704;

        public static int uidNumber = 2131297705;

        public static int unit = 2131297708;

        public static int unreadNumber = 2131297710;

        public static int use = 2131297715;

        public static int useBox = 2131297716;

        public static int userAvatar = 2131297719;

        public static int userAvatarBox = 2131297720;

        public static int userID = 2131297721;

        public static int userShopPager = 2131297723;

        public static int username = 2131297725;

        public static int usernameBox = 2131297726;

        public static int versionCode = 2131297734;

        public static int videoPacket = 2131297737;

        public static int vipFlag = 2131297749;

        public static int weChat = 2131297761;

        public static int weChatIcon = 2131297764;

        public static int weChatShare = 2131297768;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_activation_code = 2131492893;

        public static int activity_dark_room = 2131492904;

        public static int activity_reward_video = 2131492922;

        public static int activity_service = 2131492923;

        public static int activity_shop = 2131492927;

        public static int activity_task_share = 2131492939;

        public static int activity_user_login = 2131492950;

        public static int activity_user_register = 2131492951;

        public static int activity_we_chat = 2131492955;

        public static int activity_welcome = 2131492957;

        public static int activity_wx_entry = 2131492958;

        public static int day_task_activity = 2131492996;

        public static int day_task_item = 2131492997;

        public static int dialog_code_transfer = 2131493014;

        public static int dialog_goods_buy = 2131493017;

        public static int dialog_net_error = 2131493018;

        public static int dialog_net_error_task = 2131493019;

        public static int dialog_privacy = 2131493021;

        public static int dialog_privacy_task = 2131493022;

        public static int dialog_share_copy = 2131493024;

        public static int follow_activity = 2131493057;

        public static int follow_fragment = 2131493058;

        public static int follow_item = 2131493059;

        public static int fragment_home = 2131493062;

        public static int fragment_more = 2131493063;

        public static int fragment_shop_task = 2131493064;

        public static int game_task_view_activity = 2131493084;

        public static int goods_list_activity = 2131493091;

        public static int goods_list_item = 2131493092;

        public static int goods_post_activity = 2131493093;

        public static int item_activation_code = 2131493094;

        public static int item_dark_room = 2131493111;

        public static int newbie_activity = 2131493192;

        public static int newbie_item = 2131493193;

        public static int newbie_item_header = 2131493194;

        public static int recycler_footer_light = 2131493213;

        public static int recycler_home_banner = 2131493216;

        public static int recycler_home_banner_item = 2131493217;

        public static int recycler_home_bid = 2131493218;

        public static int recycler_home_bid_item = 2131493219;

        public static int recycler_home_search = 2131493220;

        public static int recycler_home_slider = 2131493221;

        public static int recycler_home_slider_item = 2131493222;

        public static int recycler_home_task = 2131493223;

        public static int recycler_home_task_item = 2131493224;

        public static int recycler_service_contact = 2131493225;

        public static int recycler_service_contact_item = 2131493226;

        public static int recycler_service_question_item = 2131493227;

        public static int task_home_activity = 2131493254;

        public static int task_home_fragment = 2131493255;

        public static int task_mine_fragment = 2131493262;

        public static int task_share_fragment = 2131493263;

        public static int task_share_fragment_style2 = 2131493264;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;

        public static int ic_launcher_foreground = 2131689473;

        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;

        public static int data_extraction_rules = 2132082689;

        public static int file_provider = 2132082691;

        public static int file_provider_tt = 2132082692;

        private xml() {
        }
    }
}
