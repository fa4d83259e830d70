/*
 * Robolectric tests of the app store, reached by switching the server's entry to the store and
 * relaunching through the splash screen. Each test seeds users, balances and uploaded pictures on
 * the server. It lists apps through the same API call the post screen makes, plus the review step,
 * and then drives the store's home, categories, search, detail, post form, my-apps list and
 * referral page. Assertions read both the screen text and the server's app records, versions and
 * coin balances.
 */
package com.telsalia.store;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSONArray;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.activity.share.SharePosterActivity;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.tools.Config;
import com.telsalia.chat.CommunityTest;
import com.telsalia.help.app.SplashWelcomeActivity;
import com.telsalia.store.classify.ClassifyActivity;
import com.telsalia.store.home.StoreHomeActivity;
import com.telsalia.store.list.StoreSearchActivity;
import com.telsalia.store.my.MyStoreActivity;
import com.telsalia.store.my.PostStoreActivity;
import com.telsalia.store.share.StoreShareActivity;
import com.telsalia.store.view.AppViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;

import java.io.IOException;

import standin.Apps;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** S1-S9: the app store from its home (entry "horse"): browse, search, view, list, manage and edit apps. */
public class StoreTest extends CommunityTest {
    @After
    public void taskEntryAgain() {
        // Runs even when a test fails, so the entry setting goes back to the task app for later
        // tests.
        Config.APP_ENTRY = "task";
    }

    private static Apps apps() {
        return server.domain(Apps.class);
    }

    /** From the launcher to the store home; with a user, the app holds that user's session as after a login. */
    private static StoreHomeActivity store(Store.User u) throws Exception {
        server.setEntry("horse");
        // Stores the privacy acceptance so that the splash does not stop at the privacy dialog.
        SharedPreferences.Editor prefs = MyApp.getInstance().getShared().edit().putString("app_privacy", "yes");
        // Logging in under the store's lock yields a token the app then holds, as if it had signed
        // in itself.
        if (u != null) synchronized (server.store()) {
            prefs.putString("app_token", server.store().login(u));
        }
        // commit writes synchronously, so the values are in place before the process restarts.
        prefs.commit();
        restartProcess();
        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        // The splash starts the next screen once its own work is done; peeking leaves that intent
        // for next to take.
        waitFor("the home", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, StoreHomeActivity.class);
    }

    private static Store.User rich(String phone) {
        Store.User u = server.addUser(phone, "secret1");
        // A balance of 100 covers the listing fees in these tests, such as three listings at 20
        // each plus a pin and a renewal.
        server.credit(u.uid, "balance", "100", "充值");
        return u;
    }

    /** An app its owner's app sent for review, paid from the balance, as the post screen sends it. */
    private static String submitted(Store.User owner, String name) throws IOException {
        String pic = server.store().saveFile(owner.uid, "storeuser", "p.png", Store.png(8, 8, 0x3366FF)).path;
        api(owner, "member/store/addApp", "coin_type", "balance", "mode", "1", "logo", pic, "app_name", name, "simple", name + "的简介",
                "describe", "<p>" + name + "介绍</p>", "down_url", "http://127.0.0.1/" + name, "invite_code", "A" + name.length(),
                "step_json", "[{\"title\":\"打开" + name + "\",\"image\":\"" + pic + "\"}]");
        // Reads back the id of the last app in the server's list, the one this call just added.
        return apps().apps.get(apps().apps.size() - 1).id;
    }

    /** An app the backend's review listed in a category. */
    private static String listed(Store.User owner, String name, String classifyId) throws IOException {
        String id = submitted(owner, name);
        // The review puts the app in the given category; the third argument is left null.
        apps().review(id, classifyId, null);
        return id;
    }

