/*
 * Drives the driver app's hitch screens end to end under Robolectric as driver 2, against a local
 * HTTP server whose admin paths both create data (passenger orders, passenger actions) and report
 * what the server has recorded. Each test starts a screen, acts on it through the inherited
 * helpers and the ones at the bottom, and follows each started intent by building the next screen
 * from that intent or by feeding a result back with receiveResult. It then checks both the views
 * and the server's state. The Const fields are static and shared by every screen, so hitchDriver
 * sets them again before each test. Place names get a time suffix so records left by earlier tests
 * don't match.
 */
package com.zy.qudadid;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zy.qudadid.citypicker.CityPickerActivity;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.ui.activity.Activity_changyongdizhi;
import com.zy.qudadid.ui.activity.Activity_changyongluxian;
import com.zy.qudadid.ui.activity.Activity_fabuxingcheng;
import com.zy.qudadid.ui.activity.Activity_fujinchengke;
import com.zy.qudadid.ui.activity.Activity_gerenxiaoxi;
import com.zy.qudadid.ui.activity.Activity_kuachengchengke;
import com.zy.qudadid.ui.activity.Activity_pingjia;
import com.zy.qudadid.ui.activity.Activity_quxiaodingdan;
import com.zy.qudadid.ui.activity.Activity_shunfengxingcheng;
import com.zy.qudadid.ui.activity.Activity_tuisongxiaoxi;
import com.zy.qudadid.ui.activity.Activity_wodexingcheng;
import com.zy.qudadid.ui.activity.Activity_xitongxiaoxi;
import com.zy.qudadid.ui.activity.Activity_xiugaichangyongluxian;
import com.zy.qudadid.ui.activity.DidianActivity;
import com.zy.qudadid.ui.activity.DizhiActivity;
import com.zy.qudadid.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hitch (顺风车) jobs, each from where the app starts it, against the backend stand-in (driver 2). */
public class HitchJobsTest extends JobTest {

    /**
     * Runs before every test because the Const fields are static and keep whatever an earlier test
     * left in them.
     */
    @Before
    public void hitchDriver() {
        // The screens read the driver id, job, city and unread count from these statics, so each
        // test sees the same driver and starts with no unread messages.
        Const.USER_ID = "2";
        Const.ZHIYE = "顺风车";
        Const.CITY = "成都市";
        Const.UNREAD = 0;
        // Grants these permissions to the application up front, so the permission checks the
        // screens make pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
    }

