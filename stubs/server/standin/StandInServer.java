package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static standin.Call.err;

/**
 * Stands in for the app's backend (Config.SERVER, http://127.0.0.1:18080/): NetApi paths at "/",
 * TaskApi under "/task/", ChatApi under "/im/", the chat WebSocket at "/ws", WeChat's web API under
 * "/wxapi/", stored uploads under "/oss/", web pages under "/page/" and the APK under "/download/".
 * State lives in memory (Store); the public methods below let tests look at and seed it.
 */
public class StandInServer {
    public static final int PORT = Integer.getInteger("standin.port", 18080);
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    /** One domain of endpoints; answers null for a path it does not serve. */
    public interface Domain {
        MockResponse handle(Call c) throws Exception;
    }

    private final Map<String, List<Domain>> routes = new java.util.concurrent.ConcurrentHashMap<>();
    private final ChatSocket chat = new ChatSocket();
    private MockWebServer web;
    private Store store;
    private Account account;
    private Stock stock;
    private Social social;

    public StandInServer start() {
        return start(PORT);
    }

    public synchronized StandInServer start(int port) {
        MOCK_LOG.setLevel(Level.WARNING);
        store = new Store("http://127.0.0.1:" + port + "/");
        wire();
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        try {
            web.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** The routes; a path goes to the domains of its longest matching prefix. Others join with route(prefix, domain). */
    private void wire() {
        routes.clear();
        account = new Account(store);
        Forum forum = new Forum(store);
        TaskWork work = new TaskWork(store, forum); route("task/", work); route("", work);
        route("task/", new Tasks(store));
        Chat im = new Chat(store, chat);
        route("im/", im);
        route("task/", im);
        route("", im);
        route("wxapi/", account);
        route("", account);
        route("", new Money(store));
        route("", forum); route("task/", forum);
        route("", new Packets(store));
        Apps apps = new Apps(store);
        route("", apps);
        Signs signs = new Signs(store);
        route("", signs);
        route("", stock = new Stock(store, signs));
        Goods goods = new Goods(store);
        route("", goods);
        route("", new Codes(store));
        route("", social = new Social(store));
        route("", new Activities(store));
        route("", new Referrals(store));
        route("", new Browse(store));
        route("", new TaskPlans(store));
        route("", new TaskAudit(store));
        route("", new Centre(store, apps, signs));
        route("xw/", new GameWall(store));
        route("ads66/", new Ads66(store));
        route("", new TaskAdmin(store));
    }

    public synchronized void route(String prefix, Domain domain) {
        List<Domain> list = routes.computeIfAbsent(prefix, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        if (domain != null) list.add(domain);
    }

    public synchronized void shutdown() {
        chat.closeAll();
        try {
            if (web != null) web.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        web = null;
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath().substring(1);
        if (Boolean.getBoolean("standin.log")) System.out.println("[standin] " + request.getMethod() + " /" + path);
        if (path.equals("ws")) return new MockResponse().withWebSocketUpgrade(chat.listener());
        Store st = store;
        try {
            synchronized (st) {
                if (path.startsWith("oss/")) return file(st, path.substring(4));
                if (path.startsWith("page/")) return page(st, path.substring(5));
                // The outside image host of the store's posters (Config.HOST_IMG): a picture of its own per path.
                if (path.startsWith("img/")) return new MockResponse().setHeader("Content-Type", "image/png")
                        .setBody(new Buffer().write(Store.png(375, 160, path.hashCode() & 0xffffff)));
                if (path.startsWith("download/")) return download(st, request);
                String prefix = "";
                for (String p : routes.keySet()) if (path.startsWith(p) && p.length() > prefix.length()) prefix = p;
                Call c = new Call(request, path.substring(prefix.length()));
                for (Domain d : routes.getOrDefault(prefix, List.of())) {
                    MockResponse r = d.handle(c);
                    if (r != null) return r;
                }
            }
            return err(10004, "没有这个接口: /" + path);
        } catch (Exception e) {
            e.printStackTrace();
            return err(10000, "服务器内部错误: " + e);
        }
    }

    private MockResponse file(Store store, String path) {
        Store.Stored f = store.files.get(path);
        if (f == null) return err(10005, "文件不存在: " + path);
        return new MockResponse().setHeader("Content-Type", f.type).setBody(new Buffer().write(f.bytes));
    }

    private MockResponse page(Store store, String name) {
        String body = store.seed.pages.getString(name);
        if (body == null) return err(10005, "页面不存在: " + name);
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "</head><body>" + body + "</body></html>");
    }

    /** An APK, honouring "Range: bytes=N-" (206) and answering 416 past its end. */
    private MockResponse download(Store store, RecordedRequest request) throws IOException {
        return ranged(store.seed.apk(), request);
    }

    static MockResponse ranged(byte[] apk, RecordedRequest request) {
        MockResponse r = new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setHeader("Accept-Ranges", "bytes");
        String range = request.getHeader("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches()) return r.setBody(new Buffer().write(apk));
        long start = Long.parseLong(m.group(1));
        long end = m.group(2).isEmpty() ? apk.length - 1 : Math.min(apk.length - 1, Long.parseLong(m.group(2)));
        if (start >= apk.length || start > end) {
            return r.setStatus("HTTP/1.1 416 Range Not Satisfiable").setHeader("Content-Range", "bytes */" + apk.length)
                    .setHeader("Content-Type", "application/json").setBody("{\"code\":416,\"msg\":\"range not satisfiable\"}");
        }
        return r.setStatus("HTTP/1.1 206 Partial Content").setHeader("Content-Range", "bytes " + start + "-" + end + "/" + apk.length)
                .setBody(new Buffer().write(apk, (int) start, (int) (end - start + 1)));
    }

    // ---- test hooks ----

    public String url() {
        return store.base;
    }

    public Store store() {
        return store;
    }

    public ChatSocket chat() {
        return chat;
    }

    /** Drops every user, session, file, order and ledger row, and seeds afresh. */
    public void reset() {
        Store fresh = new Store(store.base);
        chat.closeAll();
        synchronized (store) {
            synchronized (this) {
                store = fresh;
                wire();
            }
        }
    }

    /** The wired domain of the given class, for tests to look at and seed its state. */
    public synchronized <T> T domain(Class<T> type) {
        for (List<Domain> list : routes.values()) for (Domain d : list) if (type.isInstance(d)) return type.cast(d);
        return null;
    }

    public List<Store.User> users() {
        synchronized (store) {
            return new ArrayList<>(store.users.values());
        }
    }

    public Store.User user(String uid) {
        synchronized (store) {
            return store.users.get(uid);
        }
    }

    public Store.User userByPhone(String phone) {
        synchronized (store) {
            return store.userByPhone(phone);
        }
    }

    public Store.User addUser(String phone, String password) {
        synchronized (store) {
            return store.addUser(phone, password);
        }
    }

    public void addAdmin(String username, String password) {
        synchronized (store) {
            store.admins.put(username, Store.hash(username, password));
        }
    }

    /** Moves money into (or, negative, out of) an account as an admin adjustment (business type 99). */
    public Store.Row credit(String uid, String mark, String amount, String dec) {
        synchronized (store) {
            return store.move(store.users.get(uid), mark, Store.money(amount), "99", dec, "0");
        }
    }

    public List<Store.Row> ledger(String uid) {
        synchronized (store) {
            return store.ledger.stream().filter(r -> r.uid.equals(uid)).toList();
        }
    }

    public List<Store.Recharge> recharges(String uid) {
        synchronized (store) {
            return store.recharges.stream().filter(r -> r.uid.equals(uid)).toList();
        }
    }

    public List<Store.Cash> cashOrders(String uid) {
        synchronized (store) {
            return store.cashes.stream().filter(o -> o.uid.equals(uid)).toList();
        }
    }

    /** The newest unused SMS code sent to the phone (the same one printed on stdout), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            for (int i = store.sms.size() - 1; i >= 0; i--) {
                Store.Sms m = store.sms.get(i);
                if (m.phone.equals(phone) && !m.used) return m.code;
            }
            return null;
        }
    }

    /** What the WeChat app hands WXEntryActivity after the user authorises: an auth code for this WeChat user. */
    public String wechatCode(String nickname) {
        synchronized (store) {
            return account.wechatCode(nickname);
        }
    }

    /** Runs the stock bonus settlement the server otherwise runs on the first call of a day. */
    public void settleStockBonus() {
        synchronized (store) {
            stock.settle();
        }
    }

    /** An admin (adminId) bans the user for days, 0 for ever. */
    public void ban(String uid, String adminId, String remark, int days) {
        synchronized (store) {
            social.ban(uid, adminId, remark, days);
        }
    }

    public void setEntry(String entry) {
        synchronized (store) {
            store.seed.entry = entry;
        }
    }

    public void setVersion(int version, String isForce) {
        synchronized (store) {
            store.seed.version = version;
            store.seed.isForce = isForce;
            store.seed.apk = null;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        StandInServer server = new StandInServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdown));
        System.out.println("[standin] backend stand-in on " + server.url() + " (entry=" + server.store().seed.entry
                + ", admin login: admin / " + System.getProperty("standin.admin.password", "admin888") + ")");
        Thread.currentThread().join();
    }
}
