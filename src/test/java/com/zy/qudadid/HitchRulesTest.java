/*
 * Exercises the rules and failure paths of the hitch screens: the trip planner, place search,
 * cross-city sorting, the route form and route list, trip buttons and order grabbing. Each test
 * starts from the driver state that HitchJobsTest sets up, then drives screens with taps, typed
 * text and fed-back activity results. Replies arrive on OkHttp threads, so tests run the main
 * looper through JobTest's waitFor and idle before they check anything. Checks cover view text,
 * the latest toast, which activity would start next, and the server's stored state as read through
 * admin and often.
 */
package com.zy.qudadid;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.qudadid.ui.activity.Activity_changyongluxian;
import com.zy.qudadid.ui.activity.Activity_fujinchengke;
import com.zy.qudadid.ui.activity.Activity_kuachengchengke;
import com.zy.qudadid.ui.activity.Activity_shunfengxingcheng;
import com.zy.qudadid.ui.activity.Activity_xiugaichangyongluxian;
import com.zy.qudadid.ui.activity.DidianActivity;
import com.zy.qudadid.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zy.qudadid.HitchJobsTest.admin;
import static com.zy.qudadid.HitchJobsTest.forResult;
import static com.zy.qudadid.HitchJobsTest.often;
import static com.zy.qudadid.HitchJobsTest.order;
import static com.zy.qudadid.HitchJobsTest.pick;
import static com.zy.qudadid.HitchJobsTest.pickColumns;
import static com.zy.qudadid.HitchJobsTest.row;
import static com.zy.qudadid.HitchJobsTest.saveRoute;
import static com.zy.qudadid.HitchJobsTest.text;
import static com.zy.qudadid.HitchJobsTest.unique;
import static com.zy.qudadid.OldScreensTest.api;
import static com.zy.qudadid.OldScreensTest.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rules and error paths of the hitch jobs. */
public class HitchRulesTest extends JobTest {

    /**
     * Runs HitchJobsTest's driver setup before every test here, so these tests share its starting
     * account and settings without repeating them.
     */
    @Before
    public void hitchDriver() {
        new HitchJobsTest().hitchDriver();
    }

