/*
 * Robolectric tests that drive older registration, order, payment and profile screens, checking
 * their toasts, their views and the records held by the local HTTP server at server.port(). Each
 * test first prepares accounts and orders directly over HTTP through api, which sends
 * AES-encrypted JSON args as a multipart form, or through admin, which sends plain GET query
 * parameters. It then opens the screens with the extras they read, answers their pickers and
 * dialogs, and asserts on the screen. Persisted results are read back through state, which queries
 * stub/state. Every HTTP helper fails the test unless the reply's code is 200.
 */
package com.zy.qudadid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zy.qudadid.model.Passenger;
import com.zy.qudadid.model.User;
import com.zy.qudadid.ui.activity.FindCustomerNewActivity;
import com.zy.qudadid.ui.activity.FindMonitorActivity;
import com.zy.qudadid.ui.activity.FindTuijianActivity;
import com.zy.qudadid.ui.activity.IndexAllActivity;
import com.zy.qudadid.ui.activity.IndexOrderActivity;
import com.zy.qudadid.ui.activity.IndexPayCActivity;
import com.zy.qudadid.ui.activity.IndexPayMeActivity;
import com.zy.qudadid.ui.activity.IndexSGoActivity;
import com.zy.qudadid.ui.activity.OwnResetPwdMobActivity;
import com.zy.qudadid.ui.activity.OwnResultActivity;
import com.zy.qudadid.ui.activity.OwnRongyuActivity;
import com.zy.qudadid.ui.activity.OwnStarActivity;
import com.zy.qudadid.ui.activity.RegisterCInfoActivity;
import com.zy.qudadid.ui.activity.RegisterCPwdActivity;
import com.zy.qudadid.ui.activity.RegisterNUploadActivity;
import com.zy.qudadid.ui.fragment.IndexSFragment;
import com.zy.qudadid.ui.fragment.OwnRNetFragment;
import com.zy.qudadid.ui.fragment.OwnRReserveFragment;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older version's screens, each started with the extras its code reads. */
public class OldScreensTest extends JobTest {
    /**
     * Shared by every test in the JVM and advanced by mobile(), so each call yields a distinct
     * number. nextInt(9000000) gives 0 to 8999999, so the seven-digit suffix stays seven digits
     * until about a million numbers are drawn, and the random start makes repeats between separate
     * runs unlikely.
     */
    private static int seq = new Random().nextInt(9000000);

