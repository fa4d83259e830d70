package com.telsalia.task.owner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.AppTest;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.task.R;
import com.telsalia.task.activity.TaskImageSelectActivity;
import com.telsalia.task.manage.ManageTaskFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.List;

import standin.Store;
import standin.Tasks;

import static org.junit.Assert.assertEquals;

/** Task owner jobs: an owner signed in with money, tasks and submissions made through the stand-in's task model and API. */
public abstract class OwnerTest extends AppTest {
    protected Store.User owner;
    protected String token;

    /** A user with the given balance (悬赏令), signed in to the app after agreeing to the privacy terms. */
    protected Store.User signIn(String phone, String balance) {
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").commit();
        MyApp.getInstance().initAfterAgreed();
        owner = server.addUser(phone, "secret1");
        if (balance != null) server.credit(owner.uid, "balance", balance, "测试充值");
        token = server.store().login(owner);
        UserData.DataBean bean = new UserData.DataBean();
        bean.setUid(owner.uid);
        bean.setToken(token);
        bean.setNickname(owner.nickname);
        bean.setPhone(phone);
        bean.setLevel_sort("0");
        bean.setGroup_id("1");
        MyApp.getInstance().setUserData(bean);
        return owner;
    }

    protected String picture() {
        return server.store().saveFile(owner.uid, "task", "demo.png", Store.png(8, 8, 0x3366CC)).path;
    }

    /** A task the owner posted (type 1, steps: a picture guide and a screenshot to collect), in the status the platform's audit left. */
    protected JSONObject task(String title, String reward, int number, boolean pass) {
        String pic = picture();
        JSONArray steps = JSONArray.of(JSONObject.of("step_type", "setPic", "step_name", "按图下载", "step_text", pic),
                JSONObject.of("step_type", "collectPic", "step_name", "上传注册截图", "step_text", pic));
        JSONObject r = call(token, "task/api/task/add", "task_type_id", "1", "task_platform_name", "平台" + title, "title", title,
                "is_repeat", "2", "refer_hour", "24", "examine_hour", "24", "reward", reward, "total_number", String.valueOf(number),
                "coin_type", "balance", "step", steps.toJSONString());
        assertEquals(r.toString(), 200, r.getIntValue("code"));
        JSONObject t = server.store().tasks.get(server.store().tasks.size() - 1);
        if (pass) audit(t.getString("task_id"), "1", "");
        return t;
    }

    protected static void audit(String taskId, String status, String reason) {
        String admin = call("", "admin/api.login/login", "username", "admin", "password", "admin888").getJSONObject("data").getString("token");
        JSONObject r = call(admin, "admin/api.task/exam", "task_id", taskId, "status", status, "examine", reason);
        assertEquals(r.toString(), 200, r.getIntValue("code"));
    }

    /** A worker who joined the task and, when submit, handed in a screenshot. */
    protected JSONObject worker(JSONObject task, String phone, boolean submit) {
        Store.User w = server.addUser(phone, "secret1");
        synchronized (server.store()) {
            JSONObject log = Tasks.join(server.store(), task, w);
            if (submit) {
                JSONObject step = log.getJSONArray("stepList").getJSONObject(1);
                Tasks.handIn(server.store(), log, JSONArray.of(JSONObject.of("step_id", step.getString("step_id"), "step_text_submit", "logs/shot.png")));
            }
            return log;
        }
    }

    protected BigDecimal coin(Store.User u, String mark) {
        return server.user(u.uid).coin(mark);
    }

    protected List<Store.Row> ledger(Store.User u) {
        return server.ledger(u.uid);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The picker the host opened: picks a picture from the album, uploads it and hands the result back to the host.
     * Returns the uploaded path.
     */
    protected static String pickPicture(Activity host) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        TaskImageSelectActivity pick = next(host, TaskImageSelectActivity.class);
        click(pick.getWindow().getDecorView(), R.id.album);
        ShadowActivity.IntentForResult album = Shadows.shadowOf(pick).getNextStartedActivityForResult();
        Shadows.shadowOf(pick).getNextStartedActivity();
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        Shadows.shadowOf(pick.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(Store.png(40, 60, 0xCC3333)));
        Shadows.shadowOf(pick).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(uri));
        click(pick.getWindow().getDecorView(), R.id.positive);
        waitFor("the upload", pick::isFinishing);
        Intent result = Shadows.shadowOf(pick).getResultIntent();
        Shadows.shadowOf(host).receiveResult(pick.getIntent(), Shadows.shadowOf(pick).getResultCode(), result);
        return result.getStringExtra("imageOss");
    }

    /** The list of the ManageTaskFragment showing the given mode (its tab must have been opened). */
    protected static ListView list(FragmentActivity host, String mode) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManageTaskFragment && mode.equals(((ManageTaskFragment) f).getMode())) return f.getView().findViewById(R.id.manageList);
        }
        throw new AssertionError("no list " + mode);
    }

    /** The number of rows the list's adapter holds, without header and footer. */
    protected static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a == null ? 0 : a.getCount();
    }

    /** The list laid out on a tall screen, so its rows exist; returns what it shows. */
    protected static String shown(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return text(list);
    }

    /** The row view at the list position (a header counts), laid out. */
    protected static View row(ListView list, int position) {
        shown(list);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Selects the tab and returns the ListView (id) of its page once it shows n rows. */
    protected static ListView tab(FragmentActivity host, int tab, int id, int n) {
        ((TabLayout) host.findViewById(R.id.tab)).getTabAt(tab).select();
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) host.findViewById(R.id.pager)).getAdapter()).getItem(tab);
        waitFor("tab " + tab + " with " + n + " rows", () -> page.getView() != null && count(page.getView().findViewById(id)) == n);
        return page.getView().findViewById(id);
    }

    protected static int count(ListView list) {
        ListAdapter a = list.getAdapter();
        if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        return a == null ? -1 : a.getCount();
    }
}
