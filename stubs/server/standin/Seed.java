package standin;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static standin.Call.obj;

/**
 * Plain configuration the stand-in backend starts with: accounts and their names, fees, VIP
 * levels, the home config, the version record, the help texts and the web pages.
 */
public final class Seed {
    private final Store store;
    /** Home config entry: task, fish or horse (system property standin.entry). */
    public String entry = System.getProperty("standin.entry", "task");
    public int version = Integer.getInteger("standin.version", 1);
    public String isForce = "0";
    public String remark = "<p>1. 修复已知问题</p><p>2. 优化使用体验</p>";
    public byte[] apk;
    /** Withdrawal fee in percent, least recharge in yuan, WeChat channels ("1" = open). */
    public JSONObject settings = obj("income_tax", "5", "recharge_least", "10", "wechat_recharge", "1", "wechat_extract", "0",
            "wechat_appid", "wx_standin_appid", "wechat_partnerid", "1900000109", "alipay_appid", "2021000000000000");
    public final JSONArray coins = JSONArray.of(
            obj("mark", "balance", "title", "悬赏令", "unit", "元", "decimals", 2),
            obj("mark", "income", "title", "赚钱余额", "unit", "元", "decimals", 2),
            obj("mark", "integral", "title", "积分", "unit", "分", "decimals", 0),
            obj("mark", "extend1", "title", "刷新点", "unit", "点", "decimals", 0));
    public final JSONArray refresh = JSONArray.of(
            obj("refresh_buy_id", "1", "name", "刷新点10个", "num", "10", "price", "1.00"),
            obj("refresh_buy_id", "2", "name", "刷新点60个", "num", "60", "price", "5.00"),
            obj("refresh_buy_id", "3", "name", "刷新点130个", "num", "130", "price", "10.00"),
            obj("refresh_buy_id", "4", "name", "刷新点700个", "num", "700", "price", "50.00"));
    /** In tab order (年费, 月费, 体验); sort 1..3 ranks them; top_fee is the percent of the top price paid. */
    public final JSONArray levels = JSONArray.of(
            level("3", "年费会员", "199.00", "399.00", "365", "5", "100", "60", "3", "1", "100"),
            level("2", "月费会员", "39.00", "59.00", "30", "8", "30", "80", "4", "3", "20"),
            level("1", "体验会员", "9.90", "19.90", "7", "10", "10", "10", "5", "4", "0"));
    /** The admin's quick replies (service questions): mode 2 for chats, 3 for audit reasons. */
    public final JSONArray questions = JSONArray.of(
            obj("service_question_id", "1", "mode", "2", "title", "聊天快捷回复", "text", "您好，请提供任务ID和截图，我们马上为您处理。"),
            obj("service_question_id", "2", "mode", "2", "title", "聊天快捷回复", "text", "已为您处理，请刷新后查看。"),
            obj("service_question_id", "3", "mode", "3", "title", "审核快捷回复", "text", "任务步骤不清晰，请补充图文说明后重新提交。"),
            obj("service_question_id", "4", "mode", "3", "title", "审核快捷回复", "text", "涉及违规内容，请遵守发布规则。"));
    /** Task types: id, name, least count, least reward, trial ("is_com") and deposit ("is_security") flags, hours; guaranteed tasks pay after 3 days. */
    public final JSONArray taskTypes = JSONArray.of(
            taskType("1", "下载注册", "10", "1.00", "0", "0", "24"), taskType("2", "游戏体验", "5", "2.00", "1", "0", "24"),
            taskType("3", "认证绑卡", "5", "3.00", "0", "0", "24"), taskType("4", "电商相关", "5", "2.00", "0", "0", "24"),
            taskType("5", "简单注册", "10", "0.50", "0", "0", "6"), taskType("6", "砍价助力", "10", "0.30", "0", "0", "6"),
            taskType("7", "转发分享", "10", "0.30", "0", "0", "6"), taskType("8", "粉丝关注", "10", "0.30", "0", "0", "6"),
            taskType("9", "担保任务", "5", "5.00", "0", "1", "24").fluentPut("delay_hour", "72"), taskType("10", "充值提现", "1", "2.00", "0", "0", "1"),
            taskType("11", "其他", "10", "0.50", "0", "0", "24"));
    /** Task fees in percent of the reward (members get the rest; VIP levels carry their own task_fee), top price, cash-out task rules. */
    public final JSONObject taskSetting = obj("union_profit", "20", "union_com_profit", "15", "task_top_price", "10",
            "task_cash_min_price", "2", "task_cash_rate", "5", "is_fast_audit_list", JSONArray.of(60),
            "rule", "<p>1，任务须真实有效，审核通过后上架。</p><p>2，每个任务须收集至少一张截图。</p><p>3，取消任务后，剩余名额的赏金退回悬赏令。</p>");
    public final JSONObject pages = obj(
            "privacy", "<h3>隐私政策</h3><p>我们只收集完成任务与结算所需的信息：手机号、设备标识、实名信息与收款账号。</p>",
            "agreement", "<h3>用户协议</h3><p>注册即表示同意遵守平台规则，禁止虚假提交与违规获利。</p>",
            "ruleGroup", "<h3>群规</h3><p>文明交流，禁止广告。</p>",
            "ruleCard", "<h3>兑换码规则</h3><p>兑换码使用后即时生效，不可退换。</p>",
            "ruleRanking", "<h3>排行规则</h3><p>按当期收益排序。</p>",
            "ruleFission", "<h3>邀请规则</h3><p>好友通过邀请码注册即成为您的一级好友。</p>",
            "rulePost", "<h3>发布规则</h3><p>任务须真实有效，审核通过后上架。</p>",
            "ruleJoin", "<h3>接单规则</h3><p>报名后须在限时内提交。</p>",
            "ruleReport", "<h3>举报规则</h3><p>举报须提供真实凭证。</p>",
            "ruleOrder", "<h3>排序规则</h3><p>置顶任务优先，其次按刷新时间。</p>",
            "adviseUrl", "<h3>意见建议</h3><p>请通过客服反馈。</p>",
            "helpUrl", "<h3>帮助中心</h3><p>常见问题请查看客服页。</p>");

