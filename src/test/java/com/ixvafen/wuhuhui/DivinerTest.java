/*
 * Drives the diviner's screens end to end under Robolectric against the server fixture inherited
 * from AppTest. Each test signs in through the splash and login screens, taps views and waits on
 * toasts, then checks both what the screen shows and the rows the server stored. The helpers at
 * the end chain the steps. signInMain and nextController keep an ActivityController so a test can
 * pause, resume or restart a screen. record and pickImage play the microphone and system picker
 * steps. The tests read and change shared seeded rows through user, so later assertions depend on
 * earlier steps having run in order.
 */
package com.ixvafen.wuhuhui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvafen.wuhuhui.activity.AnswerActivity;
import com.ixvafen.wuhuhui.activity.AnswerRecordActivity;
import com.ixvafen.wuhuhui.activity.AppealActivity;
import com.ixvafen.wuhuhui.activity.ApplyFourActivity;
import com.ixvafen.wuhuhui.activity.ApplyOneActivity;
import com.ixvafen.wuhuhui.activity.ApplyThreeActivity;
import com.ixvafen.wuhuhui.activity.ApplyTwoActivity;
import com.ixvafen.wuhuhui.activity.AugurCenterActivity;
import com.ixvafen.wuhuhui.activity.DiceDetailActivity;
import com.ixvafen.wuhuhui.activity.GuanggaoActivity;
import com.ixvafen.wuhuhui.activity.IntroduceActivity;
import com.ixvafen.wuhuhui.activity.LoginActivity;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.activity.VoiceIntroActivity;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.network.Const;
import com.shuyu.waveview.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The diviner side: applying, answering a question by voice, the records, appeals and the diviner
 * centre.
 */
public class DivinerTest extends AppTest {

