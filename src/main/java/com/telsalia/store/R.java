package com.telsalia.store;

public final class R {

    private R() {
    }

    public static final class color {

        public static int storeButtonWordColor = 2131034902;

        public static int storeColor = 2131034903;

        public static int storeColorLight = 2131034904;

        private color() {
        }
    }

    public static final class drawable {

        public static int btn_arrow_right = 2131165402;

        public static int dotted_store_invite_black = 2131165503;

        public static int ix1 = 2131165635;

        public static int progress_update_store = 2131165742;

        public static int selector_color_store_tab = 2131165754;

        public static int selector_icon_store_address = 2131165760;

        public static int selector_icon_store_discover = 2131165761;

        public static int selector_icon_store_home = 2131165762;

        public static int selector_icon_store_session = 2131165763;

        public static int share_reward_money = 2131165797;

        public static int share_reward_rate = 2131165798;

        public static int store_button_classify_item = 2131165805;

        public static int store_button_classify_tips = 2131165806;

        public static int store_button_invite_code = 2131165807;

        public static int store_button_orange = 2131165808;

        public static int store_button_radius10 = 2131165809;

        public static int store_button_radius15 = 2131165810;

        public static int store_button_radius20 = 2131165811;

        public static int store_button_red = 2131165812;

        public static int store_button_top10 = 2131165813;

        public static int store_save = 2131165814;

        public static int store_share_background = 2131165815;

        public static int store_share_item_radius15 = 2131165816;

        public static int store_share_reward = 2131165817;

        public static int store_share_rule = 2131165818;

        public static int store_share_title = 2131165819;

        public static int store_share_title_left = 2131165820;

        public static int store_share_title_right = 2131165821;

        public static int store_share_top = 2131165822;

        public static int store_style_gradient30 = 2131165823;

        public static int store_tab_address_normal = 2131165824;

        public static int store_tab_address_select = 2131165825;

        public static int store_tab_discover_normal = 2131165826;

        public static int store_tab_discover_select = 2131165827;

        public static int store_tab_find_normal = 2131165828;

        public static int store_tab_find_select = 2131165829;

        public static int store_tab_game = 2131165830;

        public static int store_tab_home_normal = 2131165831;

        public static int store_tab_home_select = 2131165832;

        public static int store_tab_session_normal = 2131165833;

        public static int store_tab_session_select = 2131165834;

        public static int store_tab_video_normal = 2131165835;

        public static int store_tab_video_select = 2131165836;

        public static int store_user_circle = 2131165837;

        private drawable() {
        }
    }

    public static final class id {

        public static int QQ = 2131296264;

        public static int QQIcon = 2131296266;

        public static int QQShare = 2131296267;

        public static int aboutUsBox = 2131296282;

        public static int actionBox = 2131296320;

        public static int activityMainBox = 2131296347;

        public static int addStep = 2131296364;

        public static int agreementBox = 2131296370;

        public static int allMoney = 2131296382;

        public static int allMoneyBox = 2131296383;

        public static int allStock = 2131296387;

        public static int allStockBox = 2131296388;

        public static int appBox = 2131296398;

        public static int appDisplayCount = 2131296399;

        public static int appList = 2131296400;

        public static int appRecycle = 2131296401;

        public static int arrow = 2131296410;

        public static int avatar = 2131296443;

        public static int back = 2131296448;

        public static int balanceBox = 2131296450;

        public static int btnDown = 2131296501;

        public static int btnLogin = 2131296504;

        public static int cancelBox = 2131296537;

        public static int cancelText = 2131296538;

        public static int centerBox = 2131296549;

        public static int classify = 2131296567;

        public static int classifyGrid = 2131296568;

        public static int classifyList = 2131296569;

        public static int comment = 2131296584;

        public static int copyCode = 2131296613;

        public static int copyTips = 2131296614;

        public static int date = 2131296629;

        public static int dayBox = 2131296633;

        public static int describe = 2131296650;

        public static int describeBox = 2131296651;

        public static int developer = 2131296659;

        public static int downTimes = 2131296682;

        public static int downUrl = 2131296684;

        public static int editBox = 2131296743;

        public static int editText = 2131296745;

        public static int emptyBox = 2131296749;

        public static int fragmentMainBox = 2131296805;

        public static int goBack = 2131296821;

        public static int image = 2131296871;

        public static int imageCache = 2131296873;

        public static int incomeBox = 2131296885;

        public static int inviteCode = 2131296904;

        public static int inviteCodeBox = 2131296905;

        public static int isCancel = 2131296907;

        public static int isDelete = 2131296908;

        public static int isOpen = 2131296910;

        public static int isPause = 2131296911;

        public static int isPay = 2131296912;

        public static int isTop = 2131296913;

        public static int item = 2131296916;

        public static int joinedBox = 2131296928;

        public static int likeGrid = 2131296942;

        public static int line = 2131296943;

        public static int link = 2131296947;

        public static int linkIcon = 2131296948;

        public static int linkShare = 2131296949;

        public static int list = 2131296950;

        public static int logRecycler = 2131296955;

        public static int logo = 2131296961;

        public static int main = 2131296974;

        public static int masterBox = 2131296981;

        public static int masterUid = 2131296985;

        public static int menuCenter = 2131297011;

        public static int menuClassify = 2131297012;

        public static int menuGroup = 2131297013;

        public static int menuHome = 2131297014;