    @Test
    public void registerThroughTheThreeOldSteps() throws Exception {
        // Each registration test uses a fresh number, so the account created by driver_reg_one
        // never clashes with an earlier one.
        String mobile = mobile();
        // The current SMS sign-up makes the account (driver_reg_one); the old steps complete it.
        String id = api("api.php/Driver/driver_reg_one", map("mob", mobile, "password", "abc123", "type", "2"))
                .getAsJsonObject("datas").get("userid").getAsString();
        // The password step gets the phone number and the new user id. The taps that follow check
        // each validation toast in order: empty, too short, mismatch, then a valid pair that moves
        // to the next screen.
        RegisterCPwdActivity pwd = start(RegisterCPwdActivity.class, bundle("phoneNumber", mobile, "id", id));
        tap(pwd, R.id.l_login);
        assertEquals("请填入密码后点击下一步", toast());
        type(pwd, R.id.rcp_pwd, "abc");
        type(pwd, R.id.rcp_repwd, "abc");
        tap(pwd, R.id.l_login);
        assertEquals("请确保密码由6-16位数字和字母组成", toast());
        type(pwd, R.id.rcp_pwd, "new12345");
        type(pwd, R.id.rcp_repwd, "new12346");
        tap(pwd, R.id.l_login);
        assertEquals("密码两次输入不一致", toast());
        type(pwd, R.id.rcp_repwd, "new12345");
        tap(pwd, R.id.l_login);

        // next(pwd) is the intent the password screen launched, and open asserts that it targets
        // the info screen before building it.
        RegisterCInfoActivity info = open(RegisterCInfoActivity.class, next(pwd));
        type(info, R.id.rci_name, "孙立");
        type(info, R.id.rci_company, "顺达出租汽车公司");
        // The plate number reuses the last five digits of the mobile, so each run's plate is
        // unique too. For example, 13760000042 gives suffix 00042.
        type(info, R.id.rci_carnumber, "鲁B" + mobile.substring(6));
        type(info, R.id.rci_zhunjia, "370203199001011234");
        tap(info, R.id.l_login);
        assertEquals("用户头像不能为空", toast());
        // Tapping the avatar starts a picker for a result, and pick answers it with one temp
        // image. Until then the submit is refused with the avatar toast.
        tap(info, R.id.rci_image);
        pick(info, Activity.RESULT_OK, image());
        tap(info, R.id.l_login);
        assertEquals("请选择城市地址", toast());
        tap(info, R.id.rci_address);
        // The city picker is answered with result code 1022 and the city and cityid extras. The
        // label must show the city before submit stops asking for an address.
        pick(info, 1022, new Intent().putExtra("city", "青岛市").putExtra("cityid", "370200"));
        assertEquals("青岛市", text(info, R.id.rci_address_text));
        tap(info, R.id.l_login);

        RegisterNUploadActivity upload = open(RegisterNUploadActivity.class, next(info));
        tap(upload, R.id.sl_login);
        assertEquals("请确保证件全部上传", toast());
        // The toast count is captured first so the wait below can require exactly six more toasts,
        // one per document upload, instead of matching text that repeats.
        int shown = ShadowToast.shownToastCount();
        int[] slots = {R.id.sshenfenzheng_off, R.id.sshenfenzheng_on, R.id.sjiashizheng_off, R.id.sjiashizheng_on, R.id.sqita_off, R.id.sqita_on};
        // The six slots are the front and back of each of three documents. Each tap launches a
        // picker, which pick answers immediately.
        for (int slot : slots) {
            tap(upload, slot);
            pick(upload, Activity.RESULT_OK, image());
        }
        // Waits until the server record holds all six document fields and all six upload toasts
        // have appeared, because the final submit is only tried after every upload has finished.
        waitFor(() -> {
            JsonObject d = state("mobile", mobile);
            return d.has("shenfenzheng") && d.has("shenfenzheng_back") && d.has("jiashizheng") && d.has("jiashizheng_back")
                    && d.has("qita") && d.has("qita_back") && ShadowToast.shownToastCount() == shown + 6;
        });
        tap(upload, R.id.sl_login);
        waitFor(upload::isFinishing);
        assertEquals("资料上传成功，请耐心等待审核", toast());
        // Completing the last step also finishes the two earlier screens of the flow.
        assertTrue(pwd.isFinishing() && info.isFinishing());

        JsonObject d = state("mobile", mobile);
        assertEquals("new12345", d.get("password").getAsString());
        assertEquals("孙立", d.get("realname").getAsString());
        assertEquals("2", d.get("company_id").getAsString());
        assertEquals("370200", d.get("car_address_areaid").getAsString());
        assertEquals("鲁B" + mobile.substring(6), d.get("carnumber").getAsString());
        // The avatar is stored under a path that contains the user id, so only its prefix is
        // checked.
        assertTrue(d.get("head").getAsString().startsWith("Uploads/driver/" + id + "/head_"));
        // The vehicle licence is asked for next by the current app (login routes to step 3).
        assertEquals(3, d.get("reg_state").getAsInt());
    }

    @Test
    public void finishIsRefusedWhileADocumentUploadFailed() throws Exception {
        String mobile = mobile();
        String id = api("api.php/Driver/driver_reg_one", map("mob", mobile, "password", "abc123", "type", "2"))
                .getAsJsonObject("datas").get("userid").getAsString();
        // The upload screen is started directly with the avatar path that the info step would have
        // passed, skipping the first two screens.
        String avatar = image().getStringArrayListExtra("select_result").get(0);
        RegisterNUploadActivity upload = start(RegisterNUploadActivity.class, bundle("id", id, "phoneNumber", mobile, "path", avatar));
        int[] slots = {R.id.sshenfenzheng_off, R.id.sshenfenzheng_on, R.id.sjiashizheng_off, R.id.sjiashizheng_on, R.id.sqita_off, R.id.sqita_on};
        // The first upload is forced to fail by going offline.
        offline();
        // Idle connections in the older OkHttp library's default pool are evicted before the first
        // upload is attempted.
        com.squareup.okhttp.ConnectionPool.getDefault().evictAll();
        tap(upload, slots[0]);
        pick(upload, Activity.RESULT_OK, image());
        waitFor(() -> "上传失败".equals(toast()));
        // The proxy port property is set to the local server's port before the other five slots
        // are picked, and the failed first slot is not retried.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        int shown = ShadowToast.shownToastCount();
        for (int i = 1; i < slots.length; i++) {
            tap(upload, slots[i]);
            pick(upload, Activity.RESULT_OK, image());
        }
        // Five toasts, one per remaining slot, confirm that those uploads ended before the submit
        // is tried.
        waitFor(() -> ShadowToast.shownToastCount() == shown + 5);
        tap(upload, R.id.sl_login);
        // One failed slot is enough for submit to show the missing-document toast and keep the
        // screen open.
        assertEquals("请确保证件全部上传", toast());
        assertFalse(upload.isFinishing());
    }

