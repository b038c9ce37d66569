package com.zy.qudadid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Server;
import okhttp3.Dispatcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the backend stand-in runs in-process and the app reaches it through the proxy settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    static Server server;
    static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = Server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("location.lat", "30.657");
        System.setProperty("location.lng", "104.066");
        System.setProperty("location.city", "成都市");
    }

    /**
     * Lets the replies still on their way land (else they land in the next test), then ends every screen a test
     * opened, as the system would (SMS handlers are unregistered and timers cancelled on destroy).
     */
    @After
    public void closeAll() throws InterruptedException {
        try {
            waitFor(JobTest::quiet);
        } finally {
            for (ActivityController<? extends Activity> c : opened) {
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            }
            opened.clear();
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    /** Sends the app's next requests to a port where nothing listens, as with no network (until the test ends). */
    static void offline() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
        }
        OkGo.getInstance().getOkHttpClient().connectionPool().evictAll();
    }

    /** True once no OkGo call is in flight and the main looper has run what the replies posted. */
    static boolean quiet() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) return false;
        idle();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive from OkHttp's threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view the way a user does; ButterKnife's debouncing needs the looper idled after each tap. */
    static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static <T extends Activity> T start(Class<T> type, Bundle data) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        if (data != null) intent.putExtra("data", data);
        return start(intent, type);
    }

    static <T extends Activity> T start(Intent intent, Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