    Seed(Store store) {
        this.store = store;
    }

    /** Seeds the admin account, the service staff user and the pictures the home config shows. */
    void populate() {
        store.admins.put("admin", Store.hash("admin", System.getProperty("standin.admin.password", "admin888")));
        Store.User staff = store.addUser("13800000000", Store.random(8));
        staff.nickname = "平台客服";
        staff.isPhone = "1";
        String[][] pictures = {{"first", "0xF5A623"}, {"fast", "0x4A90E2"}, {"browse", "0x7ED321"}, {"packet", "0xD0021B"}, {"slide1", "0x9013FE"}, {"slide2", "0x50E3C2"}};
        for (String[] p : pictures) {
            Store.Stored f = store.saveFile("0", "static", p[0] + ".png", Store.png(64, 32, Integer.decode(p[1])));
            store.files.remove(f.path);
            f.path = "static/" + p[0] + ".png";
            store.files.put(f.path, f);
        }
    }

    private static JSONObject level(String sort, String name, String price, String old, String days, String taskFee, String max,
                                    String topFee, String balanceFee, String incomeFee, String give) {
        return obj("level_id", sort, "sort", sort, "name", name, "price", price, "old_price", old, "days", days, "task_fee", taskFee,
                "com_task_fee", taskFee, "task_post_max", max, "top_fee", topFee, "balance_fee", balanceFee, "income_fee", incomeFee,
                "give_num", give, "give_account", "extend1");
    }

    private static JSONObject taskType(String id, String name, String num, String reward, String com, String security, String referHour) {
        return obj("task_type_id", id, "task_type_name", name, "min_num", num, "min_reward", reward, "is_com", com, "is_security", security,
                "degree", "1", "is_reward_extend", "0", "min_refer_hour", referHour, "long_refer_hour", "168", "min_examine_hour", "24",
                "long_examine_hour", "168", "delay_hour", "0");
    }

