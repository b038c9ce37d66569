/*
 * Drives the 我的 hub, the wallet and withdrawals, the balance, dividend and withdrawal histories,
 * credit, monthly scores, completion rates and the referral page against the in-process server.
 * Tests act through JobTest's tap, type and waitFor, and then compare the screens with what the
 * server holds. The helpers at the end read that state over HTTP with no proxy, call app endpoints
 * with the app's encrypted argument format, read list rows by binding adapter holders, and imitate
 * scrolls, pulls and bridge messages. MessagesJobsTest reuses several of them (signedIn, hub,
 * click, text, row, count, driver, get, api).
 */
package com.zy.qudadid;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.ui.activity.Activity_WelcomeActivity;
import com.zy.qudadid.ui.activity.Activity_chengji;
import com.zy.qudadid.ui.activity.Activity_chengjiaolv;
import com.zy.qudadid.ui.activity.Activity_fenhongmingxi;
import com.zy.qudadid.ui.activity.Activity_qianbao;
import com.zy.qudadid.ui.activity.Activity_tixian;
import com.zy.qudadid.ui.activity.Activity_tixianmingxi;
import com.zy.qudadid.ui.activity.Activity_tuiguangma;
import com.zy.qudadid.ui.activity.Activity_wodechuxingdingdan;
import com.zy.qudadid.ui.activity.Activity_wodeyaoqing;
import com.zy.qudadid.ui.activity.Activity_xiaoxi;
import com.zy.qudadid.ui.activity.Activity_xinyong;
import com.zy.qudadid.ui.activity.Activity_yijianfankui;
import com.zy.qudadid.ui.activity.Activity_yuemingxi;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.activity.MyInfoActivity;
import com.zy.qudadid.ui.activity.OwnSettingActivity;
import com.zy.qudadid.ui.fragment.MyselfFragment;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.SPUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.TimeUtil;
import com.zy.qudadid.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Money, stats, the 我的 hub and the referral page, against the backend stand-in. */
public class MoneyJobsTest extends JobTest {