    /**
     * Builds a cross-city trip on the home planner. It expects the publish screen to start only
     * after the end place, the seats and the time have all been chosen.
     */
    @Test
    public void tripPlannerOpensPublish() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The start field fills in from Const.CITY, so the test waits for that value before it
        // taps anything.
        waitFor(() -> text(main, R.id.ig_startadds).equals("成都市"));
        tap(main, R.id.kuacheng);
        tap(main, R.id.igs_end);
        Intent place = forResult(main);
        assertEquals("kuacheng", place.getStringExtra("kua_city"));
        // Result code 2 is the one the planner's end field expects; pick returns the first search
        // tip for the keyword.
        shadowOf(main).receiveResult(place, 2, pick(DidianActivity.class, place, "双流机场").getResultIntent());
        assertEquals("双流机场", text(main, R.id.ig_endadds));
        tap(main, R.id.renshu);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        // Choosing seats alone starts nothing, because the time has not been picked yet.
        assertNull(next(main));
        tap(main, R.id.shijian);
        // Column rows 1, 8 and 30 give a time that ends in " 08:30:00"; only the end of the string
        // is checked, so the date the first column picks doesn't matter.
        pickColumns(1, 8, 30);
        Intent publish = next(main);
        assertEquals(Activity_fabuxingcheng.class.getName(), publish.getComponent().getClassName());
        assertEquals("kuacheng", publish.getStringExtra("fangshi"));
        assertEquals("成都市", publish.getStringExtra("shangchedian"));
        assertEquals("双流机场", publish.getStringExtra("xiachedian"));
        assertEquals("2座", publish.getStringExtra("people"));
        assertTrue(publish.getStringExtra("shijian").endsWith(" 08:30:00"));
        // Once the publish screen has been started, the time label goes back to its placeholder
        // text.
        assertEquals("出发时间", text(main, R.id.chufashijian_txt));
    }

    /**
     * Checks the three home lists against the server's records, then each home entry point and the
     * message menu.
     */
    @Test
    public void hitchHomeListsAndMenu() throws Exception {
        String from = unique("五四广场");
        // driver_id=2 assigns the order to this driver, so it appears in the pending list.
        String oid = order("uid=103&car_type=2&driver_id=2&price=30", from, "36.06", "120.38", "石老人", "36.10", "120.47");
        publish(unique("行程"), "太古里", "shinei");
        MainActivity main = start(MainActivity.class, null);
        RecyclerView pending = main.findViewById(R.id.daichuli);
        // All three lists load separately, so the test waits until the pending row is shown and
        // both other adapters are set.
        waitFor(() -> row(pending, from) != null && ((RecyclerView) main.findViewById(R.id.xingcheng_recycler)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter() != null);
        JsonObject me = admin("stub/state?driver=2");
        // The home trip list shows at most 3 trips, while the route list shows every route record;
        // both counts come from the same "often" array.
        assertEquals(Math.min(3, count(me, "trip")), ((RecyclerView) main.findViewById(R.id.xingcheng_recycler)).getAdapter().getItemCount());
        assertEquals(count(me, "route"), ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        row(pending, from).performClick();
        Intent trip = next(main);
        assertEquals(Activity_shunfengxingcheng.class.getName(), trip.getComponent().getClassName());
        assertEquals(oid, trip.getBundleExtra("data").getString("id"));
        tap(main, R.id.xiaoxi);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.xitongxiaoxi).performClick();
        assertEquals(Activity_xitongxiaoxi.class.getName(), next(main).getComponent().getClassName());
        menu.findViewById(R.id.tuisongxiaoxi).performClick();
        assertEquals(Activity_tuisongxiaoxi.class.getName(), next(main).getComponent().getClassName());
        menu.findViewById(R.id.gerenxiaoxi).performClick();
        assertEquals(Activity_gerenxiaoxi.class.getName(), next(main).getComponent().getClassName());
        // A "MESSAGE" broadcast alone is enough to show the red dot, with no menu opened first.
        main.sendBroadcast(new Intent("MESSAGE"));
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.reddot).getVisibility());
        tap(main, R.id.fujinchengke);
        assertEquals(Activity_fujinchengke.class.getName(), next(main).getComponent().getClassName());
        tap(main, R.id.kuachengchengke);
        assertEquals(Activity_kuachengchengke.class.getName(), next(main).getComponent().getClassName());
        tap(main, R.id.luxian);
        assertEquals(Activity_changyongluxian.class.getName(), next(main).getComponent().getClassName());
    }

    /**
     * Publishes one "shinei" trip and one "kuacheng" trip; each is expected to lead to a different
     * passenger list and to be stored with a different type.
     */
    @Test
    public void publishTrip() throws Exception {
        String from = unique("春熙路");
        Intent nearby = publish(from, "天府广场", "shinei");
        assertEquals(Activity_fujinchengke.class.getName(), nearby.getComponent().getClassName());
        JsonObject trip = often(admin("stub/state?driver=2"), from);
        // The server stores a "shinei" trip as type 2; the "kuacheng" trip below is stored as type
        // 3.
        assertEquals("2", trip.get("type").getAsString());
        assertEquals("2座", trip.get("people").getAsString());
        Activity passengers = Robolectric.buildActivity(Activity_fujinchengke.class, nearby).setup().get();
        // The count label and the adapter fill in from separate replies, so both are awaited
        // before the screen is used.
        waitFor(() -> text(passengers, R.id.renshu).endsWith("位乘客计划出行")
                && ((RecyclerView) passengers.findViewById(R.id.recyclerView)).getAdapter() != null);
        String far = unique("宽窄巷子");
        Intent cross = publish(far, "重庆北站", "kuacheng");
        assertEquals(Activity_kuachengchengke.class.getName(), cross.getComponent().getClassName());
        assertEquals("3", often(admin("stub/state?driver=2"), far).get("type").getAsString());
    }

    /**
     * The order is placed at the driver's own position, with price 9999 and a time in 2000, so it
     * comes first under all three sorts: highest price, earliest time and nearest.
     */
    @Test
    public void nearbyPassengersSortAndGrab() throws Exception {
        JsonObject me = admin("stub/state?driver=2");
        String from = unique("附近起点");
        String oid = order("uid=101&car_type=2&price=9999&time=2000-01-01%2000:00:00", from,
                me.get("lat").getAsString(), me.get("lng").getAsString(), "终点", "30.70", "104.10");
        Activity_fujinchengke nearby = start(Activity_fujinchengke.class, null);
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, from) != null);
        assertTrue(text(nearby, R.id.renshu).matches("\\d+位乘客计划出行"));
        int[] items = {R.id.zuigao, R.id.zuizao, R.id.zuijin};
        String[] labels = {"价格最高", "时间最早", "距我最近"};
        // Each pass opens the sort popup, picks one item and checks both the label and the first
        // row.
        for (int i = 0; i < items.length; i++) {
            tap(nearby, R.id.paixu);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(items[i]).performClick();
            assertEquals(labels[i], text(nearby, R.id.paixu_txt));
            // Clearing the adapter first makes the wait below end on the reply for the new sort
            // rather than on the list that was already shown.
            list.setAdapter(null);
            waitFor(() -> list.getAdapter() != null);
            assertEquals(from, ((TextView) row(list, 0).findViewById(R.id.departure)).getText().toString());
        }
        // Grabbing the order should show the toast, drop the row from the list and set state 1
        // with driver_user_id 2 on the server.
        row(list, from).findViewById(R.id.sure).performClick();
        waitFor(() -> "接单成功".equals(toast()));
        waitFor(() -> list.getAdapter() != null && row(list, from) == null);
        JsonObject o = admin("stub/state?oid=" + oid);
        assertEquals("1", o.get("state").getAsString());
        assertEquals("2", o.get("driver_user_id").getAsString());
    }

    /**
     * Same grab flow for cross-city orders, which are first grouped by area. It also checks that
     * the screen's receiver is gone after destroy.
     */
    @Test
    public void crossCityPassengersAreaAndGrab() throws Exception {
        String from = unique("跨城起点");
        // area_id=330100 is the city id that the city picker test gets back for "杭州市", so this
        // order falls under that area row.
        String oid = order("uid=102&car_type=2&price=150&area_id=330100", from, "36.07", "120.38", "西湖", "30.25", "120.15");
        ActivityController<Activity_kuachengchengke> screen = Robolectric.buildActivity(Activity_kuachengchengke.class).setup();
        Activity_kuachengchengke cross = screen.get();
        RecyclerView list = cross.findViewById(R.id.recyclerView);
        // Area rows show the city name followed by a space, and row matches by substring, so the
        // trailing space avoids matching other text that merely contains the name.
        waitFor(() -> row(list, "杭州市 ") != null);
        assertTrue(text(cross, R.id.renshu).matches("\\d+位乘客计划出行"));
        // Tapping the area row switches the list to that area's orders.
        row(list, "杭州市 ").performClick();
        waitFor(() -> row(list, from) != null);
        tap(cross, R.id.paixu);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.zuigao).performClick();
        assertEquals("价格最高", text(cross, R.id.paixu_txt));
        list.setAdapter(null);
        waitFor(() -> list.getAdapter() != null && row(list, from) != null);
        row(list, from).findViewById(R.id.sure).performClick();
        waitFor(() -> "接单成功".equals(toast()));
        waitFor(() -> row(list, from) == null);
        assertEquals("1", admin("stub/state?oid=" + oid).get("state").getAsString());
        // Waits for outstanding work to end before tearing the screen down, so the receiver check
        // below runs on a settled screen.
        waitFor(JobTest::quiet);
        screen.pause().stop().destroy();
        // No registration may still hold an Activity_kuachengchengke.Receiver once the screen has
        // been destroyed.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(w -> w.broadcastReceiver instanceof Activity_kuachengchengke.Receiver));
    }

    /**
     * Walks an assigned order through each label of the single action button, then rates the
     * passenger.
     */
    @Test
    public void hitchTripStepsAndRating() throws Exception {
        String from = unique("八大关");
        String oid = order("uid=104&car_type=2&driver_id=2&price=45", from, "36.05", "120.35", "青岛北站", "36.17", "120.37");
        Bundle data = new Bundle();
        data.putString("id", oid);
        Activity_shunfengxingcheng trip = start(Activity_shunfengxingcheng.class, data);
        // The button label is the step indicator: "确认同行", then "到达乘客起点", then "评价".
        waitFor(() -> text(trip, R.id.sure).equals("确认同行"));
        assertEquals(from, text(trip, R.id.departure));
        tap(trip, R.id.sure);
        waitFor(() -> text(trip, R.id.sure).equals("到达乘客起点"));
        assertEquals("1", admin("stub/state?oid=" + oid).get("state").getAsString());
        tap(trip, R.id.sure);
        waitFor(() -> "成功".equals(toast()) && text(trip, R.id.sure).equals("评价"));
        // After arrival the rating button shows but stays unclickable until the passenger has paid
        // and confirmed, which the two pushes below supply.
        assertFalse(trip.findViewById(R.id.sure).isClickable());
        jpush(admin("stub/passenger/pay?oid=" + oid));
        jpush(admin("stub/passenger/confirm?oid=" + oid));
        waitFor(() -> trip.findViewById(R.id.sure).isClickable());
        assertEquals("乘客确认到达目的地，可以对乘客进行评价", text(trip, R.id.tishi));
        tap(trip, R.id.sure);
        Intent rate = next(trip);
        assertEquals(Activity_pingjia.class.getName(), rate.getComponent().getClassName());
        // Opening the rating screen also finishes the trip screen.
        assertTrue(trip.isFinishing());
        Activity_pingjia pingjia = Robolectric.buildActivity(Activity_pingjia.class, rate).setup().get();
        ((SimpleRatingBar) pingjia.findViewById(R.id.pingfen)).setRating(4);
        tap(pingjia, R.id.sure);
        waitFor(() -> "评价成功".equals(toast()));
        JsonObject o = admin("stub/state?oid=" + oid);
        assertEquals("4", o.get("driver_star").getAsString());
        // A rating of 4 is stored as driver_star, and the order moves to state 7.
        assertEquals("7", o.get("state").getAsString());
    }

    /**
     * A passenger cancel delivered by push must close the trip screen even while the driver's own
     * cancel screen has been started.
     */
    @Test
    public void hitchTripCancel() throws Exception {
        String oid = order("uid=101&car_type=2&driver_id=2", unique("中山公园"), "36.05", "120.34", "青岛大学", "36.07", "120.42");
        Bundle data = new Bundle();
        data.putString("id", oid);
        Activity_shunfengxingcheng trip = start(Activity_shunfengxingcheng.class, data);
        waitFor(() -> text(trip, R.id.sure).equals("确认同行"));
        tap(trip, R.id.quxiao);
        Intent cancel = next(trip);
        assertEquals(Activity_quxiaodingdan.class.getName(), cancel.getComponent().getClassName());
        assertEquals(oid, cancel.getBundleExtra("data").getString("id"));
        jpush(admin("stub/passenger/cancel?oid=" + oid));
        assertTrue(trip.isFinishing());
    }

    /**
     * Adds a route, edits its time and deletes it, checking the list and the server after each
     * step.
     */
    @Test
    public void frequentRoutesAddEditDelete() throws Exception {
        ActivityController<Activity_changyongluxian> screen = Robolectric.buildActivity(Activity_changyongluxian.class).setup();
        Activity_changyongluxian routes = screen.get();
        tap(routes, R.id.add);
        Intent add = next(routes);
        assertEquals(Activity_xiugaichangyongluxian.class.getName(), add.getComponent().getClassName());
        String from = unique("崂山");
        saveRoute(add, from, "市政府", 7, 15);
        waitFor(() -> "添加成功".equals(toast()));
        // The route id is read from the server so the edit intent can be checked against it.
        String id = often(admin("stub/state?driver=2"), from).get("id").getAsString();
        // Pausing and resuming reloads the route list; the same is done after the edit.
        screen.pause().resume();
        RecyclerView list = routes.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, from) != null);
        row(list, from).performClick();
        Intent edit = next(routes);
        // The route list passes "修改" in the data bundle to open the editor in edit mode.
        assertEquals("修改", edit.getBundleExtra("data").getString("fangshi"));
        assertEquals(id, edit.getBundleExtra("data").getString("id"));
        Activity_xiugaichangyongluxian editor = Robolectric.buildActivity(Activity_xiugaichangyongluxian.class, edit).setup().get();
        assertEquals("07:15", text(editor, R.id.chufashijian_txt));
        tap(editor, R.id.shijian);
        // Picks hour 9 and minute 45; the server and the list must then show "09:45".
        pickColumns(9, 45);
        tap(editor, R.id.sure);
        waitFor(() -> "修改成功".equals(toast()));
        assertEquals("09:45", often(admin("stub/state?driver=2"), from).get("time_for").getAsString());
        screen.pause().resume();
        waitFor(() -> shows(row(list, from), "09:45"));
        // The first tv_action tap enters selection mode; after a row is picked, the second tap
        // deletes it.
        tap(routes, R.id.tv_action);
        assertEquals("请选择", text(routes, R.id.tv_title));
        row(list, from).performClick();
        tap(routes, R.id.tv_action);
        waitFor(() -> row(list, from) == null);
        assertNull(often(admin("stub/state?driver=2"), from));
    }

    /**
     * Unlike the home list, which stops at 3, the my-trips list shows every trip record.
     */
    @Test
    public void myTripsFromPlanner() throws Exception {
        String from = unique("栈桥");
        publish(from, "小鱼山", "shinei");
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> main.findViewById(R.id.xingcheng) != null);
        tap(main, R.id.xingcheng);
        Intent intent = next(main);
        assertEquals(Activity_wodexingcheng.class.getName(), intent.getComponent().getClassName());
        Activity trips = Robolectric.buildActivity(Activity_wodexingcheng.class, intent).setup().get();
        RecyclerView list = trips.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, from) != null);
        assertEquals(count(admin("stub/state?driver=2"), "trip"), list.getAdapter().getItemCount());
    }

    /**
     * Sets the home address through the address search and checks the label, the toast and the
     * server's home_addr.
     */
    @Test
    public void homeAddress() throws Exception {
        Activity_changyongdizhi places = start(Activity_changyongdizhi.class, null);
        tap(places, R.id.home_ll);
        Intent search = forResult(places);
        assertEquals(DizhiActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("home", search.getStringExtra("biaoshi"));
        String home = unique("金沙花园");
        ShadowActivity dizhi = pick(DizhiActivity.class, search, home);
        // The address search answers with result code 1, which is then handed to the places
        // screen.
        assertEquals(1, dizhi.getResultCode());
        shadowOf(places).receiveResult(search, 1, dizhi.getResultIntent());
        waitFor(() -> text(places, R.id.home).equals(home));
        assertEquals("设置成功", toast());
        assertEquals(home, admin("stub/state?driver=2").get("home_addr").getAsString());
    }

    /**
     * Opens the place search in "kuacheng" mode, changes its city through the city picker, then
     * sets the company address and uses it as the drop-off.
     */
    @Test
    public void placeSearchCityPickerAndCompany() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DidianActivity.class)
                .putExtra("citycz", Const.CITY).putExtra("biaoshi", "xiache").putExtra("fangshi", "shunfeng")
                .putExtra("kua_city", "kuacheng");
        DidianActivity didian = Robolectric.buildActivity(DidianActivity.class, intent).setup().get();
        // In this mode the city field starts as "全国" rather than Const.CITY.
        assertEquals("全国", text(didian, R.id.city_adds));
        tap(didian, R.id.city_adds);
        Intent picker = forResult(didian);
        CityPickerActivity cities = Robolectric.buildActivity(CityPickerActivity.class, picker).setup().get();
        ListView rows = cities.findViewById(R.id.listview);
        waitFor(() -> indexOf(rows, "杭州市") >= 0);
        int at = indexOf(rows, "杭州市");
        rows.performItemClick(null, at, at);
        // The picker answers with code 1022 and passes the chosen city id in "cityid".
        assertEquals(1022, shadowOf(cities).getResultCode());
        assertEquals("330100", shadowOf(cities).getResultIntent().getStringExtra("cityid"));
        shadowOf(didian).receiveResult(picker, 1022, shadowOf(cities).getResultIntent());
        assertEquals("杭州市", text(didian, R.id.city_adds));
        type(didian, R.id.didian, "西湖");
        idle();
        ListView tips = didian.findViewById(R.id.dizhi);
        // Search tips now come from the chosen city, so the first tip's adname is "杭州市".
        assertEquals("杭州市", ((TextView) tips.getAdapter().getView(0, null, tips).findViewById(R.id.adname)).getText().toString());
        // The company row shows this text while no company address is set; the first d_company tap
        // therefore opens the address search.
        assertEquals("请设置地址", text(didian, R.id.com));
        tap(didian, R.id.d_company);
        Intent company = forResult(didian);
        assertEquals("company", company.getStringExtra("biaoshi"));
        String name = unique("软件园");
        shadowOf(didian).receiveResult(company, 2, pick(DizhiActivity.class, company, name).getResultIntent());
        waitFor(() -> text(didian, R.id.com).equals(name));
        assertEquals(name, admin("stub/state?driver=2").get("com_addr").getAsString());
        // Once a company address is set, tapping it returns that address as the "xiache" result
        // with code 2 and finishes the search screen.
        tap(didian, R.id.d_company);
        assertEquals(2, shadowOf(didian).getResultCode());
        assertEquals(name, shadowOf(didian).getResultIntent().getStringExtra("xiache"));
        assertTrue(didian.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    static String unique(String name) {
        // The remainder keeps five digits at most, for example "春熙路" plus a nanoTime ending in
        // 1234567 gives "春熙路34567"; leading zeros are dropped, so the suffix can be shorter.
        return name + System.nanoTime() % 100000;
    }

    static String text(Activity activity, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A screen that searches places (DidianActivity, DizhiActivity): types the keyword and taps the first tip. */
    static ShadowActivity pick(Class<? extends Activity> type, Intent intent, String keyword) {
        // Idling before typing lets the screen finish its startup work, and idling after lets the
        // tip list fill before position 0 is clicked.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        type(activity, R.id.didian, keyword);
        idle();
        ((ListView) activity.findViewById(R.id.dizhi)).performItemClick(null, 0, 0);
        // The shadow gives callers the result code and the result intent that the tap set.
        return shadowOf(activity);
    }

    /** The intent of the screen the activity started for a result. */
    static Intent forResult(Activity activity) {
        // The value next returns is dropped; the intent comes from Robolectric's separate
        // for-result list.
        next(activity);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Checks a row in each list of the latest column picker, then 确定. */
    static void pickColumns(int... rows) {
        // The latest dialog must hold a custom view whose first child is a row of ListViews, one
        // per column, given left to right.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        // Each value is a list position, not a label; for example (7, 15) gives "07:15" in the
        // route editor.
        for (int i = 0; i < rows.length; i++) {
            ((ListView) row.getChildAt(i)).performItemClick(null, rows[i], rows[i]);
        }
        // Clicking OK and then idling lets the dialog's callback update the screen before the
        // caller reads it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Fills the add/edit route screen the intent opens (places through the place search) and saves. */
    static void saveRoute(Intent intent, String from, String to, int hour, int minute) {
        Activity screen = Robolectric.buildActivity(Activity_xiugaichangyongluxian.class, intent).setup().get();
        String[] places = {from, to};
        int[] views = {R.id.igs_start, R.id.igs_end};
        // The start field takes result code 1 and the end field takes code 2, matching i + 1.
        for (int i = 0; i < 2; i++) {
            tap(screen, views[i]);
            Intent search = forResult(screen);
            shadowOf(screen).receiveResult(search, i + 1, pick(DidianActivity.class, search, places[i]).getResultIntent());
        }
        tap(screen, R.id.shijian);
        pickColumns(hour, minute);
        // The route is saved, but this method does not wait for the reply; callers wait on the
        // toast.
        tap(screen, R.id.sure);
    }

    /** Publishes a trip on the publish screen as the planner opens it; returns the screen it goes on to. */
    static Intent publish(String from, String to, String fangshi) throws InterruptedException {
        // Sets the same extras the home planner puts on its publish intent, with fixed coordinates
        // and a time in 2030.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_fabuxingcheng.class);
        intent.putExtra("shangchedian", from).putExtra("shangchelat", "30.657").putExtra("shangchelng", "104.066")
                .putExtra("xiachedian", to).putExtra("xiachelat", "30.66").putExtra("xiachelng", "104.07")
                .putExtra("shijian", "2030-01-01 08:30:00").putExtra("fangshi", fangshi).putExtra("people", "2座");
        Activity screen = Robolectric.buildActivity(Activity_fabuxingcheng.class, intent).setup().get();
        tap(screen, R.id.sure);
        // The publish screen finishes only after the server accepts the trip, so the toast is read
        // after that.
        waitFor(screen::isFinishing);
        assertEquals("发布成功", toast());
        // With "shinei" the next screen is Activity_fujinchengke; with "kuacheng" it is
        // Activity_kuachengchengke.
        return next(screen);
    }

    /** The row view of a list laid out on a tall screen: by position, or the one showing the text (null if none). */
    static View row(RecyclerView list, Object textOrPosition) {
        // A 1080 by 20000 exact layout lays out enough rows that later entries exist as child
        // views; a row outside that area is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        if (textOrPosition instanceof Integer) {
            // The position must already be laid out, since its view holder is used directly.
            return list.findViewHolderForAdapterPosition((Integer) textOrPosition).itemView;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching uses contains, so a search text also matches longer labels that include it.
            if (shows(list.getChildAt(i), (String) textOrPosition)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches the view and its descendants depth first for a TextView whose text contains the
     * string.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares each adapter item with equals, so the items must be strings for a match; returns -1
     * when nothing matches.
     */
    static int indexOf(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** A passenger's hitch order through the admin path; returns its id. */
    static String order(String query, String from, String fromLat, String fromLng, String to, String toLat, String toLng)
            throws Exception {
        // The place names are URL-encoded as UTF-8, while the coordinates go in as they are; the
        // caller's query comes first, and its own values must already be encoded.
        return admin("stub/passenger/order?" + query + "&departure=" + URLEncoder.encode(from, "UTF-8")
                + "&departure_lat=" + fromLat + "&departure_lng=" + fromLng + "&destination=" + URLEncoder.encode(to, "UTF-8")
                + "&destination_lat=" + toLat + "&destination_lng=" + toLng).get("oid").getAsString();
    }

    /** Sends the push of an admin reply the way JPush hands it to the app. */
    static void jpush(JsonObject reply) {
        // Sends the action, package category and extra that JPush uses, with the "push" string
        // from the admin reply as the payload.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .addCategory("com.zy.qudadid").putExtra("cn.jpush.android.EXTRA", reply.get("push").getAsString()));
        // Idling lets the app's receiver handle the broadcast before the caller checks the screen.
        idle();
    }

    /** The driver's route or trip record starting at the place (null if none). */
    static JsonObject often(JsonObject driver, String startPlace) {
        // Routes and trips share the "often" array, so this returns the first record of either
        // kind whose start_place matches exactly.
        for (JsonElement e : driver.getAsJsonArray("often")) {
            if (e.getAsJsonObject().get("start_place").getAsString().equals(startPlace)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int count(JsonObject driver, String kind) {
        int n = 0;
        for (JsonElement e : driver.getAsJsonArray("often")) {
            // Counts the records whose "kind" equals the argument, for example "trip" or "route".
            n += e.getAsJsonObject().get("kind").getAsString().equals(kind) ? 1 : 0;
        }
        return n;
    }

    /** An admin path of the server stand-in; returns datas. */
    static JsonObject admin(String pathAndQuery) throws Exception {
        // Proxy.NO_PROXY sends the request straight to the local server, bypassing any system
        // proxy.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + pathAndQuery)
                .openConnection(Proxy.NO_PROXY);
        try (InputStream in = c.getInputStream()) {
            // Reads the whole body as UTF-8 and expects a JSON object.
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The full reply is the failure message, so an error code shows what the server said.
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply.getAsJsonObject("datas");
        }
    }
}
