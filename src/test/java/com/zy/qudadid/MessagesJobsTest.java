/*
 * Covers the messages hub and its three lists, the chat opened from a trip, feedback and customer
 * service. Screens are driven through JobTest's tap, type and waitFor, while the row, count and
 * server-state helpers come from MoneyJobsTest, which reads what the server holds so the test can
 * compare it with what a list shows. Several tests set static fields of Const such as USER_ID and
 * UNREAD; these outlive a test, which is why the red-dot test puts UNREAD back to 0 at its end.
 */
package com.zy.qudadid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.ui.activity.Activity_gerenxiaoxi;
import com.zy.qudadid.ui.activity.Activity_tuisongxiaoxi;
import com.zy.qudadid.ui.activity.Activity_xiaoxi;
import com.zy.qudadid.ui.activity.Activity_xingcheng;
import com.zy.qudadid.ui.activity.Activity_xitongxiaoxi;
import com.zy.qudadid.ui.activity.Activity_yijianfankui;
import com.zy.qudadid.ui.activity.ConversationActivity;
import com.zy.qudadid.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static com.zy.qudadid.MoneyJobsTest.api;
import static com.zy.qudadid.MoneyJobsTest.click;
import static com.zy.qudadid.MoneyJobsTest.count;
import static com.zy.qudadid.MoneyJobsTest.driver;
import static com.zy.qudadid.MoneyJobsTest.get;
import static com.zy.qudadid.MoneyJobsTest.row;
import static com.zy.qudadid.MoneyJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The messages hub and lists, the IM conversation, feedback and customer service. */
public class MessagesJobsTest extends JobTest {

    /**
     * Opens each hub row in turn and checks the screen it starts, that screen's first row and its
     * row count against the server.
     */
    @Test
    public void messagesHubOpensSystemOrderAndPersonalMessages() throws Exception {
        Const.USER_ID = "9";
        Const.UNREAD = 0;
        Activity_xiaoxi hub = start(Activity_xiaoxi.class, null);
        // rows, screens, first and field are parallel arrays: index i pairs a hub row with its
        // list screen, its expected first text and the view that holds that text, so any edit must
        // keep all four in step.
        int[] rows = {R.id.xitongxiaoxi, R.id.jiedanxiaoxi, R.id.gerenxiaoxi};
        Class<?>[] screens = {Activity_xitongxiaoxi.class, Activity_tuisongxiaoxi.class, Activity_gerenxiaoxi.class};
        String[] first = {"提现说明", "订单1901乘客已支付40.00元", "您的车辆年检将于下月到期，请及时办理。"};
        int[] field = {R.id.biaoti, R.id.neirong, R.id.neirong};
        for (int i = 0; i < 3; i++) {
            tap(hub, rows[i]);
            Intent intent = next(hub);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity list = Robolectric.buildActivity((Class<Activity>) screens[i], intent).setup().get();
            RecyclerView shown = list.findViewById(R.id.recyclerView);
            waitFor(() -> count(shown) > 0);
            assertEquals(first[i], row(shown, 0, field[i]));
            // push_list type i + 1 matches the array order: 1 for the system list, 2 for the order
            // list, 3 for the personal list.
            int held = api("driver/push_list", "type", i + 1, "userid", "9").getAsJsonArray("datas").size();
            assertEquals(held, count(shown));
        }
    }

    @Test
    public void messagesHubRedDotFollowsUnreadCount() {
        Const.UNREAD = 0;
        ActivityController<Activity_xiaoxi> hub = Robolectric.buildActivity(Activity_xiaoxi.class).setup();
        assertEquals(View.GONE, hub.get().findViewById(R.id.reddot).getVisibility());
        Const.UNREAD = 2;
        hub.pause().resume();
        assertEquals(View.VISIBLE, hub.get().findViewById(R.id.reddot).getVisibility());
        // Puts the shared static back to 0 so later tests see no unread messages.
        Const.UNREAD = 0;
    }

    @Test
    public void tripChatOpensConversationWithThePassenger() throws Exception {
        Const.USER_ID = "1";
        Bundle data = new Bundle();
        data.putString("id", "1008");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Activity_xingcheng.class).putExtra("data", data);
        ActivityController<Activity_xingcheng> trip = Robolectric.buildActivity(Activity_xingcheng.class, open).setup();
        // Built directly rather than through start, so it is added to opened by hand and closeAll
        // destroys it.
        opened.add(trip);
        // Waiting for the passenger's nickname makes sure order 1008 has loaded before message is
        // tapped.
        waitFor(() -> "王女士".equals(text(trip.get(), R.id.nickname)));
        tap(trip.get(), R.id.message);
        Intent chat = next(trip.get());
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat is an ACTION_VIEW intent; the package manager must resolve it to
        // ConversationActivity.
        assertEquals(ConversationActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("王女士", text(conversation, R.id.tv_head));
        // The conversation target is the passenger's user_id taken from the stored order 1008.
        assertEquals(get("stub/state?oid=1008").getAsJsonObject("datas").get("user_id").getAsString(), conversation.targetId);
    }

    @Test
    public void feedbackIsStoredAndCustomerServiceOpensChat() throws Exception {
        MainActivity main = MoneyJobsTest.signedIn(1);
        View hub = MoneyJobsTest.hub(main);
        click(hub.findViewById(R.id.fankui));
        Activity_yijianfankui feedback = Robolectric.buildActivity(Activity_yijianfankui.class, next(main)).setup().get();
        // nanoTime makes the content unique, so the last stored entry can only be this test's
        // feedback.
        String content = "夜间提示音太小 " + System.nanoTime();
        type(feedback, R.id.neirong, content);
        tap(feedback, R.id.sure);
        waitFor(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", toast());
        JsonArray held = driver(1).getAsJsonArray("feedback");
        // New feedback is appended, so the last array element is the one just sent.
        assertEquals(content, held.get(held.size() - 1).getAsJsonObject().get("content").getAsString());

        click(hub.findViewById(R.id.kefu));
        Intent chat = next(main);
        assertEquals("com.meiqia.meiqiasdk.CHAT", chat.getAction());
        // The customer-service chat carries a fixed customizedId and the driver's name in the
        // clientInfo map.
        assertEquals("q1", chat.getStringExtra("customizedId"));
        assertEquals("老张", ((Map<?, ?>) chat.getSerializableExtra("clientInfo")).get("name"));
    }

    @Test
    public void feedbackNeedsContent() throws Exception {
        Const.USER_ID = "1";
        int before = driver(1).getAsJsonArray("feedback").size();
        Activity_yijianfankui feedback = start(Activity_yijianfankui.class, null);
        // Content of spaces only counts as empty: the screen toasts, stays open and stores
        // nothing.
        type(feedback, R.id.neirong, "   ");
        tap(feedback, R.id.sure);
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        assertEquals(before, driver(1).getAsJsonArray("feedback").size());
    }
}