    @Test
    public void resetPasswordBySms() throws Exception {
        String mobile = mobile();
        // Type 1 here, unlike the type 2 used for hitch drivers, creates an account whose password
        // the SMS flow then resets.
        api("api.php/Driver/driver_reg_one", map("mob", mobile, "password", "abc123", "type", "1"));
        OwnResetPwdMobActivity a = start(OwnResetPwdMobActivity.class, null);
        tap(a, R.id.or_reset);
        assertEquals("手机号不能为空", toast());
        type(a, R.id.or_phone, mobile);
        tap(a, R.id.or_reset);
        assertEquals("验证码不能为空", toast());
        tap(a, R.id.or_resend);
        // The send button is tapped and the code is read back from the log. The button's label
        // then shows the 60-second countdown.
        waitFor(() -> smsCode(mobile) != null);
        assertEquals("60秒", text(a, R.id.or_resend));
        type(a, R.id.or_checknum, "000000");
        type(a, R.id.or_pwd, "reset888");
        type(a, R.id.or_cpwd, "reset889");
        tap(a, R.id.or_reset);
        assertEquals("两次密码输入不一致", toast());
        type(a, R.id.or_cpwd, "reset888");
        tap(a, R.id.or_reset);
        // A wrong code (000000) must be rejected by the server, and the stored password stays
        // abc123.
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("abc123", state("mobile", mobile).get("password").getAsString());

        // The real code logged for this number makes the reset succeed and close the screen.
        type(a, R.id.or_checknum, smsCode(mobile));
        tap(a, R.id.or_reset);
        waitFor(a::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals("reset888", state("mobile", mobile).get("password").getAsString());
    }

    @Test
    public void acceptACrossCityPassengerAndConfirmBoarding() throws Exception {
        String driver = newHitchDriver();
        login(driver);
        // The order's area id 370100 differs from the driver's area 370200, so it is a cross-city
        // order, placed at the given coordinates.
        String oid = newOrder("370100", "36.0001", "120.0001");
        IndexAllActivity all = start(IndexAllActivity.class, bundle("lng", "120.0001", "lat", "36.0001"));
        RecyclerView list = all.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The list is laid out at a fixed size, otherwise the RecyclerView has no child views to
        // click.
        layout(list);
        list.getChildAt(0).performClick();
        Intent toOrder = next(all);
        // The row click passes the chosen Passenger inside the data bundle, and its orderid must
        // be the order just created.
        Passenger p = (Passenger) toOrder.getBundleExtra("data").getSerializable("passenger");
        assertEquals(oid, p.orderid);

        IndexOrderActivity order = open(IndexOrderActivity.class, toOrder);
        assertEquals("赵先生", text(order, R.id.ini_name));
        assertEquals("电话：13800000103", text(order, R.id.ini_phone));
        assertEquals("台东三路", text(order, R.id.ini_startadds));
        // The boarding button stays hidden on this screen until the order is accepted.
        assertEquals(View.GONE, order.findViewById(R.id.ig_publish).getVisibility());
        tap(order, R.id.io_jiedan);
        waitFor(() -> "接单成功".equals(toast()));
        assertEquals("已接单", text(order, R.id.io_jiedan));
        JsonObject o = state("oid", oid);
        assertEquals("1", o.get("state").getAsString());
        assertEquals(driver, o.get("driver_user_id").getAsString());
        // A second tap after acceptance is refused on the screen with the already-accepted toast.
        tap(order, R.id.io_jiedan);
        assertEquals("您已接单", toast());

        // Confirming boarding sets the order state to 3 and closes both this screen and the list
        // that launched it.
        tap(order, R.id.ig_publish);
        waitFor(order::isFinishing);
        assertEquals("订单状态已更新", toast());
        assertTrue(all.isFinishing());
        assertEquals("3", state("oid", oid).get("state").getAsString());

        // An order the passenger cancelled can't be accepted.
        String gone = newOrder("370100", "36.0002", "120.0002");
        // The order is cancelled on the server, and its state becomes 9.
        admin("stub/passenger/cancel", map("oid", gone));
        // The same Passenger object is reused with only its orderid changed, so the screen shows
        // the earlier details but acts on the cancelled order.
        p.orderid = gone;
        Bundle b = new Bundle();
        b.putSerializable("passenger", p);
        IndexOrderActivity late = start(IndexOrderActivity.class, b);
        tap(late, R.id.io_jiedan);
        waitFor(() -> "接单失败".equals(toast()));
        assertEquals("9", state("oid", gone).get("state").getAsString());
    }

    @Test
    public void submitAFareOrMarkPaidOffline() throws Exception {
        String driver = newHitchDriver();
        // Two separate boarded orders, because each payment path finishes its order.
        String online = boardedOrder(driver);
        String offline = boardedOrder(driver);
        IndexPayCActivity pay = start(IndexPayCActivity.class, bundle("oid", online, "price", "60"));
        assertEquals("60", text(pay, R.id.ip_money));
        // A blank space counts as empty for the online-price check.
        type(pay, R.id.ip_money, " ");
        tap(pay, R.id.ip_online);
        assertEquals("在线支付价格不能为空", toast());
        type(pay, R.id.ip_money, "45.5");
        tap(pay, R.id.ip_online);
        waitFor(pay::isFinishing);
        assertEquals("价格已提交", toast());
        JsonObject o = state("oid", online);
        assertEquals("6", o.get("state").getAsString());
        // The submitted 45.5 is stored with two decimals and the order moves to state 6. The cash
        // path below moves an order to state 7 and sets paytime.
        assertEquals("45.50", o.get("price").getAsString());

        IndexPayCActivity cash = start(IndexPayCActivity.class, bundle("oid", offline, "price", "60"));
        tap(cash, R.id.ip_offline);
        waitFor(cash::isFinishing);
        assertEquals("订单已完成", toast());
        o = state("oid", offline);
        assertEquals("7", o.get("state").getAsString());
        assertFalse(o.get("paytime").getAsString().isEmpty());
    }

    @Test
    public void resultsShowTheOrdersOfEachCarType() throws Exception {
        String driver = newHitchDriver();
        String oid = boardedOrder(driver);
        // Setting state 3 through the old action makes the boarded order count as one finished
        // hitch order, with the 60 price as income.
        api("api.php?c=infoOrderCar&a=changeOrderstate", map("orderid", oid, "state", "3"));
        login(driver);
        OwnResultActivity results = start(OwnResultActivity.class, null);
        // The whole window is laid out so both result fragments create their views before they are
        // looked up.
        layout(results.getWindow().getDecorView());
        View taxi = fragment(results, OwnRReserveFragment.class).getView();
        View hitch = fragment(results, OwnRNetFragment.class).getView();
        // The hitch fragment must show one order and the taxi fragment none. Both are awaited
        // together because each loads on its own.
        waitFor(() -> "1".equals(text(hitch, R.id.ors_total)) && "0".equals(text(taxi, R.id.ors_total)));
        assertEquals("1", text(hitch, R.id.ors_month));
        assertEquals("60.00", text(hitch, R.id.ors_income));
        assertEquals("0", text(taxi, R.id.ors_month));
        assertEquals("0.00", text(taxi, R.id.ors_income));
    }

    @Test
    public void crossCityListEmptiesWithTheLastPassenger() throws Exception {
        newOrder("370100", "36.0001", "120.0001");
        // Built with an ActivityController instead of start, so the test can later pause and
        // resume this same screen.
        ActivityController<IndexAllActivity> screen = Robolectric.buildActivity(IndexAllActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), IndexAllActivity.class).putExtra("data", bundle("lng", "120", "lat", "36"))).setup();
        opened.add(screen);
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Each row is opened and its order cancelled, so that no open cross-city order remains.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            HitchJobsTest.row(list, i).performClick();
            Passenger p = (Passenger) next(screen.get()).getBundleExtra("data").getSerializable("passenger");
            admin("stub/passenger/cancel", map("oid", p.orderid));
        }
        // Pausing and resuming makes the screen reload, and it must then show the no-data toast
        // with an empty adapter.
        screen.pause().resume();
        waitFor(() -> "暂无数据".equals(toast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void publishATripFromTheOldHitchHome() throws Exception {
        String driver = newHitchDriver();
        login(driver);
        // Stores one frequent address for the driver, which fills the also-addresses list on the
        // home fragment.
        api("api.php/Driver/driver_often_address", map("driver_id", driver, "start_place", "五四广场", "start_lat", "36.06",
                "start_lng", "120.38", "end_place", "青岛北站", "end_lat", "36.17", "end_lng", "120.37", "time_for", "08:00"));
        // A bare FragmentActivity hosts the fragment. commitNow attaches it at once, so its views
        // can be found right away.
        ActivityController<FragmentActivity> home = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = home.get();
        opened.add(home);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, IndexSFragment.newInstance()).commitNow();
        // Waits for the home to load: the frequent-address list is shown, its empty view is
        // hidden, and the published-trip list stays hidden because nothing is published yet.
        waitFor(() -> host.findViewById(R.id.recycler_view_alsoadds).getVisibility() == View.VISIBLE
                && host.findViewById(R.id.is_cyemp).getVisibility() == View.GONE
                && host.findViewById(R.id.recycler_view_published).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, host.findViewById(R.id.is_xcemp).getVisibility());
        assertEquals("王强，你好", text(host, R.id.ih_date));
        tap(host, R.id.is_in);

        // The location.address property is set only while the publish screen opens. finally clears
        // it even if open fails, so later tests do not see it.
        System.setProperty("location.address", "天府广场");
        IndexSGoActivity go;
        try {
            go = open(IndexSGoActivity.class, next(host));
        } finally {
            System.clearProperty("location.address");
        }
        assertEquals("天府广场", text(go, R.id.ig_startadds));
        tap(go, R.id.ig_publish);
        assertEquals("请选择乘车人数", toast());
        assertEquals(View.GONE, go.findViewById(R.id.ig_end).getVisibility());
        tap(go, R.id.igs_end);
        // The drop-off picker is started with kua_city set to shinei, and it is answered with
        // result code 2 and the drop-off name and coordinates.
        ShadowActivity.IntentForResult place = shadowOf(go).getNextStartedActivityForResult();
        assertEquals("shinei", place.intent.getStringExtra("kua_city"));
        shadowOf(go).receiveResult(place.intent, 2, new Intent().putExtra("xiache", "春熙路")
                .putExtra("xiachelat", "30.6574").putExtra("xiachelng", "104.0801"));
        waitFor(() -> !text(go, R.id.ig_allmoney).isEmpty());
        assertEquals(View.VISIBLE, go.findViewById(R.id.ig_end).getVisibility());
        // The fare check derives a distance from the shown ig_money value, divided by 1000 and
        // rounded to one decimal. For example, 12345 gives 12.3, so the expected total is the 5 +
        // 12.3 formatted as 17.30.
        double km = Math.round(Double.parseDouble(text(go, R.id.ig_money)) / 100) / 10.0;
        assertEquals(String.format("%.2f", 5 + km), text(go, R.id.ig_allmoney));
        tap(go, R.id.ig_people);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("2人", text(go, R.id.ig_people));
        tap(go, R.id.ig_publish);
        assertEquals("请选择出发时间", toast());
        tap(go, R.id.ig_starttime);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        tap(go, R.id.ig_publish);
        waitFor(go::isFinishing);
        assertEquals("发布成功", toast());
        // Index 1 is the entry after the one stored by the driver_often_address call at the start
        // of this test.
        JsonObject trip = state("driver", driver).getAsJsonArray("often").get(1).getAsJsonObject();
        assertEquals("天府广场", trip.get("start_place").getAsString());
        assertEquals("春熙路", trip.get("end_place").getAsString());
        assertEquals("2", trip.get("people").getAsString());
        assertEquals("2", trip.get("type").getAsString());
        assertEquals("今天 12:00:00", trip.get("yuyue_time").getAsString());

        // Back on the home, the published trip is listed.
        home.pause().resume();
        RecyclerView published = host.findViewById(R.id.recycler_view_published);
        waitFor(() -> published.getVisibility() == View.VISIBLE);
        layout(published);
        assertEquals("春熙路", text(published.getChildAt(0), R.id.ipi_end));
        assertEquals("2人", text(published.getChildAt(0), R.id.ipi_people));
        tap(host, R.id.is_far);
        assertEquals(IndexAllActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void listeningCheckFollowsGoingOut() throws Exception {
        String driver = newHitchDriver();
        login(driver);
        FindMonitorActivity off = start(FindMonitorActivity.class, null);
        // Without going out the check reports the abnormal state. After get_out_car with type 1, a
        // new screen reports normal.
        waitFor(() -> "听单状态异常".equals(toast()));
        assertEquals("异常", text(off, R.id.fm_can));
        api("api.php/Driver/get_out_car", map("userid", driver, "type", "1"));
        FindMonitorActivity on = start(FindMonitorActivity.class, null);
        waitFor(() -> "听单状态正常".equals(toast()));
        assertEquals("正常", text(on, R.id.fm_can));
    }

    @Test
    public void referralShareAndTopUp() {
        FindTuijianActivity tuijian = start(FindTuijianActivity.class, null);
        layout(tuijian.findViewById(R.id.recycler_view));
        tap(tuijian, R.id.fth_share);
        // The share action is checked through the last log entry under its tag, which must contain
        // the share text.
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareSDK");
        assertTrue(shared.get(shared.size() - 1).msg.contains("都来使用趣哒的吧"));

        IndexPayMeActivity payMe = start(IndexPayMeActivity.class, null);
        tap(payMe, R.id.ip_p);
        assertEquals("价格不能为空", toast());
        type(payMe, R.id.ip_paymoney, "50");
        tap(payMe, R.id.ip_p);
        assertEquals("代充值成功", toast());
        assertTrue(payMe.isFinishing());
    }

    @Test
    public void staticPagesOpen() {
        // The honour page only has to open without finishing.
        assertFalse(start(OwnRongyuActivity.class, null).isFinishing());
        // Star 5 gives the top-level comment. Star 4.5 is shown as text and on the rating bar,
        // with a different comment.
        OwnStarActivity top = start(OwnStarActivity.class, bundle("star", "5"));
        assertEquals("当前星级已经是最高，请继续保持", text(top, R.id.os_star_comment));
        OwnStarActivity lower = start(OwnStarActivity.class, bundle("star", "4.5"));
        assertEquals("4.5", text(lower, R.id.os_star_tv));
        assertEquals(4.5f, ((RatingBar) lower.findViewById(R.id.os_star_rb)).getRating(), 0.01);
        assertEquals("当前星级还不是最高，请继续努力", text(lower, R.id.os_star_comment));
        FindCustomerNewActivity service = start(FindCustomerNewActivity.class, null);
        // Only the prefix of the URL last loaded by the WebView is checked.
        assertTrue(shadowOf((WebView) service.findViewById(R.id.fcn_web)).getLastLoadedUrl().startsWith("https://static.meiqia.com/"));
    }

    // ---------------------------------------------------------------- helpers

    static String mobile() {
        // For example, seq 42 gives 1376 + 0000042 = 13760000042.
        return "1376" + String.format("%07d", seq++);
    }

    /**
     * Arguments alternate between key and value. An odd count throws at kv[i + 1], and a repeated
     * key keeps its last value.
     */
    static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Same pairing as map, but every value is put into the Bundle as a String.
     */
    static Bundle bundle(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    /** A request as the app makes it (args AES-encoded), sent straight to the stand-in; each file name is a small image part. */
    static JsonObject api(String path, Map<String, String> args, String... files) throws Exception {
        // The args map becomes JSON, is encrypted with the app's AESCrypt instance and is sent as
        // the single args form field.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("args", AESCrypt.getInstance().encrypt(StringUtil.toJson(args)));
        for (String f : files) {
            // Each name is used as both the part name and, with .png added, the file name. The
            // body is three fixed bytes.
            body.addFormDataPart(f, f + ".png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        }
        return call(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path).post(body.build()).build());
    }

    static JsonObject admin(String path, Map<String, String> query) throws Exception {
        // admin sends a GET with the pairs as query parameters, which the stub/... paths read.
        HttpUrl.Builder url = HttpUrl.get("http://127.0.0.1:" + server.port() + "/" + path).newBuilder();
        query.forEach(url::addQueryParameter);
        return call(new Request.Builder().url(url.build()).build());
    }

    private static JsonObject call(Request request) throws Exception {
        // try-with-resources closes the response after the body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The whole reply is the failure message, so a test that fails here shows what the
            // server answered.
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply;
        }
    }

    /**
     * Returns the datas object of the record selected by the key, such as mobile, oid or driver.
     */
    static JsonObject state(String key, String value) {
        try {
            return admin("stub/state", map(key, value)).getAsJsonObject("datas");
        } catch (Exception e) {
            // The checked exception is rethrown as an AssertionError so state can be called inside
            // the lambdas passed to waitFor.
            throw new AssertionError(e);
        }
    }

    /** A fresh hitch driver through the current sign-up's four steps. */
    static String newHitchDriver() throws Exception {
        // Runs registration steps one to four with fixed details and images, and returns the new
        // user id.
        String mobile = mobile();
        String id = api("api.php/Driver/driver_reg_one", map("mob", mobile, "password", "abc123", "type", "2"))
                .getAsJsonObject("datas").get("userid").getAsString();
        api("api.php/Driver/driver_reg_two", map("userid", id, "realname", "王强", "number", "37020219900101123X"), "avatar", "shenfenzheng");
        api("api.php/Driver/driver_reg_three", map("userid", id), "xingshizheng", "jiashizheng", "car_img");
        api("api.php/Driver/driver_reg_four", map("userid", id, "brand", "大众", "model", "朗逸", "number", "鲁U" + mobile.substring(6),
                "car_address_areaid", "370200", "realname", "王强", "regetime", "2020.1.1"));
        return id;
    }

    /** Stores the driver as MainActivity does after login (driver_details into UserUtil). */
    static void login(String id) throws Exception {
        // Fetches the driver's details and saves them as a User through UserUtil, so screens
        // opened afterwards read this driver.
        JsonObject user = api("api.php/Driver/driver_details", map("userid", id)).getAsJsonObject("datas");
        new UserUtil(RuntimeEnvironment.getApplication()).putUser(new Gson().fromJson(user, User.class));
    }

    /** A passenger's open hitch order (cross-city to areaId) from the given point. */
    static String newOrder(String areaId, String lat, String lng) throws Exception {
        // Passenger uid 103 opens a type 2 order with price 60 from the given point. The server's
        // oid is returned.
        return admin("stub/passenger/order", map("uid", "103", "car_type", "2", "departure", "台东三路", "departure_lat", lat,
                "departure_lng", lng, "destination", "济南西站", "destination_lat", "36.6701", "destination_lng", "116.8901",
                "price", "60", "area_id", areaId)).getAsJsonObject("datas").get("oid").getAsString();
    }

    /** An order the driver accepted and the passenger boarded, through the old actions. */
    static String boardedOrder(String driver) throws Exception {
        String oid = newOrder("370100", "36.1", "120.1");
        // Accepting with the driver's id and then setting state 5 leaves the order ready for the
        // payment and result screens.
        api("api.php?c=infoOrderCar&a=acceptOrder", map("sijiduanyonghu_id", driver, "order_id", oid));
        api("api.php?c=infoOrderCar&a=changeOrderstate", map("orderid", oid, "state", "5"));
        return oid;
    }

    static String smsCode(String mobile) {
        String code = null;
        // Scans every log entry under the tag and keeps the last match, so a resent code replaces
        // an earlier one. The result is null until a code is logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
            if (item.msg.startsWith("verification code for +86 " + mobile + ": ")) {
                // The code is the text after the last space. For example, "...13760000042: 123456"
                // gives 123456.
                code = item.msg.substring(item.msg.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails fast when the launched intent targets a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume, and idle then runs its
        // queued work.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Answers the picker the activity started for a result. */
    static void pick(Activity activity, int resultCode, Intent data) {
        // Takes the next intent the activity started for a result and delivers resultCode and data
        // back to it. A test must tap the control that launches the picker first.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        idle();
    }

    /** What the image picker hands back: one small file. */
    static Intent image() throws Exception {
        File f = File.createTempFile("photo", ".png");
        // The file starts with the PNG signature bytes, and nothing more is written.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    static void layout(View v) {
        // Fixed EXACTLY measure specs of 480 by 800 give the view a size, so lists create child
        // rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
        idle();
    }

    static String text(Activity a, int id) {
        // The id must name a TextView in the activity. Any other view fails with a cast or null
        // error.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static Fragment fragment(FragmentActivity a, Class<?> type) {
        // Returns the first attached fragment of the given class, or fails the test with its
        // simple name when none is attached.
        List<Fragment> all = a.getSupportFragmentManager().getFragments();
        for (Fragment f : all) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