    @Test
    public void applyingChecksEachStepAndLeavesTheApplicationUnderReview() throws Exception {
        // Signs in as the user whose row has memberId 1, keeping the main screen's controller so
        // the test can pause and resume it at the end to make the Me tab reload.
        ActivityController<MainActivity> controller = signInMain("13800000001");
        MainActivity main = meTab(controller.get());
        click(main, R.id.ll_shenqing);
        ApplyOneActivity one = next(main, ApplyOneActivity.class);
        // Next is refused until both ID photos are picked, and the toast names the missing side,
        // front first.
        click(one, R.id.tv_next);
        waitForToast("请选择身份证正面图片");
        pickImage(one, R.id.rl_z);
        click(one, R.id.tv_next);
        waitForToast("请选择身份证反面图片");
        pickImage(one, R.id.rl_f);
        click(one, R.id.tv_next);
        ApplyTwoActivity two = next(one, ApplyTwoActivity.class);
        // messages, fields and values run in parallel. On pass i the loop types values[i-1] into
        // fields[i-1], then taps next and expects messages[i]. Pass 0 types nothing and expects
        // the missing-name toast. The number ending 1528 must be rejected as malformed, and the
        // one ending 1527 accepted. The last message has no field because sex is picked from a
        // popup, so the two other arrays are one shorter.
        String[] messages = {"请填写真实姓名", "请填写身份证号码", "身份证格式不正确", "请填写手机号", "手机号格式不正确", "请填写微信号",
                "请填写QQ号", "请选择性别"};
        int[] fields = {R.id.et_name, R.id.et_nmumber, R.id.et_nmumber, R.id.et_phone, R.id.et_phone, R.id.et_weixin, R.id.et_qq};
        String[] values = {"林晓", "330106199003071528", "330106199003071527", "1380000", "13900000003", "linxiao88", "12345678"};
        for (int i = 0; i < messages.length; i++) {
            // Only the previous field is filled before each tap, so every pass shows the form
            // failing on exactly the next empty or invalid field.
            if (i > 0) type(two, fields[i - 1], values[i - 1]);
            click(two, R.id.tv_next);
            waitForToast(messages[i]);
        }
        // Sex is the last required choice before the area, hence the region toast next.
        click(two, R.id.tv_sex);
        clickText(popup(), "女");
        click(two, R.id.tv_next);
        waitForToast("请选择地区");
        // A province with no cities, picked after a city of another province, leaves no city.
        JsonObject noCities = new JsonObject();
        // The added province has a name and city_id but no cities beneath it, and it is added
        // before the picker opens so its first wheel lists it.
        noCities.addProperty("city_id", 3);
        noCities.addProperty("name", "上海市");
        server.table("provinces").add(noCities);
        click(two, R.id.tv_area);
        // The province list arrives asynchronously, so the test waits for it before tapping.
        waitUntil(() -> find(popup(), "江苏省") != null);
        clickText(popup(), "江苏省");
        waitUntil(() -> find(popup(), "苏州市") != null);
        clickText(popup(), "苏州市");
        clickText(popup(), "上海市");
        // With no cities the second wheel hides, and confirming leaves only the province name as
        // the area.
        waitUntil(() -> popup().findViewById(R.id.wheelView1).getVisibility() == View.GONE);
        clickText(popup(), "确定");
        assertEquals("上海市", text(two, R.id.tv_area));
        // Keeping the first popup lets the wait below tell the reopened picker apart from it.
        View first = popup();
        Thread.sleep(1000);
        click(two, R.id.tv_area);
        waitUntil(() -> popup() != first && find(popup(), "江苏省") != null);
        // The second pick, 江苏省 then 苏州市, is the area that reaches the server as area_id 202.
        clickText(popup(), "江苏省");
        waitUntil(() -> find(popup(), "苏州市") != null);
        clickText(popup(), "苏州市");
        clickText(popup(), "确定");
        click(two, R.id.tv_next);
        ApplyThreeActivity three = next(two, ApplyThreeActivity.class);
        // The review screen shows the ID number that passed validation, not the rejected one.
        assertTrue(shows(three.getWindow().getDecorView(), "330106199003071527"));
        click(three, R.id.tv_submit);
        ApplyFourActivity four = next(three, ApplyFourActivity.class);
        // The first attestations row is the submitted application; its back ID image was uploaded,
        // and the applicant's status becomes 3.
        JsonObject application = server.table("attestations").get(0).getAsJsonObject();
        assertEquals("林晓", application.get("realname").getAsString());
        assertEquals("202", application.get("area_id").getAsString());
        assertTrue(application.get("card_fan_img").getAsString().startsWith("uploads/"));
        assertEquals("3", user("1").get("status").getAsString());
        // A second submit from the same screen gets the under-review toast rather than filing
        // again.
        click(three, R.id.tv_submit);
        waitForToast("申请审核中，请等待");
        // After the pause every screen of the apply flow is finishing, not just the last one.
        idleFor(5000);
        assertTrue(one.isFinishing() && two.isFinishing() && three.isFinishing() && four.isFinishing());
        // Pausing and resuming the main screen makes the Me tab refresh; its row then answers with
        // the under-review toast instead of opening the first apply step.
        controller.pause().resume();
        idleFor(100);
        waitUntil(() -> shows(main.findViewById(R.id.fl_content), "小雨"));
        click(main, R.id.ll_shenqing);
        waitForToast("申请审核中，请等待");
    }

