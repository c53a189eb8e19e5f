/*
 * Drives the messaging and voice-call screens under Robolectric against the test server, whose
 * tables (users, notices, voice_calls) the tests read and edit directly. Helpers build a
 * one-to-one ChatInfo and launch ChatActivity with it, type into the TUIKit input, and pick up
 * screens that are started from the application rather than from an activity. The call tests check
 * money moving between wallets: at a price of 2 per minute, a 5.00 wallet ends at 3.00 after one
 * charged minute. Several tests log TUIKit out before a tap so the send fails, then log back in
 * and check that the screen can be tapped again.
 */
package com.ixvafen.wuhuhui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.wuhuhui.TRTC.AudioConfig;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.activity.MessageActivity;
import com.ixvafen.wuhuhui.activity.RechargeActivity;
import com.ixvafen.wuhuhui.activity.RecivedAdudioActivity;
import com.ixvafen.wuhuhui.activity.SettlementActivity;
import com.ixvafen.wuhuhui.activity.StartAudioActivity;
import com.ixvafen.wuhuhui.activity.SystemMsgActivity;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.MyReceiver;
import com.ixvafen.wuhuhui.chat.ChatActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.greenrobot.eventbus.EventBus;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages tab, chat, notices and voice calls.
 */
public class ChatTest extends AppTest {
    /** Calls the seed data already holds. */
    private static final int SEEDED_CALLS = 2;


    /**
     * The returned row is edited in place by the tests and read back later to check balances.
     */
    private static JsonObject user(String id) {
        return server.find("users", "memberId", id);
    }

    /** Signs in as user 1 with this balance and opens the chat with consultant 2, as a consultant row does. */
    private static ChatActivity chatWithConsultant(String wallet) {
        // The balance is set before signing in, so the session starts with this wallet.
        user("1").addProperty("wallet", wallet);
        signIn("13800000001", "123456");
        // The price "2" is what the header shows as 2/分钟 and what a call is charged per minute.
        return chat("2", "星月塔罗", "2", "2");
    }

