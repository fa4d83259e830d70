/*
 * Serves the account endpoints from the shared Store. handle answers the public paths first, then
 * member/user/ paths, and those only for a caller the Store recognises; it gives null for any
 * other path. It also stands in for outside services: SMS codes are printed, not sent, and
 * wechatCode and wechatUserInfo play the WeChat app and WeChat's user-info API.
 */
package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static standin.Call.err;
import static standin.Call.json;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Account jobs: home config, version record, help texts, login and register, SMS codes, WeChat
 * login and binding (with WeChat's user-info API under wxapi/), profile, avatar files, phone,
 * real name and Alipay binding.
 */
final class Account implements StandInServer.Domain {
    private static final long CODE_LIFE = 10 * 60 * 1000;
    private final Store s;

    Account(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) throws Exception {
        if (c.path.startsWith("member/common/getFace&uid=")) return face(c.path.substring(26));
        switch (c.path) {
            case "member/common/home": return ok(s.seed.home());
            case "member/common/setting": return ok(s.seed.versionRecord());
            case "member/common/customerService": return ok(s.seed.service());
            case "member/login/login": return login(c);
            case "member/login/register": return register(c);
            case "member/sms/editPassword": return sendCode(c, "password", null);
            case "member/login/resetPassword": return resetPassword(c);
            case "member/login/getWechatAccessToken": return wechatToken(c);
            case "member/login/wechat": return wechatLogin(c);
            case "sns/userinfo": return wechatUserInfo(c);
        }
        if (!c.path.startsWith("member/user/")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        switch (c.path.substring(12)) {
            case "getNewUser": return ok(user(u, c.token));
            case "edit": return edit(c, u);
            case "upload": return upload(c, u);
            case "getFilePage": return files(u);
            case "delFile": return deleteFile(c, u);
            case "sendIsPhone": return sendCode(c, "bind", u);
            case "isPhone": return bindPhone(c, u);
            case "bindIdentity": return bindIdentity(c, u);
            case "bindAlipay": return bindAlipay(c, u);
            case "bindWechat": return bindWechat(c, u);
        }
        return null;
    }

    /** The user bean UserData reads; every field a non-null string. */
    JSONObject user(Store.User u, String token) {
        String sort = s.levelSort(u);
        return obj("uid", u.uid, "token", token, "nickname", u.nickname, "face", faceUrl(u), "phone", u.phone,
                "is_phone", u.isPhone, "real_name", u.realName, "identity_card", u.idCard, "alipay_account", u.alipay,
                "is_wechat", u.openid.isEmpty() ? "0" : "1", "group_id", u.groupId, "level_sort", sort, "vip_sort", sort,
                "level_expire_time", sort.equals("0") ? "" : Store.time(u.vipExpire),
                "status", u.status, "credit_score", "100", "p_id", u.referrer, "create_time", u.createTime);
    }

    String faceUrl(Store.User u) {
        return u.face.isEmpty() ? s.base + "member/common/getFace&uid=" + u.uid : s.oss(u.face);
    }

    private MockResponse face(String uid) {
        Store.User u = s.users.get(uid);
        Store.Stored f = u == null ? null : s.files.get(u.face);
        if (f != null) return new MockResponse().setHeader("Content-Type", f.type).setBody(new Buffer().write(f.bytes));
        int rgb = 0x808080 + (Math.abs(uid.hashCode()) % 0x7F7F7F);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(Store.png(96, 96, rgb)));
    }

    private MockResponse login(Call c) {
        Store.User u = s.userByPhone(c.p("phone"));
        if (u == null) return err(2007, "该账号不存在");
        if (!Store.hash(u.salt, c.params.getOrDefault("password", "")).equals(u.hash)) return err(2004, "账号或密码错误");
        if (!"1".equals(u.status)) return err(2005, "账号已被封禁");
        return ok("登录成功", user(u, s.login(u)));
    }

    private MockResponse register(Call c) {
        String phone = c.p("phone");
        String password = c.params.getOrDefault("password", "");
        if (!phone.matches("1\\d{10}")) return err(2003, "请输入1开头的11位手机号");
        if (s.userByPhone(phone) != null) return err(2002, "该手机号已注册");
        if (password.length() < 6) return err(2003, "密码长度需大于等于6位");
        if (!password.equals(c.params.getOrDefault("password_confirm", ""))) return err(2003, "两次输入的密码不一致");
        String referrer = c.p("p_id");
        if (!referrer.isEmpty() && !referrer.equals("0") && !s.users.containsKey(referrer)) return err(2003, "邀请码不存在");
        Store.User u = s.addUser(phone, password);
        u.referrer = referrer.isEmpty() ? "0" : referrer;
        u.device = device(c.p("oaid"));
        return ok("注册成功", user(u, s.login(u)));
    }

    /** The device id inside the device JSON the app sends as "oaid": its OAID, else its Android id. */
    static String device(String json) {
        try {
            JSONObject d = JSON.parseObject(json);
            if (d == null) return "";
            for (String key : new String[]{"oaid", "androidID", "imei", "guid"}) {
                String v = d.getString(key);
                if (v != null && !v.isEmpty()) return v;
            }
        } catch (RuntimeException ignored) {
        }
        return "";
    }

    private MockResponse sendCode(Call c, String purpose, Store.User u) {
        String phone = c.p("phone");
        if (!phone.matches("1\\d{10}")) return err(10001, "手机号格式不正确");
        Store.User owner = s.userByPhone(phone);
        if (purpose.equals("password") && owner == null) return err(2007, "该手机号未注册");
        if (purpose.equals("bind") && owner != null && owner != u) return err(2002, "该手机号已绑定其他账号");
        Store.Sms m = new Store.Sms();
        m.phone = phone;
        m.purpose = purpose;
        m.code = Store.digits(6);
        m.expires = System.currentTimeMillis() + CODE_LIFE;
        s.sms.add(m);
        System.out.println("[standin] SMS to " + phone + ": code " + m.code + " (" + purpose + ")");
        return ok("验证码已发送", null);
    }

    /** Consumes a live code for the phone and purpose; false when none matches. */
    private boolean useCode(String phone, String purpose, String code) {
        for (Store.Sms m : s.sms) {
            if (!m.used && m.phone.equals(phone) && m.purpose.equals(purpose) && m.code.equals(code)
                    && m.expires > System.currentTimeMillis()) {
                m.used = true;
                return true;
            }
        }
        return false;
    }

    private MockResponse resetPassword(Call c) {
        String password = c.params.getOrDefault("password", "");
        Store.User u = s.userByPhone(c.p("phone"));
        if (u == null) return err(2007, "该手机号未注册");
        if (password.length() < 6) return err(10001, "密码长度需大于等于6位");
        if (!password.equals(c.params.getOrDefault("password_confirm", ""))) return err(10001, "两次输入的密码不一致");
        if (!useCode(u.phone, "password", c.p("code"))) return err(10007, "验证码错误或已过期");
        s.setPassword(u, password);
        s.sessions.values().removeIf(uid -> uid.equals(u.uid));
        return ok("修改成功", null);
    }

    private MockResponse bindPhone(Call c, Store.User u) {
        String phone = c.p("phone");
        Store.User owner = s.userByPhone(phone);
        if (owner != null && owner != u) return err(2002, "该手机号已绑定其他账号");
        if (!useCode(phone, "bind", c.p("code"))) return err(10007, "验证码错误或已过期");
        u.phone = phone;
        u.isPhone = "1";
        return ok("绑定成功", null);
    }

    private MockResponse edit(Call c, Store.User u) {
        if (!c.p("type").equals("face")) return err(10001, "不支持的修改类型");
        Store.Stored f = s.files.get(c.p("value"));
        if (f == null || !f.uid.equals(u.uid)) return err(10005, "图片不存在，请重新上传");
        u.face = f.path;
        return ok("头像修改成功", null);
    }

    private MockResponse upload(Call c, Store.User u) {
        Call.Upload file = c.files.get("file");
        String dir = c.p("dir");
        if (file == null || file.bytes.length == 0) return err(10001, "没有收到图片");
        if (!dir.matches("[A-Za-z0-9_]{1,20}")) return err(10001, "上传目录不正确");
        Store.Stored f = s.saveFile(u.uid, dir, file.fileName, file.bytes);
        return ok("上传成功", obj("src", f.path, "href", s.oss(f.path), "attachment_id", f.id));
    }

    private MockResponse files(Store.User u) {
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Stored f : s.files.values()) {
            if (f.uid.equals(u.uid)) rows.add(0, obj("attachment_id", f.id, "path", f.path, "href", s.oss(f.path)));
        }
        return ok(rows);
    }

    private MockResponse deleteFile(Call c, Store.User u) {
        for (Store.Stored f : s.files.values()) {
            if (f.id.equals(c.p("attachment_id")) && f.uid.equals(u.uid)) {
                s.files.remove(f.path);
                return ok("删除成功", null);
            }
        }
        return err(10005, "图片不存在");
    }

    private MockResponse bindIdentity(Call c, Store.User u) {
        String name = c.p("real_name");
        String card = c.p("identity_card").toUpperCase();
        if (!u.idCard.isEmpty()) return err(10007, "已完成实名认证，不能修改");
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) return err(10001, "请输入真实姓名");
        if (!validIdCard(card)) return err(10001, "身份证号码不正确");
        for (Store.User other : s.users.values()) {
            if (card.equals(other.idCard)) return err(10007, "该身份证已认证其他账号");
        }
        u.realName = name;
        u.idCard = card;
        return ok("认证成功", null);
    }

    /** The 18-character resident ID check digit (GB 11643). */
    static boolean validIdCard(String card) {
        // Only the pattern and the check digit are tested; the region and birth-date digits are
        // not, so any 17 digits with the right final character pass.
        if (!card.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == card.charAt(17);
    }

    private MockResponse bindAlipay(Call c, Store.User u) {
        String account = c.p("alipay_account");
        if (u.realName.isEmpty()) return err(12001, "请先完成实名认证");
        if (!c.p("real_name").equals(u.realName)) return err(10007, "支付宝姓名须与实名认证一致");
        if (!account.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(10001, "请输入手机号或邮箱形式的支付宝账号");
        u.alipay = account;
        return ok("绑定成功", null);
    }

    /** Test hook: the WeChat app's part. Makes (or finds) a WeChat user and issues an auth code. */
    String wechatCode(String nickname) {
        Store.WeChat w = null;
        for (Store.WeChat x : s.wechat.values()) if (x.nickname.equals(nickname)) w = x;
        if (w == null) {
            w = new Store.WeChat();
            w.openid = "o" + Store.random(14);
            w.nickname = nickname;
            Store.Stored f = s.saveFile("0", "wechat", w.openid + ".png", Store.png(96, 96, 0x07C160));
            w.headimg = s.oss(f.path);
            s.wechat.put(w.openid, w);
        }
        // Codes never expire here and last until exchanged once, whereas WeChat's auth codes lapse
        // after five minutes.
        String code = Store.random(16);
        s.wechatCodes.put(code, w.openid);
        return code;
    }

    private Store.User userByOpenid(String openid) {
        for (Store.User u : s.users.values()) if (openid.equals(u.openid)) return u;
        return null;
    }

    private MockResponse wechatToken(Call c) {
        String openid = s.wechatCodes.remove(c.p("code"));
        if (openid == null) return err(40029, "授权码无效或已使用");
        // This token never expires, where a WeChat access_token lasts 7200 seconds; the answer has
        // no expires_in or refresh_token either.
        String token = Store.random(24);
        s.wechatTokens.put(token, openid);
        Store.User bound = userByOpenid(openid);
        return ok(obj("access_token", token, "openid", openid, "phone", bound == null ? "" : bound.phone));
    }

    /** WeChat's own sns/userinfo answer: no envelope, errcode on a bad token. */
    private MockResponse wechatUserInfo(Call c) {
        String openid = c.p("openid");
        if (!openid.equals(s.wechatTokens.get(c.p("access_token")))) return json(obj("errcode", 40001, "errmsg", "invalid credential"));
        Store.WeChat w = s.wechat.get(openid);
        return json(obj("openid", w.openid, "nickname", w.nickname, "sex", 0, "province", "", "city", "", "country", "CN",
                "headimgurl", w.headimg, "privilege", new JSONArray(), "unionid", "u" + w.openid.substring(1)));
    }

    private MockResponse wechatLogin(Call c) {
        String openid = c.p("openid");
        if (!openid.equals(s.wechatTokens.get(c.p("access_token")))) return err(10007, "微信授权已失效，请重新授权");
        Store.User u = userByOpenid(openid);
        if (u == null) return err(12001, "此微信尚未绑定账号");
        if (!"1".equals(u.status)) return json(obj("code", 10008, "msg", "账号已被封禁", "data", obj("uid", u.uid)));
        return ok("登录成功", user(u, s.login(u)));
    }

    private MockResponse bindWechat(Call c, Store.User u) {
        String openid = c.p("openid");
        if (!openid.equals(s.wechatTokens.get(c.p("access_token")))) return err(10007, "微信授权已失效，请重新授权");
        Store.User owner = userByOpenid(openid);
        if (owner != null && owner != u) return err(10009, "该微信已绑定其他账号");
        Store.WeChat w = s.wechat.get(openid);
        u.openid = openid;
        u.nickname = w.nickname;
        u.face = w.headimg.substring(s.oss("").length());
        return ok("绑定成功", null);
    }
}
