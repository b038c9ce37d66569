/*
 * Robolectric tests that drive the driver-account screens as a user would: launcher, role choice,
 * login, the four registration steps, password reset, security centre, profile and settings. Each
 * test follows the started intents from screen to screen. Results are checked three ways: toasts
 * and screen text, what the app stored locally (UserUtil, SPUtils, Const.USER_ID and Const.ZHIYE),
 * and what the server holds, read through its stub/state endpoint. Drivers at a given registration
 * step are made by calling the Driver API directly. SMS codes are read from the SMS SDK's log
 * lines.
 */
package com.zy.qudadid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.ui.activity.Acitivity_genggaishouji_step2;
import com.zy.qudadid.ui.activity.Activity_Loginstatus;
import com.zy.qudadid.ui.activity.Activity_WelcomeActivity;
import com.zy.qudadid.ui.activity.Activity_anquanzhongxin;
import com.zy.qudadid.ui.activity.Activity_clrz;
import com.zy.qudadid.ui.activity.Activity_falvtiaokuan;
import com.zy.qudadid.ui.activity.Activity_forgetpassword;
import com.zy.qudadid.ui.activity.Activity_genggaimima;
import com.zy.qudadid.ui.activity.Activity_genggaishouji;
import com.zy.qudadid.ui.activity.Activity_guanyuwomen;
import com.zy.qudadid.ui.activity.Activity_jiameng;
import com.zy.qudadid.ui.activity.Activity_login;
import com.zy.qudadid.ui.activity.Activity_register;
import com.zy.qudadid.ui.activity.Activity_smrz;
import com.zy.qudadid.ui.activity.Activity_suoshugongsi;
import com.zy.qudadid.ui.activity.Activity_wodecheliang;
import com.zy.qudadid.ui.activity.Activity_xiugaicheliangxinxi;
import com.zy.qudadid.ui.activity.Activity_xiugainicheng;
import com.zy.qudadid.ui.activity.Activity_yijianfankui;
import com.zy.qudadid.ui.activity.Activity_yijichengshiliebiao;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.activity.MyInfoActivity;
import com.zy.qudadid.ui.activity.OwnSettingActivity;
import com.zy.qudadid.ui.activity.WelcomeGuideActivity;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.SPUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each from the screen its caller opens, against the backend stand-in. */
public class AccountJobsTest extends JobTest {
    /**
     * First number handed out in this run: 13660000000 plus a block of 1000 picked by nanoTime. A
     * pick of 417 gives 13660417000, so a number registered in an earlier run is unlikely to come
     * back. Every number stays a valid 1366 mobile, and being static, the sequence runs on across
     * all tests in the run.
     */
    static long nextPhone = 13660000000L + System.nanoTime() % 1000 * 1000;

    @Before
    public void reset() {
        // Both are static and written by the screens (login, role choice), so they are cleared
        // before each test; tests that need a role or a driver set them again.
        Const.USER_ID = "";
        Const.ZHIYE = "";
    }


