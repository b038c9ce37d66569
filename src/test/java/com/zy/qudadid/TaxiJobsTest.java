/*
 * Drives the driver app's main shell and its taxi and hitch order screens under Robolectric,
 * against an HTTP server on localhost whose port comes from the inherited server. Scenarios are
 * seeded in two ways: admin() paths under stub/ act for the passenger or dump server state, and
 * call() sends the app's own encrypted api.php requests as the driver would. Each test sets the
 * static Const login fields, starts or opens screens, taps views, and waits until screen text and
 * server fields read back through field() reach the expected values. Other helpers read ShadowLog
 * lines, the latest popup window, the latest dialog and started intents.
 */
package com.zy.qudadid;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.ui.activity.Activity_jiance;
import com.zy.qudadid.ui.activity.Activity_pingjia;
import com.zy.qudadid.ui.activity.Activity_qiangdan;
import com.zy.qudadid.ui.activity.Activity_quxiaodingdan;
import com.zy.qudadid.ui.activity.Activity_shunfengxingcheng;
import com.zy.qudadid.ui.activity.Activity_tadezhuye;
import com.zy.qudadid.ui.activity.Activity_tingdan;
import com.zy.qudadid.ui.activity.Activity_tuisongxiaoxi;
import com.zy.qudadid.ui.activity.Activity_gerenxiaoxi;
import com.zy.qudadid.ui.activity.Activity_wodechuxingdingdan;
import com.zy.qudadid.ui.activity.Activity_xingcheng;
import com.zy.qudadid.ui.activity.Activity_xitongxiaoxi;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.fragment.ChuzuFragment;
import com.zy.qudadid.ui.fragment.MyselfFragment;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell and the taxi jobs, each from its start, against the backend stand-in (driver 1 is the seeded taxi driver). */
public class TaxiJobsTest extends JobTest {
    /**
     * Action of the broadcast push() sends for a delivered notification;
     * newOrderPushSpeaksAndOpensGrab expects it to make the app speak the order and start the grab
     * screen.
     */
    static final String RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";

    /**
     * Sends a plain GET to the local server and parses the whole body as one JSON object; a
     * non-object body makes getAsJsonObject throw, and I/O failures are rethrown unchecked so the
     * helpers need no throws clause.
     */
    static JsonObject get(String pathAndQuery) {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/" + pathAndQuery).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Builds a query string from alternating key/value arguments, e.g. query("oid", "7", "k", "v")
     * gives "?oid=7&k=v"; only values are URL-encoded, keys go in raw. No arguments give an empty
     * string, and an odd count throws ArrayIndexOutOfBoundsException on the missing value.
     */
    static String query(String... kv) {
        StringBuilder q = new StringBuilder();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this branch only satisfies
            // the checked signature.
            throw new IllegalStateException(e);
        }
        return q.toString();
    }

    /** An admin path of the server stand-in (the passenger's side, or a state dump): the reply's datas. */
    static JsonObject admin(String path, String... kv) {
        // A reply without a datas member yields null rather than an error, so the caller fails on
        // its first field access.
        return get(path + query(kv)).getAsJsonObject("datas");
    }

    /** A driver-side request in the app's encoding (another device of the driver), to bring an order to a state. */
    static JsonObject call(String action, String... kv) {
        Map<String, Object> args = new HashMap<>();
        // A repeated key keeps its last value, because HashMap.put overwrites.
        for (int i = 0; i < kv.length; i += 2) args.put(kv[i], kv[i + 1]);
        // All arguments travel as one args parameter: the map is serialized to JSON by StringUtil
        // and encrypted by AESCrypt before URL-encoding.
        JsonObject reply = get("api.php/" + action + query("args", AESCrypt.getInstance().encrypt(StringUtil.toJson(args))));
        // Any code other than 200 fails at once with the full reply as the message, so a rejected
        // setup step does not surface later as a UI wait that never ends.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply;
    }