    private static ChatActivity chat(String id, String name, String userType, String price) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C.value());
        chatInfo.setId(id);
        chatInfo.setChatName(name);
        chatInfo.setUserType(userType);
        chatInfo.setPrice(price);
        chatInfo.setUserImg("");
        // ChatInfo travels as a serializable extra under the key chatInfo. Every field set above
        // is part of what the chat screen receives.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", chatInfo);
        // setup() runs the screen through create, start and resume, so it is ready for taps when
        // it is returned.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static void send(ChatActivity chat, String text) {
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        // Text goes into the TUIKit input field and the send button is tapped, which is the same
        // path a user's typing and tap take.
        layout.getInputLayout().mTextInput.setText(text);
        click(layout.getInputLayout().mSendTextButton);
    }

    /** Starts the screen asked for from the application (calls start theirs with NEW_TASK). */
    private static <T extends Activity> T nextFromApp(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        // Call screens start from the application with NEW_TASK, so the intent is looked for on
        // the application's shadow. It may come only after background work, which is why the
        // helper waits.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails at once if some other screen was started first.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static View messages(ChatActivity chat) {
        return ((ChatLayout) chat.findViewById(R.id.chat_layout)).getMessageLayout();
    }

    /** The call record a call screen got from voice_call, kept in its field of the given name. */
    private static String voiceId(Activity screen, String name) {
        try {
            // getDeclaredField sees only fields declared on the screen's own class, so the name
            // must match that class's field exactly.
            Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (String) field.get(screen);
        } catch (ReflectiveOperationException e) {
            // The exception is rethrown unchecked so that the helper can be used inside the
            // lambdas given to waitUntil.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void messagesTabOpensPlatformNoticesAndMyNotices() throws Exception {
        MainActivity main = signIn("13800000001", "123456");
        // Nineteen more notices: the second page, failed once while the server is down, comes on
        // the next try.
        for (int i = 0; i < 19; i++) server.table("notices").add(server.table("notices").get(1).deepCopy());
        click(main, R.id.tab_message);
        click(main, R.id.ll_pingtai);
        SystemMsgActivity system = next(main, SystemMsgActivity.class);
        waitUntil(() -> shows(root(system), "连麦计费说明"));
        // Personal notices stay out of the platform list and show only under my notices.
        assertFalse(shows(root(system), "提问有了新回答"));
        click(((RecyclerView) system.findViewById(R.id.recycle_view)).getChildAt(0));
        // Tapping a row opens a dialog that holds the notice's full text.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呜呼慧全新上线，塔罗、骰子占卜与连麦咨询等你来体验。"));
        RecyclerView notices = system.findViewById(R.id.recycle_view);
        toEndAfterAFailedTry(notices);
        // mData is the adapter's backing list, so its size counts the rows loaded across pages.
        waitUntil(() -> ((BaseAdapter<?, ?>) notices.getAdapter()).mData.size() == 21);
        click(main, R.id.ll_xiaoxi);
        MessageActivity mine = next(main, MessageActivity.class);
        waitUntil(() -> shows(root(mine), "提问有了新回答"));
        // My notices holds neither call invitations nor platform notices.
        assertFalse(shows(root(mine), "新的连麦咨询"));
        assertFalse(shows(root(mine), "平台公告"));
    }

    @Test
    public void sentTextShowsInTheChatAndOpensItAgainFromTheMessagesTab() {
        ChatActivity chat = chatWithConsultant("10.00");
        View root = root(chat);
        assertTrue(shows(root, "星月塔罗") && shows(root, "塔罗达人") && shows(root, "2/分钟") && shows(root, "连麦"));
        // nanoTime makes the text unique, so the later searches cannot match a message from an
        // earlier run.
        String text = "想问问最近的感情运势 " + System.nanoTime();
        send(chat, text);
        waitUntil(() -> shows(messages(chat), text));
        // Sending a message clears the input.
        assertEquals("", ((ChatLayout) chat.findViewById(R.id.chat_layout)).getInputLayout().mTextInput.getText().toString());
        // The chat was opened directly here, so the main screen is reached through its static
        // field.
        MainActivity main = MainActivity.mMainActivity;
        click(main, R.id.tab_message);
        waitUntil(() -> shows(root(main), text));
        RecyclerView list = main.findViewById(R.id.conversation_layout);
        // Taps every conversation row that shows the unique text. Only the conversation just
        // written to can hold it.
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) click(list.getChildAt(i));
        ChatActivity again = next(main, ChatActivity.class);
        // Reopening the conversation keeps the price header and the sent message.
        assertTrue(shows(root(again), "2/分钟") && shows(messages(again), text));
    }

    @Test
    public void tooLowABalanceRefusesTextAndCallAndAsksForRecharge() {
        ChatActivity chat = chatWithConsultant("1.00");
        send(chat, "你好");
        // At 1.00 against a price of 2, the text is refused before it reaches the chat.
        waitForToast("余额不足，请先充值");
        assertFalse(shows(messages(chat), "你好"));
        // The refused text stays in the input so that it can be sent after recharging.
        assertEquals("你好", ((ChatLayout) chat.findViewById(R.id.chat_layout)).getInputLayout().mTextInput.getText().toString());
        // The microphone permission is granted so that only the low balance can stop the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(((ChatLayout) chat.findViewById(R.id.chat_layout)).getNoticeLayout());
        next(chat, RechargeActivity.class);
        // A refused call leaves the number of call records at the seeded count.
        assertEquals(SEEDED_CALLS, server.table("voice_calls").size());
    }

    @Test
    public void voiceCallFromTheChatIsChargedByTheMinuteAndSettled() {
        ChatActivity chat = chatWithConsultant("5.00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(((ChatLayout) chat.findViewById(R.id.chat_layout)).getNoticeLayout());
        TRTCAudioCallActivity call = nextFromApp(TRTCAudioCallActivity.class);
        assertTrue(shows(root(call), "星月塔罗"));
        // Lets the ring time pass on the scheduler before the call record is awaited.
        idleFor(TRTCAudioCallActivity.RING_TIME);
        // voice_id is an empty string until voice_call has answered with a record id.
        waitUntil(() -> !"".equals(voiceId(call, "voice_id")));
        assertEquals(SEEDED_CALLS + 1, server.table("voice_calls").size());
        clickText(root(call), "挂断");
        SettlementActivity bill = nextFromApp(SettlementActivity.class);
        // One minute at 2 moves 2.00 out of user 1's 5.00, which leaves 3.00. The consultant, user
        // 2, ends at 262.00.
        waitUntil(() -> shows(root(bill), "本次消费：2.00"));
        assertTrue(shows(root(bill), "余额：3.00") && shows(root(bill), "单价：2/分钟"));
        assertEquals("3.00", user("1").get("wallet").getAsString());
        assertEquals("262.00", user("2").get("wallet").getAsString());
    }

    @Test
    public void olderCallerScreenInvitesEntersTheRoomAndSettlesWhenDeclined() {
        user("1").addProperty("wallet", "5.00");
        signIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartAudioActivity.class)
                .putExtra("id", "2").putExtra("nickname", "星月塔罗").putExtra("img", "").putExtra("price", "2");
        // An invite that can't be sent closes the screen.
        TUIKit.logout(NONE);
        ActivityController<StartAudioActivity> failed = Robolectric.buildActivity(StartAudioActivity.class, intent).setup();
        // The screen finishes by itself once the invitation fails.
        waitUntil(failed.get()::isFinishing);
        assertEquals("网络失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The failed instance is torn down so it cannot react to anything later in the test.
        failed.pause().stop().destroy();
        TUIKit.login("1", "sig", NONE);
        StartAudioActivity caller = Robolectric.buildActivity(StartAudioActivity.class, intent).setup().get();
        assertTrue(shows(root(caller), "星月塔罗"));
        waitUntil(() -> shows(root(caller), "正在等待对方接受邀请...") && !"".equals(voiceId(caller, "VoiceId")));
        // A hang-up that can't be sent leaves the call ringing, to be hung up again.
        TUIKit.logout(NONE);
        click(caller, R.id.ll_hang);
        idleFor(100);
        // Audio_State is a shared static and is compared as a string. After the failed hang-up it
        // still holds "0".
        assertEquals("0", AudioConfig.Audio_State);
        TUIKit.login("1", "sig", NONE);
        // The new record is the first one after the seeded calls, at index SEEDED_CALLS.
        assertEquals(voiceId(caller, "VoiceId"), server.table("voice_calls").get(SEEDED_CALLS).getAsJsonObject().get("id").getAsString());
        // The sticky "00" event is what the caller screen handles as the callee's decline. Sticky
        // events stay until removed, so it is cleared right after.
        EventBus.getDefault().postSticky("00");
        next(caller, SettlementActivity.class);
        EventBus.getDefault().removeStickyEvent("00");
        assertTrue(caller.isFinishing());
        assertEquals("3.00", user("1").get("wallet").getAsString());
    }

    /**
     * Ignores login and logout results. The tests wait on the screens instead.
     */
    private static final IUIKitCallBack NONE = new IUIKitCallBack() {
        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onError(String module, int code, String message) {
        }
    };

    private static RecivedAdudioActivity incomingCall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecivedAdudioActivity.class)
                .putExtra("id", "1").putExtra("nickname", "小雨").putExtra("img", "").putExtra("roomId", "1").putExtra("VoiceId", "");
        return Robolectric.buildActivity(RecivedAdudioActivity.class, intent).setup().get();
    }

    /** A sandbox of its own loads the app's classes anew, as the callee's app starts fresh. */
    @Test
    @Config(instrumentedPackages = "com.ixvafen.wuhuhui.TRTC")
    public void olderCalleeScreenDeclinesOrAnswersAndHangsUp() {
        // Signs in as user 2, the callee.
        signIn("13800000002", "123456");
        RecivedAdudioActivity declined = incomingCall();
        assertTrue(shows(root(declined), "小雨") && shows(root(declined), "邀请你语音通话..."));
        // A refusal or answer that can't be sent can be tapped again.
        TUIKit.logout(NONE);
        // This first refusal fails while logged out. The second tap after login goes through.
        click(declined, R.id.ll_hang);
        idleFor(100);
        TUIKit.login("2", "sig", NONE);
        click(declined, R.id.ll_hang);
        waitUntil(declined::isFinishing);
        ChatActivity chat = chat("1", "小雨", "1", "0");
        // After the decline, the chat with the caller shows the custom message view.
        assertTrue(chat.findViewById(R.id.test_custom_message_tv).isShown());
        RecivedAdudioActivity callee = incomingCall();
        TUIKit.logout(NONE);
        click(callee, R.id.ll_caller);
        idleFor(100);
        TUIKit.login("2", "sig", NONE);
        click(callee, R.id.ll_caller);
        // The call counter turns visible once the answer has gone through.
        waitUntil(() -> callee.findViewById(R.id.charCounter).getVisibility() == View.VISIBLE);
        // "4" is the state the shared static holds during the answered call.
        assertEquals("4", AudioConfig.Audio_State);
        TUIKit.logout(NONE);
        click(callee, R.id.ll_hang);
        idleFor(100);
        // The call goes on, and so does its clock (once the window is shown, as on a device).
        callee.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // The counter text is read before the idle period, so any change shows that time went on.
        String shown = text(callee, R.id.charCounter);
        idleFor(2000);
        assertNotEquals(shown, text(callee, R.id.charCounter));
        TUIKit.login("2", "sig", NONE);
        click(callee, R.id.ll_hang);
        waitUntil(callee::isFinishing);
        // A hang-up that goes through puts Audio_State back to "0".
        assertEquals("0", AudioConfig.Audio_State);
    }

    @Test
    public void pushReceiverIsDeclared() {
        // The category is the app's package. The assertion checks that the manifest declares
        // MyReceiver for this action.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory("com.ixvafen.wuhuhui");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(push).stream()
                .anyMatch(r -> r instanceof MyReceiver));
    }
}
