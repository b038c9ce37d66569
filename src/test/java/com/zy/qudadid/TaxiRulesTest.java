/*
 * Robolectric tests that drive the app's driver screens against the backend reached through call
 * and admin, and check the refusals and branches of its taxi and hitch flows. Each test sets the
 * static Const globals, starts or opens an activity, taps views or feeds push broadcasts, and then
 * asserts on toasts, view texts, started activities, speech logs and stored server fields. Orders
 * are prepared through TaxiJobsTest's helpers. The Const fields, the location.lat system property
 * and MainActivity.mainActivity are static and shared by every test in the run, so two tests
 * restore a value they change in a finally block.
 */
package com.zy.qudadid;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.ui.activity.Activity_Loginstatus;
import com.zy.qudadid.ui.activity.Activity_jiance;
import com.zy.qudadid.ui.activity.Activity_pingjia;
import com.zy.qudadid.ui.activity.Activity_qiangdan;
import com.zy.qudadid.ui.activity.Activity_quxiaodingdan;
import com.zy.qudadid.ui.activity.Activity_shunfengxingcheng;
import com.zy.qudadid.ui.activity.Activity_tingdan;
import com.zy.qudadid.ui.activity.Activity_xingcheng;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.fragment.ChuzuFragment;
import com.zy.qudadid.ui.fragment.ShunfengFragment;
import com.zy.qudadid.utils.PhoneUtil;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.zy.qudadid.TaxiJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and refusals the taxi jobs rest on. */
public class TaxiRulesTest extends JobTest {
    /**
     * JPush broadcast action for a notification the driver tapped, used next to RECEIVED for one
     * that merely arrived.
     */
    static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    /**
     * Takes the "push" string of an admin reply, the payload the app would get from JPush; a reply
     * without that key makes getAsString fail on null.
     */
    static String pushOf(JsonObject adminReply) {
        return adminReply.get("push").getAsString();
    }

    /**
     * Covers two refusals in one run: a hitch driver's home screen has no car-out button, and an
     * unregistered taxi driver without a location fix cannot go out.
     */
    @Test
    public void hitchShellAndRefusedCarOut() throws Exception {
        taxiDriver();
        Const.ZHIYE = "顺风车";
        Const.USER_ID = "2";
        MainActivity hitch = start(MainActivity.class, null);
        assertTrue(shown(hitch, ShunfengFragment.class));
        assertEquals(View.GONE, hitch.findViewById(R.id.chuche).getVisibility());
        // Its location report reads Const.USER_ID on a Thread: let it go out as driver 2 first.
        waitFor(() -> logs("dingwei").stream().anyMatch(m -> m.contains("userid=2")));

        // Driver 3 has not finished registering; this run has no location fix.
        Const.ZHIYE = "出租车";
        // Switched only after the first screen's report has gone out, so driver 3's record can
        // only be touched by the second screen.
        Const.USER_ID = "3";
        // Emptied so the assertion below can show that the refused car-out did not fill in a city.
        Const.CITY = "";
        System.clearProperty("location.lat");
        try {
            MainActivity main = start(MainActivity.class, null);
            tap(main, R.id.chuche);
            waitFor(() -> "请先完成注册认证".equals(toast()));
            assertEquals("出车", text(main, R.id.menu_two_text));
            assertEquals("", Const.CITY);
            // Driver 3 still has no stored latitude, so neither the refused tap nor a location
            // report was written as driver 3.
            assertEquals("", field("driver", "3", "lat"));
        } finally {
            // The property is process-wide, so it is put back for later tests even when an
            // assertion above fails.
            System.setProperty("location.lat", "30.657");
        }
    }

    @Test
    public void listeningTimesAreChecked() throws Exception {
        taxiDriver();
        Const.USER_ID = "4";
        Activity_tingdan t = start(Activity_tingdan.class, null);
        waitFor(() -> t.findViewById(R.id.shezhi).getVisibility() == View.INVISIBLE);
        tap(t, R.id.yuyue);
        tap(t, R.id.sure);
        assertEquals("请选择开始时间", toast());
        tap(t, R.id.start_time);
        // Sets only the start at 07:00, leaving the end unset, so the second confirm is refused
        // for the missing end time.
        pickTime(7, 0);
        tap(t, R.id.sure);
        assertEquals("请选择结束时间", toast());
        assertFalse(t.isFinishing());
        // The refused confirms leave the server's listening state at "1".
        assertEquals("1", field("driver", "4", "listens_state"));
    }