    /** Three apps: a tool with one download, then a game, then a mini program. */
    private static String[] three() throws IOException {
        Store.User dev = rich("13900000001");
        String[] ids = {listed(dev, "记账本", "2"), listed(dev, "消消乐", "5"), listed(dev, "天气通", "11")};
        // One anonymous download makes the first app the most downloaded, which decides its place
        // in the popular grid.
        api(null, "member/store/down", "app_id", ids[0]);
        return ids;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View page(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        // A page's fragment view exists only after the pager has selected that page, so the wait
        // comes before the view is read.
        waitFor("page " + i, () -> ((ViewPagerAdapter) pager.getAdapter()).getItem(i).getView() != null);
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static void itemClick(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                // performItemClick wants the adapter position, so the first visible position is
                // added to the child index.
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Picks my upload at this place of the picture picker the screen opened, and hands it back. */
    private static void pick(Activity screen, int index) {
        // The launch request is peeked before next takes it, so returnResult can answer that same
        // request.
        Intent request = Shadows.shadowOf(screen).peekNextStartedActivity();
        ImageSelectActivity select = next(screen, ImageSelectActivity.class);
        RecyclerView uploads = select.findViewById(com.telsalia.base.R.id.attachRecycler);
        // The uploads load asynchronously, and index must fall among the children already shown.
        waitFor("my uploads", () -> uploads.getChildCount() > index);
        uploads.getChildAt(index).findViewById(com.telsalia.base.R.id.attach).performClick();
        click(root(select), com.telsalia.base.R.id.positive);
        returnResult(screen, request, select);
    }

    /** The post screen from the home's "发布应用", with the name, tag and text typed and the logo (upload 1) picked. */
    private static PostStoreActivity form(StoreHomeActivity home, String name) {
        click(root(home), R.id.joinedBox);
        PostStoreActivity form = next(home, PostStoreActivity.class);
        type(root(form), R.id.name, name);
        type(root(form), R.id.simple, "记录每一笔收支");
        type(root(form), R.id.describe, "<p>简单好用的记账工具</p>");
        type(root(form), R.id.downUrl, "127.0.0.1/jizhang");
        click(root(form), R.id.selectLogo);
        // The picker lists the newest upload first, so with the logo saved before the step
        // picture, the logo sits at 1 and the step picture at 0.
        pick(form, 1);
        return form;
    }

    private static void addStep(PostStoreActivity form, String title) {
        click(root(form), R.id.addStep);
        View d = root(dialog());
        type(d, R.id.stepTitle, title);
        click(d, R.id.selectStepImage);
        pick(form, 0);
        assertEquals("S6: the picked step picture is previewed", View.VISIBLE, d.findViewById(R.id.showStepImage).getVisibility());
        click(d, R.id.positive);
    }

    /** Taps "发布" until the price has come and the pay dialog shows (the first tap may only fetch it). */
    private static View payDialog(PostStoreActivity form) {
        waitFor("the pay dialog", () -> {
            click(root(form), R.id.nextStep);
            return dialog() != null && dialog().isShowing() && text(root(dialog())).contains("支付金额");
        });
        return root(dialog());
    }

    private static View root(android.app.Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** Answers the confirmation the row's button asked. */
    private static void confirm(String question) {
        assertTrue(text(root(dialog())), dialog().isShowing() && text(root(dialog())).contains(question));
        click(root(dialog()), com.telsalia.base.R.id.positiveButton);
    }

    private static View row(View list, String name) {
        View v = find(list, name);
        while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
        return v;
    }

    /** My apps from the Mine tab of the store home. */
    private static MyStoreActivity myApps(Store.User me) throws Exception {
        StoreHomeActivity home = store(me);
        click(root(home), R.id.menuMine);
        // The Mine tab's content appears after the tab switch, so its entry is awaited before the
        // tap.
        waitFor("the mine tab", () -> home.findViewById(R.id.myStore) != null && home.findViewById(R.id.myStore).isShown());
        click(root(home), R.id.myStore);
        return next(home, MyStoreActivity.class);
    }

    /** The front page once both of its lists show their apps (each list arrives with its own answer). */
    private static StoreHomeActivity front(StoreHomeActivity home) {
        // The more link beside the newest grid is awaited as well, because the categories test
        // taps it.
        waitFor("both lists", () -> shows(home, R.id.likeGrid, "消消乐") && shows(home, R.id.rewardGrid, "记账本")
                && ((View) home.findViewById(R.id.rewardGrid).getParent()).findViewById(R.id.more) != null);
        return home;
    }

    private static boolean shows(Activity a, int id, String text) {
        View v = a.findViewById(id);
        return v != null && text(v).contains(text);
    }

    @Test
    public void s1_frontPageShowsPopularAndNewestApps() throws Exception {
        String[] ids = three();
        StoreHomeActivity home = front(store(null));
        String popular = text(home.findViewById(R.id.likeGrid)), newest = text(home.findViewById(R.id.rewardGrid));
        // The downloaded app leads the popular grid and the rest follow newest first; the newest
        // grid is the reverse of the listing order.
        assertTrue(popular, popular.indexOf("记账本") < popular.indexOf("天气通") && popular.indexOf("天气通") < popular.indexOf("消消乐"));
        assertTrue(newest, newest.indexOf("天气通") < newest.indexOf("消消乐") && newest.indexOf("消消乐") < newest.indexOf("记账本"));

        tap(home.findViewById(R.id.likeGrid), "记账本");
        AppViewActivity view = next(home, AppViewActivity.class);
        // The detail screen receives the app as JSON in an extra, which carries the first app's
        // id.
        assertTrue(view.getIntent().getStringExtra("appJson").contains("\"app_id\":\"" + ids[0] + "\""));
    }

    @Test
    public void s2_tabsListTheNewestAndOneCategory() throws Exception {
        three();
        StoreHomeActivity home = store(null);
        ViewPager pager = home.findViewById(R.id.pager);
        // Page 3 shows only the game and page 1 shows the newest list, as the checks that follow
        // confirm.
        View games = page(pager, 3);
        waitForText(games, "消消乐");
        assertFalse(text(games).contains("记账本"));
        View newest = page(pager, 1);
        waitForText(newest, "记账本");
        String shown = text(newest);
        assertTrue(shown, shown.indexOf("天气通") < shown.indexOf("消消乐") && shown.indexOf("消消乐") < shown.indexOf("记账本"));

        itemClick(newest.findViewById(R.id.list), "天气通");
        waitForText(root(next(home, AppViewActivity.class)), "天气通介绍");
    }

    @Test
    public void s3_categoriesShowTheAppsOfTheOnePicked() throws Exception {
        three();
        StoreHomeActivity home = front(store(null));
        click((View) home.findViewById(R.id.rewardGrid).getParent(), R.id.more);
        ClassifyActivity classify = next(home, ClassifyActivity.class);
        View grid = classify.findViewById(R.id.classifyGrid);
        waitForText(grid, "天气通");
        waitForText(classify.findViewById(R.id.classifyList), "其它");
        // Removes the arrow lines, so only the category names are left, in their order.
        String categories = text(classify.findViewById(R.id.classifyList)).replace(">\n", "");
        assertTrue(categories, categories.startsWith("小程序\n游戏\n购物\n工具\n其它"));
        assertFalse(text(grid).contains("记账本"));

        tap(classify.findViewById(R.id.classifyList), "工具");
        waitForText(grid, "记账本");
        assertFalse(text(grid).contains("天气通"));

        click(root(home), R.id.menuClassify);
        waitForText(home.findViewById(R.id.fragmentMainBox), "天气通");
    }

    @Test
    public void s4_searchByNameAndAgainFromTheHistory() throws Exception {
        three();
        StoreHomeActivity home = store(null);
        click(root(home), R.id.searchBox);
        StoreSearchActivity search = next(home, StoreSearchActivity.class);
        type(root(search), R.id.searchText, "消消");
        click(root(search), R.id.searchBtn);
        ListView results = search.findViewById(R.id.appList);
        waitForText(results, "消消乐");
        assertFalse(text(results).contains("天气通"));

        // A second search screen shows the previous query in its history row, and tapping that row
        // runs the search again.
        click(root(home), R.id.searchBox);
        StoreSearchActivity again = next(home, StoreSearchActivity.class);
        assertEquals("消消", ((android.widget.TextView) again.findViewById(R.id.text1)).getText().toString());
        click(root(again), R.id.text1);
        waitForText(again.findViewById(R.id.appList), "消消乐");
    }

    @Test
    public void s5_viewAnAppThenGetItAndShareIt() throws Exception {
        String[] ids = three();
        StoreHomeActivity home = front(store(null));
        tap(home.findViewById(R.id.likeGrid), "记账本");
        AppViewActivity view = next(home, AppViewActivity.class);
        waitForText(root(view), "1，打开记账本");
        String shown = text(root(view));
        // A3 is the invite code submitted builds from the name's length, which is three characters
        // here.
        assertTrue(shown, shown.contains("记账本的简介\n工具") && shown.contains("记账本介绍") && shown.contains("A3") && shown.contains("打开链接"));

        click(root(view), R.id.btnDown);
        Intent browser = Shadows.shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/记账本", browser.getData().toString());
        // three already counted one download, so the tap on the download button makes two.
        waitFor("the download counted", () -> apps().app(ids[0]).downs == 2);

        click(root(view), R.id.share);
        Intent share = Shadows.shadowOf(view).getNextStartedActivity();
        assertTrue(share.getComponent().getClassName().endsWith("ShareToolActivity"));
        assertEquals("记账本", share.getStringExtra("title"));
    }

    @Test
    public void s6_listMyAppPayingFromIncomeThenKeepItAsATemplate() throws Exception {
        Store.User me = server.addUser("13900000011", "secret1");
        // An income of 25 pays the 20 listing fee and leaves 5.00.
        server.credit(me.uid, "income", "25", "收益");
        server.store().saveFile(me.uid, "storeuser", "logo.png", Store.png(8, 8, 0xFF8800));
        // Its stored path is what the posted step must point to.
        String step = server.store().saveFile(me.uid, "storeuser", "step.png", Store.png(8, 8, 0x0088FF)).path;
        StoreHomeActivity home = store(me);
        PostStoreActivity form = form(home, "记账本");
        addStep(form, "注册账号");
        View pay = payDialog(form);
        assertTrue(text(pay), text(pay).contains("支付金额: 20.00元") && text(pay).contains("有效期: 3个月"));
        // Pays from income rather than from the balance.
        pay.findViewById(R.id.incomeBox).performClick();
        click(pay, R.id.positive);
        waitFor("the answer", form::isFinishing);
        assertEquals("发布成功，等待审核", toast());

        Apps.App app = apps().apps.get(0);
        // 4 is the status this paid, unreviewed listing holds; its texts sit in the version under
        // audit.
        assertEquals("4", app.status());
        JSONArray steps = apps().version(app.audit).getJSONArray("step_json");
        assertTrue(steps.toString(), steps.size() == 1 && steps.getJSONObject(0).getString("title").equals("注册账号")
                && steps.getJSONObject(0).getString("image").equals(step));
        assertEquals("http://127.0.0.1/jizhang", apps().version(app.audit).getString("down_url"));
        assertEquals("5.00", me.coin("income").toPlainString());
        // The second ledger entry records the 20.00 fee taken for the listing.
        assertEquals("20.00", server.ledger(me.uid).get(1).number);

        // Opening the form again fills it from the last post, and it can then be saved as a
        // template without paying.
        click(root(home), R.id.joinedBox);
        PostStoreActivity draft = next(home, PostStoreActivity.class);
        assertEquals("记账本", ((EditText) draft.findViewById(R.id.name)).getText().toString());
        click(root(draft), R.id.nextSave);
        waitFor("the answer", draft::isFinishing);
        assertEquals("模板保存成功", toast());
        // The template is a second app record with no status, and no new ledger entry is written
        // for it.
        assertNull(apps().apps.get(1).status());
        assertEquals(2, server.ledger(me.uid).size());
    }

    @Test
    public void s7_pausePinRenewWithdrawAndDeleteMyApps() throws Exception {
        Store.User me = rich("13900000011");
        String shown = listed(me, "记账本", "2"), lapsed = listed(me, "天气通", "11");
        // Sets the expiry a minute in the past, so the list shows the app waiting for renewal.
        apps().app(lapsed).expire = System.currentTimeMillis() / 1000 - 60;
        String waiting = submitted(me, "消消乐");
        MyStoreActivity mine = myApps(me);
        View list = mine.findViewById(R.id.list);
        waitForText(list, "等待审核");
        assertTrue(text(row(list, "天气通")).contains("等待续费"));

        click(row(list, "记账本"), R.id.statusBox);
        confirm("确认暂停？");
        waitForText(row(list, "记账本"), "暂停当中");
        click(row(list, "记账本"), R.id.cancelBox);
        confirm("确认置顶推荐？");
        // Pinning keeps the app paused: its status stays at the 2 it took on after the pause,
        // while top becomes positive.
        waitFor("the pin", () -> apps().app(shown).top > 0);
        assertEquals("2", apps().app(shown).status());

        click(row(list, "天气通"), R.id.cancelBox);
        confirm("确认续费？");
        waitForText(row(list, "天气通"), "已经上架");
        // The renewal moves the expiry more than 80 days ahead.
        assertTrue(apps().app(lapsed).expire > System.currentTimeMillis() / 1000 + 80 * 86400);

        click(row(list, "消消乐"), R.id.cancelBox);
        confirm("确认取消发布？");
        waitForText(row(list, "消消乐"), "删除应用");
        // 999 is the status of a withdrawn listing, and the row then offers to delete it.
        assertEquals("999", apps().app(waiting).status());
        // Never listed, so its own expiry time is empty (not the status read as a time).
        assertEquals("过期时间：", ((android.widget.TextView) row(list, "消消乐").findViewById(R.id.date)).getText().toString());
        click(row(list, "消消乐"), R.id.cancelBox);
        confirm("确认删除应用？");
        waitFor("the row gone", () -> find(list, "消消乐") == null);
        // Deletion removes the record from the server, and the balance works out as 100 − 60 − 5 −
        // 20 + 20 = 35.
        assertNull(apps().app(waiting));
        // 3 listings of 20, one pin of 5, one renewal of 20; the withdrawn listing's 20 came back
        assertEquals("35.00", me.coin("balance").toPlainString());
    }

    @Test
    public void s8_editMyListedAppAndResubmitIt() throws Exception {
        Store.User me = rich("13900000011");
        String id = listed(me, "记账本", "2");
        // The live version is kept, to show that the edit leaves it alone while the new text goes
        // to audit.
        String live = apps().app(id).live;
        MyStoreActivity mine = myApps(me);
        View list = mine.findViewById(R.id.list);
        waitForText(list, "记账本");
        click(row(list, "记账本"), R.id.editBox);
        PostStoreActivity form = next(mine, PostStoreActivity.class);
        waitForText(root(form), "1，打开记账本");
        // The name of an app that is already listed cannot be edited.
        assertFalse(form.findViewById(R.id.name).isEnabled());
        type(root(form), R.id.simple, "新版：支持导出");

        click(root(form), R.id.nextStep);
        // The first tap only starts fetching the price, as this toast shows; payDialog keeps
        // tapping until the dialog opens.
        assertEquals("正在获取发布价格...", toast());
        click(payDialog(form), R.id.positive);
        waitFor("the answer", form::isFinishing);
        assertEquals("提交成功，等待审核", toast());

        Apps.App app = apps().app(id);
        assertEquals("1", app.status());
        assertEquals(live, app.live);
        assertEquals("新版：支持导出", apps().version(app.audit).getString("simple"));
        assertEquals("打开记账本", apps().version(app.audit).getJSONArray("step_json").getJSONObject(0).getString("title"));
        // 100 less 20 for the listing and 20 for the resubmission leaves 60.
        assertEquals("60.00", me.coin("balance").toPlainString());
        // A freshly opened list marks the app as having a new version in review.
        waitForText(start(MyStoreActivity.class, null).findViewById(R.id.list), "新版在审");
    }

    @Test
    public void s9_referralPageShowsMyInviteesAndCopiesMyLink() throws Exception {
        Store.User me = server.addUser("13900000011", "secret1");
        // One invitee is tied to me through referrer, so the count shows 1 and the earnings stay
        // at 0.00.
        server.addUser("13900000012", "secret1").referrer = me.uid;
        StoreHomeActivity home = store(me);
        click(root(home), R.id.menuTalk);
        StoreShareActivity share = next(home, StoreShareActivity.class);
        waitForText(share.findViewById(R.id.shareCount), "1");
        assertEquals("0.00", text(share.findViewById(R.id.shareMoney)).trim());
        assertTrue(text(root(share)).contains("一级好友任务收益的10%"));

        click(root(share), R.id.linkShare);
        // The share link is the server's invite path with my uid, and the copy button puts it on
        // the clipboard.
        assertTrue(text(root(dialog())).contains(server.url() + "invite/" + me.uid));
        click(root(dialog()), R.id.shareCopy);
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("invite/" + me.uid));
        click(root(share), R.id.posterShare);
        assertTrue(next(share, SharePosterActivity.class).getIntent().getStringExtra("shareDown").startsWith(server.url() + "download/"));
    }

    @Test
    public void s6_refusesAListingWithoutANameOrAStepOrTheMoney() throws Exception {
        Store.User me = server.addUser("13900000011", "secret1");
        server.store().saveFile(me.uid, "storeuser", "logo.png", Store.png(8, 8, 0xFF8800));
        server.store().saveFile(me.uid, "storeuser", "step.png", Store.png(8, 8, 0x0088FF));
        // The form is filled with an empty name to trigger the first check; both uploads exist, so
        // the logo is at index 1 of the picker.
        PostStoreActivity form = form(store(me), "");
        click(root(form), R.id.nextStep);
        assertEquals("软件名称不能为空", ((EditText) form.findViewById(R.id.name)).getError().toString());

        type(root(form), R.id.name, "记账本");
        click(root(form), R.id.nextStep);
        // With the name in place, the next thing refused is the missing text, reported in a toast
        // rather than a field error.
        assertEquals("文案介绍不能为空", toast());

        addStep(form, "注册账号");
        click(payDialog(form), R.id.positive);
        // No money was credited, so payment fails, no app is stored, and the app opens the assets
        // screen.
        waitFor("the refusal", () -> "悬赏令余额不足，请先充值".equals(toast()));
        assertTrue(apps().apps.isEmpty());
        next(form, com.telsalia.base.activity.assets.AssetsActivity.class);
    }
}
