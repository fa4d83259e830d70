package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * Forum jobs: articles with their images, views and comment counts, comments with replies and likes
 * (NetApi member/article/*), and comment reports (TaskApi api/report/add, report_type_id 3, signed).
 */
public final class Forum implements StandInServer.Domain {
    private static final int PAGE = 20;
    private final Store s;
    public final List<Article> articles = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<JSONObject> reports = new ArrayList<>();

    public static final class Article {
        public String id, cate, uid, author, title, content, time;
        public List<String> imgs;
        public int views, comments;
    }

    public static final class Comment {
        public String id, articleId, uid, author, text, parentId = "0", parentAuthor = "", time;
        public int reply;
        public final Set<String> approvers = new LinkedHashSet<>();
    }

    Forum(Store store) {
        this.s = store;
    }

    @Override
    public MockResponse handle(Call c) throws Exception {
        if (c.request.getRequestUrl().encodedPath().startsWith("/task/")) {
            return c.path.equals("api/report/add") && c.p("report_type_id").equals("3") ? report(c) : null;
        }
        if (!c.path.startsWith("member/article/")) return null;
        String op = c.path.substring(15);
        switch (op) {
            case "list": {
                List<JSONObject> rows = new ArrayList<>();
                for (int i = articles.size() - 1; i >= 0; i--) {
                    if (articles.get(i).cate.equals(c.p("cate_id"))) rows.add(row(articles.get(i)));
                }
                return ok(Call.page(rows, c.p("page"), PAGE));
            }
            case "info": {
                Article a = article(c.p("article_id"));
                if (a == null) return err(10005, "动态不存在");
                a.views++;
                return ok(row(a));
            }
            case "commentPage": {
                List<JSONObject> rows = new ArrayList<>();
                for (Comment m : comments) if (m.articleId.equals(c.p("article_id"))) rows.add(row(m));
                return ok(Call.page(rows, c.p("page"), PAGE));
            }
        }
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        switch (op) {
            case "add": return add(c, u);
            case "addComment": return addComment(c, u);
            case "commentApprove": {
                Comment m = comment(c.p("article_comment_id"));
                if (m == null) return err(10005, "评论不存在");
                if (!m.approvers.add(u.uid)) return err(10007, "您已经赞过这条评论了");
                return ok("点赞成功", obj("approve", String.valueOf(m.approvers.size())));
            }
        }
        return null;
    }

    private MockResponse add(Call c, Store.User u) {
        if (!c.p("cate_id").matches("\\d+")) return err(10001, "版块不存在");
        if (c.p("content").isEmpty()) return err(10001, "内容不能为空");
        Article a = new Article();
        try {
            a.imgs = JSON.parseArray(c.params.getOrDefault("imgs", "[]"), String.class);
        } catch (RuntimeException e) {
            return err(10001, "图片格式不正确");
        }
        a.id = s.next("article");
        a.cate = c.p("cate_id");
        a.uid = u.uid;
        a.author = u.nickname;
        a.title = c.p("title");
        a.content = c.p("content");
        a.time = Store.now();
        articles.add(a);
        return ok("发布成功", obj("article_id", a.id));
    }

    private MockResponse addComment(Call c, Store.User u) {
        Article a = article(c.p("article_id"));
        if (a == null) return err(10005, "动态不存在");
        if (c.p("comment").isEmpty()) return err(10001, "内容不能为空");
        Comment parent = null;
        if (!c.p("p_comment_id").isEmpty()) {
            parent = comment(c.p("p_comment_id"));
            if (parent == null || !parent.articleId.equals(a.id)) return err(10005, "评论不存在");
        }
        Comment m = new Comment();
        m.id = s.next("articleComment");
        m.articleId = a.id;
        m.uid = u.uid;
        m.author = u.nickname;
        m.text = c.p("comment");
        m.time = Store.now();
        if (parent != null) {
            parent.reply++;
            m.parentId = parent.id;
            m.parentAuthor = parent.author;
        }
        a.comments++;
        comments.add(m);
        return ok(parent == null ? "评论成功" : "回复成功", obj("article_comment_id", m.id));
    }

    private MockResponse report(Call c) throws Exception {
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        if (!signed(c)) return err(10003, "签名错误");
        if (comment(c.p("remark")) == null) return err(10005, "评论不存在");
        if (c.p("title").isEmpty()) return err(10001, "举报原因不能为空");
        List<String> imgs;
        try {
            imgs = JSON.parseArray(c.params.getOrDefault("imgs", "[]"), String.class);
        } catch (RuntimeException e) {
            return err(10001, "图片格式不正确");
        }
        JSONObject r = obj("report_id", s.next("report"), "report_type_id", "3", "uid", u.uid, "title", c.p("title"),
                "remark", c.p("remark"), "imgs", imgs, "status", "1", "create_time", Store.now());
        reports.add(r);
        return ok("举报成功", obj("report_id", r.getString("report_id")));
    }

    /** ApiSign.setTaskSign: sign is the MD5 of the other parameters as "k=v" sorted by name and joined by "&". */
    private static boolean signed(Call c) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<>(c.params);
        String sign = sorted.remove("sign");
        if (sign == null || !sorted.containsKey("timestamp")) return false;
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            text.append(text.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(md5).equals(sign);
    }

    private Article article(String id) {
        for (Article a : articles) if (a.id.equals(id)) return a;
        return null;
    }

    private Comment comment(String id) {
        for (Comment m : comments) if (m.id.equals(id)) return m;
        return null;
    }

    /** An article as ForumListData reads it; imgs as an array of loadable URLs, left out when there is none. */
    private JSONObject row(Article a) {
        List<String> urls = new ArrayList<>();
        for (String p : a.imgs) urls.add(p.startsWith("http") ? p : s.oss(p));
        return obj("article_id", a.id, "cate_id", a.cate, "uid", a.uid, "author", a.author, "title", a.title,
                "content", a.content, "create_time", a.time, "views", String.valueOf(a.views),
                "comments", String.valueOf(a.comments), "imgs", urls.isEmpty() ? null : urls);
    }

    private JSONObject row(Comment m) {
        return obj("article_comment_id", m.id, "article_id", m.articleId, "uid", m.uid, "author", m.author,
                "comment", m.text, "p_comment_id", m.parentId, "p_comment_author", m.parentAuthor, "create_time", m.time,
                "approve", String.valueOf(m.approvers.size()), "reply", String.valueOf(m.reply));
    }
}