    @Test
    public void hubShowsProfileAndOpensEachRow() throws Exception {
        // signedIn returns only once the hub shows driver 1's nickname from the server.
        MainActivity main = signedIn(1);
        View hub = hub(main);
        assertEquals("老张", text(hub, R.id.nickname));
        assertEquals(driver(1).get("mobile").getAsString(), text(hub, R.id.phonenumber));
        // rows and screens are parallel: clicking rows[i] must start screens[i], so both arrays
        // change together.
        int[] rows = {R.id.dingdan, R.id.qianbao, R.id.xinyong, R.id.chengji, R.id.tuiguangma, R.id.fankui,
                R.id.shezhi, R.id.xiaoxi, R.id.myself};
        Class<?>[] screens = {Activity_wodechuxingdingdan.class, Activity_qianbao.class, Activity_xinyong.class,
                Activity_chengji.class, Activity_tuiguangma.class, Activity_yijianfankui.class,
                OwnSettingActivity.class, Activity_xiaoxi.class, MyInfoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(hub.findViewById(rows[i]));
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        // A new IM message shows the red dot.
        assertEquals(View.GONE, hub.findViewById(R.id.reddot).getVisibility());
        // Sends an empty IM message to the activity's receive callback, which should turn the
        // hub's red dot on.
        main.onReceived(new Message(), 0);
        idle();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.reddot).getVisibility());
    }

    @Test
    public void walletShowsBalanceAndOpensWithdrawAndHistory() throws Exception {
        Const.USER_ID = "1";
        Activity_qianbao wallet = start(Activity_qianbao.class, null);
        String balance = driver(1).get("account").getAsString();
        // The balance label must match the account held on the server for driver 1.
        waitFor(() -> balance.equals(text(wallet, R.id.yue)));
        tap(wallet, R.id.tx);
        assertEquals(Activity_tixian.class.getName(), next(wallet).getComponent().getClassName());
        assertEquals("余额明细", text(wallet, R.id.tv_action));
        tap(wallet, R.id.tv_action);
        assertEquals(Activity_yuemingxi.class.getName(), next(wallet).getComponent().getClassName());
    }

    @Test
    public void withdrawLowersTheBalance() throws Exception {
        Const.USER_ID = "1";
        double before = driver(1).get("account").getAsDouble();
        Activity_tixian screen = start(Activity_tixian.class, null);
        // 200 is the smallest amount accepted; 150 is refused in the next test.
        type(screen, R.id.jine, "200");
        type(screen, R.id.realname, "张建国");
        type(screen, R.id.zhanghao, "zhang@pay.example");
        tap(screen, R.id.sure);
        waitFor(screen::isFinishing);
        assertEquals("提现申请已提交，等待审核", toast());
        JsonObject d = driver(1);
        // A successful request takes the amount off the balance at once, e.g. a balance of 500
        // becomes 300.
        assertEquals(before - 200, d.get("account").getAsDouble(), 0.001);
        JsonArray ws = d.getAsJsonArray("withdrawals");
        JsonObject w = ws.get(ws.size() - 1).getAsJsonObject();
        // The stored withdrawal keeps two decimals for money and starts in state 0.
        assertEquals("200.00 张建国 zhang@pay.example 0", w.get("money").getAsString() + " " + w.get("realname").getAsString()
                + " " + w.get("alipay").getAsString() + " " + w.get("state").getAsString());
        tap(screen, R.id.tv_action);
        assertEquals(Activity_tixianmingxi.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void withdrawChecksFieldsInOrderAndShowsServerRefusal() throws Exception {
        Const.USER_ID = "1";
        JsonObject before = driver(1);
        Activity_tixian screen = start(Activity_tixian.class, null);
        // Each step is {view id, text, expected toast}. Typed text stays in place, so the checks
        // go in order: empty amount, 150 below the minimum, 99999 passing the amount check and
        // reaching the missing name, then the name present and the account missing.
        String[][] steps = {{R.id.jine + "", "", "请输入提现金额"}, {R.id.jine + "", "150", "提现金额需大于200"},
                {R.id.jine + "", "99999", "请输入真实姓名"}, {R.id.realname + "", "张建国", "请输入支付宝账号"}};
        for (String[] step : steps) {
            type(screen, Integer.parseInt(step[0]), step[1]);
            tap(screen, R.id.sure);
            assertEquals(step[2], toast());
        }
        type(screen, R.id.zhanghao, "zhang@pay.example");
        tap(screen, R.id.sure);
        // With every field filled, the server refuses 99999 for lack of balance, and the screen
        // stays open.
        waitFor(() -> "余额不足".equals(toast()));
        assertFalse(screen.isFinishing());
        JsonObject after = driver(1);
        // A refused request changes neither the balance nor the list of withdrawals.
        assertEquals(before.get("account"), after.get("account"));
        assertEquals(before.getAsJsonArray("withdrawals").size(), after.getAsJsonArray("withdrawals").size());
    }

    @Test
    public void withdrawalHistoryShowsEachState() throws Exception {
        Const.USER_ID = "9";
        // Review states for the three withdrawals in order of creation; the last one is left
        // unreviewed in state 0.
        String[] states = {"1", "2", "0"};
        for (int i = 0; i < 3; i++) {
            // Amounts 50 + 10 * i give 50, 60 and 70 for driver 9.
            assertEquals(200, api("driver/cash_withdrawal", "userid", "9", "money", 50 + 10 * i, "realname", "钱国栋",
                    "alipay", "qian@pay.example", "type", 2).get("code").getAsInt());
            JsonArray ws = driver(9).getAsJsonArray("withdrawals");
            String id = ws.get(ws.size() - 1).getAsJsonObject().get("id").getAsString();
            if (!states[i].equals("0")) {
                get("stub/withdrawal/review?id=" + id + "&state=" + states[i]);
            }
        }
        Activity_tixianmingxi history = start(Activity_tixianmingxi.class, null);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // Newest first: 70 unreviewed reads 审核中, 60 with state 2 reads 被驳回, 50 with state 1 reads
        // 已到账.
        String[] shown = {"70.00 审核中", "60.00 被驳回", "50.00 已到账"};
        for (int i = 0; i < 3; i++) {
            assertEquals(shown[i], row(list, i, R.id.title) + " " + row(list, i, R.id.type));
        }
    }

    @Test
    public void balanceAndDividendHistoriesPageOnScrollAndRefresh() throws Exception {
        Const.USER_ID = "9";
        Activity_yuemingxi balance = start(Activity_yuemingxi.class, null);
        RecyclerView rows = balance.findViewById(R.id.recyclerView);
        // Pages hold 10 rows: the first load shows 10, a scroll to the end adds the next 10, and a
        // pull goes back to the first page alone.
        waitFor(() -> count(rows) == 10);
        JsonObject first = api("user/money_water", "userid", "9").getAsJsonArray("datas").get(0).getAsJsonObject();
        assertEquals(first.get("remark").getAsString(), row(rows, 0, R.id.title));
        assertEquals(first.get("type_p").getAsString() + first.get("price").getAsString(), row(rows, 0, R.id.money));
        scrollToEnd(rows);
        waitFor(() -> count(rows) == 20);
        pull(balance);
        waitFor(() -> count(rows) == 10);

        // 11 dividends: the second page has one row, the third none; a refresh pages again.
        Activity_fenhongmingxi dividends = start(Activity_fenhongmingxi.class, null);
        RecyclerView fen = dividends.findViewById(R.id.recyclerView);
        waitFor(() -> count(fen) == 10);
        assertEquals("钱女士 13800000109 2.00", row(fen, 0, R.id.nickname) + " " + row(fen, 0, R.id.phonenum) + " " + row(fen, 0, R.id.money));
        scrollToEnd(fen);
        waitFor(() -> count(fen) == 11);
        SwipeRefreshLayout spinner = dividends.findViewById(R.id.refresh);
        // A scroll while the refresh spinner shows must still end with the spinner stopped.
        spinner.setRefreshing(true);
        scrollToEnd(fen);
        waitFor(() -> !spinner.isRefreshing());
        pull(dividends);
        waitFor(() -> count(fen) == 10);
        scrollToEnd(fen);
        // After the pull, paging starts over, so the second page with its single row loads again.
        waitFor(() -> count(fen) == 11);
    }

    @Test
    public void creditLevelShowsRatingsAsStars() throws Exception {
        Const.USER_ID = "9";
        Activity_xinyong credit = start(Activity_xinyong.class, null);
        waitFor(() -> "优秀司机".equals(text(credit, R.id.dengji)));
        assertEquals("距离下一级还需要35个五星评价", text(credit, R.id.cha_dengji));
        assertEquals("棒棒哒！继续保持哦", text(credit, R.id.pingjia));
        // Ratings 5,4,5,5,4 on the server: 92 of 100.
        List<JsonObject> rated = orders(9).stream().filter(o -> o.get("user_ping").getAsInt() == 1).collect(Collectors.toList());
        // (5 + 4 + 5 + 5 + 4) * 20 / 5 = 460 / 5 = 92, in whole-number arithmetic.
        assertEquals(92, rated.stream().mapToInt(o -> o.get("user_star").getAsInt()).sum() * 20 / rated.size());
    }

    @Test
    public void monthlyScoreMovesBetweenMonthsButNotPastThisOne() throws Exception {
        Const.USER_ID = "9";
        Activity_chengji score = start(Activity_chengji.class, null);
        String thisMonth = TimeUtil.getTimeByMonth(0);
        assertEquals(thisMonth, text(score, R.id.riqi));
        tap(score, R.id.jiesuan);
        // The score loads only after jiesuan is tapped; 11 is the count of orders taken.
        waitFor(() -> "11".equals(text(score, R.id.jiedan_time)));
        long days = Duration.between(LocalDateTime.of(2024, 5, 1, 9, 0), LocalDateTime.now()).toDays();
        // Days since the fixed join time, counted by Duration.toDays, which drops a partial day.
        assertEquals(String.valueOf(days), text(score, R.id.jiaru_time));
        String done = text(score, R.id.wanchengshu);
        String income = text(score, R.id.liushui);
        // tapForReply waits for the toast, so the previous month's numbers are on screen before
        // they are read.
        tapForReply(score, R.id.left);
        assertEquals(TimeUtil.getTimeByMonth(-1), text(score, R.id.riqi));
        // All 11 paid orders (40 yuan each) fall in this month or the last.
        assertEquals(paidIn(9, -1), Integer.parseInt(text(score, R.id.wanchengshu)));
        // The two months add up to all 11 paid orders.
        assertEquals(11, Integer.parseInt(done) + Integer.parseInt(text(score, R.id.wanchengshu)));
        // 11 orders at 40 each give 440 across the two months.
        assertEquals(440.0, Double.parseDouble(income) + Double.parseDouble(text(score, R.id.liushui)), 0.001);
        tap(score, R.id.right);
        assertEquals(thisMonth, text(score, R.id.riqi));
        // Tapping right on the current month leaves it unchanged.
        tap(score, R.id.right);
        assertEquals(thisMonth, text(score, R.id.riqi));
    }

    @Test
    public void completionRateByKindAndMonth() throws Exception {
        Const.USER_ID = "9";
        Activity_chengjiaolv rate = start(Activity_chengjiaolv.class, null);
        String thisMonth = TimeUtil.getTimeByMonth(0);
        assertEquals(thisMonth + "实时单成交率", text(rate, R.id.riqi));
        // The screen toasts its first reply, so a toast means the rate has loaded.
        waitFor(() -> toast() != null);
        // rate(1, 0) asks the server for this month's 实时 rate; the view must show the same text.
        assertEquals(rate(1, 0), text(rate, R.id.chengjiaolv));
        tapForReply(rate, R.id.yuyue);
        assertEquals(thisMonth + "预约单成交率", text(rate, R.id.riqi));
        assertEquals(rate(2, 0), text(rate, R.id.chengjiaolv));
        tapForReply(rate, R.id.left);
        assertEquals(TimeUtil.getTimeByMonth(-1) + "预约单成交率", text(rate, R.id.riqi));
        assertEquals(rate(2, -1), text(rate, R.id.chengjiaolv));
        tap(rate, R.id.right);
        // The first right returns to this month and the second stays there.
        tap(rate, R.id.right);
        assertEquals(thisMonth + "预约单成交率", text(rate, R.id.riqi));
    }

    @Test
    public void referralPageOpensInvitationsDividendsAndShares() throws Exception {
        Const.USER_ID = "1";
        Activity_tuiguangma page = start(Activity_tuiguangma.class, null);
        BridgeWebView web = page.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page loads the share host with the user id and type 2 in the query.
        assertEquals("https://api.share.example/api.php/Fenxiang/tuiguang_xin?id=1&type=2", url);
        // The same path on the local server must report two invitations.
        assertTrue(getText(url.substring(url.indexOf("api.php"))).contains("已邀请 2 人"));

        bridge(web, 1);
        Intent invitations = next(page);
        assertEquals(Activity_wodeyaoqing.class.getName(), invitations.getComponent().getClassName());
        Activity_wodeyaoqing mine = Robolectric.buildActivity(Activity_wodeyaoqing.class, invitations).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 2);
        assertEquals("李先生 王女士", row(list, 0, R.id.nickname) + " " + row(list, 1, R.id.nickname));
        // Invitation rows hide the money view.
        assertEquals(View.GONE, holder(list, 0).findViewById(R.id.money).getVisibility());

        bridge(web, 2);
        assertEquals(Activity_fenhongmingxi.class.getName(), next(page).getComponent().getClassName());
        // The log is cleared so that only logs of the share tap are collected below.
        ShadowLog.clear();
        // Flags 3 to 8 must start no screen.
        for (int flg = 3; flg <= 8; flg++) {
            bridge(web, flg);
        }
        assertNull(next(page));
        tap(page, R.id.share);
        // Takes the third word of each ShareSDK log line, which lists the platforms offered in
        // order.
        String shares = ShadowLog.getLogsForTag("ShareSDK").stream().map(l -> l.msg.split(" ")[2]).collect(Collectors.joining(" "));
        assertEquals("Wechat WechatMoments SinaWeibo QQ QZone any", shares);
    }

    @Test
    public void creditLevelShowsServerRefusal() throws Exception {
        // Driver 999 is unknown to the server, which refuses with 用户不存在.
        Const.USER_ID = "999";
        start(Activity_xinyong.class, null);
        waitFor(() -> "用户不存在".equals(toast()));
    }

    @Test
    public void withdrawTakesAnAmountPastTheIntRange() {
        Activity_tixian screen = start(Activity_tixian.class, null);
        // Eleven digits do not fit an int; the amount check must still pass and move on to the
        // missing name.
        type(screen, R.id.jine, "99999999999");
        tap(screen, R.id.sure);
        assertEquals("请输入真实姓名", toast());
    }

    @Test
    public void creditLevelOfflineEndsTheDialogAndSays() throws Exception {
        offline();
        start(Activity_xinyong.class, null);
        waitFor(() -> "网络异常".equals(toast()));
        // On a network failure the loading dialog is dismissed as well as the toast shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void balanceHistoryPagesAgainAfterAFailure() throws Exception {
        Const.USER_ID = "9";
        // The balance history reaches 20 rows once the second page loads.
        pagesAgainAfterAFailure(start(Activity_yuemingxi.class, null), 20);
    }

    @Test
    public void dividendHistoryPagesAgainAfterAFailure() throws Exception {
        Const.USER_ID = "9";
        // The dividend history has 11 rows, so its second page adds only one.
        pagesAgainAfterAFailure(start(Activity_fenhongmingxi.class, null), 11);
    }

    @Test
    public void withdrawalHistoryTellsANetworkFailure() throws Exception {
        Const.USER_ID = "9";
        offline();
        start(Activity_tixianmingxi.class, null);
        waitFor(() -> "网络异常".equals(toast()));
    }

    @Test
    public void withdrawalHistoryRefreshesAfterAFailedFirstLoad() throws Exception {
        Const.USER_ID = "9";
        offline();
        Activity_tixianmingxi history = start(Activity_tixianmingxi.class, null);
        waitFor(JobTest::quiet);
        // online restores the proxy port, so the pull reaches the server again.
        online();
        pull(history);
        // count is -1 until an adapter is set, so >= 0 means the refresh installed one, even for
        // an empty list.
        waitFor(() -> count(history.findViewById(R.id.recyclerView)) >= 0);
    }

    @Test
    public void withdrawalHistoryFailedRefreshStopsTheSpinner() throws Exception {
        Const.USER_ID = "9";
        Activity_tixianmingxi history = start(Activity_tixianmingxi.class, null);
        waitFor(JobTest::quiet);
        // The first load succeeds; only the refresh runs without a network.
        offline();
        pull(history);
        SwipeRefreshLayout spinner = history.findViewById(R.id.refresh);
        // A failed refresh must still stop the spinner.
        waitFor(() -> !spinner.isRefreshing());
    }

    @Test
    public void customerServiceOpensBeforeTheProfileLoads() throws Exception {
        // Stores a user whose name is known locally, and then goes offline so the profile never
        // loads from the server.
        User user = new User();
        user.id = 1;
        user.nickname = "老张";
        user.head = "";
        new UserUtil(RuntimeEnvironment.getApplication()).putUser(user);
        SPUtils.put(RuntimeEnvironment.getApplication(), "zhiye", "出租车");
        offline();
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.wode);
        click(hub(main).findViewById(R.id.kefu));
        // The chat's clientInfo takes the name from the stored user.
        assertEquals("老张", ((Map<?, ?>) next(main).getSerializableExtra("clientInfo")).get("name"));
    }

    @Test
    public void customerServiceTakesAFullAvatarUrlAsGiven() throws Exception {
        MainActivity main = signedIn(1);
        waitFor(JobTest::quiet);
        User user = new UserUtil(main).getUser();
        // A head that is already a full URL must be passed on unchanged.
        user.head = "http://img.example/a.png";
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Hands the changed user to the hub fragment as if the profile reply had returned it.
            if (f instanceof MyselfFragment) ((MyselfFragment) f).success(user);
        }
        click(hub(main).findViewById(R.id.kefu));
        assertEquals(user.head, ((Map<?, ?>) next(main).getSerializableExtra("clientInfo")).get("avatar"));
    }

    // ------------------------------------------------------------------ helpers

    /** A page that failed with no network is asked again on the next scroll; a refresh with none stops its spinner. */
    static void pagesAgainAfterAFailure(Activity screen, int rows) throws Exception {
        // Waits for the first page, fails the next page offline, then scrolls again online and
        // expects the full row count. After that it pulls while offline and expects the spinner to
        // stop.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 10);
        offline();
        scrollToEnd(list);
        waitFor(JobTest::quiet);
        online();
        scrollToEnd(list);
        waitFor(() -> count(list) == rows);
        offline();
        pull(screen);
        SwipeRefreshLayout spinner = screen.findViewById(R.id.refresh);
        waitFor(() -> !spinner.isRefreshing());
    }

    static void online() {
        // Points the app back at the server's port, as closeAll also does at the end of each test.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Starts the app as the launcher does for a stored driver, then opens the 我的 tab. */
    static MainActivity signedIn(int driver) throws Exception {
        // Stores only the id; the nickname checked below comes from the server.
        User user = new User();
        user.id = driver;
        new UserUtil(RuntimeEnvironment.getApplication()).putUser(user);
        // isFirst false and zhiye 出租车 are stored before the welcome screen starts, which reads
        // them on start.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isFirst", false);
        SPUtils.put(RuntimeEnvironment.getApplication(), "zhiye", "出租车");
        Activity_WelcomeActivity welcome = start(Activity_WelcomeActivity.class, null);
        // Tapping daojishi goes on to the next screen without waiting.
        tap(welcome, R.id.daojishi);
        // MainActivity is built from the intent the welcome screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(welcome)).setup().get();
        idle();
        tap(main, R.id.wode);
        String name = driver(driver).get("nickname").getAsString();
        // hub is null until the 我的 fragment is added, so that check comes before its text is read.
        waitFor(() -> hub(main) != null && name.equals(text(hub(main), R.id.nickname)));
        return main;
    }

    static View hub(MainActivity main) {
        // Returns the view of the first MyselfFragment found; tests get null while the tab has not
        // been opened.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyselfFragment) {
                return f.getView();
            }
        }
        return null;
    }

    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static int count(RecyclerView list) {
        // Gives -1 when no adapter is set, so "not loaded yet" differs from an empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Row pos of a list as its adapter binds it. */
    @SuppressWarnings("unchecked")
    static View holder(RecyclerView list, int pos) {
        // Creates and binds a fresh holder for the position, so any row can be read whether or not
        // it is laid out on screen.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    static String row(RecyclerView list, int pos, int id) {
        return text(holder(list, pos), id);
    }

    /** Taps and waits for the screen's reply, which it toasts. */
    static void tapForReply(Activity screen, int id) throws InterruptedException {
        // Clears the toasts first, so an earlier toast cannot end the wait.
        ShadowToast.reset();
        tap(screen, id);
        waitFor(() -> toast() != null);
    }

    /** The user's fling to the end of a list. */
    static void scrollToEnd(RecyclerView list) {
        // Jumps to the last item, gives the list a 480 × 800 size and lays it out, then scrolls
        // 200 pixels so that the screen's scroll listener sees the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.smoothScrollBy(0, 200);
        idle();
    }

    /** The user's pull to refresh: the spinner shows and the screen's listener is called. */
    static void pull(Activity screen) {
        ((SwipeRefreshLayout) screen.findViewById(R.id.refresh)).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
    }

    /** What the page's bridge script sends for a link: {userid, flg}. */
    static void bridge(BridgeWebView web, int flg) throws Exception {
        // The bridge queue is a JSON array whose data field is itself a JSON string holding userid
        // and flg, hence the doubled escaping.
        String queue = "[{\"data\":\"{\\\"userid\\\":\\\"" + Const.USER_ID + "\\\",\\\"flg\\\":" + flg + "}\"}]";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        idle();
    }

    /** A path of the backend stand-in, as text. */
    static String getText(String path) throws Exception {
        // Proxy.NO_PROXY sends the test's own calls straight to the server, so the port set by
        // offline() does not affect them.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection(Proxy.NO_PROXY);
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            // Reads in 4096-character chunks until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                sb.append(buf, 0, n);
            }
            return sb.toString();
        }
    }

    static JsonObject get(String path) throws Exception {
        // Parses the reply as a JSON object; a reply that is not an object throws.
        return JsonParser.parseString(getText(path)).getAsJsonObject();
    }

    static JsonObject driver(int id) throws Exception {
        // The driver's stored record sits under datas in the state reply.
        return get("stub/state?driver=" + id).getAsJsonObject("datas");
    }

    static List<JsonObject> orders(int driver) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        // The driver record lists order ids only, so each order is fetched with its own state
        // request.
        for (JsonElement id : driver(driver).getAsJsonArray("orders")) {
            out.add(get("stub/state?oid=" + id.getAsString()).getAsJsonObject("datas"));
        }
        return out;
    }

    /** Orders of the driver paid in the month offset months from this one. */
    static int paidIn(int driver, int offset) throws Exception {
        // Turns a label of the form YYYY年MM月 into the YYYY-MM prefix that paytime values begin
        // with.
        String month = TimeUtil.getTimeByMonth(offset).replace("年", "-").replace("月", "");
        return (int) orders(driver).stream().filter(o -> o.get("paytime").getAsString().startsWith(month)).count();
    }

    /** An app endpoint called with the app's own request encoding (key, value, ...). */
    static JsonObject api(String path, Object... kv) throws Exception {
        Map<String, Object> args = new HashMap<>();
        // Arguments come in key, value pairs; keys must be Strings, and an odd count throws when
        // the last value is read.
        for (int i = 0; i < kv.length; i += 2) {
            args.put((String) kv[i], kv[i + 1]);
        }
        // The arguments are turned into JSON, encrypted with AESCrypt and URL-encoded as the
        // single args parameter, the same encoding the app uses.
        return get("api.php/" + path + "?args=" + URLEncoder.encode(AESCrypt.getInstance().encrypt(StringUtil.toJson(args)), "UTF-8"));
    }

    /** The server's completion rate of driver 9 for a kind (1 实时, 2 预约) and month. */
    static String rate(int kind, int offset) throws Exception {
        // Splitting on 年 leaves the year first and MM月 second; its first two characters are the
        // month.
        String[] ym = TimeUtil.getTimeByMonth(offset).split("年");
        return api("driver/turnover_rate", "driver_id", "9", "type", kind, "year", ym[0], "month", ym[1].substring(0, 2))
                .get("datas").getAsString();
    }
}