        public static int menuMine = 2131297016;

        public static int menuTalk = 2131297018;

        public static int mineAssets = 2131297026;

        public static int mineTeam = 2131297030;

        public static int money = 2131297050;

        public static int moneySupport = 2131297059;

        public static int more = 2131297072;

        public static int myStore = 2131297112;

        public static int name = 2131297113;

        public static int nameTips = 2131297114;

        public static int negative = 2131297123;

        public static int nextSave = 2131297134;

        public static int nextStep = 2131297135;

        public static int nickname = 2131297138;

        public static int openPause = 2131297165;

        public static int openVip = 2131297169;

        public static int overView = 2131297191;

        public static int pager = 2131297206;

        public static int password = 2131297215;

        public static int passwordBox = 2131297216;

        public static int payGroup = 2131297227;

        public static int payStatus = 2131297229;

        public static int positive = 2131297248;

        public static int postApply = 2131297254;

        public static int poster = 2131297256;

        public static int posterIcon = 2131297257;

        public static int posterRecycler = 2131297259;

        public static int posterShare = 2131297260;

        public static int privacyBox = 2131297263;

        public static int progress = 2131297266;

        public static int reason = 2131297277;

        public static int refresh = 2131297290;

        public static int regRule = 2131297294;

        public static int regRuleUrlA = 2131297295;

        public static int regRuleUrlB = 2131297296;

        public static int rewardActive = 2131297319;

        public static int rewardExtract = 2131297321;

        public static int rewardGrid = 2131297324;

        public static int rewardInstall = 2131297325;

        public static int rewardNew = 2131297326;

        public static int rewardTask = 2131297327;

        public static int rewardTaskRate1 = 2131297328;

        public static int rewardTaskRate2 = 2131297329;

        public static int rule = 2131297342;

        public static int score = 2131297353;

        public static int search = 2131297360;

        public static int searchApp = 2131297361;

        public static int searchBox = 2131297362;

        public static int searchBtn = 2131297363;

        public static int searchHot = 2131297365;

        public static int searchIcon = 2131297366;

        public static int searchTask = 2131297367;

        public static int searchText = 2131297368;

        public static int selectLogo = 2131297393;

        public static int selectStepImage = 2131297396;

        public static int setting = 2131297416;

        public static int share = 2131297418;

        public static int shareClose = 2131297420;

        public static int shareCopy = 2131297421;

        public static int shareCount = 2131297422;

        public static int shareCountBox = 2131297423;

        public static int shareLink = 2131297425;

        public static int shareMoney = 2131297427;

        public static int shareMoneyBox = 2131297428;

        public static int showLogo = 2131297439;

        public static int showStepImage = 2131297444;

        public static int signBox = 2131297448;

        public static int signReward = 2131297456;

        public static int simple = 2131297478;

        public static int statusBox = 2131297520;

        public static int stepImage = 2131297523;

        public static int stepList = 2131297526;

        public static int stepTitle = 2131297529;

        public static int storeRecycler = 2131297535;

        public static int subStep = 2131297537;

        public static int swipeRefresh = 2131297547;

        public static int tab = 2131297548;

        public static int taskBox = 2131297571;

        public static int text = 2131297621;

        public static int text1 = 2131297622;

        public static int text2 = 2131297623;

        public static int text3 = 2131297624;

        public static int text4 = 2131297625;

        public static int time = 2131297644;

        public static int tips = 2131297648;

        public static int title = 2131297649;

        public static int titleBox = 2131297650;

        public static int titleName = 2131297652;

        public static int unreadTips = 2131297711;

        public static int userID = 2131297721;

        public static int username = 2131297725;

        public static int usernameBox = 2131297726;

        public static int vipBox = 2131297748;

        public static int weChat = 2131297761;

        public static int weChatIcon = 2131297764;

        public static int weChatLogin = 2131297765;

        public static int weChatShare = 2131297768;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_store_share = 2131492931;

        public static int app_view_activity = 2131492961;

        public static int classify_activity = 2131492986;

        public static int classify_store_fragment = 2131492987;

        public static int classify_store_item = 2131492988;

        public static int dialog_store_pay = 2131493025;

        public static int dialog_store_share_copy = 2131493026;

        public static int dialog_store_step_add = 2131493027;

        public static int list_footer_store_post = 2131493129;

        public static int list_header_store_post = 2131493130;

        public static int my_store_activity = 2131493189;

        public static int my_store_fragment = 2131493190;

        public static int my_store_item = 2131493191;

        public static int post_store_activity = 2131493210;

        public static int post_store_step = 2131493211;

        public static int store_home_activity = 2131493237;

        public static int store_home_fragment = 2131493238;

        public static int store_item_app_step = 2131493239;

        public static int store_item_like = 2131493240;

        public static int store_item_poster = 2131493241;

        public static int store_item_reward = 2131493242;

        public static int store_list_activity = 2131493243;

        public static int store_list_fragment = 2131493244;

        public static int store_mine_fragment = 2131493245;

        public static int store_recycler_app_info = 2131493246;

        public static int store_recycler_like = 2131493247;

        public static int store_recycler_list = 2131493248;

        public static int store_recycler_logs = 2131493249;

        public static int store_recycler_poster = 2131493250;

        public static int store_recycler_reward = 2131493251;

        public static int store_search_activity = 2131493252;

        private layout() {
        }
    }

}