    @Test
    public void plannerWaitsForAllFourAndModeClears() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Waits until the start field is filled, so later taps act on a screen whose first reply
        // has landed.
        waitFor(() -> text(main, R.id.ig_startadds).equals("成都市"));
        tap(main, R.id.renshu);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        idle();
        tap(main, R.id.shijian);
        pickColumns(1, 9, 0);
        assertEquals("3座", text(main, R.id.chengcherenshu));
        // With only seats and time chosen, no screen may open yet.
        assertNull(next(main));
        // Switching to cross-city mode resets both labels to their prompts, so the choices made
        // above no longer count.
        tap(main, R.id.kuacheng);
        assertEquals("乘车人数", text(main, R.id.chengcherenshu));
        assertEquals("出发时间", text(main, R.id.chufashijian_txt));
        tap(main, R.id.igs_end);
        // forResult yields the intent the screen started for a result; the reply is fed back under
        // request code 2 with the DidianActivity result for 火车东站.
        Intent place = forResult(main);
        shadowOf(main).receiveResult(place, 2, pick(DidianActivity.class, place, "火车东站").getResultIntent());
        // The destination is now set but seats and time were cleared by the mode switch, so the
        // planner still opens nothing.
        assertNull(next(main));
    }

    @Test
    public void inCityPlaceSearchKeepsTheCity() {
        // The kua_city value shinei sets up an in-city search: the city is fixed to the one passed
        // in citycz.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DidianActivity.class)
                .putExtra("citycz", "成都市").putExtra("biaoshi", "kaishi").putExtra("fangshi", "shunfeng")
                .putExtra("kua_city", "shinei");
        DidianActivity didian = Robolectric.buildActivity(DidianActivity.class, intent).setup().get();
        assertEquals("成都市", text(didian, R.id.city_adds));
        // The city label is not clickable in this mode, so the user cannot switch cities.
        assertFalse(didian.findViewById(R.id.city_adds).isClickable());
        type(didian, R.id.didian, "九眼桥");
        idle();
        ListView tips = didian.findViewById(R.id.dizhi);
        // Builds the first suggestion row straight from the adapter and checks that its area name
        // keeps the passed city.
        assertEquals("成都市", ((TextView) tips.getAdapter().getView(0, null, tips).findViewById(R.id.adname)).getText().toString());
        tips.performItemClick(null, 0, 0);
        // Picking a suggestion finishes with result code 1 and returns the typed place under the
        // shangche extra.
        assertEquals(1, shadowOf(didian).getResultCode());
        assertEquals("九眼桥", shadowOf(didian).getResultIntent().getStringExtra("shangche"));
    }

    @Test
    public void crossCityAsksForAreaBeforeSort() throws Exception {
        Activity_kuachengchengke cross = start(Activity_kuachengchengke.class, null);
        tap(cross, R.id.paixu);
        assertEquals("请先选择区域", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /**
     * The form validates in a fixed order (start, then end, then time), and each tap of sure
     * reports only the first gap.
     */
    @Test
    public void routeFormChecks() throws Exception {
        Bundle data = new Bundle();
        data.putString("fangshi", "添加");
        Activity_xiugaichangyongluxian form = start(Activity_xiugaichangyongluxian.class, data);
        tap(form, R.id.sure);
        assertEquals("请选择起点", toast());
        tap(form, R.id.igs_start);
        Intent search = forResult(form);
        // Start and end come back under request codes 1 and 2; swapping them would fill the wrong
        // field.
        shadowOf(form).receiveResult(search, 1, pick(DidianActivity.class, search, "起点").getResultIntent());
        tap(form, R.id.sure);
        assertEquals("请选择终点", toast());
        tap(form, R.id.igs_end);
        search = forResult(form);
        shadowOf(form).receiveResult(search, 2, pick(DidianActivity.class, search, "终点").getResultIntent());
        tap(form, R.id.sure);
        assertEquals("请选择时间", toast());
    }

    @Test
    public void deleteRoutesOneAfterAnother() throws Exception {
        ActivityController<Activity_changyongluxian> screen = Robolectric.buildActivity(Activity_changyongluxian.class).setup();
        Activity_changyongluxian routes = screen.get();
        // unique gives each route name a per-run suffix, so rows and server state left by other
        // tests never match.
        String x = unique("路线甲");
        String y = unique("路线乙");
        String z = unique("路线丙");
        for (String from : new String[]{x, y, z}) {
            // The latest toast already reads 添加成功 after the first route, so the wait also needs
            // the toast count to grow.
            int shown = ShadowToast.shownToastCount();
            tap(routes, R.id.add);
            saveRoute(next(routes), from, "终点", 8, 0);
            waitFor(() -> ShadowToast.shownToastCount() > shown && "添加成功".equals(toast()));
        }
        // Pausing and resuming makes the list load again, so all three new routes appear.
        screen.pause().resume();
        RecyclerView list = routes.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, x) != null);
        // The first tap of tv_action enters select mode; the tap after picking a row deletes it.
        tap(routes, R.id.tv_action);
        row(list, x).performClick();
        tap(routes, R.id.tv_action);
        waitFor(() -> row(list, x) == null);
        // With no new selection the first row (the newest route) goes.
        tap(routes, R.id.tv_action);
        waitFor(() -> row(list, z) == null);
        row(list, y).performClick();
        tap(routes, R.id.tv_action);
        waitFor(() -> row(list, y) == null);
        // After the three deletes none of the routes is left in driver 2's stored often-used
        // routes.
        for (String from : new String[]{x, y, z}) {
            assertNull(often(admin("stub/state?driver=2"), from));
        }
    }

    @Test
    public void cancelForgetsTheSelectedRoute() throws Exception {
        String x = unique("取消所选"), y = unique("最新路线");
        for (String from : new String[]{x, y}) {
            // Both routes are created straight through the API, so y is the later and newer one.
            api("api.php/Driver/driver_often_address", map("driver_id", "2", "start_place", from, "start_lat", "30.6",
                    "start_lng", "104.0", "end_place", "终点", "end_lat", "30.7", "end_lng", "104.1", "time_for", "08:00"));
        }
        Activity_changyongluxian routes = start(Activity_changyongluxian.class, null);
        RecyclerView list = routes.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, x) != null);
        tap(routes, R.id.tv_action);
        row(list, x).performClick();
        // Cancel must drop the selection of x as well as leave select mode.
        tap(routes, R.id.cancel);
        waitFor(JobTest::quiet);
        tap(routes, R.id.tv_action);
        // A second pair of taps with nothing selected deletes the newest route, y, not the x
        // chosen before the cancel.
        tap(routes, R.id.tv_action);
        waitFor(JobTest::quiet);
        // x still on the server proves that the cancel forgot it.
        assertNotNull(often(admin("stub/state?driver=2"), x));
        assertNull(often(admin("stub/state?driver=2"), y));
    }

    @Test
    public void deleteTappedBeforeTheRoutesLoad() throws Exception {
        // Offline, the list never loads, so the tap arrives while no routes are shown.
        offline();
        Activity_changyongluxian routes = start(Activity_changyongluxian.class, null);
        waitFor(JobTest::quiet);
        tap(routes, R.id.tv_action);
        // The label stays 删除, so the tap did not enter select mode on an empty list.
        assertEquals("删除", text(routes, R.id.tv_action));
    }

    @Test
    public void tripButtonsWaitForTheOrder() throws Exception {
        // Offline, order 1 never loads; message, photo and sure must then start no screen.
        offline();
        Bundle data = new Bundle();
        data.putString("id", "1");
        Activity_shunfengxingcheng trip = start(Activity_shunfengxingcheng.class, data);
        waitFor(JobTest::quiet);
        tap(trip, R.id.message);
        tap(trip, R.id.photo);
        tap(trip, R.id.sure);
        assertNull(next(trip));
    }

    @Test
    public void hitchHomeGoneIgnoresMessages() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> text(screen.get(), R.id.ig_startadds).equals("成都市"));
        waitFor(JobTest::quiet);
        // Destroys the home screen first; the broadcast afterwards must be ignored, and the test
        // passes as long as running the looper throws nothing.
        screen.pause().stop().destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("MESSAGE"));
        idle();
    }

    @Test
    public void grabRefusedWhenPassengerCancelled() throws Exception {
        String from = unique("取消起点");
        // Creates an open order for passenger 102 with the hitch car type at a unique start place.
        String oid = order("uid=102&car_type=2", from, "36.20", "120.50", "终点", "36.30", "120.60");
        Activity_fujinchengke nearby = start(Activity_fujinchengke.class, null);
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, from) != null);
        // The passenger cancels after the row is shown, so the driver grabs an order the list
        // still displays.
        admin("stub/passenger/cancel?oid=" + oid);
        row(list, from).findViewById(R.id.sure).performClick();
        waitFor(() -> "订单已取消".equals(toast()));
        // The refusal leaves the order without a driver; driver_user_id stays the empty string.
        assertEquals("", admin("stub/state?oid=" + oid).get("driver_user_id").getAsString());
    }

    @Test
    public void arriveRefusedAfterPassengerCancelled() throws Exception {
        // The order is created already assigned to driver 2, so the trip screen shows its first
        // action straight away.
        String oid = order("uid=103&car_type=2&driver_id=2", unique("浮山"), "36.09", "120.44", "海大", "36.16", "120.49");
        Bundle data = new Bundle();
        data.putString("id", oid);
        Activity_shunfengxingcheng trip = start(Activity_shunfengxingcheng.class, data);
        waitFor(() -> text(trip, R.id.sure).equals("确认同行"));
        tap(trip, R.id.sure);
        waitFor(() -> text(trip, R.id.sure).equals("到达乘客起点"));
        admin("stub/passenger/cancel?oid=" + oid);
        tap(trip, R.id.sure);
        // The server refuses the arrival with the status of the cancelled order, and the button
        // keeps its label instead of moving to the next step.
        waitFor(() -> "订单状态不正确（当前状态9）".equals(toast()));
        assertEquals("到达乘客起点", text(trip, R.id.sure));
    }
}
