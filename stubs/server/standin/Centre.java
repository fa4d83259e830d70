package standin;

import com.alibaba.fastjson2.JSONObject;

import okhttp3.mockwebserver.MockResponse;

import static standin.Call.err;
import static standin.Call.obj;
import static standin.Call.ok;

/**
 * The personal centre the Mine tabs show (member/user/personal): the user's accounts, referrer, apps,
 * tasks in review, sign-in streak and bonus.
 */
final class Centre implements StandInServer.Domain {
    /** Settings: the game entries on the sign-in page are shown ("1"); bonus is drawn by hand ("2"), not on opening the tab ("1"). */
    private static final String GAME_SHOW = "1", SHARE_FUND_WAY = "2";
    private final Store s;
    private final Apps apps;
    private final Signs signs;

    Centre(Store store, Apps apps, Signs signs) {
        s = store;
        this.apps = apps;
        this.signs = signs;
    }

    @Override
    public MockResponse handle(Call c) {
        if (!c.path.equals("member/user/personal")) return null;
        Store.User u = s.caller(c);
        if (u == null) return err(20001, "请先登录账号");
        int examine = 0;
        for (JSONObject t : s.tasks) if (u.uid.equals(t.getString("uid"))) examine += t.getIntValue("total_examine_number");
        JSONObject d = obj("master_uid", u.referrer, "game_show", GAME_SHOW, "share_fund_way", SHARE_FUND_WAY,
                "app_count", String.valueOf(apps.apps.stream().filter(a -> a.uid.equals(u.uid)).count()), "examine_count", String.valueOf(examine), "my_bonus_num", s.show("integral", u.coin("integral")),
                "bonus_price", Stock.bonusTotal(s, u.uid), "sign_num", String.valueOf(signs.running(u, java.time.LocalDate.now())), "sign_name", "签到天数",
                "web_extract_show_open", s.seed.settings.getString("wechat_extract"));
        for (String mark : new String[]{"balance", "income", "integral"}) {
            d.put(mark + "_name", s.seed.coin(mark).getString("title"));
            d.put(mark + "_num", s.show(mark, u.coin(mark)));
        }
        return ok(d);
    }
}