    @Test
    public void answerIsRecordedPlayedDeletedAndUploadedOnlyFromThirtySeconds() throws Exception {
        // Opening the answer screen claims question 303 for diviner 2, which is why its is_state,
        // zhan_user_id and the diviner's qi_answer_num are checked next.
        AnswerActivity answer = answerScreen().get();
        waitUntil(() -> "他还会回来找我吗？".equals(text(answer, R.id.tv_title)));
        assertTrue(shows(answer.findViewById(R.id.recycle_view), "逆位"));
        JsonObject question = server.find("questions", "orderId", "303");
        waitUntil(() -> "1".equals(question.get("is_state").getAsString()));
        assertEquals("2", question.get("zhan_user_id").getAsString());
        assertEquals("2", user("2").get("qi_answer_num").getAsString());
        // Submitting before any recording is refused.
        click(answer, R.id.tv_submit);
        waitForToast("请录制音频");
        // Granting these up front lets recording start without a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        record(answer, 10000);
        // A 10-second recording moves the clock to 00:10, below the 30-second minimum checked on
        // submit.
        assertTrue(text(answer, R.id.tv_record_time).startsWith("00:10:"));
        click(answer, R.id.tv_submit);
        waitForToast("录音时间不得低于30秒");
        // ShadowMediaPlayer needs media info registered for a data source before it can play it,
        // so each file the recorder wrote gets a 10 000 ms duration.
        for (File mp3 : new File(FileUtils.getAppPath()).listFiles()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        // Three taps on play alternate start and stop, showing the button toggles.
        click(answer, R.id.iv_play);
        waitForToast("开始播放");
        click(answer, R.id.iv_play);
        waitForToast("停止播放");
        click(answer, R.id.iv_play);
        waitForToast("开始播放");
        // Deleting the clip returns the screen to having nothing to submit.
        click(answer, R.id.iv_delete);
        waitForToast("已删除");
        click(answer, R.id.tv_submit);
        waitForToast("请录制音频");
        // Submitted while still recording: the recording is ended and uploaded whole.
        click(answer, R.id.iv_start);
        waitForToast("开始录制");
        // 31 seconds passes the 30-second minimum.
        idleFor(31000);
        click(answer, R.id.tv_submit);
        waitForToast("回答成功");
        assertTrue(answer.isFinishing());
        JsonArray answers = server.table("answers");
        // The last answers row is the one this submit created.
        JsonObject uploaded = answers.get(answers.size() - 1).getAsJsonObject();
        assertEquals("303", uploaded.get("orderId").getAsString());
        assertEquals("31", uploaded.get("time_long_miao").getAsString());
        try (InputStream in = new URL(Const.getbase(uploaded.get("voice_url").getAsString())).openStream()) {
            // The size must match a 31-second clip, not the deleted 10-second one. 31000 /
            // (1152000 / 44100) is about 1186.7 units, so the byte length divided by 417 must lie
            // within 5 of that: roughly 492 800 to 496 900 bytes.
            assertEquals(31000 / (1152 * 1000.0 / 44100), in.readAllBytes().length / 417.0, 5);
        }
        // Once answered, the question is released from the diviner.
        assertEquals("", question.get("zhan_user_id").getAsString());
        // A detail screen built for question 303 reads back the 31-second length from the server.
        DiceDetailActivity detail = Robolectric.buildActivity(DiceDetailActivity.class,
                new Intent().putExtra("id", "303")).setup().get();
        waitUntil(() -> shows(detail.getWindow().getDecorView(), "31s"));
    }

    @Test
    public void answerScreenLeftWhilePlayingStopsTheClip() {
        ActivityController<AnswerActivity> screen = answerScreen();
        AnswerActivity answer = screen.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // A recorded clip is needed for the play button to create a player.
        record(answer, 10000);
        for (File mp3 : new File(FileUtils.getAppPath()).listFiles()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        List<MediaPlayer> players = new ArrayList<>();
        // The listener collects each player the screen creates, so the test can inspect the one
        // started by play.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        click(answer, R.id.iv_play);
        waitUntil(() -> !players.isEmpty() && players.get(0).isPlaying());
        // Tearing the screen down must release the playing player, leaving it in END state.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void givingUpReturnsTheQuestionAndARefusedMicrophoneRecordsNothing() throws Exception {
        AnswerActivity answer = answerScreen().get();
        waitUntil(() -> "他还会回来找我吗？".equals(text(answer, R.id.tv_title)));
        click(answer, R.id.iv_start);
        // The tap asks for permissions; answering that request with PERMISSION_DENIED for every
        // entry plays a refused microphone.
        ShadowActivity.PermissionsRequest request = shadowOf(answer).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        answer.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        // A recorder that can't write its file leaves the clock still (in a window shown, as on a
        // device).
        answer.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // Permissions are granted now so the second tap reaches the recorder itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A plain file created at the app folder's path, after its parent directories, leaves the
        // recorder no folder to write into, so starting fails with an error toast.
        File folder = new File(FileUtils.getAppPath());
        folder.getParentFile().mkdirs();
        folder.createNewFile();
        // The clock text before the failed start must be the same two seconds later.
        String shown = text(answer, R.id.tv_record_time);
        click(answer, R.id.iv_start);
        waitForToast("录音出现异常");
        idleFor(2000);
        assertEquals(shown, text(answer, R.id.tv_record_time));
        click(answer, R.id.tv_submit);
        waitForToast("请录制音频");
        // The back arrow opens a dialog, and its cancel button gives up the question: the screen
        // finishes and zhan_user_id is cleared.
        click(answer, R.id.tv_left);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        waitUntil(answer::isFinishing);
        assertEquals("", server.find("questions", "orderId", "303").get("zhan_user_id").getAsString());
        // With the diviner's daily count set to 0, a fresh answer screen refuses with the used-up
        // toast.
        user("2").addProperty("qi_answer_num", "0");
        Robolectric.buildActivity(AnswerActivity.class, new Intent(answer, AnswerActivity.class)).setup();
        waitForToast("今日抢答次数已用完");
    }

    @Test
    public void answerAndCallRecordsFollowTheFilter() throws Exception {
        AugurCenterActivity centre = centre();
        click(centre, R.id.ll_answer);
        AnswerRecordActivity records = next(centre, AnswerRecordActivity.class);
        RecyclerView answers = records.findViewById(R.id.frame).findViewById(R.id.recycle_view);
        // The answer tab loads 4 adapter items, and its summary reads 3 answers; rows are checked
        // only after a short idle so they are bound.
        waitUntil(() -> answers.getAdapter().getItemCount() == 4);
        idleFor(100);
        assertTrue(shows(answers, "共解答3次    累计经验8"));
        assertTrue(shows(answers, "今年的事业会有转机吗？"));
        click(records, R.id.col);
        // Filtering by 差 narrows the answers to two.
        clickText(popup(), "差");
        waitUntil(() -> answers.getAdapter().getItemCount() == 2);
        idleFor(100);
        assertTrue(shows(answers, "这次面试能通过吗？"));
        click(records, R.id.ll_two);
        // The call list is the frame's second child and only gets its adapter once the tab is
        // opened, hence the null check in the wait.
        RecyclerView calls = (RecyclerView) ((ViewGroup) records.findViewById(R.id.frame)).getChildAt(1).findViewById(R.id.recycle_view);
        waitUntil(() -> calls.getAdapter() != null && calls.getAdapter().getItemCount() == 2);
        idleFor(100);
        assertTrue(shows(calls, "小雨") && shows(calls, "通话时长:05:12") && shows(calls, "未评价"));
        Thread.sleep(1000);
        click(records, R.id.col);
        // Filtering the call tab by 好 leaves one rated call, while the answer tab keeps its
        // earlier two.
        clickText(popup(), "好");
        waitUntil(() -> calls.getAdapter().getItemCount() == 1);
        idleFor(100);
        assertTrue(shows(calls, "已评价"));
        assertEquals(2, answers.getAdapter().getItemCount());
        assertEquals(1, shownAfterRecreation(records));
    }

    @Test
    public void appealsAreListedByType() {
        AugurCenterActivity centre = centre();
        click(centre, R.id.ll_appeal);
        AppealActivity appeals = next(centre, AppealActivity.class);
        RecyclerView list = appeals.findViewById(R.id.recycle_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        idleFor(100);
        assertTrue(shows(list, "待审核") && shows(list, "驳回") && shows(list, "经验:-5"));
        click(appeals, R.id.ll_two);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        idleFor(100);
        assertTrue(shows(list, "通过") && shows(list, "连麦咨询"));
        // Pulled to refresh, the tab keeps its kind.
        SwipeRefreshLayout refresh = appeals.findViewById(R.id.swipe_refresh_widget);
        refresh.setRefreshing(true);
        appeals.requestDataRefresh();
        waitUntil(() -> !refresh.isRefreshing());
        idleFor(100);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void centreSwitchesVoiceChatReplacesPhotosAndSavesTheIntroduction() throws Exception {
        // The controller is kept so the centre can be stopped and restarted after the introduction
        // is saved.
        ActivityController<AugurCenterActivity> controller = nextController(centreRow(), AugurCenterActivity.class);
        AugurCenterActivity centre = controller.get();
        // The price text marks the centre's profile as loaded.
        waitUntil(() -> "2元/分钟".equals(text(centre, R.id.tv_price)));
        click(centre, R.id.switch_button);
        waitForToast("开启连麦");
        // Switching voice chat on is stored on the diviner's row.
        assertEquals("1", user("2").get("is_me_voice").getAsString());
        RecyclerView photos = centre.findViewById(R.id.recycle_view);
        // Replacing the first photo twice must still leave one stored photo. The toast is reset
        // after each pass so the second wait can't match the first toast.
        for (int i = 0; i < 2; i++) {
            pickImage(centre, photos.getChildAt(0).findViewById(R.id.iv_img));
            waitForToast("修改成功");
            ShadowToast.reset();
        }
        JsonArray stored = user("2").getAsJsonArray("photo");
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).getAsString().startsWith("uploads/"));
        click(centre, R.id.ll_intro);
        IntroduceActivity intro = next(centre, IntroduceActivity.class);
        assertEquals("十年塔罗经验，擅长感情与事业", text(intro, R.id.et_content));
        // A blank introduction is refused.
        type(intro, R.id.et_content, " ");
        click(intro, R.id.tv_edit);
        waitForToast("请填写个人介绍");
        type(intro, R.id.et_content, "擅长塔罗与占星骰子");
        click(intro, R.id.tv_edit);
        waitForToast("保存成功");
        assertTrue(intro.isFinishing());
        // Restarting the centre makes it reread the profile, showing the saved introduction.
        controller.pause().stop().restart().resume();
        waitUntil(() -> "擅长塔罗与占星骰子".equals(text(centre, R.id.tv_intro)));
    }

    @Test
    public void voiceIntroductionIsRecordedAndUploaded() throws Exception {
        AugurCenterActivity centre = centre();
        click(centre, R.id.ll_voice);
        VoiceIntroActivity voice = next(centre, VoiceIntroActivity.class);
        // Submitting with nothing recorded is refused.
        click(voice, R.id.tv_submit);
        waitForToast("请先录制");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 12 seconds of recording is stored as 12 in miao_video_long, with the uploaded path in
        // voice_url.
        record(voice, 12000);
        click(voice, R.id.tv_submit);
        waitForToast("上传成功");
        assertTrue(user("2").get("voice_url").getAsString().startsWith("uploads/"));
        assertEquals("12", user("2").get("miao_video_long").getAsString());
    }

    @Test
    public void cancellingTheIdentityNeedsConfirmingAndVoiceChatNeedsThePlatformsLeave() {
        // Clearing is_system_voice before sign-in makes the voice-chat switch answer 暂无权限.
        user("2").addProperty("is_system_voice", "0");
        ActivityController<MainActivity> controller = signInMain("13800000002");
        MainActivity main = meTab(controller.get());
        click(main, R.id.ll_zhongxin);
        AugurCenterActivity centre = next(main, AugurCenterActivity.class);
        waitUntil(() -> "2元/分钟".equals(text(centre, R.id.tv_price)));
        click(centre, R.id.switch_button);
        waitForToast("暂无权限");
        click(centre, R.id.tv_zhuxiaoshenfen);
        // Cancelling the dialog keeps type_class_f at 2; confirming it on the second try sets it
        // to 1 and closes the centre.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qvxiao));
        assertEquals("2", user("2").get("type_class_f").getAsString());
        click(centre, R.id.tv_zhuxiaoshenfen);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhuxiao));
        waitForToast("注销成功");
        assertTrue(centre.isFinishing());
        assertEquals("1", user("2").get("type_class_f").getAsString());
        // After resuming, the main screen rereads the user and hides ll_Otsuge.
        controller.pause().resume();
        waitUntil(() -> main.findViewById(R.id.ll_Otsuge).getVisibility() == View.GONE);
    }

