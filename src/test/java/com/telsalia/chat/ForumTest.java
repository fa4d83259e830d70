/*
 * Each test seeds posts and comments as other users through form posts to the test server, then
 * drives the real forum screens under Robolectric as the signed-in user. Screens are chained with
 * next(...); where one is started for a result, its intent is peeked first and the finished
 * screen's result is later handed back with returnResult, since the tests forward results by hand.
 * Assertions check both the text on screen and the Forum domain state the server keeps. signIn
 * must run before a screen is started so that the app sends its requests as that user.
 */
package com.telsalia.chat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.chat.contacts.ContactsActivity;
import com.telsalia.chat.forum.ForumCommentActivity;
import com.telsalia.chat.forum.ForumListActivity;
import com.telsalia.chat.forum.ForumPostActivity;
import com.telsalia.help.home.TaskHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import standin.Forum;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F1-F6: forum posts with pictures, comments and replies, likes and reports. */
public class ForumTest extends CommunityTest {
    /**
     * Tests read index 0 of its lists as the first article, comment or report made in the test.
     */
    private static Forum forum() {
        return server.domain(Forum.class);
    }

    /** A post as another user's app sends it. */
    private static String post(Store.User u, String content, String imgs) throws IOException {
        // Category 5 and the nickname-based title match what f3 expects the app itself to send, so
        // seeded posts and app-made posts look alike; api already fails the test on any code but
        // 200.
        return api(u, "member/article/add", "cate_id", "5", "title", u.nickname + "的动态", "content", content, "imgs", imgs)
                .getJSONObject("data").getString("article_id");
    }

    /**
     * Without p_comment_id this makes a top-level comment; f2 adds that key directly to make a
     * reply.
     */
    private static String comment(Store.User u, String aid, String text) throws IOException {
        return api(u, "member/article/addComment", "article_id", aid, "comment", text).getJSONObject("data").getString("article_comment_id");
    }