    /**
     * Reads one member of a server record, e.g. field("oid", oid, "state") requests
     * stub/state?oid=<oid>; a missing member reads as an empty string, so waits comparing with
     * equals never meet null.
     */
    static String field(String kind, String id, String name) {
        JsonObject o = admin("stub/state", kind, id);
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    static String orderState(String oid) {
        return field("oid", oid, "state");
    }

    /** A passenger's new taxi order (pushed to drivers out and listening): oid and push. */
    static JsonObject newTaxiOrder() {
        // The tests below assert against these fixed addresses and coordinates: the push speech
        // and the grab screen expect 11.8 km, and the grab screen a price of 25.60.
        return admin("stub/passenger/order", "uid", "101", "car_type", "1", "departure", "五四广场", "departure_lat", "36.0620",
                "departure_lng", "120.3846", "destination", "青岛北站", "destination_lat", "36.1682", "destination_lng", "120.3740");
    }

    /** A new taxi order grabbed by driver 1 (state 1), then taken the given number of trip steps (to 2, 3, 5). */
    static String taxiOrder(int steps) {
        // The grab goes through call(), so driver 1 already holds the order before any screen
        // opens.
        String oid = newTaxiOrder().get("oid").getAsString();
        call("Driver/driver_order_taking", "id", oid, "driver_id", "1");
        // The steps run in this order and steps may be at most 3; e.g. taxiOrder(2) calls
        // come_destination, then come_meet_user, while 4 would index past the array.
        String[] step = {"Driver/come_destination", "Driver/come_meet_user", "Driver/come_end_address"};
        for (int i = 0; i < steps; i++) call(step[i], "oid", oid, "driver_id", "1");
        return oid;
    }

    /** A passenger's hitch order inviting the seeded hitch driver 2 (state 0). */
    static String hitchOrder() {
        // Unlike newTaxiOrder, this order names its driver (driver_id 2) and uses passenger 103
        // with car_type 2.
        return admin("stub/passenger/order", "uid", "103", "car_type", "2", "driver_id", "2", "departure", "台东",
                "departure_lat", "36.0839", "departure_lng", "120.3496", "destination", "金沙滩", "destination_lat", "35.9610",
                "destination_lng", "120.2560").get("oid").getAsString();
    }

    /** The push service delivering a broadcast with its extra to the app. */
    static void push(String action, String extra) {
        // The category is the app's package name and the payload travels under the
        // cn.jpush.android.EXTRA key; idle() follows so the receiver's work has run before the
        // caller asserts.
        app().sendBroadcast(new Intent(action).addCategory("com.zy.qudadid").putExtra("cn.jpush.android.EXTRA", extra));
        idle();
    }

    static List<String> logs(String tag) {
        // Only message texts are kept, in logging order, so last() gives a tag's most recent line,
        // such as the latest Speech output.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    static String last(List<String> list) {
        // An empty list throws IndexOutOfBoundsException instead of returning null.
        return list.get(list.size() - 1);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logged in as the seeded taxi driver 1, the way login leaves it, with the permissions granted. */
    static void taxiDriver() {
        // The static Const fields stand in for a finished login; UNREAD starts at 0 here, and
        // mainShell overrides it afterwards with -1.
        Const.ZHIYE = "出租车";
        Const.USER_ID = "1";
        Const.UNREAD = 0;
        // Granting these on the shadow application makes the app's permission checks succeed for
        // them.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    /**
     * Data bundle the screens read their order id from; open(Class, Bundle) places it under the
     * data extra.
     */
    static Bundle id(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        return b;
    }

    /** Starts the screen an Intent names (as the system would), checking it is the expected one. */
    static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> type) {
        // Fails before the activity is built when an intent captured from a tap targets a
        // different screen than the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        idle();
        return c;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Bundle data) {
        // The bundle goes under the data extra, the same key the trip tests read back with
        // getBundleExtra("data").
        return open(new Intent(app(), type).putExtra("data", data), type);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        // Hidden instances are skipped so only a visible fragment of the type matches; a null
        // entry never matches, because isInstance(null) is false and isHidden is then not called.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return true;
        }
        return false;
    }

    /** Picks a time in the picker dialog shown last. */
    static void pickTime(int hour, int minute) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Expects the dialog's custom view to hold a row whose first two children are the hour and
        // minute ListViews; each value is passed as both the clicked position and its id.
        ViewGroup row = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.custom)).getChildAt(0);
        ((ListView) row.getChildAt(0)).performItemClick(null, hour, hour);
        ((ListView) row.getChildAt(1)).performItemClick(null, minute, minute);
        // The positive button commits the choice; listeningModeAndCheck later reads the times back
        // from the server.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static View popup() {
        // Returns the content of the most recently shown PopupWindow, so it must follow the tap
        // that shows the menu or the price entry.
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    static RecyclerView.Adapter<?> adapter(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    static void tapRow(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        // Advancing the main looper 100 ms lets the RecyclerView lay out its rows; before that,
        // findViewHolderForAdapterPosition can return null and the click would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // performClick returns true only when a click listener ran, so a row without one fails
        // here.
        assertTrue(rv.findViewHolderForAdapterPosition(position).itemView.performClick());
        idle();
    }

    @Test
    public void mainShell() throws Exception {
        taxiDriver();
        // CITY is cleared and UNREAD set to -1 so the waits below can see that the app itself
        // filled them in: UNREAD back to 0 and the city resolved to 成都市.
        Const.CITY = "";
        Const.UNREAD = -1;
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> Const.UNREAD == 0 && new UserUtil(app()).getUser() != null);
        assertEquals("q1", new UserUtil(app()).getUser().token_id);
        assertTrue(shown(main, ChuzuFragment.class));
        // Push registration is checked through its log lines: the tag QuDaDiDriver and the alias
        // driver_ followed by the user id.
        assertTrue(logs("JPush").contains("setTags [QuDaDiDriver]"));
        assertTrue(logs("JPush").contains("setAlias driver_1"));
        assertTrue(logs("Pgyer").get(0).startsWith("check update"));
        assertEquals("成都市", Const.CITY);
        // Waits until the app has reported its location, read back as driver 1's lat field.
        waitFor(() -> field("driver", "1", "lat").equals("30.657"));
        // The duty flag is read from the server rather than assumed, so the test holds in either
        // state; e.g. with out = 1 the label reads 收车, the tap turns it to 出车 and the server flag
        // to 0.
        boolean out = field("driver", "1", "out").equals("1");
        waitFor(() -> text(main, R.id.menu_two_text).equals(out ? "收车" : "出车") && quiet());
        tap(main, R.id.chuche);
        waitFor(() -> text(main, R.id.menu_two_text).equals(out ? "出车" : "收车"));
        assertEquals(out ? "0" : "1", field("driver", "1", "out"));
        // The spoken line equals the label shown before the tap, that is, the action just taken.
        assertEquals(out ? "收车" : "出车", last(logs("Speech")));

        tap(main, R.id.wode);
        assertTrue(shown(main, MyselfFragment.class));
        tap(main, R.id.chuxing);
        assertTrue(shown(main, ChuzuFragment.class));
        // onKeyDown is called directly, and a single back press is expected to produce the exit
        // hint toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", toast());
    }

    @Test
    public void taxiHome() throws Exception {
        taxiDriver();
        // The order is grabbed but not advanced, so it should be the first pending row, and
        // tapping that row opens the trip screen for it.
        String oid = taxiOrder(0);
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> adapter(main, R.id.daichuli) != null);
        // The statistics are checked by format only (two decimals, a count including this order,
        // hours, percent), since their values depend on every order held by the server.
        assertTrue(text(main, R.id.liushui).matches("\\d+\\.\\d\\d"));
        assertTrue(Integer.parseInt(text(main, R.id.jiedan)) >= 1);
        assertTrue(text(main, R.id.zaixian).matches("\\d+小时"));
        assertTrue(text(main, R.id.chengjiao).matches("\\d+%"));
        assertEquals(View.GONE, main.findViewById(R.id.reddot).getVisibility());
        tapRow(main, R.id.daichuli, 0);
        Intent trip = next(main);
        assertEquals(Activity_xingcheng.class.getName(), trip.getComponent().getClassName());
        assertEquals(oid, trip.getBundleExtra("data").getString("id"));

        tap(main, R.id.tv_head);
        Class<?>[] screens = {Activity_xitongxiaoxi.class, Activity_tuisongxiaoxi.class, Activity_gerenxiaoxi.class};
        int[] entries = {R.id.xitongxiaoxi, R.id.tuisongxiaoxi, R.id.gerenxiaoxi};
        View menu = popup();
        // The three menu entries map by index to the three message screens.
        for (int i = 0; i < 3; i++) {
            menu.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        // A bare MESSAGE broadcast is what turns the red dot, hidden at start, visible.
        app().sendBroadcast(new Intent("MESSAGE"));
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.reddot).getVisibility());
    }

    @Test
    public void listeningModeAndCheck() throws Exception {
        taxiDriver();
        // Driver 1's duty state is set through the API before the shell starts, so the listening
        // screen opens from a known state.
        call("Driver/get_out_car", "userid", "1", "type", "1");
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.tingdan);
        Activity_tingdan t = open(next(main), Activity_tingdan.class).get();
        // The start-time label reaching HH:mm form shows that the saved settings have loaded
        // before the test changes them.
        waitFor(() -> text(t, R.id.start_time).matches("\\d\\d:\\d\\d"));
        tap(t, R.id.quanbu);
        tap(t, R.id.start_time);
        pickTime(8, 30);
        tap(t, R.id.end_time);
        pickTime(20, 0);
        tap(t, R.id.tv_action);
        // The check screen's intent is captured now but opened only after saving, because the save
        // finishes the listening screen.
        Intent check = next(t);
        tap(t, R.id.sure);
        waitFor(t::isFinishing);
        assertEquals("设置成功", toast());
        // Times come back zero-padded, e.g. the picks (8, 30) and (20, 0) read as 08:30-20:00.
        assertEquals("3", field("driver", "1", "listens_state"));
        assertEquals("08:30-20:00", field("driver", "1", "start_time") + "-" + field("driver", "1", "end_time"));

        Activity_jiance j = open(check, Activity_jiance.class).get();
        tap(j, R.id.sure);
        // Advancing the clock 3 s lets the timed check run before its completion text is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> text(j, R.id.check_status).equals("检测完成"));
        assertEquals("检测结果：正常", text(j, R.id.sure));
    }

    @Test
    public void newOrderPushSpeaksAndOpensGrab() throws Exception {
        taxiDriver();
        start(MainActivity.class, null);
        JsonObject order = newTaxiOrder();
        // The payload is the push string the server returned with the order, delivered as a
        // notification broadcast.
        push(RECEIVED, order.get("push").getAsString());
        // Checked by prefix only; the text includes both addresses and the 11.8 km distance
        // derived from the fixed coordinates.
        assertTrue(last(logs("Speech")).startsWith("您有一单新的订单从五四广场到青岛北站全程约11.8公里"));
        Intent grab = shadowOf(app()).getNextStartedActivity();
        assertEquals(Activity_qiangdan.class.getName(), grab.getComponent().getClassName());
        // The grab screen receives the raw payload under extra, the key grabOrder uses to open the
        // screen directly.
        assertEquals(order.get("push").getAsString(), grab.getStringExtra("extra"));
    }

    @Test
    public void grabOrder() throws Exception {
        taxiDriver();
        JsonObject order = newTaxiOrder();
        String oid = order.get("oid").getAsString();
        // Opening the grab screen with the payload directly keeps this test independent of the
        // push receiver.
        Activity_qiangdan q = open(new Intent(app(), Activity_qiangdan.class).putExtra("extra", order.get("push").getAsString()),
                Activity_qiangdan.class).get();
        assertEquals("五四广场", text(q, R.id.departure));
        assertEquals("全程约11.8公里", text(q, R.id.juli));
        assertEquals("25.60", text(q, R.id.jiage));
        tap(q, R.id.sure);
        waitFor(q::isFinishing);
        Intent trip = next(q);
        assertEquals(Activity_xingcheng.class.getName(), trip.getComponent().getClassName());
        assertEquals(oid, trip.getBundleExtra("data").getString("id"));
        // After the grab the server shows state 1 with driver 1 on the order, the same result
        // taxiOrder(0) reaches through call().
        assertEquals("1", orderState(oid));
        assertEquals("1", field("oid", oid, "driver_user_id"));
    }

    @Test
    public void taxiTrip() throws Exception {
        taxiDriver();
        start(MainActivity.class, null);
        String oid = taxiOrder(0);
        ActivityController<Activity_xingcheng> c = open(Activity_xingcheng.class, id(oid));
        Activity_xingcheng trip = c.get();
        // Waiting for a non-empty nickname as well as the label ensures the passenger details have
        // loaded before they are asserted.
        waitFor(() -> text(trip, R.id.sure).equals("到达乘客起点") && !text(trip, R.id.nickname).isEmpty());
        assertEquals("王女士", text(trip, R.id.nickname));
        tap(trip, R.id.daohang);
        // Navigation is checked through its log line: the target is the order's departure, with
        // 36.0620 printed as 36.062.
        assertTrue(last(logs("AMapNavi")).matches("route DRIVER: 我的位置 \\(.*\\) -> 五四广场 \\(36.062,120.3846\\)"));
        tap(trip, R.id.phone);
        // The dialled number ends in the passenger id 101, and the chat intent targets that same
        // id.
        assertEquals("tel:13800000101", next(trip).getDataString());
        tap(trip, R.id.message);
        assertEquals("101", next(trip).getData().getQueryParameter("targetId"));
        tap(trip, R.id.photo);
        Activity_tadezhuye profile = open(next(trip), Activity_tadezhuye.class).get();
        waitFor(() -> text(profile, R.id.nickname).equals("王女士"));

        // Each tap on sure advances one trip step, and label and server state move together: state
        // 2, then 3, then 5 after the passenger confirms.
        tap(trip, R.id.sure);
        waitFor(() -> text(trip, R.id.sure).equals("开始打表计价"));
        assertEquals("2", orderState(oid));
        tap(trip, R.id.sure);
        waitFor(() -> text(trip, R.id.sure).equals("到达目的地"));
        assertEquals("3", orderState(oid));
        // The pickup announcement speaks the last four digits of the passenger's phone, 0101,
        // marked for digit-by-digit reading.
        assertTrue(last(logs("Speech")).contains("尾号<sayas type=\"number:digits\">0101</sayas>的乘客"));
        admin("stub/passenger/confirm", "oid", oid);
        tap(trip, R.id.sure);
        waitFor(() -> text(trip, R.id.sure).equals("输入价格"));
        assertEquals("5", orderState(oid));
        ((TextView) popup().findViewById(R.id.fb_invitecode)).setText("25");
        // Entering 25 and confirming brings the order to state 6, with the price stored to two
        // decimals as 25.00.
        popup().findViewById(R.id.fb_sure).performClick();
        waitFor(() -> orderState(oid).equals("6") && text(trip, R.id.sure).equals("评价"));
        assertEquals("25.00", field("oid", oid, "price"));

        // Pause and resume make the screen reload its state: the button stays unclickable before
        // payment and becomes clickable after the admin pay path.
        c.pause().resume();
        waitFor(() -> !trip.findViewById(R.id.sure).isClickable());
        admin("stub/passenger/pay", "oid", oid);
        c.pause().resume();
        waitFor(() -> trip.findViewById(R.id.sure).isClickable());
        tap(trip, R.id.sure);
        Intent rate = next(trip);
        assertEquals(Activity_pingjia.class.getName(), rate.getComponent().getClassName());
        assertEquals(oid, rate.getBundleExtra("data").getString("id"));
        // Opening the rating screen also finishes the trip screen.
        assertTrue(trip.isFinishing());
    }

    @Test
    public void cancelWithReason() throws Exception {
        // Hitch driver 2 is set up inline rather than through taxiDriver(), so no permissions are
        // granted in this test.
        Const.ZHIYE = "顺风车";
        Const.USER_ID = "2";
        String oid = hitchOrder();
        call("Driver/driver_order_taking", "id", oid, "driver_id", "2");
        Activity_shunfengxingcheng trip = open(Activity_shunfengxingcheng.class, id(oid)).get();
        waitFor(() -> text(trip, R.id.sure).equals("到达乘客起点") && !text(trip, R.id.nickname).isEmpty());
        tap(trip, R.id.quxiao);
        Activity_quxiaodingdan q = open(next(trip), Activity_quxiaodingdan.class).get();
        // The chosen reason row's text is what the server later stores as cancel_title.
        tap(q, R.id.ll_3);
        tap(q, R.id.sure);
        waitFor(q::isFinishing);
        assertEquals("取消成功", toast());
        // Cancelling from the reason screen also finishes the trip screen it was opened from.
        assertTrue(trip.isFinishing());
        assertEquals("10", orderState(oid));
        assertEquals("抱歉，接单后发现不够顺路", field("oid", oid, "cancel_title"));
    }

    @Test
    public void ratePassenger() throws Exception {
        taxiDriver();
        // Three steps bring the order to state 5; the driver's price and the passenger's payment
        // follow before the rating screen opens.
        String oid = taxiOrder(3);
        call("Driver/send_user_price", "oid", oid, "driver_id", "1", "price", "20");
        admin("stub/passenger/pay", "oid", oid);
        Bundle data = id(oid);
        // The rating screen also reads user_photo from the same data bundle.
        data.putString("user_photo", "Uploads/user/101.png");
        Activity_pingjia p = open(Activity_pingjia.class, data).get();
        ((SimpleRatingBar) p.findViewById(R.id.pingfen)).setRating(4);
        tap(p, R.id.sure);
        waitFor(p::isFinishing);
        assertEquals("评价成功", toast());
        // A four-star rating is stored as driver_star 4, with driver_ping set to 1.
        assertEquals("1", field("oid", oid, "driver_ping"));
        assertEquals("4", field("oid", oid, "driver_star"));
    }

    @Test
    public void myOrders() throws Exception {
        taxiDriver();
        // Eleven new orders make more than one page of 10; the last one is cancelled and becomes
        // the newest row, at position 0.
        for (int i = 0; i < 10; i++) taxiOrder(0);
        String cancelled = taxiOrder(0);
        admin("stub/passenger/cancel", "oid", cancelled);
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.wode);
        tap(main, R.id.dingdan);
        ActivityController<Activity_wodechuxingdingdan> c = open(next(main), Activity_wodechuxingdingdan.class);
        Activity_wodechuxingdingdan list = c.get();
        waitFor(() -> adapter(list, R.id.recyclerView) != null);
        // The trip count is compared with the length of the server's order list for driver 1,
        // which also counts orders left by earlier tests.
        int count = admin("stub/state", "driver", "1").getAsJsonArray("orders").size();
        assertEquals("出行" + count + "次", text(list, R.id.chuxingcishu));
        // The first load shows exactly 10 rows, however many orders exist.
        assertEquals(10, adapter(list, R.id.recyclerView).getItemCount());
        tapRow(list, R.id.recyclerView, 0);
        // Tapping a cancelled row starts no activity, while an in-progress row opens the trip
        // screen.
        assertNull(next(list));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals("已取消", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.status)).getText());
        assertEquals("行程中", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.status)).getText());
        tapRow(list, R.id.recyclerView, 1);
        assertEquals(Activity_xingcheng.class.getName(), next(list).getComponent().getClassName());

        rv.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Scrolling to the last row loads another page, capped at 20 rows; e.g. 11 orders in total
        // grow the list to 11.
        waitFor(() -> adapter(list, R.id.recyclerView).getItemCount() == Math.min(count, 20));
        // Pause and resume reset the list to its first page of 10.
        c.pause().resume();
        waitFor(() -> adapter(list, R.id.recyclerView).getItemCount() == 10);
        taxiOrder(0);
        // After one more order, a refresh broadcast raises the count by one without closing the
        // list.
        app().sendBroadcast(new Intent("refresh"));
        waitFor(() -> text(list, R.id.chuxingcishu).equals("出行" + (count + 1) + "次"));
        assertFalse(list.isFinishing());
    }
}