    // ---- helpers ----

    /** As AppTest.signIn, keeping the main screen's controller so a test can leave it and come back. */
    private static ActivityController<MainActivity> signInMain(String mobile) {
        Activity splash = launch();
        // The splash's full open time is run before skip is tapped.
        idleFor(GuanggaoActivity.OPEN_SCREEN_TIME);
        click(splash, R.id.skipBtn);
        LoginActivity login = next(splash, LoginActivity.class);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        return nextController(login, MainActivity.class);
    }

    /**
     * Waits until the activity has started another one and checks its class. It then builds and
     * sets up that class from the same intent, so its extras carry over. getNextStartedActivity
     * consumes the intent, so the next started intent read from this activity is a newer one.
     */
    private static <T extends Activity> ActivityController<T> nextController(Activity activity, Class<T> expected) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /**
     * Opening the Me tab is complete once its content shows the signed-in user's name from the
     * shared model.
     */
    private static MainActivity meTab(MainActivity main) {
        click(main, R.id.tab_me);
        waitUntil(() -> shows(main.findViewById(R.id.fl_content), BaseApp.getModel().getUserName()));
        return main;
    }

    /** The Me tab of the signed-in diviner, its centre row tapped. */
    private static MainActivity centreRow() {
        MainActivity main = meTab(signIn("13800000002", "123456"));
        click(main, R.id.ll_zhongxin);
        return main;
    }

