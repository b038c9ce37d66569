/**
 * Stand-in for the SMS verification SDK (not served). No SMS is sent: getVerificationCode makes up a 4-digit
 * code for the phone and logs it (tag "SMSSDK"); submitVerificationCode accepts only that code. Results go to
 * every registered handler on a worker thread, as the SDK does.
 */
package cn.smssdk;

import android.content.Context;
import android.util.Log;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "SMSSDK");
            t.setDaemon(true);
            return t;
        }
    });

    /**
     * Only logs the app key; the context and app secret are ignored, whereas the SDK uses them to
     * register the app with its service.
     */
    public static void initSDK(Context context, String appKey, String appSecret) {
        Log.i(TAG, "initSDK " + appKey);
    }

    public static void registerEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.remove(handler);
        }
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        synchronized (CODES) {
            CODES.put(key(country, phone), code);
        }
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        dispatch(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected;
        synchronized (CODES) {
            expected = CODES.get(key(country, phone));
        }
        if (expected != null && expected.equals(code)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("phone", phone);
            data.put("country", country);
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("wrong verification code for " + phone));
        }
    }

    private static String key(String country, String phone) {
        return country + "-" + phone;
    }

    private static void dispatch(final int event, final int result, final Object data) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                List<EventHandler> handlers;
                synchronized (HANDLERS) {
                    handlers = new ArrayList<>(HANDLERS);
                }
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