    /** Opens the screen that from started (it must be of type); from ends first if it finished. */
    <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        // Takes the intent off the queue of started screens, so it is not seen again.
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // A screen that finished itself is destroyed before the next one starts, so its teardown
        // runs first, as on a device.
        if (from.isFinishing()) close(from);
        return start(intent, type);
    }

    /** Ends a screen the way the system does once the user has left it. */
    void close(Activity a) throws InterruptedException {
        waitFor(JobTest::quiet);
        // Only the controller that created the screen can drive its lifecycle. The isDestroyed
        // check keeps a screen from being destroyed twice.
        for (ActivityController<? extends Activity> c : opened) {
            if (c.get() == a && !a.isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** The extras a caller passes: the Bundle with "fangshi". */
    static Bundle fangshi(String value) {
        // Values used here: "zhuce" for the registration flow, "chuzu" or "shunfeng" for the
        // sign-up role, "" for editing an existing car, and "验证码" for the second phone-change
        // step.
        Bundle b = new Bundle();
        b.putString("fangshi", value);
        return b;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String phone() {
        // Post-increment, so each call returns a number no earlier call in this run returned.
        return String.valueOf(nextPhone++);
    }

    /** The code the SMS stand-in made up for phone. */
    static String smsCode(String phone) {
        String code = null;
        // Keeps the last matching line, so after a second request the newer code wins. The ": "
        // after the number stops a line for 1390000000 from matching 13900000001. Returns null if
        // no code was logged for the phone, so the code must be asked for first.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
            // The code is the last four characters of the line.
            if (item.msg.startsWith("verification code for +86 " + phone + ": ")) code = item.msg.substring(item.msg.length() - 4);
        }
        return code;
    }

    static String wrongCode(String phone) {
        // Any code other than the real one serves; "0001" is used only when the real code is
        // "0000". smsCode must not be null here, so the code has to be asked for first.
        return smsCode(phone).equals("0000") ? "0001" : "0000";
    }

    /** Waits until the screens' SMS handlers have had the stand-in's refusal of a code (they log each result). */
    static void waitForRefusedCode() throws InterruptedException {
        // Matches any "0" logged so far in the test, so once one refusal has been logged, later
        // calls return at once.
        waitFor(() -> ShadowLog.getLogsForTag("huitiao").stream().anyMatch(l -> l.msg.equals("0")));
    }

    /** Waits until a screen has started another. */
    static void waitForScreen(Activity a) throws InterruptedException {
        // peek leaves the intent queued, so follow or started can still take it afterwards.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    /** Taps the screen's sure button and checks the toast it shows. */
    static void sureSays(Activity a, String toast) {
        tap(a, R.id.sure);
        // Checked right after the tap with no waiting, so this suits only the checks a screen
        // makes before it sends a request.
        assertEquals(toast, toast());
    }

    static String started(Activity a) {
        // Takes the intent off the queue. If no screen was started, next gives null and
        // getComponent throws, failing the test.
        return next(a).getComponent().getClassName();
    }

    /** What the server holds for a driver (stub/state). */
    static JsonObject state(String query) {
        try {
            // The query picks the driver: "driver=12" by id, or "mobile=13660417000&type=1" by
            // number and role (1 taxi, 2 hitch).
            String body = OkGo.get("http://backend.example/stub/state?" + query).execute().body().string();
            // When the reply has no "datas" member (no such driver) the result is null; tests
            // assert that for numbers that must stay unregistered.
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("datas");
        } catch (IOException e) {
            // Unchecked, so state and held can be called inside waitFor conditions and other
            // lambdas that declare no IOException.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A field the server holds for the driver in Const.USER_ID. */
    static String held(String key) {
        JsonElement v = state("driver=" + Const.USER_ID).get(key);
        // A field the server lacks reads as "". Values are read as text, so a number such as
        // reg_state compares as "4".
        return v == null ? "" : v.getAsString();
    }

    /** A driver endpoint called directly, to set up a driver at a registration step; names are file fields. */
    static JsonObject api(String action, Map<String, Object> args, String... files) throws IOException {
        // Built like the app's requests: the map's JSON, AES-encrypted by AESCrypt, is sent as the
        // single "args" parameter to Driver/<action>.
        PostRequest<String> r = OkGo.<String>post("http://backend.example/api.php/Driver/" + action + "?")
                .params("args", AESCrypt.getInstance().encrypt(StringUtil.toJson(args)));
        // Each named file field gets its own fresh PNG from image().
        for (String f : files) r.params(f, new File(image()));
        // Returns the whole reply object; callers read "datas" themselves, such as datas.userid
        // after driver_reg_one.
        return JsonParser.parseString(r.execute().body().string()).getAsJsonObject();
    }

    /** A fresh driver of type 1 (taxi) or 2 (hitch) that has done the steps before step (2 real name, 3 photos, 4 car, 5 done). */
    static String driver(String mobile, int type, int step) throws IOException {
        Map<String, Object> args = new HashMap<>();
        args.put("mob", mobile);
        args.put("password", "123456");
        args.put("type", type);
        // Step 1 always runs: it registers mob with password 123456 in the given role and yields
        // the new id.
        String id = api("driver_reg_one", args).getAsJsonObject("datas").get("userid").getAsString();
        // From here args carry the userid. Args is not cleared again, so each later step also
        // sends every field added before it.
        args.clear();
        args.put("userid", id);
        if (step > 2) {
            args.put("realname", "王五");
            // Passes IDCardCheck: the weighted sum of the first 17 digits is 167, 167 % 11 = 2,
            // and check character 2 is 'X'.
            args.put("number", "11010519491231002X");
            api("driver_reg_two", args, "avatar", "shenfenzheng");
        }
        // All four photos, yunying_img included, are sent whatever the type.
        if (step > 3) api("driver_reg_three", args, "xingshizheng", "jiashizheng", "car_img", "yunying_img");
        if (step > 4) {
            args.put("brand", "大众");
            args.put("model", "桑塔纳");
            // "number" now holds the plate, replacing the ID number under the same key. "鲁B" plus
            // the driver id keeps the plates of different drivers apart.
            args.put("number", "鲁B" + id);
            args.put("car_address_areaid", "370200");
            args.put("realname", "王五");
            args.put("regetime", "2017.3.1");
            // Company 2 and area 370200, which the car screen shows as 顺达出租汽车公司 and 青岛市 (see
            // myCarShowsTheCarAndEditKeepsTheCompany).
            args.put("company_id", "2");
            api("driver_reg_four", args);
        }
        return id;
    }

    interface Act<T> {
        /**
         * Throws Exception, so the step can call helpers such as waitFor, type or pickImage
         * without catching.
         */
        void on(T screen) throws Exception;
    }

    /** Opens the screen that from started for a result, lets the user act there, and hands its result back. */
    <T extends Activity> void pickFrom(Activity from, Class<T> type, Act<T> user) throws Exception {
        // Takes the request the caller made, so the picker runs on exactly that intent and its
        // result can be matched back to it.
        ShadowActivity.IntentForResult asked = asked(from);
        T picker = start(asked.intent, type);
        user.on(picker);
        idle();
        // A picker that did not finish would never return to its caller on a device, so the result
        // is passed on only once this holds.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and data to the caller through onActivityResult, as
        // the system does when the picker closes.
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets the caller's result handling run before the test reads its screen.
        idle();
    }

    /** The screen a started for a result (taken off the list of started screens too). */
    static ShadowActivity.IntentForResult asked(Activity a) {
        // The same start also sits in the queue that next reads; taking it off keeps a later next
        // or started from seeing it again.
        next(a);
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Taps an image view and picks a small file in the picker the app opens. */
    static void pickImage(Activity a, int id) throws IOException {
        tap(a, id);
        ShadowActivity.IntentForResult asked = asked(a);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image());
        // Replies as the image selector would: RESULT_OK, with the chosen paths as a string list
        // under "extra_result_media" (here one file).
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_media", paths));
        idle();
    }

    /** Picks 12 May 2018 in the date dialog of the vehicle info screen. */
    static void pickDate(Activity info) {
        tap(info, R.id.riqi_ll);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0, so 4 is May; the screen shows the pick as "2018.5.12".
        date.updateDate(2018, 4, 12);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks an option of the option picker on screen. */
    static void chooseOption(int i) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
        // Lets the click's handler update the screen before the caller reads it. In the profile
        // test, option 0 is "男" and option 3 is "80后".
        idle();
    }

    /** Lays a list out in a window of the given height so its rows exist. */
    static void layOut(RecyclerView list, int height) {
        // Lays the list out at exactly 480 px by height. This creates holders only for the rows
        // that fit, so with a small height, finding a row by position shows the list has scrolled
        // to it.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    /** Stores the driver as logged in, as the main screen does after login. */
    static void loggedIn(String id) throws IOException {
        // Sets both places screens read the logged-in driver from. The UserUtil user is filled
        // from the server's driver_details, so it matches what the server holds.
        Const.USER_ID = id;
        Map<String, Object> args = new HashMap<>();
        args.put("userid", id);
        new UserUtil(RuntimeEnvironment.getApplication()).putUser(new Gson().fromJson(api("driver_details", args).get("datas"), User.class));
    }

    /** A small real PNG file. */
    static String image() throws IOException {
        File f = File.createTempFile("pick", ".png");
        // Removed when the JVM exits; each call makes a new file.
        f.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        }
        return f.getPath();
    }

    @Test
    public void launcherRoutesFirstRunGuideRoleChoiceOrMain() {
        Activity welcome = start(Activity_WelcomeActivity.class, null);
        // The countdown label reads "跳过 (n)", with n from 0 to 3, while the launcher waits.
        assertTrue(text(welcome, R.id.daojishi).matches("跳过 \\([0-3]\\)"));
        // After the 3-second wait, with isFirst never set, the launcher treats the run as the
        // first one and opens the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(WelcomeGuideActivity.class.getName(), started(welcome));

        SPUtils.put(welcome, "isFirst", false);
        welcome = start(Activity_WelcomeActivity.class, null);
        // Tapping the countdown skips the wait. With isFirst false and no stored user, it goes to
        // role choice.
        tap(welcome, R.id.daojishi);
        assertEquals(Activity_Loginstatus.class.getName(), started(welcome));

        // A stored user with id 1 and a stored role route to the main screen, and the launcher
        // copies both into Const.
        User user = new User();
        user.id = 1;
        new UserUtil(welcome).putUser(user);
        SPUtils.put(welcome, "zhiye", "出租车");
        welcome = start(Activity_WelcomeActivity.class, null);
        tap(welcome, R.id.daojishi);
        assertEquals(MainActivity.class.getName(), started(welcome));
        assertEquals("1", Const.USER_ID);
        assertEquals("出租车", Const.ZHIYE);
    }

    @Test
    public void guideEndsInRoleChoiceAndIsNotShownAgain() throws Exception {
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class, null);
        // The enter button stays hidden until the last of the three pages is shown.
        assertEquals(View.GONE, guide.findViewById(R.id.enter).getVisibility());
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        tap(guide, R.id.enter);
        follow(guide, Activity_Loginstatus.class);

        // A later launch goes to role choice, not the guide, so passing through the guide once is
        // remembered.
        Activity welcome = start(Activity_WelcomeActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Activity_Loginstatus.class.getName(), started(welcome));
    }

    @Test
    public void roleChoiceOpensLoginWithRoleStored() throws Exception {
        Activity roles = start(Activity_Loginstatus.class, null);
        // The hitch role is kept both in Const.ZHIYE and in the "zhiye" setting, so it survives a
        // restart.
        tap(roles, R.id.shunfeng);
        follow(roles, Activity_login.class);
        assertEquals("顺风车", Const.ZHIYE);
        assertEquals("顺风车", SPUtils.get(roles, "zhiye", ""));
    }

    @Test
    public void loginOpensMainAndStaysLoggedIn() throws Exception {
        Activity roles = start(Activity_Loginstatus.class, null);
        tap(roles, R.id.chuzu);
        // 13900000001 with password 123456, in the taxi role, is driver 1 on the server.
        Activity login = follow(roles, Activity_login.class);
        type(login, R.id.phonenumber, "13900000001");
        type(login, R.id.password, "123456");
        tap(login, R.id.sure);
        waitForScreen(login);
        follow(login, MainActivity.class);
        assertEquals("1", Const.USER_ID);
        // The stored user may arrive after the screen change, hence the wait.
        waitFor(() -> new UserUtil(login).getUser() != null);
        assertEquals("13900000001", new UserUtil(login).getUser().mobile);

        SPUtils.put(login, "isFirst", false);
        // Clearing the id imitates a fresh start: the launcher must restore the id and the role
        // from storage.
        Const.USER_ID = "";
        Activity welcome = start(Activity_WelcomeActivity.class, null);
        tap(welcome, R.id.daojishi);
        assertEquals(MainActivity.class.getName(), started(welcome));
        assertEquals("1", Const.USER_ID);
        assertEquals("出租车", Const.ZHIYE);
        // Login sent a non-empty device_number, which the server keeps.
        assertTrue(!state("driver=1").get("device_number").getAsString().isEmpty());
    }

    @Test
    public void signUpRoleChoiceOpensRegisterForThatRole() throws Exception {
        Activity login = start(Activity_login.class, null);
        tap(login, R.id.zhuce);
        Activity roles = follow(login, Activity_jiameng.class);
        tap(roles, R.id.shunfeng);
        Activity register = follow(roles, Activity_register.class);
        // The register screen's title follows the role picked here.
        assertEquals("顺风车车主", text(register, R.id.zhuce_txt));
        assertEquals("顺风车", SPUtils.get(register, "zhiye", ""));
    }

    @Test
    public void smsRegistrationStoresDriverAndOpensRealName() throws Exception {
        Const.ZHIYE = "出租车";
        Activity register = start(Activity_register.class, fangshi("chuzu"));
        String mobile = phone();
        type(register, R.id.phonenumber, mobile);
        // Asking for a code disables the button and shows a countdown on it. The wait is over
        // within 60 seconds, when the button's label returns.
        tap(register, R.id.get_code);
        assertTrue(text(register, R.id.get_code).endsWith("秒后重新获取"));
        assertTrue(!register.findViewById(R.id.get_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", text(register, R.id.get_code));
        // The code asked for before the wait is still accepted after it.
        type(register, R.id.code, smsCode(mobile));
        type(register, R.id.password, "abc123");
        type(register, R.id.password2, "abc123");
        tap(register, R.id.sure);
        waitForScreen(register);
        Activity smrz = follow(register, Activity_smrz.class);
        // The real-name screen is opened in the registration flow.
        assertEquals("zhuce", smrz.getIntent().getBundleExtra("data").getString("fangshi"));
        // Type 1 because the role is taxi. reg_state 2 means real name comes next, and the new id
        // is already in Const.USER_ID.
        JsonObject d = state("mobile=" + mobile + "&type=1");
        assertEquals("abc123", d.get("password").getAsString());
        assertEquals(d.get("id").getAsString(), Const.USER_ID);
        assertEquals(2, d.get("reg_state").getAsInt());
    }

    @Test
    public void passwordResetBySmsChangesOnlyThatRolesPassword() throws Exception {
        String mobile = phone();
        // The same number registered in both roles, each with password 123456.
        driver(mobile, 1, 2);
        driver(mobile, 2, 2);
        Const.ZHIYE = "顺风车";
        Activity login = start(Activity_login.class, null);
        tap(login, R.id.forgetpassword);
        Activity reset = follow(login, Activity_forgetpassword.class);
        type(reset, R.id.phonenumber, mobile);
        tap(reset, R.id.get_code);
        type(reset, R.id.code, smsCode(mobile));
        type(reset, R.id.password, "654321");
        type(reset, R.id.password2, "654321");
        tap(reset, R.id.sure);
        waitFor(reset::isFinishing);
        assertEquals("密码已重置，请重新登录", toast());
        // Only the hitch (type 2) record changes, because the role in Const.ZHIYE is 顺风车.
        assertEquals("654321", state("mobile=" + mobile + "&type=2").get("password").getAsString());
        assertEquals("123456", state("mobile=" + mobile + "&type=1").get("password").getAsString());
    }

    @Test
    public void realNameVerificationUploadsAndOpensVehicleDocuments() throws Exception {
        Const.ZHIYE = "出租车";
        Const.USER_ID = driver(phone(), 1, 2);
        Activity smrz = submitRealName(start(Activity_smrz.class, fangshi("zhuce")));
        waitForScreen(smrz);
        // Neither the name nor the ID number may appear in any log line.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("王五") || l.msg.contains("11010519491231002X")));
        follow(smrz, Activity_clrz.class);
        JsonObject d = state("driver=" + Const.USER_ID);
        assertEquals("王五", d.get("realname").getAsString());
        assertEquals("11010519491231002X", d.get("number").getAsString());
        // reg_state 3 means vehicle documents come next; the stored user gets the new real name
        // too.
        assertEquals(3, d.get("reg_state").getAsInt());
        assertEquals("王五", new UserUtil(smrz).getUser().realname);
    }

    @Test
    public void vehicleDocumentsWithTaxiPermitOpenVehicleInfo() throws Exception {
        Const.ZHIYE = "出租车";
        Const.USER_ID = driver(phone(), 1, 3);
        Activity clrz = start(Activity_clrz.class, fangshi("zhuce"));
        // Taxi drivers see the operating permit photo.
        assertEquals(View.VISIBLE, clrz.findViewById(R.id.yunyingzheng).getVisibility());
        pickImage(clrz, R.id.xingshizheng);
        pickImage(clrz, R.id.jiashizheng);
        pickImage(clrz, R.id.cheliangzhaopian);
        pickImage(clrz, R.id.yunyingzheng);
        tap(clrz, R.id.sure);
        waitForScreen(clrz);
        follow(clrz, Activity_xiugaicheliangxinxi.class);
        JsonObject d = state("driver=" + Const.USER_ID);
        assertEquals(4, d.get("reg_state").getAsInt());
        // reg_state 4 leads to vehicle info; the permit image was stored.
        assertTrue(d.get("yunying_img").getAsString().length() > 0);
    }

    @Test
    public void vehicleInfoWithCompanyAndCityPickersCompletesRegistration() throws Exception {
        Const.ZHIYE = "出租车";
        Const.USER_ID = driver(phone(), 1, 4);
        Activity info = start(Activity_xiugaicheliangxinxi.class, fangshi("zhuce"));
        tap(info, R.id.suoshugongsi_ll);
        pickFrom(info, Activity_suoshugongsi.class, companies -> {
            RecyclerView list = companies.findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter() != null);
            layOut(list, 100);
            // Rows carry a letter header; the first company sorts under A.
            assertEquals("A", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zimu)).getText());
            View bar = companies.findViewById(R.id.side_bar);
            // A touch 11.5 bands down the 27-band side bar: 11.5 truncates to 11, which is "L".
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 11.5f / 27, 0));
            layOut(list, 100);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
            assertEquals("L", ((TextView) row.itemView.findViewById(R.id.zimu)).getText());
            // Picking L scrolls so the first company under L, at position 2, is the top row.
            assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
            row.itemView.performClick();
        });
        // That row's company comes back to the form; its id is 1, as checked below.
        assertEquals("蓝天出租汽车公司", text(info, R.id.cheliangsuoshugongsi));
        pickDate(info);
        assertEquals("2018.5.12", text(info, R.id.cheliangzhuceriqi));
        tap(info, R.id.cheliangsuozaidi);
        pickFrom(info, Activity_yijichengshiliebiao.class, cities -> {
            RecyclerView list = cities.findViewById(R.id.recyclerView);
            // Nine cities before filtering; searching "青" leaves one, 青岛市.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
            type(cities, R.id.chaxun, "青");
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            layOut(list, 800);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        assertEquals("青岛市", text(info, R.id.cheliangsuozaidi));
        String plate = "鲁B" + Const.USER_ID + "1";
        type(info, R.id.chepaihao, plate);
        type(info, R.id.chezhuxingming, "王五");
        type(info, R.id.xinghao, "捷达");
        type(info, R.id.pingpai, "大众");
        tap(info, R.id.sure);
        waitFor(info::isFinishing);
        assertEquals("提交成功，等待审核", toast());
        JsonObject d = state("driver=" + Const.USER_ID);
        // A completed registration is stored as reg_state 0, with the picked company id, the
        // city's area code and the date.
        assertEquals(0, d.get("reg_state").getAsInt());
        assertEquals(plate, d.get("carnumber").getAsString());
        assertEquals("1", d.get("company_id").getAsString());
        assertEquals("370200", d.get("car_address_areaid").getAsString());
        assertEquals("2018.5.12", d.get("regetime").getAsString());
    }

    @Test
    public void myCarShowsTheCarAndEditKeepsTheCompany() throws Exception {
        Const.ZHIYE = "出租车";
        Const.USER_ID = driver(phone(), 1, 5);
        Activity car = start(Activity_wodecheliang.class, null);
        // Waits for the car details to load from the server.
        waitFor(() -> text(car, R.id.chepaihao).startsWith("鲁B"));
        assertEquals("顺达出租汽车公司", text(car, R.id.company));
        assertEquals("青岛市", text(car, R.id.suozaidi_txt));
        tap(car, R.id.xiugai);
        Activity info = follow(car, Activity_xiugaicheliangxinxi.class);
        // The form is prefilled before editing; only the model is changed.
        waitFor(() -> text(info, R.id.pingpai).length() > 0);
        type(info, R.id.xinghao, "朗逸");
        tap(info, R.id.sure);
        waitFor(() -> toast() != null);
        assertEquals("提交成功，等待审核", toast());
        JsonObject d = state("driver=" + Const.USER_ID);
        assertEquals("朗逸", d.get("model").getAsString());
        // Company 2 is kept, though the form was saved from the edit flow.
        assertEquals("2", d.get("company_id").getAsString());
    }

    @Test
    public void securityCentreChangesPasswordAndEndsAtRoleChoice() throws Exception {
        String mobile = phone();
        Const.ZHIYE = "出租车";
        loggedIn(driver(mobile, 1, 5));
        Activity main = start(MainActivity.class, null);
        tap(main, R.id.wode);
        // Waits for the tab switch's work to end before tapping on the tab.
        waitFor(JobTest::quiet);
        tap(main, R.id.shezhi);
        Activity settings = follow(main, OwnSettingActivity.class);
        tap(settings, R.id.os_resetpwd);
        Activity centre = follow(settings, Activity_anquanzhongxin.class);
        // The number is masked to its first 3 and last 4 digits, so 13660417000 shows as
        // 136****7000.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(centre, R.id.phonenum));
        tap(centre, R.id.xiugaimima);
        Activity change = follow(centre, Activity_genggaimima.class);
        // Opening the change screen sends the code at once.
        assertEquals("验证码已发送,请注意查看短信", toast());
        type(change, R.id.code, smsCode(mobile));
        type(change, R.id.pw1, "112233");
        type(change, R.id.pw2, "112233");
        tap(change, R.id.sure);
        waitFor(change::isFinishing);
        assertEquals("修改成功,请重新登陆", toast());
        // After the change, the app stores an empty user (id 0), finishes the earlier screens and
        // opens role choice.
        follow(change, Activity_Loginstatus.class);
        assertEquals(0, new UserUtil(change).getUser().id);
        assertTrue(main.isFinishing() && settings.isFinishing() && centre.isFinishing());
        assertEquals("112233", held("password"));
    }

    @Test
    public void changePhoneInTwoStepsEndsAtRoleChoice() throws Exception {
        String mobile = phone();
        String newMobile = phone();
        loggedIn(driver(mobile, 2, 5));
        Activity centre = start(Activity_anquanzhongxin.class, null);
        tap(centre, R.id.xiugaishouji);
        Activity step1 = follow(centre, Activity_genggaishouji.class);
        type(step1, R.id.phonenumber_old, mobile);
        tap(step1, R.id.get_code);
        type(step1, R.id.code_txt, smsCode(mobile));
        tap(step1, R.id.sure);
        // Step 1 both finishes and starts step 2; waiting for both keeps follow from running in
        // between.
        waitFor(() -> step1.isFinishing() && shadowOf(step1).peekNextStartedActivity() != null);
        Activity step2 = follow(step1, Acitivity_genggaishouji_step2.class);
        type(step2, R.id.phonenumber_new, newMobile);
        tap(step2, R.id.get_code);
        type(step2, R.id.code_txt, smsCode(newMobile));
        tap(step2, R.id.sure);
        waitFor(step2::isFinishing);
        assertEquals("修改成功，请重新登录", toast());
        follow(step2, Activity_Loginstatus.class);
        // follow already took step 2's intent; step 1 started nothing else.
        assertNull(next(step1));
        assertEquals(0, new UserUtil(step2).getUser().id);
        // The server now holds the new number for the driver.
        assertEquals(newMobile, held("mobile"));
    }

    @Test
    public void aboutAndTermsShowTheServersHtml() throws Exception {
        Activity about = start(Activity_guanyuwomen.class, null);
        WebView web = about.findViewById(R.id.web);
        // The page's HTML is fetched from the server and loaded into the WebView once it arrives.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>关于我们</h3>"));

        Const.ZHIYE = "顺风车";
        Activity register = start(Activity_register.class, fangshi("shunfeng"));
        tap(register, R.id.shengming);
        // The terms page opened from hitch sign-up shows the hitch driver's terms.
        WebView terms = follow(register, Activity_falvtiaokuan.class).findViewById(R.id.web);
        waitFor(() -> shadowOf(terms).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("顺风车司机服务条款"));
    }

    @Test
    public void editProfileSavesNicknameSexAgeAndPhoto() throws Exception {
        loggedIn(driver(phone(), 1, 5));
        Activity profile = start(MyInfoActivity.class, null);
        tap(profile, R.id.nicheng_layout);
        // The nickname is edited in its own screen and comes back as that screen's result.
        pickFrom(profile, Activity_xiugainicheng.class, nick -> {
            type(nick, R.id.nickname, "小王");
            tap(nick, R.id.sure);
        });
        waitFor(() -> "修改成功".equals(toast()));
        assertEquals("小王", text(profile, R.id.nickname));
        tap(profile, R.id.xingbie_layout);
        // Sex and age are picked from option lists; each pick is sent to the server, which the
        // waits below observe.
        chooseOption(0);
        assertEquals("男", text(profile, R.id.xingbie));
        tap(profile, R.id.nianling_layout);
        chooseOption(3);
        assertEquals("80后", text(profile, R.id.nianling));
        waitFor(() -> "80后".equals(held("age")));
        // The head before the upload, kept to see it change.
        String head = held("head");
        pickImage(profile, R.id.photo);
        waitFor(() -> !head.equals(held("head")) && "男".equals(held("sex")));
        assertEquals("小王", held("nickname"));
        assertEquals("男", held("sex"));
    }

    @Test
    public void settingsReachTheirScreensAndLogoutForgetsTheUser() throws Exception {
        Const.ZHIYE = "出租车";
        loggedIn(driver(phone(), 1, 5));
        Activity main = start(MainActivity.class, null);
        tap(main, R.id.wode);
        waitFor(JobTest::quiet);
        tap(main, R.id.shezhi);
        Activity settings = follow(main, OwnSettingActivity.class);
        // Each settings row opens its screen: info, about, security centre, feedback.
        int[] rows = {R.id.os_info, R.id.os_about, R.id.os_resetpwd, R.id.os_yijian};
        Class<?>[] screens = {MyInfoActivity.class, Activity_guanyuwomen.class, Activity_anquanzhongxin.class, Activity_yijianfankui.class};
        for (int i = 0; i < rows.length; i++) {
            tap(settings, rows[i]);
            assertEquals(screens[i].getName(), started(settings));
        }
        tap(settings, R.id.os_exit);
        // Confirms the logout dialog with its yes button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_yes).performClick();
        idle();
        follow(settings, Activity_Loginstatus.class);
        // Logout ends the main screen and forgets the user, so the launcher then routes to role
        // choice.
        assertTrue(main.isFinishing());
        SPUtils.put(settings, "isFirst", false);
        Activity welcome = start(Activity_WelcomeActivity.class, null);
        tap(welcome, R.id.daojishi);
        assertEquals(Activity_Loginstatus.class.getName(), started(welcome));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void launcherWithoutNetworkSaysSoAndSkipStillRoutes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the launcher says so in a toast but still routes when skipped.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity welcome = start(Activity_WelcomeActivity.class, null);
        assertEquals("当前无网络", toast());
        tap(welcome, R.id.daojishi);
        assertEquals(WelcomeGuideActivity.class.getName(), started(welcome));
    }

    @Test
    public void loginChecksRefusesWrongPasswordAndRoutesUnfinishedRegistration() throws Exception {
        Const.ZHIYE = "出租车";
        Activity login = start(Activity_login.class, null);
        // The phone field is checked before the password.
        sureSays(login, "请输入手机号");
        type(login, R.id.phonenumber, "13900000001");
        sureSays(login, "请输入密码");
        type(login, R.id.password, "654321");
        tap(login, R.id.sure);
        waitFor(() -> "密码错误".equals(toast()));
        // A refused password opens no screen.
        assertNull(next(login));

        String photosDue = phone();
        // A fresh driver at the documents step. 13900000003 and 13900000004 are server drivers at
        // the real-name and vehicle-info steps.
        driver(photosDue, 1, 3);
        String[] phones = {"13900000003", photosDue, "13900000004"};
        Class<?>[] screens = {Activity_smrz.class, Activity_clrz.class, Activity_xiugaicheliangxinxi.class};
        type(login, R.id.password, "123456");
        for (int i = 0; i < phones.length; i++) {
            type(login, R.id.phonenumber, phones[i]);
            tap(login, R.id.sure);
            waitForScreen(login);
            Intent intent = next(login);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each unfinished registration resumes at its own step in the registration flow, with
            // the driver's id in Const.USER_ID.
            assertEquals("zhuce", intent.getBundleExtra("data").getString("fangshi"));
            assertEquals(state("mobile=" + phones[i] + "&type=1").get("id").getAsString(), Const.USER_ID);
        }
        // The last login, which lands at vehicle info, also tells the driver to finish the car
        // details.
        assertEquals("请先完善车辆信息", toast());
    }

    @Test
    public void registerFieldChecksWrongCodeAndTakenNumber() throws Exception {
        Const.ZHIYE = "出租车";
        Activity register = start(Activity_register.class, fangshi("chuzu"));
        tap(register, R.id.get_code);
        // get_code checks the number first: empty, then format (1390000 has only 7 digits).
        assertEquals("请输入手机号码", toast());
        type(register, R.id.phonenumber, "1390000");
        tap(register, R.id.get_code);
        assertEquals("手机号格式不正确", toast());
        // sure checks the fields in this order: code, password, confirmation, match, and only then
        // the number's format.
        sureSays(register, "请输入验证码");
        type(register, R.id.code, "1234");
        sureSays(register, "请输入密码");
        type(register, R.id.password, "1234");
        sureSays(register, "请再次确认密码");
        type(register, R.id.password2, "12345");
        sureSays(register, "两次密码不一致");
        type(register, R.id.password2, "1234");
        sureSays(register, "手机号格式不正确");
        String mobile = phone();
        type(register, R.id.phonenumber, mobile);
        tap(register, R.id.get_code);
        type(register, R.id.code, wrongCode(mobile));
        tap(register, R.id.sure);
        waitForRefusedCode();
        idle();
        // A refused code neither opens a screen nor creates the driver on the server.
        assertNull(next(register));
        assertNull(state("mobile=" + mobile + "&type=1"));

        type(register, R.id.phonenumber, "13900000001");
        tap(register, R.id.get_code);
        type(register, R.id.code, smsCode("13900000001"));
        tap(register, R.id.sure);
        // A number already registered in the role is refused by the server.
        waitFor(() -> "该手机号已注册".equals(toast()));
        assertNull(next(register));
    }

    @Test
    public void passwordResetRefusesWrongCodeAndUnknownNumber() throws Exception {
        Const.ZHIYE = "出租车";
        String mobile = phone();
        driver(mobile, 1, 2);
        Activity reset = start(Activity_forgetpassword.class, null);
        type(reset, R.id.phonenumber, mobile);
        type(reset, R.id.password, "654321");
        type(reset, R.id.password2, "654321");
        tap(reset, R.id.get_code);
        type(reset, R.id.code, wrongCode(mobile));
        tap(reset, R.id.sure);
        waitForRefusedCode();
        // A refused code leaves the old password in place.
        assertEquals("123456", state("mobile=" + mobile + "&type=1").get("password").getAsString());

        String unknown = phone();
        type(reset, R.id.phonenumber, unknown);
        tap(reset, R.id.get_code);
        type(reset, R.id.code, smsCode(unknown));
        tap(reset, R.id.sure);
        waitFor(() -> "该手机号未注册".equals(toast()));
        // An unregistered number is refused, and the screen stays open.
        assertTrue(!reset.isFinishing());
    }

    @Test
    public void realNameChecksFieldsIdNumberAndPhotos() throws Exception {
        Activity smrz = start(Activity_smrz.class, fangshi("zhuce"));
        sureSays(smrz, "请输入您的姓名");
        type(smrz, R.id.xingming, "王五");
        sureSays(smrz, "请输入身份证号码");
        type(smrz, R.id.shenfenzhenghaoma, "110105194912310021");
        // A last character of 1 fails the check: the sum 167 needs 'X'.
        sureSays(smrz, "身份证号码校验位错误");
        type(smrz, R.id.shenfenzhenghaoma, "11010519491231002X");
        sureSays(smrz, "请选择头像");
        pickImage(smrz, R.id.touxiang);
        // Both photos are required, the avatar first.
        sureSays(smrz, "请选择身份证正面照");
    }

    @Test
    public void vehicleDocumentsCheckEachPhotoAndHitchNeedsNoPermit() throws Exception {
        Bundle b = fangshi("zhuce");
        Const.ZHIYE = "出租车";
        Activity clrz = start(Activity_clrz.class, b);
        int[] photos = {R.id.xingshizheng, R.id.jiashizheng, R.id.cheliangzhaopian};
        String[] toasts = {"请上传行车证", "请上传驾驶证", "请上传车辆图片"};
        for (int i = 0; i < photos.length; i++) {
            // Each missing photo is reported in turn; picking it moves on to the next check.
            sureSays(clrz, toasts[i]);
            pickImage(clrz, photos[i]);
        }
        // A taxi driver also needs the operating permit.
        sureSays(clrz, "请上传运营证");

        Const.ZHIYE = "顺风车";
        Const.USER_ID = driver(phone(), 2, 3);
        Activity hitch = start(Activity_clrz.class, b);
        // Hitch drivers do not see the permit and pass with three photos.
        assertEquals(View.GONE, hitch.findViewById(R.id.yunyingzheng).getVisibility());
        for (int id : photos) pickImage(hitch, id);
        tap(hitch, R.id.sure);
        waitForScreen(hitch);
        assertEquals(Activity_xiugaicheliangxinxi.class.getName(), started(hitch));
        // held reads values as text, hence "4".
        assertEquals("4", held("reg_state"));
    }

    @Test
    public void vehicleInfoChecksTakenPlateAndHitchEditLogsOut() throws Exception {
        Const.ZHIYE = "出租车";
        Const.USER_ID = driver(phone(), 1, 4);
        Activity info = start(Activity_xiugaicheliangxinxi.class, fangshi("zhuce"));
        sureSays(info, "请填写车辆所属公司");
        tap(info, R.id.suoshugongsi_ll);
        pickFrom(info, Activity_suoshugongsi.class, companies -> {
            RecyclerView list = companies.findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter() != null);
            SwipeRefreshLayout refresh = companies.findViewById(R.id.refresh);
            // setRefreshing(true) only shows the spinner and does not call the listener. The
            // private listener is therefore taken by reflection and called, as a pull would call
            // it.
            refresh.setRefreshing(true);
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            // The refresh has ended once the spinner is off, with the list reloaded.
            waitFor(() -> !refresh.isRefreshing());
            layOut(list, 800);
            // Any company serves here; row 1 is picked.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
        });
        // After the company, the date is checked, then the four text fields in order.
        sureSays(info, "请填写车辆注册日期");
        pickDate(info);
        tap(info, R.id.cheliangsuozaidi);
        pickFrom(info, Activity_yijichengshiliebiao.class, cities -> {
            RecyclerView list = cities.findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter() != null);
            layOut(list, 800);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        int[] fields = {R.id.chepaihao, R.id.chezhuxingming, R.id.xinghao, R.id.pingpai};
        String[] toasts = {"请填写车牌号", "请填写车主姓名", "请填写车辆型号", "请填写车辆品牌"};
        String[] values = {"鲁B12345", "王五", "捷达", "大众"};
        for (int i = 0; i < fields.length; i++) {
            sureSays(info, toasts[i]);
            type(info, fields[i], values[i]);
        }
        tap(info, R.id.sure);
        // 鲁B12345 is already registered on the server, so the form stays open.
        waitFor(() -> "该车牌号已被登记".equals(toast()));
        assertTrue(!info.isFinishing());

        Const.ZHIYE = "顺风车";
        loggedIn(driver(phone(), 2, 5));
        Activity edit = start(Activity_xiugaicheliangxinxi.class, fangshi(""));
        // In the hitch edit flow, the company row is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.suoshugongsi_ll).getVisibility());
        waitFor(() -> text(edit, R.id.pingpai).length() > 0);
        type(edit, R.id.pingpai, "丰田");
        tap(edit, R.id.sure);
        waitFor(edit::isFinishing);
        // Saving a hitch car edit logs the driver out: an empty user is stored and role choice is
        // opened.
        assertEquals(Activity_Loginstatus.class.getName(), started(edit));
        assertEquals(0, new UserUtil(edit).getUser().id);
        assertEquals("丰田", held("brand"));
    }

    @Test
    public void cityListComesBackWhenTheSearchIsCleared() throws Exception {
        Activity_yijichengshiliebiao cities = start(Activity_yijichengshiliebiao.class, null);
        RecyclerView list = cities.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
        type(cities, R.id.chaxun, "青");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Clearing the search shows all nine cities again.
        type(cities, R.id.chaxun, "");
        waitFor(JobTest::quiet);
        assertEquals(9, list.getAdapter().getItemCount());
    }

    @Test
    public void securityChecksWrongCodeAndWrongPassword() throws Exception {
        String mobile = phone();
        loggedIn(driver(mobile, 1, 5));
        Activity change = start(Activity_genggaimima.class, null);
        sureSays(change, "请输入验证码");
        type(change, R.id.code, wrongCode(mobile));
        type(change, R.id.pw1, "112233");
        type(change, R.id.pw2, "112234");
        sureSays(change, "两次密码不一致");
        type(change, R.id.pw2, "112233");
        tap(change, R.id.sure);
        waitForRefusedCode();
        assertEquals("123456", held("password"));
        // Ended before the next screen opens, as a user leaving it would.
        close(change);

        Activity step1 = start(Activity_genggaishouji.class, null);
        // pw_check switches step 1 to proving identity by password instead of by code.
        tap(step1, R.id.pw_check);
        type(step1, R.id.phonenumber_old, mobile);
        sureSays(step1, "请输入密码");
        type(step1, R.id.password2, "999999");
        tap(step1, R.id.sure);
        // The password is not checked at step 1; the flow goes on to step 2.
        Activity step2 = follow(step1, Acitivity_genggaishouji_step2.class);
        type(step2, R.id.phonenumber_new, "13900000002");
        tap(step2, R.id.get_code);
        type(step2, R.id.code_txt, smsCode("13900000002"));
        tap(step2, R.id.sure);
        // The wrong password is refused only when step 2 submits, and the number stays unchanged.
        waitFor(() -> "密码错误".equals(toast()));
        assertEquals(mobile, held("mobile"));
    }

    @Test
    public void passwordChangeTellsAWrongCode() throws Exception {
        String mobile = phone();
        loggedIn(driver(mobile, 1, 5));
        Activity change = start(Activity_genggaimima.class, null);
        type(change, R.id.code, wrongCode(mobile));
        type(change, R.id.pw1, "112233");
        type(change, R.id.pw2, "112233");
        tap(change, R.id.sure);
        waitFor(() -> "验证码错误".equals(toast()));
    }

    @Test
    public void oldPhoneStepTellsAWrongCode() throws Exception {
        tellsAWrongCode(start(Activity_genggaishouji.class, null), R.id.phonenumber_old);
    }

    @Test
    public void newPhoneStepTellsAWrongCode() throws Exception {
        // Step 2 opened on its own, with the value its caller passes.
        tellsAWrongCode(start(Acitivity_genggaishouji_step2.class, fangshi("验证码")), R.id.phonenumber_new);
    }

    /** A code asked for a phone, then typed wrong, is told as wrong. */
    static void tellsAWrongCode(Activity screen, int phoneField) throws InterruptedException {
        String mobile = phone();
        type(screen, phoneField, mobile);
        tap(screen, R.id.get_code);
        type(screen, R.id.code_txt, wrongCode(mobile));
        tap(screen, R.id.sure);
        waitFor(() -> "验证码错误".equals(toast()));
    }

    @Test
    public void nicknameMustNotBeEmpty() {
        Activity nick = start(Activity_xiugainicheng.class, null);
        // Spaces only count as no nickname.
        type(nick, R.id.nickname, "  ");
        sureSays(nick, "请输入昵称");
        assertTrue(!nick.isFinishing());
    }

    /** Fills in the real-name screen (王五) with both photos and taps sure. */
    static Activity submitRealName(Activity smrz) throws IOException {
        type(smrz, R.id.xingming, "王五");
        type(smrz, R.id.shenfenzhenghaoma, "11010519491231002X");
        pickImage(smrz, R.id.touxiang);
        pickImage(smrz, R.id.shenfenzheng);
        tap(smrz, R.id.sure);
        return smrz;
    }

    /** Fills the sign-up or reset form for a new number and asks for its code; returns the number. */
    static String askCode(Activity a) {
        String mobile = phone();
        type(a, R.id.phonenumber, mobile);
        // Both password fields agree, so a tap on sure gets as far as the code.
        type(a, R.id.password, "1234");
        type(a, R.id.password2, "1234");
        tap(a, R.id.get_code);
        return mobile;
    }

    @Test
    public void wrongSmsCodeIsSaidOnSignUpAndPasswordReset() throws Exception {
        Const.ZHIYE = "出租车";
        List<Class<? extends Activity>> screens = new ArrayList<>();
        screens.add(Activity_register.class);
        screens.add(Activity_forgetpassword.class);
        for (Class<? extends Activity> type : screens) {
            Activity a = start(type, fangshi("chuzu"));
            // With the form still empty, the first check names the phone number.
            sureSays(a, "请输入手机号码");
            type(a, R.id.code, wrongCode(askCode(a)));
            tap(a, R.id.sure);
            waitFor(() -> "验证码错误".equals(toast()));
            close(a);
        }
    }

    @Test
    public void offlineLoginSignUpRealNameAndDocumentsEndTheirDialog() throws Exception {
        Const.ZHIYE = "出租车";
        // From here, server requests fail; each screen must say so and dismiss its progress
        // dialog.
        offline();
        Activity login = start(Activity_login.class, null);
        type(login, R.id.phonenumber, "13900000001");
        type(login, R.id.password, "123456");
        tap(login, R.id.sure);
        waitFor(() -> "登录失败".equals(toast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        Activity register = start(Activity_register.class, fangshi("chuzu"));
        // The SMS code is still read from the log while offline.
        type(register, R.id.code, smsCode(askCode(register)));
        tap(register, R.id.sure);
        waitFor(() -> "注册失败".equals(toast()));

        submitRealName(start(Activity_smrz.class, fangshi("zhuce")));
        // The real-name screen only has to close its dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        Activity clrz = start(Activity_clrz.class, fangshi("zhuce"));
        for (int id : new int[]{R.id.xingshizheng, R.id.jiashizheng, R.id.cheliangzhaopian, R.id.yunyingzheng}) pickImage(clrz, id);
        tap(clrz, R.id.sure);
        waitFor(() -> "上传失败".equals(toast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
