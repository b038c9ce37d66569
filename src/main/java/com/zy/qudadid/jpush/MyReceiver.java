/*
 * Receives JPush broadcast intents and dispatches on the action string. Registration, rich-push
 * and connection actions are only logged. A custom message can call otherlogin on the main
 * activity, and notification payloads are parsed from the EXTRA JSON into an OrderBean. For a
 * received notification, car_type and state decide which line MainActivity.mainActivity speaks,
 * whether an ORDER_CANCEL or CUSTOMER_ARRIVE broadcast goes out, and whether Activity_qiangdan
 * starts; for an opened notification they decide which activity starts with the order. Every speak
 * call is guarded, so spoken prompts happen only while the static MainActivity.mainActivity is
 * non-null, and printBundle renders the extras for the first log line.
 */
package com.zy.qudadid.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zy.qudadid.beans.JPushBean;
import com.zy.qudadid.beans.OrderBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.ui.activity.Activity_qiangdan;
import com.zy.qudadid.ui.activity.Activity_shunfengxingcheng;
import com.zy.qudadid.ui.activity.Activity_xingcheng;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.PhoneUtil;
import com.zy.qudadid.utils.TimeUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag shared by every log call here, including those inside printBundle.
     */
    private static final String TAG = "JPush";

    private void processCustomMessage(Context context, Bundle bundle) {


    }

    private Intent i;
    UserUtil uu;

    @Override
    public void onReceive(Context context, Intent intent) {
        // printBundle iterates this bundle on every call, so the intent must carry extras.
        Bundle bundle = intent.getExtras();
        uu = new UserUtil(context);
        // The extras dump is built before Log.d runs, so the string concatenation happens whether
        // or not debug output is shown.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        // Each action is compared with the constant string as the receiver of equals, so a null
        // action matches no branch and ends in the final else, logging "Unhandled intent - null".
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            String extra=bundle.getString("cn.jpush.android.EXTRA");
            if (!extra.equals("")){
                JPushBean jpush = JsonUtils.GsonToBean(extra,JPushBean.class);
                // otherlogin runs only when the payload's device_number differs from
                // PhoneUtil.getDeviceUni(context) and the main activity exists; a matching device
                // number or a null activity does nothing.
                if (!jpush.device_number.equals(PhoneUtil.getDeviceUni(context)) &&MainActivity.mainActivity!=null) {
                    MainActivity.mainActivity.otherlogin();

                }
            }


        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The ID is only logged; nothing below reads it.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            String extra=bundle.getString("cn.jpush.android.EXTRA");
            Log.d(TAG,Const.IS_BACKGROUND);
            Log.v(TAG, extra);

            // The raw EXTRA string, not the parsed bean, is what gets passed on to activities and
            // broadcasts below.
            final OrderBean orderBean = JsonUtils.GsonToBean(extra, OrderBean.class);
            // An empty payload parses to null: there is no order to act on.
            if (orderBean == null) return;
            // car_type and state are compared as strings: "1" with state "0" speaks and opens
            // Activity_qiangdan, "1" with "9" broadcasts ORDER_CANCEL, and any other pair under
            // "1" does nothing here.
            if (orderBean.car_type.equals("1")) {
                if (orderBean.state.equals("0")) {
                    // Both the announcement and this launch need the main activity; without it,
                    // only the IS_BACKGROUND check further down can start Activity_qiangdan.
                    if (MainActivity.mainActivity != null) {
                        MainActivity.mainActivity.speak("您有一单新的订单从" + orderBean.find.departure + "到" + orderBean.find.destination + "全程约" + orderBean.juli.juli + "公里,大约" + orderBean.juli.time + "分钟");
                        Intent ar = new Intent(context, Activity_qiangdan.class);
                        // The flag is required because startActivity is called with a receiver's
                        // context, not an Activity.
                        ar.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ar.putExtra("extra",extra);
                        context.startActivity(ar);

                    }
                } else if (orderBean.state.equals("9")) {
                    // Unlike the car_type "2" cancel branch, ORDER_CANCEL is broadcast here only
                    // while the main activity exists.
                    if (MainActivity.mainActivity != null) {
                        Intent intentCancel = new Intent("ORDER_CANCEL");
                        intentCancel.putExtra("extra", extra);
                        context.sendBroadcast(intentCancel);
                        MainActivity.mainActivity.speak("乘客临时有事，已取消订单");
                    }
                }
            }else if (orderBean.car_type.equals("2")) {
                // For car_type "2": state "3" only speaks, "7" speaks and broadcasts
                // CUSTOMER_ARRIVE, "9" speaks and broadcasts ORDER_CANCEL, and other states do
                // nothing.
                if (orderBean.state.equals("3")) {
                    if (MainActivity.mainActivity != null)
                        MainActivity.mainActivity.speak("乘客已确认上车并付费");
                } else if (orderBean.state.equals("7")) {
                    if (MainActivity.mainActivity != null)
                        MainActivity.mainActivity.speak("乘客已确认到达目的地");
                     // Only the speak call above is guarded, so CUSTOMER_ARRIVE is broadcast even
                     // when the main activity is null.
                     Intent arrive=new Intent("CUSTOMER_ARRIVE");
                    context.sendBroadcast(arrive);
                } else if (orderBean.state.equals("9")) {
                    if (MainActivity.mainActivity != null) {
                        MainActivity.mainActivity.speak("乘客临时有事，已取消订单");
                    }
                    Intent intentCancel = new Intent("ORDER_CANCEL");
                    intentCancel.putExtra("extra", extra);
                    context.sendBroadcast(intentCancel);
                }
            }
            // This check sits outside the car_type and state branches. When IS_BACKGROUND is "0",
            // a new taxi order opens Activity_qiangdan here when the branch above did not (no main
            // activity), so no other notification opens it and no order opens it twice.
            if (Const.IS_BACKGROUND.equals("0") && MainActivity.mainActivity == null
                    && orderBean.car_type.equals("1") && orderBean.state.equals("0")) {
                Intent qiangdan=new Intent(context, Activity_qiangdan.class);
                qiangdan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                qiangdan.putExtra("extra",extra);
                context.startActivity(qiangdan);

            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            String extra=bundle.getString("cn.jpush.android.EXTRA");
            final OrderBean orderBean = JsonUtils.GsonToBean(extra, OrderBean.class);
            if (orderBean == null) return;
            // car_type "1": state "0" opens Activity_qiangdan if recent enough, "9" does nothing,
            // and any other state opens Activity_xingcheng; car_type "2" opens
            // Activity_shunfengxingcheng for every state except "9".
            if (orderBean.car_type.equals("1")) {
            if (orderBean.state.equals("0")) {
                        // secondsSince's result is parsed as an int, so a non-numeric value throws
                        // NumberFormatException. Only values below 30 open the grab screen; 30 or
                        // more shows the expired toast.
                        int secondsPassed = Integer.parseInt(TimeUtil.secondsSince(orderBean.addtime));
                        if (secondsPassed < 30) {
                            Intent ai = new Intent(context, Activity_qiangdan.class);
                            ai.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ai.putExtra("extra",extra);
                            context.startActivity(ai);
                        } else {
                            Toast.makeText(context, "订单已过期", Toast.LENGTH_SHORT).show();
                        }
                    } else if (!orderBean.state.equals("9")) {
                        Intent ai = new Intent(context, Activity_xingcheng.class);
                        ai.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The order id travels inside a nested Bundle stored under "data", so it
                        // has to be read back as a Bundle extra rather than a top-level string
                        // extra.
                        Bundle bl = new Bundle();
                        bl.putString("id", orderBean.id);
                        ai.putExtra("data", bl);
                        context.startActivity(ai);
                    }
            }else if(orderBean.car_type.equals("2")){
                if (!orderBean.state.equals("9")) {
                    Intent ai = new Intent(context, Activity_shunfengxingcheng.class);
                    ai.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bl = new Bundle();
                    bl.putString("id", orderBean.id);
                    ai.putExtra("data", bl);
                    context.startActivity(ai);
                }
            }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per bundle key: NOTIFICATION_ID and CONNECTION_CHANGE use their typed
        // getters, EXTRA is expanded into one line per top-level JSON key, and every other key
        // goes through getString.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA adds no line; only an info log is written.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                // A JSONException from parsing is logged, and the loop moves on to the next bundle
                // key, so no exception leaves the method.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // For EXTRA {"id":"5","state":"0"}, this appends
                        // "key:cn.jpush.android.EXTRA, value: [id - 5]" and a matching line for
                        // state; the key order follows JSONObject.keys().
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // A key holding a non-String value prints value:null here, because
                // Bundle.getString returns null on a type mismatch.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