    /**
     * Signed in as the diviner, on the diviner centre opened from the Me tab.
     */
    private static AugurCenterActivity centre() {
        return next(centreRow(), AugurCenterActivity.class);
    }

    /** The diviner's answer screen, started as the question feed's 抢答 starts it. */
    private static ActivityController<AnswerActivity> answerScreen() {
        // Signed in as diviner 2; the intent carries no extras.
        MainActivity main = signIn("13800000002", "123456");
        return Robolectric.buildActivity(AnswerActivity.class, new Intent(main, AnswerActivity.class)).setup();
    }

    /** Taps record, lets the clock run, and taps it again. */
    private static void record(Activity activity, long millis) {
        // Each tap on iv_start toggles recording, confirmed by its toast, and idleFor sets the
        // recorded length.
        click(activity, R.id.iv_start);
        waitForToast("开始录制");
        idleFor(millis);
        click(activity, R.id.iv_start);
        waitForToast("停止录制");
    }

    private static JsonObject user(String memberId) {
        // The server row whose memberId is the given string, read and changed in place by the
        // tests.
        return server.find("users", "memberId", memberId);
    }

    private static void pickImage(Activity activity, int id) throws Exception {
        pickImage(activity, activity.findViewById(id));
    }

    /** Taps the view and hands back a picked image file, as the system picker would. */
    private static void pickImage(Activity activity, View view) throws Exception {
        click(view);
        // A few bytes in the cache folder are enough as the file the picker hands back.
        File image = new File(activity.getCacheDir(), "picked.png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent pick;
        // Intents started before the chooser are drained until the chooser itself is found.
        do {
            pick = shadowOf(activity).getNextStartedActivity();
        } while (!Intent.ACTION_CHOOSER.equals(pick.getAction()));
        // Returning RESULT_OK with the file's URI answers the chooser as a picked image would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Follow-up intents without an explicit component are dropped, so a later check for the
        // next screen sees only a real activity start.
        while (shadowOf(activity).peekNextStartedActivity() != null
                && shadowOf(activity).peekNextStartedActivity().getComponent() == null) {
            shadowOf(activity).getNextStartedActivity();
        }
    }
}
