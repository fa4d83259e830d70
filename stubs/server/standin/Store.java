package standin;

import com.alibaba.fastjson2.JSONObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** The stand-in backend's state, all in memory: users, sessions, codes, files, money and orders. */
public final class Store {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    public final String base;
    public final Seed seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> sessions = new LinkedHashMap<>();
    public final Map<String, String> adminSessions = new LinkedHashMap<>();
    public final Map<String, String> admins = new LinkedHashMap<>();
    public final List<Sms> sms = new ArrayList<>();
    public final Map<String, Stored> files = new LinkedHashMap<>();
    public final List<Row> ledger = new ArrayList<>();
    public final List<Recharge> recharges = new ArrayList<>();
    public final List<Cash> cashes = new ArrayList<>();
    public final Map<String, WeChat> wechat = new LinkedHashMap<>();
    public final Map<String, String> wechatCodes = new LinkedHashMap<>();
    public final Map<String, String> wechatTokens = new LinkedHashMap<>();
    /** Tasks, submissions (logs) and auto-refresh plans, each with the JSON keys the client reads; see Tasks. */
    public final List<JSONObject> tasks = new ArrayList<>();
    public final List<JSONObject> logs = new ArrayList<>();
    public final List<JSONObject> plans = new ArrayList<>();
    /** Game clicks and downloads (wall, uid, adid, create_time, down_time); the game domains fill it. */
    public final List<JSONObject> gameClicks = new ArrayList<>();
    private final Map<String, Integer> seq = new LinkedHashMap<>();

    public static final class User {
        public String uid, phone, nickname, face = "", realName = "", idCard = "", alipay = "", openid = "";
        public String isPhone = "0", groupId = "1", status = "1", referrer = "0", device = "", levelId = "0";
        public String salt, hash, createTime;
        public long vipExpire;
        public final Map<String, BigDecimal> coins = new LinkedHashMap<>();

        public BigDecimal coin(String mark) {
            return coins.getOrDefault(mark, BigDecimal.ZERO.setScale(2));
        }
    }

    /** One ledger row; operate "1" adds to the account, "2" takes from it. */
    public static final class Row {
        public String id, uid, mark, businessType, operate, number, dec, relationId, createTime, after;
    }

    public static final class Recharge {
        public String id, uid, orderNo, payType, price, status = "-1", createTime;
        public long created;
        /** Completed by hand by a group-99 operator (manual completion through the recharge host). */
        public boolean manual;
    }

    public static final class Cash {
        public String id, uid, cashType, accountType, account, price, fee, status = "-1", auditDes = "", cashText = "", device, createTime;
    }

    public static final class Stored {
        public String id, uid, dir, path, type;
        public byte[] bytes;
    }

    public static final class Sms {
        public String phone, purpose, code;
        public long expires;
        public boolean used;
    }

    public static final class WeChat {
        public String openid, nickname, headimg;
    }

    Store(String base) {
        this.base = base;
        this.seed = new Seed(this);
        seed.populate();
    }

    /** The next id of one kind of record; user ids start at 10001, the others at 1. */
    public synchronized String next(String kind) {
        return String.valueOf(seq.merge(kind, 1, Integer::sum) + (kind.equals("user") ? 10000 : 0));
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static String time(long epochSecond) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(epochSecond), java.time.ZoneId.systemDefault()).format(TIME);
    }

    public static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    public static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    public static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An account amount as the screens show it: money with 2 decimals, points whole. */
    public String show(String mark, BigDecimal v) {
        JSONObject coin = seed.coin(mark);
        return v.setScale(coin == null ? 2 : coin.getIntValue("decimals"), RoundingMode.DOWN).toPlainString();
    }

    public User addUser(String phone, String password) {
        User u = new User();
        u.uid = next("user");
        u.phone = phone;
        u.nickname = "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : u.uid);
        setPassword(u, password);
        u.createTime = now();
        for (String mark : seed.coinMarks()) u.coins.put(mark, BigDecimal.ZERO.setScale(2));
        users.put(u.uid, u);
        return u;
    }

    public void setPassword(User u, String password) {
        u.salt = random(8);
        u.hash = hash(u.salt, password);
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    public String login(User u) {
        String token = random(24);
        sessions.put(token, u.uid);
        return token;
    }

    /** The caller's user, or null when the token is no live session. */
    public User caller(Call c) {
        String uid = sessions.get(c.token);
        return uid == null ? null : users.get(uid);
    }

    public boolean isAdmin(Call c) {
        return adminSessions.containsKey(c.token);
    }

    /** The VIP level sort the user holds now, "0" when none or expired. */
    public String levelSort(User u) {
        JSONObject level = u.vipExpire > System.currentTimeMillis() / 1000 ? seed.level(u.levelId) : null;
        return level == null ? "0" : level.getString("sort");
    }

    /** Adds amount (negative takes) to one account of the user and writes the ledger row. */
    public Row move(User u, String mark, BigDecimal amount, String businessType, String dec, String relationId) {
        BigDecimal after = u.coin(mark).add(amount).setScale(2, RoundingMode.HALF_UP);
        u.coins.put(mark, after);
        Row r = new Row();
        r.id = next("ledger");
        r.uid = u.uid;
        r.mark = mark;
        r.businessType = businessType;
        r.operate = amount.signum() >= 0 ? "1" : "2";
        r.number = amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString();
        r.dec = dec;
        r.relationId = relationId == null ? "0" : relationId;
        r.createTime = now();
        r.after = after.toPlainString();
        ledger.add(r);
        return r;
    }

    public Stored saveFile(String uid, String dir, String name, byte[] bytes) {
        Stored f = new Stored();
        f.id = next("file");
        f.uid = uid;
        f.dir = dir;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        if (!ext.matches("[a-z0-9]{1,5}")) ext = "jpg";
        f.path = dir + "/" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + "/" + uid + "_" + f.id + "." + ext;
        f.type = switch (ext) {
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "jpg", "jpeg" -> "image/jpeg";
            default -> "application/octet-stream";
        };
        f.bytes = bytes;
        files.put(f.path, f);
        return f;
    }

    public String oss(String path) {
        return base + "oss/" + path;
    }

    /** A w x h PNG filled with one colour, for seeded pictures and default avatars. */
    public static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16 & 255);
                        z.write(rgb >> 8 & 255);
                        z.write(rgb & 255);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                    (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
