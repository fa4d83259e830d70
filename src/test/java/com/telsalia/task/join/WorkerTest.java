package com.telsalia.task.join;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.base.MyApp;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.task.R;
import com.telsalia.task.owner.OwnerTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;


import standin.Store;
import standin.Tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Worker jobs: tasks another user posted through the server and the admin passed, done by the signed-in worker (a tall phone). */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class WorkerTest extends OwnerTest {
    protected Store.User boss, worker;
    protected String bossToken;

    /** The boss who posts the tasks, with money to pay for them. */
    @Before
    public void addBoss() {
        boss = server.addUser("13900000100", "secret1");
        server.credit(boss.uid, "balance", "1000", "测试充值");
        bossToken = server.store().login(boss);
    }

    /** The boss posts a task (a link, a screenshot and a text to hand in) through the server and the admin passes it. */
    protected JSONObject post(String type, String title, String reward, int number, String security) {
        String pic = server.store().saveFile(boss.uid, "task", "guide.png", Store.png(8, 8, 0x3366CC)).path;
        JSONArray steps = JSONArray.of(JSONObject.of("step_type", "setUrl", "step_name", "打开网址注册", "step_text", "http://example.com/reg"),
                JSONObject.of("step_type", "collectPic", "step_name", "上传注册截图", "step_text", pic),
                JSONObject.of("step_type", "collectInfo", "step_name", "填写注册手机号", "step_text", ""));
        JSONObject r = call(bossToken, "task/api/task/add", "task_type_id", type, "task_platform_name", "平台" + title, "title", title,
                "is_repeat", "2", "refer_hour", "24", "examine_hour", "24", "reward", reward, "total_number", String.valueOf(number),
                "security", security, "coin_type", "balance", "step", steps.toJSONString());
        assertEquals(r.toString(), 200, r.getIntValue("code"));
        JSONObject t = server.store().tasks.get(server.store().tasks.size() - 1);
        audit(t.getString("task_id"), "1", "");
        return t;
    }

    /** The worker the app is signed in as, on a device where the privacy terms were agreed to. */
    protected Store.User worker() {
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").commit();
        MyApp.getInstance().initAfterAgreed();
        return worker = signIn("13900000200", null);
    }

    /** What the app of user u posts to a task server path. */
    protected static JSONObject as(Store.User u, String path, String... keyValues) {
        return call(server.store().login(u), "task/" + path, keyValues);
    }

    protected static JSONObject join(Store.User u, JSONObject task) {
        JSONObject r = as(u, "api/task/enroll", "u_uid", u.uid, "task_id", task.getString("task_id"));
        assertEquals(r.toString(), 200, r.getIntValue("code"));
        return Tasks.log(server.store(), r.getJSONObject("data").getString("task_log_id"));
    }

    /** u hands in a screenshot and a phone number for the log. */
    protected static void handIn(Store.User u, JSONObject log, String phone) {
        String shot = server.store().saveFile(u.uid, "logs", "shot.png", Store.png(8, 8, 0x33CC66)).path;
        JSONArray steps = log.getJSONArray("stepList");
        JSONArray answers = JSONArray.of(JSONObject.of("step_id", steps.getJSONObject(1).getString("step_id"), "step_text_submit", shot),
                JSONObject.of("step_id", steps.getJSONObject(2).getString("step_id"), "step_text_submit", phone));
        JSONObject r = as(u, "api/task/handIn", "u_uid", u.uid, "task_log_id", log.getString("task_log_id"), "step", answers.toJSONString());
        assertEquals(r.toString(), 200, r.getIntValue("code"));
    }

    /** The boss's review: "1" passes, "2" sends it back with the reason and a picture. */
    protected JSONObject review(JSONObject log, String status, String reason) {
        String pic = server.store().saveFile(boss.uid, "audit", "why.png", Store.png(8, 8, 0xCC3333)).path;
        return call(bossToken, "task/api/task/examineTask", "uid", boss.uid, "task_log_id", log.getString("task_log_id"), "status", status,
                "remark", reason, "imgs", "[\"" + pic + "\"]");
    }

    /** A log of the worker that has been handed in and passed (paid unless the task type delays it). */
    protected JSONObject passed(JSONObject task) {
        JSONObject log = join(worker, task);
        handIn(worker, log, "13900001111");
        assertEquals(200, review(log, "1", "").getIntValue("code"));
        return log;
    }

    /** Moves a stored time of the log back by the hours, as if they had passed. */
    protected static void age(JSONObject log, String key, int hours) {
        long at = java.time.LocalDateTime.parse(log.getString(key), Store.TIME).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        log.put(key, Store.time(at - hours * 3600L));
    }

    /** The main screen of the signed-in worker, opened as the app starts. */
    protected TaskHomeActivity home() throws Exception {
        MyApp.getInstance().setUserData(null);
        MyApp.getInstance().setHomeData(null);
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").putString("app_token", server.store().login(worker)).commit();
        restartProcess();
        TaskHomeActivity home = start(TaskHomeActivity.class, null);
        waitFor("the session", () -> MyApp.getInstance().getUserData() != null && MyApp.getInstance().getHomeData() != null);
        return home;
    }

    /** The screen of the given class that the app started last, passing over others it started on the way. */
    protected static <T extends Activity> T reach(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The intent of the last start of the class, passing over the other screens the app started on the way. */
    protected static Intent started(Class<?> type) {
        Intent i;
        do {
            i = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && !type.getName().equals(i.getComponent().getClassName()));
        assertNotNull("expected " + type.getSimpleName() + " to start", i);
        return i;
    }

    /** The row the list shows at position, with its listeners. */
    protected static View item(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The recycler's row at the position, scrolled to as on screen. */
    protected static View step(Activity host, int position) {
        RecyclerView r = host.findViewById(R.id.recycler);
        r.scrollToPosition(position);
        waitFor("row " + position, () -> r.findViewHolderForAdapterPosition(position) != null);
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asserts the view shows every one of the texts. */
    protected static void has(View v, String... parts) {
        String shown = text(v);
        for (String p : parts) assertTrue("no \"" + p + "\" in:\n" + shown, shown.contains(p));
    }

    protected static String shown(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    protected static void confirm() {
        click(dialog().getWindow().getDecorView(), com.telsalia.base.R.id.positiveButton);
    }
}
