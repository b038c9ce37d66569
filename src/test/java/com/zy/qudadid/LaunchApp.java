package com.zy.qudadid;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.network.Const;
import com.zy.qudadid.ui.activity.Activity_login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a launcher does and prints what each screen shows, following the screens it opens
 * on its own (run: mvn -B test -Dtest=LaunchApp; add -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT to reach
 * the backend stand-in, and -Dlogin=PHONE:PASSWORD to log in first). On a device the user grants the permissions
 * that the manifest asks for in the system dialog; here the start plays that part and grants them all first.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zy.qudadid");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                pm.getPackageInfo("com.zy.qudadid", PackageManager.GET_PERMISSIONS).requestedPermissions);
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        Intent intent = main.setClassName("com.zy.qudadid", found.get(0).activityInfo.name);
        String login = System.getProperty("login");
        if (login != null) intent = login(login.split(":"));
        for (int screen = 0; screen < 3 && intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + type.getSimpleName());
            print(activity.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Logs in as a taxi driver the way a user does (-Dlogin=PHONE:PASSWORD) and prints the reply. */
    static Intent login(String[] account) throws InterruptedException {
        Const.ZHIYE = "出租车";
        Activity_login login = Robolectric.buildActivity(Activity_login.class).setup().get();
        ((TextView) login.findViewById(R.id.phonenumber)).setText(account[0]);
        ((TextView) login.findViewById(R.id.password)).setText(account[1]);
        login.findViewById(R.id.sure).performClick();
        Intent next = null;
        for (int i = 0; i < 500 && next == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
            Thread.sleep(20);
        }
        System.out.println("== login " + account[0] + ": " + (next != null ? "ok" : ShadowToast.getTextOfLatestToast()));
        return next;
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