    /** The post screen with the extra the forum list passes: the row it shows. */
    private static ForumCommentActivity postScreen(String aid) throws IOException {
        // Reads only the first page of category 5 with no session, so a post pushed past page one
        // is reported as not listed.
        for (Object o : api(null, "member/article/list", "page", "1", "cate_id", "5").getJSONArray("data")) {
            if (((JSONObject) o).getString("article_id").equals(aid)) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumCommentActivity.class);
                // Started directly, so no list screen sits behind it to receive a result.
                return start(ForumCommentActivity.class, intent.putExtra("forumDataJson", ((JSONObject) o).toJSONString()));
            }
        }
        throw new AssertionError("post " + aid + " is not listed");
    }

    /** The row of the comment list or of the post list showing this text. */
    private static View row(View screen, String text) {
        // Takes the matching TextView's direct parent as the row; if no view shows the text, find
        // gives null and this throws instead of failing with a message.
        return (View) find(screen, text).getParent();
    }

    private static void send(ForumPostActivity form, String text) {
        ((EditText) form.findViewById(R.id.content)).setText(text);
        // The form finishes itself once the server answers, so isFinishing marks the end of the
        // request; callers read the toast and forward the result afterwards.
        click(form.getWindow().getDecorView(), R.id.sendBtn);
        waitFor("the answer", form::isFinishing);
    }

    @Test
    public void f1_browsePostsFromTheHomeBannerAndTheChatHub() throws Exception {
        Store.User a = server.addUser("13900000001", "secret1");
        // An 8x8 picture owned by a; its path goes into imgs as a one-element JSON array.
        Store.Stored pic = server.store().saveFile(a.uid, "attach", "p.png", Store.png(8, 8, 0xFF0000));
        post(a, "第一条动态", "[]");
        // Made after the first post, so the check below expects newest first.
        post(a, "带图的动态", "[\"" + pic.path + "\"]");

        TaskHomeActivity home = home();
        waitForText(home.getWindow().getDecorView(), "社区动态");
        tap(home.getWindow().getDecorView(), "社区动态");
        View screen = next(home, ForumListActivity.class).getWindow().getDecorView();
        waitForText(screen, "第一条动态");
        String shown = text(screen);
        assertTrue(shown, shown.indexOf("带图的动态") < shown.indexOf("第一条动态") && shown.contains(a.nickname));
        RecyclerView pictures = row(screen, "带图的动态").findViewById(R.id.recycler);
        // One image path gives one item in the row's picture list.
        assertEquals(1, pictures.getAdapter().getItemCount());

        ContactsActivity hub = start(ContactsActivity.class, null);
        ((ViewPager) hub.findViewById(R.id.pager)).setCurrentItem(2);
        waitForText(hub.getWindow().getDecorView(), "带图的动态");
        assertTrue(text(hub.getWindow().getDecorView()).contains("抢红包雨"));
    }

    @Test
    public void f2_readAPostAndItsCommentsByFloor() throws Exception {
        Store.User a = server.addUser("13900000001", "secret1"), b = server.addUser("13900000002", "secret1");
        String aid = post(a, "求推荐好做的悬赏", "[]");
        String first = comment(b, aid, "试试关注类的");
        // a replies to b's comment, so the post has a comment and a reply to it.
        api(a, "member/article/addComment", "article_id", aid, "p_comment_id", first, "comment", "谢谢");

        ForumListActivity list = start(ForumListActivity.class, null);
        waitForText(list.getWindow().getDecorView(), "求推荐好做的悬赏");
        tap(list.getWindow().getDecorView(), "求推荐好做的悬赏");
        View screen = next(list, ForumCommentActivity.class).getWindow().getDecorView();
        waitForText(screen, "谢谢");
        String shown = text(screen);
        assertTrue(shown, shown.contains("沙发") && shown.contains("板凳") && shown.contains("RE：" + b.nickname));
        assertTrue(shown.indexOf("试试关注类的") < shown.indexOf("谢谢"));
        assertTrue(shown, shown.contains("全部评论"));
        // Opening through the list counts one view; the API calls above counted none.
        assertEquals(1, forum().articles.get(0).views);
    }

    @Test
    public void f3_postWithAPictureFromMyUploads() throws Exception {
        Store.User me = signIn("13900000011");
        // Saved as an attachment of this user so the picker lists it among their uploads.
        Store.Stored pic = server.store().saveFile(me.uid, "attach", "p.png", Store.png(8, 8, 0x00FF00));
        ForumListActivity list = start(ForumListActivity.class, null);
        click(list.getWindow().getDecorView(), R.id.post);
        // Captured before next so returnResult can later match the result to this request.
        Intent request = Shadows.shadowOf(list).peekNextStartedActivity();
        ForumPostActivity form = next(list, ForumPostActivity.class);

        tap(form.getWindow().getDecorView(), "添加图片");
        Intent pick = Shadows.shadowOf(form).peekNextStartedActivity();
        ImageSelectActivity select = next(form, ImageSelectActivity.class);
        RecyclerView uploads = select.findViewById(com.telsalia.base.R.id.attachRecycler);
        // Exactly one child because only one file was saved for this user.
        waitFor("my uploads", () -> uploads.getChildCount() == 1);
        uploads.getChildAt(0).findViewById(com.telsalia.base.R.id.attach).performClick();
        click(select.getWindow().getDecorView(), com.telsalia.base.R.id.positive);
        // Hands the chosen picture to the form before sending; without it the post would carry no
        // image.
        returnResult(form, pick, select);
        send(form, "今天完成了三个悬赏");
        // The list shows the new post only after it gets the form's result.
        returnResult(list, request, form);
        waitForText(list.getWindow().getDecorView(), "今天完成了三个悬赏");

        assertEquals("发布成功", toast());
        Forum.Article a = forum().articles.get(0);
        assertEquals(List.of(pic.path), a.imgs);
        assertEquals("今天完成了三个悬赏", a.content);
        assertTrue(a.title, a.title.startsWith(me.nickname + "的动态") && a.cate.equals("5") && a.uid.equals(me.uid));
    }

    @Test
    public void f4_commentOnAPostThenReplyToTheComment() throws Exception {
        String aid = post(server.addUser("13900000001", "secret1"), "悬赏审核太慢了", "[]");
        // Signed in after the post was made by someone else, so this user comments on another's
        // post.
        Store.User me = signIn("13900000022");
        ForumCommentActivity view = postScreen(aid);
        View screen = view.getWindow().getDecorView();

        // The comment box opens the same form screen used for posting.
        click(screen, R.id.commentBox);
        Intent request = Shadows.shadowOf(view).peekNextStartedActivity();
        ForumPostActivity form = next(view, ForumPostActivity.class);
        send(form, "我也遇到过");
        assertEquals("评论成功", toast());
        returnResult(view, request, form);
        waitForText(screen, "我也遇到过");

        row(screen, "我也遇到过").findViewById(R.id.replyBox).performClick();
        request = Shadows.shadowOf(view).peekNextStartedActivity();
        form = next(view, ForumPostActivity.class);
        // The reply form is titled with the comment's author, here the signed-in user.
        assertEquals("回复: " + me.nickname, ((TextView) form.findViewById(R.id.title)).getText().toString());
        send(form, "换个时间段试试");
        assertEquals("回复成功", toast());
        returnResult(view, request, form);
        waitForText(screen, "RE：" + me.nickname);

        // The article's comment count includes the reply, 1 comment plus 1 reply.
        assertEquals(2, forum().articles.get(0).comments);
        assertEquals(1, forum().comments.get(0).reply);
        assertEquals(me.nickname, forum().comments.get(1).parentAuthor);
    }

    @Test
    public void f5_likeACommentOnce() throws Exception {
        Store.User a = server.addUser("13900000001", "secret1");
        String aid = post(a, "新人报到", "[]");
        comment(a, aid, "欢迎大家交流");
        // With 20 comments per page, comments 1 to 20 fill page one and comment 21 lands on page
        // two.
        for (int i = 2; i <= 21; i++) comment(a, aid, "第" + i + "条评论"); // a page of 20 and one more
        Store.User me = signIn("13900000033");
        ForumCommentActivity view = postScreen(aid);
        View screen = view.getWindow().getDecorView();
        waitForText(screen, "欢迎大家交流");

        row(screen, "欢迎大家交流").findViewById(R.id.approveBox).performClick();
        waitForToast("操作成功");
        waitFor("the like on screen", () -> "1".equals(((TextView) row(screen, "欢迎大家交流").findViewById(R.id.approve)).getText().toString()));
        // approvers is a set of uids, so a repeat like from the same user adds nothing.
        assertEquals(Set.of(me.uid), forum().comments.get(0).approvers);

        // With the second page loaded, a like brings the comments back from the first page, none of them twice.
        RecyclerView comments = view.findViewById(R.id.recycler);
        toTheEnd(comments);
        View refresh = view.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        // A drag from y=900 up to y=600 on the refresh layout over 100 ms, the gesture that loads
        // the next page.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 600, 0));
        // Comment 21 appears only once page two has loaded.
        waitForText(screen, "第21条评论");
        row(screen, "第20条评论").findViewById(R.id.approveBox).performClick();
        // 23 is the item count with both pages loaded; a change means the like reloaded the list.
        waitFor("the comments again", () -> comments.getAdapter().getItemCount() != 23);
        toTheEnd(comments);
        // Keeps only the comment lines; a duplicate makes the set smaller than the list.
        List<String> shown = Arrays.stream(text(comments).split("\n")).filter(line -> line.endsWith("条评论")).collect(Collectors.toList());
        assertEquals(shown.toString(), new HashSet<>(shown).size(), shown.size());
        // The like on comment 20 is still shown after the reload.
        assertEquals("1", ((TextView) row(screen, "第20条评论").findViewById(R.id.approve)).getText().toString());
    }

    /** The finger scrolls the comments to their last row. */
    private static void toTheEnd(RecyclerView comments) {
        // Idling the main looper for 100 ms lets layout and any load-more check run after the
        // jump.
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void f6_reportACommentAsIllegal() throws Exception {
        Store.User a = server.addUser("13900000001", "secret1");
        String aid = post(a, "交流贴", "[]");
        // The comment comes from a third user, so the signed-in user reports someone else's text.
        String cid = comment(server.addUser("13900000002", "secret1"), aid, "加我私聊有好活");
        Store.User me = signIn("13900000044");
        View screen = postScreen(aid).getWindow().getDecorView();
        waitForText(screen, "加我私聊有好活");

        row(screen, "加我私聊有好活").findViewById(R.id.report).performClick();
        Dialog report = dialog();
        // The second reason's label ends up after the prefix in the report title checked below.
        report.findViewById(R.id.reason2).performClick();
        report.findViewById(R.id.positive).performClick();
        waitForToast("举报成功");
        assertTrue(!report.isShowing());
        JSONObject r = forum().reports.get(0);
        assertEquals("评论举报:违法违规", r.getString("title"));
        // The report's remark carries the comment id and its uid the reporter.
        assertEquals(cid, r.getString("remark"));
        assertEquals(me.uid, r.getString("uid"));
    }
}
