package com.telsalia.chat;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_chat_window = 0x7f0c0026;

        public static int activity_contacts = 0x7f0c0027;

        public static int activity_forum_comment = 0x7f0c002c;

        public static int activity_forum_list = 0x7f0c002d;

        public static int activity_forum_post = 0x7f0c002e;

        public static int activity_friend_apply = 0x7f0c002f;

        public static int activity_friend_set = 0x7f0c0030;

        public static int black_list_activity = 0x7f0c0068;

        public static int chat_address_fragment = 0x7f0c0071;

        public static int chat_address_header = 0x7f0c0072;

        public static int chat_address_item = 0x7f0c0073;

        public static int chat_session_fragment = 0x7f0c0074;

        public static int chat_session_item = 0x7f0c0075;

        public static int chat_window_item_image = 0x7f0c0076;

        public static int chat_window_item_packet = 0x7f0c0077;

        public static int chat_window_item_task = 0x7f0c0078;

        public static int chat_window_item_text = 0x7f0c0079;

        public static int dialog_forum_report = 0x7f0c0097;

        public static int fragment_forum_list = 0x7f0c00c5;

        public static int friend_apply_item = 0x7f0c00c9;

        public static int item_forum_comment = 0x7f0c00f8;

        public static int item_forum_list = 0x7f0c00f9;

        public static int item_forum_view = 0x7f0c00fa;

        public static int packet_list_activity = 0x7f0c0151;

        public static int packet_list_fragment = 0x7f0c0152;

        public static int packet_list_item = 0x7f0c0153;

        public static int packet_logs_activity = 0x7f0c0154;

        public static int packet_logs_item = 0x7f0c0155;

        public static int packet_logs_item_header = 0x7f0c0156;

        public static int packet_post_activity = 0x7f0c0157;

        public static int packet_view_activity = 0x7f0c0158;

        public static int recycler_footer_chat = 0x7f0c015c;

        public static int recycler_forum_banner = 0x7f0c015e;

        public static int recycler_forum_banner_item = 0x7f0c015f;

    }

    public static final class id {
        private id() {
        }

        public static int actionBox = 0x7f090040;

        public static int activityTitle = 0x7f09005c;

        public static int adminFast = 0x7f09006e;

        public static int agree = 0x7f09006f;

        public static int applyBox = 0x7f090094;

        public static int applyBtn = 0x7f090095;

        public static int approve = 0x7f090096;

        public static int approveBox = 0x7f090097;

        public static int attachBox = 0x7f0900a2;

        public static int attachGrid = 0x7f0900a3;

        public static int avatar = 0x7f0900bb;

        public static int avatarBox = 0x7f0900bc;

        public static int back = 0x7f0900c0;

        public static int bannerGrid = 0x7f0900c7;

        public static int bannerWrap = 0x7f0900cc;

        public static int barTitle = 0x7f0900ce;

        public static int black = 0x7f0900d8;

        public static int btnClose = 0x7f0900f2;

        public static int btnOpen = 0x7f0900f9;

        public static int chatBox = 0x7f090130;

        public static int clearAvatar = 0x7f09013b;

        public static int commentBox = 0x7f090149;

        public static int commentTitle = 0x7f09014b;

        public static int comments = 0x7f09014d;

        public static int completeMode = 0x7f09014f;

        public static int content = 0x7f09015a;

        public static int contentBox = 0x7f09015b;

        public static int date = 0x7f090175;

        public static int delete = 0x7f090180;

        public static int dialogTitle = 0x7f09019d;

        public static int editBox = 0x7f0901e7;

        public static int floor = 0x7f09021a;

        public static int follow = 0x7f09021b;

        public static int footerBox = 0x7f090220;

        public static int footerProgress = 0x7f090221;

        public static int footerText = 0x7f090222;

        public static int friendAvatar = 0x7f090227;

        public static int groupArrow = 0x7f090240;

        public static int groupNotify = 0x7f090241;

        public static int groupNotifyCount = 0x7f090242;

        public static int headerText = 0x7f090247;

        public static int icon = 0x7f090258;

        public static int imChange = 0x7f090263;

        public static int imEdit = 0x7f090264;

        public static int imMore = 0x7f090265;

        public static int imRecord = 0x7f090266;

        public static int income = 0x7f090274;

        public static int incomeBox = 0x7f090275;

        public static int intro = 0x7f090284;

        public static int introBox = 0x7f090285;

        public static int isLucky = 0x7f09028d;

        public static int item = 0x7f090294;

        public static int itemBox = 0x7f090296;

        public static int lastMessage = 0x7f0902a4;

        public static int lastTime = 0x7f0902a5;

        public static int list = 0x7f0902b6;

        public static int main = 0x7f0902ce;

        public static int menu = 0x7f0902f1;

        public static int message = 0x7f0902fd;

        public static int mineAvatar = 0x7f090303;

        public static int modeBox = 0x7f09030e;

        public static int modeGroup = 0x7f09030f;

        public static int modeTips = 0x7f090313;

        public static int moreBox = 0x7f090331;

        public static int msgBackground = 0x7f090334;

        public static int msgBox = 0x7f090335;

        public static int msgIcon = 0x7f090336;

        public static int msgNote = 0x7f090338;

        public static int msgRead = 0x7f090339;

        public static int msgText = 0x7f09033a;

        public static int msgTime = 0x7f09033b;

        public static int msgTips = 0x7f09033c;

        public static int msgVerify = 0x7f09033d;

        public static int myIncome = 0x7f090356;

        public static int negative = 0x7f090363;

        public static int newFriends = 0x7f090369;

        public static int newFriendsCount = 0x7f09036a;

        public static int nickName = 0x7f090371;

        public static int nickname = 0x7f090372;

        public static int note = 0x7f09037a;

        public static int openTime = 0x7f09038e;

        public static int other1 = 0x7f0903a2;

        public static int other2 = 0x7f0903a3;

        public static int packageBg = 0x7f0903a9;

        public static int packageBlessing = 0x7f0903aa;

        public static int packageForYou = 0x7f0903ab;

        public static int packageIcon = 0x7f0903ac;

        public static int packageLogs = 0x7f0903ad;

        public static int packageMoney = 0x7f0903ae;

        public static int packageNum = 0x7f0903af;

        public static int packageSlogan = 0x7f0903b0;

        public static int packageStatus = 0x7f0903b1;

        public static int packageTax = 0x7f0903b2;

        public static int packageText = 0x7f0903b3;

        public static int packageTips = 0x7f0903b4;

        public static int pager = 0x7f0903b6;

        public static int picBox = 0x7f0903d5;

        public static int picTips = 0x7f0903d9;

        public static int positive = 0x7f0903e0;

        public static int post = 0x7f0903e5;

        public static int reason1 = 0x7f0903fe;

        public static int reason2 = 0x7f0903ff;

        public static int recordTime = 0x7f090405;

        public static int recordTimeBox = 0x7f090406;

        public static int recordTips = 0x7f090407;

        public static int recycler = 0x7f090409;

        public static int refresh = 0x7f09040a;

        public static int reply = 0x7f090418;

        public static int replyBox = 0x7f090419;

        public static int report = 0x7f09041a;

        public static int reportGroup = 0x7f09041d;

        public static int richText = 0x7f090435;

        public static int robbedNum = 0x7f09043a;

        public static int ruleTips = 0x7f090440;

        public static int saveMoney = 0x7f090443;

        public static int selectImage = 0x7f09046f;

        public static int sendBtn = 0x7f09047a;

        public static int sendPacket = 0x7f09047d;

        public static int sendTask = 0x7f09047e;

        public static int sessionType = 0x7f090480;

        public static int settingBox = 0x7f090489;

        public static int shareMode = 0x7f090492;

        public static int sloganBox = 0x7f0904ce;

        public static int sloganTips = 0x7f0904cf;

        public static int stepBox = 0x7f0904f2;

        public static int tab = 0x7f09050c;

        public static int tag = 0x7f09050f;

        public static int takePhoto = 0x7f09051d;

        public static int taxBox = 0x7f090552;

        public static int taxTips = 0x7f090553;

        public static int text = 0x7f090555;

        public static int time = 0x7f09056c;

        public static int tips = 0x7f090570;

        public static int title = 0x7f090571;

        public static int titleBox = 0x7f090572;

        public static int triangle = 0x7f09058b;

        public static int triangleLeft = 0x7f09058c;

        public static int triangleRight = 0x7f09058d;

        public static int uid = 0x7f0905a7;

        public static int unreadNumber = 0x7f0905ae;

        public static int userAvatar = 0x7f0905b7;

        public static int username = 0x7f0905bd;

        public static int views = 0x7f0905d1;

        public static int viewsBox = 0x7f0905d2;

        public static int viewsIcon = 0x7f0905d3;

    }

    public static final class drawable {
        private drawable() {
        }

        public static int banner_browse = 0x7f0700aa;

        public static int banner_clock = 0x7f0700ab;

        public static int banner_game = 0x7f0700af;

        public static int banner_packet = 0x7f0700b2;

        public static int bbs_block_close = 0x7f0700ba;

        public static int bbs_block_open = 0x7f0700bb;

        public static int bbs_block_open_blue = 0x7f0700bc;

        public static int border_forum_comment = 0x7f0700d0;

        public static int button_badge_red = 0x7f0700f2;

        public static int button_chat_item = 0x7f0700f5;

        public static int button_chat_item_red = 0x7f0700f6;

        public static int button_forum_style = 0x7f0700fd;

        public static int button_forum_style_radius5 = 0x7f0700fe;

        public static int button_forum_title = 0x7f0700ff;

        public static int empty_avatar = 0x7f070167;

        public static int gradient_banner_browse = 0x7f070196;

        public static int gradient_banner_clock = 0x7f070197;

        public static int gradient_banner_game = 0x7f070198;

        public static int gradient_banner_packet = 0x7f070199;

        public static int im_friend = 0x7f0701bd;

        public static int im_group = 0x7f0701be;

        public static int im_more_close = 0x7f0701bf;

        public static int im_more_open = 0x7f0701c0;

        public static int image_select_forum = 0x7f0701c1;

        public static int package_coin = 0x7f07021d;

        public static int package_dialog_center = 0x7f07021e;

        public static int package_dialog_center_red = 0x7f07021f;

        public static int package_dialog_close = 0x7f070220;

        public static int package_logs_bg = 0x7f070221;

        public static int package_logs_lucky = 0x7f070222;

        public static int package_open_button = 0x7f070224;

        public static int package_open_top = 0x7f070225;

        public static int selector_radio_blue = 0x7f070245;

        public static int shape_radio_forum_checked = 0x7f070251;

        public static int shape_radio_forum_normal = 0x7f070252;

        public static int task_join_old = 0x7f0702ab;

        public static int task_submit_old = 0x7f0702c5;

        public static int transparent_chat_record = 0x7f0702f1;

        public static int triangle_left_yellow = 0x7f0702f4;

        public static int triangle_left_yellow_light = 0x7f0702f5;

        public static int triangle_right_yellow = 0x7f0702f6;

    }

    public static final class color {
        private color() {
        }

        public static int chatStyleColor = 0x7f05003c;

        public static int forumStyleColor = 0x7f050070;

    }
}