    @Test
    public void checkShowsFaults() throws Exception {
        Const.USER_ID = "4";
        Activity_jiance j = start(Activity_jiance.class, null);
        tap(j, R.id.sure);
        // Advances the paused main-looper clock by three seconds so delayed steps of the check
        // run; waitFor then covers any step that finishes on another thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> text(j, R.id.check_status).equals("检测完成"));
        // For driver 4 the location and listening checks fail while the account check passes, and
        // the button then shows the summary.
        assertEquals("异常", text(j, R.id.dingwei_status));
        assertEquals("正常", text(j, R.id.zhanghao_status));
        assertEquals("异常", text(j, R.id.tingdan_status));
        assertEquals("检测结果：存在异常", text(j, R.id.sure));
    }

    @Test
    public void checkWithoutNetworkEnds() throws Exception {
        Const.USER_ID = "1";
        Activity_jiance j = start(Activity_jiance.class, null);
        // Going offline after the screen has started means only the check's own requests fail.
        offline();
        tap(j, R.id.sure);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> text(j, R.id.check_status).equals("检测完成"));
        assertEquals("异常", text(j, R.id.tingdan_status));
        // Even with every request failing, the check finishes and the button can be tapped again.
        assertTrue(j.findViewById(R.id.sure).isClickable());
    }

    @Test
    public void deniedPermissionStillShowsHome() throws Exception {
        taxiDriver();
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        // A denied CAMERA permission still leaves a taxi driver on the taxi home fragment.
        assertTrue(shown(start(MainActivity.class, null), ChuzuFragment.class));
    }

    @Test
    public void grabOpensOnlyForNewOrders() throws Exception {
        taxiDriver();
        start(MainActivity.class, null);
        // Pushes with an empty payload must neither throw nor start a screen; the null check below
        // covers them as well.
        push(RECEIVED, "");
        push(OPENED, "");
        // Marks the app as in the foreground; the finally block resets it to "" because Const is
        // shared across tests.
        Const.IS_BACKGROUND = "0";
        try {
            push(RECEIVED, pushOf(admin("stub/passenger/cancel", "oid", taxiOrder(0))));
            // getNextStartedActivity removes what it returns, so null here means none of the three
            // pushes so far started anything.
            assertNull(shadowOf(app()).getNextStartedActivity());
            push(RECEIVED, pushOf(newTaxiOrder()));
            assertEquals(Activity_qiangdan.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
            // A second null shows that the new-order push started exactly one grab screen.
            assertNull(shadowOf(app()).getNextStartedActivity());
        } finally {
            Const.IS_BACKGROUND = "";
        }
    }

    @Test
    public void tripButtonsWithoutDetails() throws Exception {
        // Order "0" does not exist, so this screen never gets details; the second screen opens
        // offline, so its details never arrive.
        Activity_xingcheng gone = open(Activity_xingcheng.class, id("0")).get();
        waitFor(() -> "订单不存在".equals(toast()));
        offline();
        Activity_xingcheng early = open(Activity_xingcheng.class, id("1")).get();
        for (Activity_xingcheng t : List.of(gone, early)) {
            // Passes if tapping each of the four buttons on both detail-less screens throws
            // nothing.
            for (int b : new int[]{R.id.daohang, R.id.message, R.id.photo, R.id.sure}) tap(t, b);
        }
    }

    @Test
    public void tripStepWithoutMainScreen() throws Exception {
        taxiDriver();
        // The static home-screen reference is cleared, so the trip step has to work without a
        // MainActivity.
        MainActivity.mainActivity = null;
        Activity_xingcheng trip = open(Activity_xingcheng.class, id(taxiOrder(1))).get();
        waitFor(() -> text(trip, R.id.sure).equals("开始打表计价"));
        tap(trip, R.id.sure);
        waitFor(() -> text(trip, R.id.sure).equals("到达目的地"));
    }

    @Test
    public void tripUpdatesByPush() throws Exception {
        taxiDriver();
        start(MainActivity.class, null);
        String oid = taxiOrder(0);
        Activity_xingcheng trip = open(Activity_xingcheng.class, id(oid)).get();
        // Waits for the passenger's nickname as well, so the details have loaded before the cancel
        // push arrives.
        waitFor(() -> text(trip, R.id.sure).equals("到达乘客起点") && !text(trip, R.id.nickname).isEmpty());
        push(RECEIVED, pushOf(admin("stub/passenger/cancel", "oid", oid)));
        assertTrue(trip.isFinishing());
        assertEquals("乘客临时有事，已取消订单", last(logs("Speech")));

        List<String> got = new ArrayList<>();
        IntentFilter filter = new IntentFilter("CUSTOMER_ARRIVE");
        filter.addAction("ORDER_CANCEL");
        // Registered only after the taxi cancel, so that push's broadcasts are not counted.
        app().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction());
            }
        }, filter);
        String hitch = hitchOrder();
        call("Driver/driver_order_taking", "id", hitch, "driver_id", "2");
        // Driver 2 takes the hitch order and passes come_destination, so the passenger's pay push
        // meets an order in that state.
        call("Driver/come_destination", "oid", hitch, "driver_id", "2");
        push(RECEIVED, pushOf(admin("stub/passenger/pay", "oid", hitch)));
        assertEquals("乘客已确认上车并付费", last(logs("Speech")));
        push(RECEIVED, pushOf(admin("stub/passenger/confirm", "oid", hitch)));
        assertEquals("乘客已确认到达目的地", last(logs("Speech")));
        // Uses a fresh hitch order, since the first one has already been paid and confirmed.
        push(RECEIVED, pushOf(admin("stub/passenger/cancel", "oid", hitchOrder())));
        assertEquals("乘客临时有事，已取消订单", last(logs("Speech")));
        // Between them the three hitch pushes raise exactly one CUSTOMER_ARRIVE and then one
        // ORDER_CANCEL.
        assertEquals(List.of("CUSTOMER_ARRIVE", "ORDER_CANCEL"), got);
    }

    @Test
    public void openedNotifications() throws Exception {
        taxiDriver();
        JsonObject fresh = newTaxiOrder();
        push(OPENED, pushOf(fresh));
        assertEquals(Activity_qiangdan.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        JsonObject old = JsonParser.parseString(pushOf(fresh)).getAsJsonObject();
        // The same order with addtime moved one minute back is refused as expired, while the fresh
        // copy a moment earlier opened the grab screen.
        old.addProperty("addtime", LocalDateTime.now().minusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        push(OPENED, old.toString());
        assertEquals("订单已过期", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        String oid = taxiOrder(2);
        push(OPENED, pushOf(admin("stub/passenger/confirm", "oid", oid)));
        Intent trip = shadowOf(app()).getNextStartedActivity();
        assertEquals(Activity_xingcheng.class.getName(), trip.getComponent().getClassName());
        assertEquals(oid, trip.getBundleExtra("data").getString("id"));

        String hitch = hitchOrder();
        push(OPENED, pushOf(admin("stub/passenger/cancel", "oid", hitch)));
        // A tapped cancel notification for a hitch order opens no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
        hitch = hitchOrder();
        call("Driver/driver_order_taking", "id", hitch, "driver_id", "2");
        call("Driver/come_destination", "oid", hitch, "driver_id", "2");
        push(OPENED, pushOf(admin("stub/passenger/pay", "oid", hitch)));
        trip = shadowOf(app()).getNextStartedActivity();
        assertEquals(Activity_shunfengxingcheng.class.getName(), trip.getComponent().getClassName());
        assertEquals(hitch, trip.getBundleExtra("data").getString("id"));
    }

    @Test
    public void loginOnAnotherDeviceLogsOut() throws Exception {
        taxiDriver();
        MainActivity main = start(MainActivity.class, null);
        String message = "cn.jpush.android.intent.MESSAGE_RECEIVED";
        // push_type "1" with this phone's own device number keeps the home screen; a different
        // number finishes it and opens the login-status screen.
        push(message, "{\"push_type\":\"1\",\"device_number\":\"" + PhoneUtil.getDeviceUni(app()) + "\"}");
        assertFalse(main.isFinishing());
        push(message, "{\"push_type\":\"1\",\"device_number\":\"another-phone\"}");
        assertTrue(main.isFinishing());
        assertEquals(Activity_Loginstatus.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void grabTakenOrderShowsServerMessage() throws Exception {
        taxiDriver();
        Intent grab = new Intent(app(), Activity_qiangdan.class).putExtra("extra", pushOf(newTaxiOrder()));
        Activity_qiangdan first = open(grab, Activity_qiangdan.class).get();
        // Both screens hold the same new order, so the first tap wins and the second must be
        // refused by the server.
        Activity_qiangdan second = open(grab, Activity_qiangdan.class).get();
        tap(first, R.id.sure);
        waitFor(first::isFinishing);
        tap(second, R.id.sure);
        waitFor(() -> "订单已被抢".equals(toast()));
        // After the refusal the server's message is shown and the second screen stays open.
        assertFalse(second.isFinishing());
    }

    @Test
    public void tripPriceChecksAndRefusedStep() throws Exception {
        taxiDriver();
        String oid = taxiOrder(3);
        Activity_xingcheng trip = open(Activity_xingcheng.class, id(oid)).get();
        waitFor(() -> text(trip, R.id.sure).equals("输入价格"));
        tap(trip, R.id.sure);
        TextView price = popup().findViewById(R.id.fb_invitecode);
        popup().findViewById(R.id.fb_sure).performClick();
        assertEquals("请输入价格", toast());
        price.setText("2");
        popup().findViewById(R.id.fb_sure).performClick();
        // An empty price and a price of 2 are both refused before anything is sent, so the order's
        // stored state stays "5".
        assertEquals("不能低于3元", toast());
        assertEquals("5", orderState(oid));

        String cancelled = taxiOrder(0);
        Activity_xingcheng other = open(Activity_xingcheng.class, id(cancelled)).get();
        waitFor(() -> text(other, R.id.sure).equals("到达乘客起点") && !text(other, R.id.nickname).isEmpty());
        // The cancel is done directly on the server with no push, so the open screen still offers
        // its old step.
        admin("stub/passenger/cancel", "oid", cancelled);
        tap(other, R.id.sure);
        waitFor(() -> "订单状态不正确（当前状态9）".equals(toast()));
        // The server refuses the step while the order is in state 9, and the button keeps its
        // text.
        assertEquals("到达乘客起点", text(other, R.id.sure));
    }

    @Test
    public void cancelNeedsReason() throws Exception {
        Const.USER_ID = "2";
        Activity_quxiaodingdan q = start(Activity_quxiaodingdan.class, id(hitchOrder()));
        tap(q, R.id.sure);
        assertEquals("请选择取消原因", toast());
        // Without a chosen reason the cancel screen shows a toast and stays open.
        assertFalse(q.isFinishing());
    }

    @Test
    public void ratingChecks() throws Exception {
        taxiDriver();
        String oid = taxiOrder(3);
        // The trip is priced at 20 and paid first, so the order is ready for rating.
        call("Driver/send_user_price", "oid", oid, "driver_id", "1", "price", "20");
        admin("stub/passenger/pay", "oid", oid);
        Bundle data = id(oid);
        data.putString("user_photo", "Uploads/user/101.png");
        Activity_pingjia p = start(Activity_pingjia.class, data);
        tap(p, R.id.sure);
        // Tapping with no stars set is refused locally.
        assertEquals("评价最低1星", toast());
        // Rates the order with 5 stars directly, so the screen's later 3-star rating reaches an
        // order that is already rated.
        call("user/ping_lun", "oid", oid, "star", "5", "type", "1");
        ((SimpleRatingBar) p.findViewById(R.id.pingfen)).setRating(3);
        tap(p, R.id.sure);
        waitFor(() -> "已评价过".equals(toast()));
        assertFalse(p.isFinishing());
        // The refused second rating leaves the stored driver_star at 5.
        assertEquals("5", field("oid", oid, "driver_star"));
    }
}