    public JSONObject taskType(String id) {
        for (Object t : taskTypes) if (((JSONObject) t).getString("task_type_id").equals(id)) return (JSONObject) t;
        return null;
    }

    public List<String> coinMarks() {
        return coins.stream().map(c -> ((JSONObject) c).getString("mark")).toList();
    }

    public JSONObject coin(String mark) {
        for (Object c : coins) if (((JSONObject) c).getString("mark").equals(mark)) return (JSONObject) c;
        return null;
    }

    public JSONObject level(String levelId) {
        for (Object l : levels) if (((JSONObject) l).getString("level_id").equals(levelId)) return (JSONObject) l;
        return null;
    }

    public JSONObject home() {
        JSONObject rules = new JSONObject();
        for (String key : pages.keySet()) rules.put(key, store.base + "page/" + key);
        JSONArray banner = new JSONArray();
        String[][] b = {{"first", "新手专区"}, {"fast", "极速审核"}, {"browse", "浏览赚钱"}, {"packet", "红包大厅"}};
        for (String[] x : b) banner.add(obj("activity", x[0], "title", x[1], "icon", store.oss("static/" + x[0] + ".png"), "url", ""));
        JSONArray slider = JSONArray.of(
                obj("activity", "other", "title", "平台规则", "icon", store.oss("static/slide1.png"), "url", rules.getString("rulePost")),
                obj("activity", "other", "title", "邀请好友", "icon", store.oss("static/slide2.png"), "url", rules.getString("ruleFission")));
        return obj("entry", entry, "splash_mode", "0", "splash_image", "", "splash_url", "", "xw_id", "", "xw_key", "",
                "dy_id", "", "dy_key", "", "ruleUrl", rules, "slider", slider, "banner", banner);
    }

    public JSONObject versionRecord() {
        return obj("android", obj("version", version, "is_force", isForce, "remark", remark,
                "download", store.base + "download/app-" + version + ".apk"));
    }

    /** The APK file: standin.apk names a file to serve, else a package archive is built for this version. */
    public byte[] apk() throws IOException {
        if (apk != null) return apk;
        String file = System.getProperty("standin.apk");
        if (file != null) return apk = Files.readAllBytes(Path.of(file));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nVersion-Code: " + version + "\n").getBytes());
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] body = new byte[256 * 1024];
            new Random(version).nextBytes(body);
            zip.write(body);
        }
        return apk = out.toByteArray();
    }

    public JSONObject service() {
        int hour = java.time.LocalTime.now().getHour();
        Store.User staff = store.userByPhone("13800000000");
        String staffed = staff != null && "1".equals(staff.status) ? "1" : "0";
        String number = staff == null ? "0" : staff.uid;
        JSONArray contact = new JSONArray();
        String[][] c = {{"user", "账号客服"}, {"cash", "财务客服"}, {"task", "任务客服"}, {"report", "举报客服"}};
        for (String[] x : c) contact.add(obj("type", x[0], "title", x[1], "number", number, "status", staffed));
        JSONArray question = JSONArray.of(
                obj("title", "提现多久到账？", "text", "提现审核通过后打款，一般24小时内到账。", "url", ""),
                obj("title", "为什么要实名认证？", "text", "提现与绑定支付宝需要实名认证，以保障资金安全。", "url", ""),
                obj("title", "任务被驳回怎么办？", "text", "按驳回理由修改后重新提交，或发起举报。", "url", store.base + "page/ruleReport"));
        return obj("business", "悬赏任务平台：发布任务、完成任务、赚取赏金。商务合作请联系在线客服。", "company", "",
                "work", hour >= 9 && hour < 21 ? "1" : "0", "group_qq_key", "standin-group", "group_qq_number", "100000",
                "contact", contact, "question", question);
    }
}
