/*
 * Drives the account screens end to end under Robolectric against the server that AppTest starts
 * and resets. Each test starts at the launcher and walks through login, registration, settings or
 * the Me tab by clicking views and typing text. It then checks the toasts, the screens started,
 * the signed-in model and the rows the server stored. SMS codes are read back from log entries
 * under the SMSSDK tag. Helpers chain: loginScreen feeds signInMain, meTab feeds settings, and
 * pickDate, pickCity and pickImage answer the dialog, popup and chooser that a screen opens.
 */
package com.ixvafen.wuhuhui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvafen.wuhuhui.activity.ChangeActivity;
import com.ixvafen.wuhuhui.activity.EditInfoActivity;
import com.ixvafen.wuhuhui.activity.EditPersonActivity;
import com.ixvafen.wuhuhui.activity.GuanggaoActivity;
import com.ixvafen.wuhuhui.activity.LoginActivity;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.activity.OpinionActivity;
import com.ixvafen.wuhuhui.activity.SetActivity;
import com.ixvafen.wuhuhui.activity.UpdateLoginPwdActivity;
import com.ixvafen.wuhuhui.activity.UpdatePayPwdActivity;
import com.ixvafen.wuhuhui.activity.UpdatePhoneActivity;
import com.ixvafen.wuhuhui.activity.WebUrlActivity;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import cn.smssdk.SMSSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accounts: registration, passwords, phone, settings, the Me tab, the profile and feedback.
 */
public class AccountTest extends AppTest {

    /**
     * Runs after AppTest's own setup and drops every SMSSDK event handler, so handlers left by a
     * former test's screens are not called during this one.
     */
    @Before
    public void forgetSmsScreens() {
        SMSSDK.unregisterAllEventHandler();
    }

    @Test
    public void registerChecksEachFieldThenSignsInAndTheAccountCanLogIn() throws Exception {
        // The phone and password are typed on the login screen before tapping register.
        // EditInfoActivity then rejects tv_next once per missing field, in order: nickname, sex,
        // birthday, area.
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, "13900000009");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_register);
        EditInfoActivity edit = next(login, EditInfoActivity.class);
        click(edit, R.id.tv_next);
        waitForToast("请填写昵称");
        type(edit, R.id.et_name, "新用户");
        click(edit, R.id.tv_next);
        waitForToast("请选择性别");
        click(edit, R.id.ll_sex);
        clickText(popup(), "女");
        click(edit, R.id.tv_next);
        waitForToast("请选择生日");
        pickDate(edit, R.id.ll_birthday, "2000年", "05月", "01日");
        click(edit, R.id.tv_next);
        waitForToast("请选择地区");
        pickCity(edit, "江苏省", "苏州市");
        // Province and city are joined with no separator.
        assertEquals("江苏省苏州市", text(edit, R.id.tv_area));
        // Opened again, the picker starts from the first province and no city.
        View first = popup();
        Thread.sleep(1000);
        click(edit, R.id.tv_area);
        waitUntil(() -> popup() != first && find(popup(), "浙江省") != null);
        clickText(popup(), "确定");
        assertEquals("浙江省", text(edit, R.id.tv_area));
        // Picked again so the area the server stores is the full province and city checked below.
        pickCity(edit, "江苏省", "苏州市");
        pickImage(edit, R.id.iv_img);
        click(edit, R.id.tv_next);
        next(edit, MainActivity.class);
        JsonObject user = server.find("users", "mobile", "13900000009");
        assertEquals("女", user.get("sex").getAsString());
        // The three picker items become a dashed date: 2000年, 05月, 01日 give 2000-05-01.
        assertEquals("2000-05-01", user.get("birthday").getAsString());
        assertEquals("202", user.get("city_id").getAsString());
        assertTrue(user.get("image_head").getAsString().startsWith("uploads/"));
        // The chat kit must be logged in as the new user's memberId.
        assertEquals(user.get("memberId").getAsString(), TUIKit.getLoginUser());
        assertEquals("新用户", BaseApp.getModel().getUserName());
        assertNotNull(BaseApp.getModel().getUserSign());
        assertTrue(BaseApp.getModel().isLogin());
        // Clearing the model signs the app out, so signIn must log in with the registered
        // password.
        BaseApp.getModel().clear();
        signIn("13900000009", "abc123");
        HashMap<String, Object> credentials = new HashMap<>();
        credentials.put("mobile", "13900000009");
        credentials.put("password", "abc123");
        // The credentials are serialized to JSON, encrypted with AESCrypt and stripped of blanks
        // by StringUtil.replaceBlank. The loop fails, naming the tag and message, on any log entry
        // containing that text.
        String sent = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(new Gson().toJson(credentials)));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.tag + ": " + item.msg, item.msg.contains(sent));
    }

    @Test
    public void forgotPasswordTakesOnlyTheSentCodeAndTheNewPasswordLogsIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget);
        ChangeActivity change = next(login, ChangeActivity.class);
        type(change, R.id.et_tel, "13800000001");
        click(change, R.id.tv_code);
        String code = smsCode("13800000001");
        // Picks a code sure to differ from the one sent: "1111", or "2222" when "1111" was sent.
        type(change, R.id.et_code, code.equals("1111") ? "2222" : "1111");
        type(change, R.id.et_password, "654321");
        type(change, R.id.et_passwords, "654321");
        click(change, R.id.tv_save);
        // This error is looked for in the view tree rather than as a toast. The stored password
        // must still be the seeded "123456".
        waitUntil(() -> shows(change.getWindow().getDecorView(), "验证码错误"));
        assertEquals("123456", password("13800000001"));
        type(change, R.id.et_code, code);
        click(change, R.id.tv_save);
        waitForToast("修改成功");
        // The change screen finishes on success, so the first login screen is the one typed into
        // next.
        assertTrue(change.isFinishing());
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "654321");
        click(login, R.id.tv_login);
        next(login, MainActivity.class);
    }

    @Test
    public void changeLoginPasswordNeedsTheRightOldOne() {
        SetActivity set = settings(signIn("13800000001", "123456"));
        click(set, R.id.ll_login_pwd);
        UpdateLoginPwdActivity pwd = next(set, UpdateLoginPwdActivity.class);
        type(pwd, R.id.et_old_pwd, "000000");
        type(pwd, R.id.et_new_pwd, "888888");
        type(pwd, R.id.et_again_pwd, "888888");
        click(pwd, R.id.tv_sure);
        // After the rejection only the old password is retyped; the new and repeat fields keep
        // "888888".
        waitForToast("旧密码错误");
        type(pwd, R.id.et_old_pwd, "123456");
        click(pwd, R.id.tv_sure);
        waitForToast("修改成功");
        assertEquals("888888", password("13800000001"));
    }

    @Test
    public void payPasswordIsSetAfterTheSmsCode() {
        SetActivity set = settings(signIn("13800000001", "123456"));
        click(set, R.id.ll_pay_pwd);
        UpdatePayPwdActivity pay = next(set, UpdatePayPwdActivity.class);
        // The phone is masked to its first three and last four digits: 13800000001 shows as
        // 138****0001.
        assertEquals("138****0001", text(pay, R.id.tv_phone));
        click(pay, R.id.tv_code);
        type(pay, R.id.et_code, smsCode("13800000001"));
        type(pay, R.id.et_pwd, "246810");
        click(pay, R.id.tv_sure);
        waitForToast("修改成功");
        // The pay password is stored as typed.
        assertEquals("246810", server.find("users", "memberId", "1").get("pay_password").getAsString());
    }

    @Test
    public void phoneIsChangedAfterTheSmsCodeSentToTheNewNumber() {
        SetActivity set = settings(signIn("13800000001", "123456"));
        click(set, R.id.ll_phone);
        UpdatePhoneActivity phone = next(set, UpdatePhoneActivity.class);
        assertEquals("138****0001", text(phone, R.id.tv_old_phone));
        type(phone, R.id.et_pne, "13700000007");
        click(phone, R.id.tv_code);
        type(phone, R.id.et_code, smsCode("13700000007"));
        click(phone, R.id.tv_sure);
        waitForToast("修改成功!");
        assertEquals("13700000007", BaseApp.getModel().getUserphone());
        // Member 1 is now found under the new number, so the existing account changed rather than
        // a second one being added.
        assertEquals("1", server.find("users", "mobile", "13700000007").get("memberId").getAsString());
    }

    @Test
    public void settingsClearTheCacheAndLogOutToTheLoginScreen() throws Exception {
        // 10240 bytes is 10 × 1024, which the settings screen shows as 10.00KB; after clearing it
        // shows 0K.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin").toPath(), new byte[10240]);
        MainActivity main = signIn("13800000001", "123456");
        SetActivity set = settings(main);
        assertEquals("10.00KB", text(set, R.id.tv_cache));
        click(set, R.id.ll_cache);
        assertEquals("0K", text(set, R.id.tv_cache));
        click(set, R.id.ll_out);
        next(set, LoginActivity.class);
        // Logging out finishes the main screen, signs out the model and the chat kit, and the
        // launcher then leads to the login screen again.
        assertTrue(main.isFinishing());
        assertFalse(BaseApp.getModel().isLogin());
        assertNull(TUIKit.getLoginUser());
        loginScreen();
    }

    @Test
    public void cancelledAccountCannotLogInAgain() {
        SetActivity set = settings(signIn("13800000001", "123456"));
        click(set, R.id.ll_zhuxiao);
        // Confirms cancellation through the latest dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(set, LoginActivity.class);
        // The user row is deleted, so logging in with the same number is then refused as
        // unregistered.
        assertNull(server.find("users", "mobile", "13800000001"));
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        waitForToast("该手机号未注册");
    }

    @Test
    public void meTabShowsTheProfileAndItsRowsOpenTheirScreens() {
        MainActivity main = meTab(signIn("13800000001", "123456"));
        View me = main.findViewById(R.id.fl_content);
        assertTrue(shows(me, "2002-05-01"));
        assertTrue(shows(me, "关注1 · 粉丝0"));
        // The block stays hidden for member 1; the next test shows it for member 2.
        assertEquals(View.GONE, main.findViewById(R.id.ll_Otsuge).getVisibility());
        // rows and screens are parallel arrays: each row's click must start the activity named by
        // the package, its screen and "Activity", e.g. ll_qianbao gives WalletActivity.
        // getNextStartedActivity takes the intent off the queue, so each pass checks only its own
        // click.
        int[] rows = {R.id.rl_info, R.id.ll_yijian, R.id.ll_shezhi, R.id.ll_fensi, R.id.ll_guanzhu, R.id.ll_collect,
                R.id.ll_tiezi, R.id.ll_qianbao, R.id.ll_zixun, R.id.ll_tiwen, R.id.ll_shenqing};
        String[] screens = {"EditPerson", "Opinion", "Set", "Fensi", "Follow", "Collect", "Tiezi", "Wallet",
                "Consultation", "Questions", "ApplyOne"};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals("com.ixvafen.wuhuhui.activity." + screens[i] + "Activity",
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void applyRowFollowsTheStatusAndDivinersSeeTheirBlock() {
        // The controller is kept so the screen can be paused and resumed after the server row
        // changes.
        ActivityController<MainActivity> controller = signInMain("13800000002");
        MainActivity main = meTab(controller.get());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_Otsuge).getVisibility());
        // Each case pairs a status value with the toast the apply row must show.
        String[][] cases = {{"1", "认证成功"}, {"2", "认证失败,请重新认证"}, {"3", "申请审核中，请等待"}};
        for (String[] c : cases) {
            JsonObject user = server.find("users", "memberId", "2");
            user.addProperty("status", c[0]);
            user.addProperty("nickName", "星月" + c[0]);
            // Pausing and resuming makes the screen load the user again. Waiting for the new
            // nickname proves the new status has arrived before the row is tapped.
            controller.pause().resume();
            waitUntil(() -> shows(main.findViewById(R.id.fl_content), "星月" + c[0]));
            click(main, R.id.ll_shenqing);
            waitForToast(c[1]);
        }
        // No status opens a screen; each only shows its toast.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editedProfileShowsOnTheMeTab() throws Exception {
        ActivityController<MainActivity> controller = signInMain("13800000001");
        MainActivity main = meTab(controller.get());
        click(main, R.id.rl_info);
        EditPersonActivity edit = next(main, EditPersonActivity.class);
        // Waits until the loaded nickname fills the field, so the edits below come after the load.
        waitUntil(() -> "小雨".equals(text(edit, R.id.et_name)));
        type(edit, R.id.et_name, "");
        click(edit, R.id.tv_next);
        waitForToast("请填写昵称");
        type(edit, R.id.et_name, "小雨点");
        pickDate(edit, R.id.ll_birthday, "2001年", "12月", "25日");
        pickCity(edit, "浙江省", "宁波市");
        pickImage(edit, R.id.iv_img);
        click(edit, R.id.tv_next);
        waitForToast("修改成功");
        JsonObject user = server.find("users", "memberId", "1");
        assertEquals("宁波市", user.get("city_name").getAsString());
        // 2001-12-25 falls under Capricorn, so the stored constellation follows the new birthday.
        assertEquals("摩羯座", user.get("constellation").getAsString());
        assertTrue(user.get("image_head").getAsString().startsWith("uploads/"));
        // Pause and resume make the Me tab load the profile again, so it shows the edited name and
        // birthday.
        controller.pause().resume();
        waitUntil(() -> shows(main.findViewById(R.id.fl_content), "小雨点"));
        assertTrue(shows(main.findViewById(R.id.fl_content), "2001-12-25"));
    }

    @Test
    public void aboutShowsTheServersPageAndPromotionTheReferrals() {
        MainActivity main = meTab(signIn("13800000001", "123456"));
        click(main, R.id.ll_about);
        WebUrlActivity about = next(main, WebUrlActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_head));
        WebView web = about.findViewById(R.id.web_view);
        // The page arrives through loadDataWithBaseURL once the server's content is fetched; the
        // check is on that data.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("关于呜呼慧"));
        click(main, R.id.ll_tuiguang);
        WebUrlActivity promotion = next(main, WebUrlActivity.class);
        // The share link carries id 1, the signed-in memberId.
        assertTrue(text(promotion, R.id.tv_link).endsWith("api.php/Detail/sharePage2/id/1"));
        RecyclerView list = promotion.findViewById(R.id.recycle_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Gives the list 100 ms of main-looper time before its row's text is checked.
        idleFor(100);
        assertTrue(shows(list, "星月塔罗"));
    }

    @Test
    public void feedbackNeedsTextAndImageAndIsStored() throws Exception {
        MainActivity main = meTab(signIn("13800000001", "123456"));
        click(main, R.id.ll_yijian);
        OpinionActivity opinion = next(main, OpinionActivity.class);
        click(opinion, R.id.tv_submit);
        // Submission checks the text first, then the image, each with its own toast.
        waitForToast("请填写反馈意见!");
        type(opinion, R.id.et_content, "希望增加星座运势");
        click(opinion, R.id.tv_submit);
        waitForToast("请选择图片");
        pickImage(opinion, R.id.iv_Img);
        click(opinion, R.id.tv_submit);
        waitForToast("提交成功!");
        // The first stored idea must carry the text, the signed-in memberId and an uploaded image
        // path.
        JsonObject idea = server.table("ideas").get(0).getAsJsonObject();
        assertEquals("希望增加星座运势", idea.get("content").getAsString());
        assertEquals("1", idea.get("memberId").getAsString());
        assertTrue(idea.get("img").getAsString().startsWith("uploads/"));
    }

    // ---- helpers ----

    private static LoginActivity loginScreen() {
        Activity splash = launch();
        // Runs the looper clock through the launcher's open-screen time before tapping skip.
        idleFor(GuanggaoActivity.OPEN_SCREEN_TIME);
        click(splash, R.id.skipBtn);
        return next(splash, LoginActivity.class);
    }

    /** As AppTest.signIn, keeping the main screen's controller so a test can leave it and come back. */
    private static ActivityController<MainActivity> signInMain(String mobile) {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        // Waits for any started intent without checking its class, then builds MainActivity from
        // it directly, so the controller is returned rather than just the activity.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The password is fixed at "123456", the one every seeded account here uses.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    private static MainActivity meTab(MainActivity main) {
        click(main, R.id.tab_me);
        // The Me tab counts as loaded once the model's user name shows in the content frame.
        waitUntil(() -> shows(main.findViewById(R.id.fl_content), BaseApp.getModel().getUserName()));
        return main;
    }

    private static SetActivity settings(MainActivity main) {
        click(meTab(main), R.id.ll_shezhi);
        return next(main, SetActivity.class);
    }

    private static String password(String mobile) {
        // Compares the stored password field as plain text.
        return server.find("users", "mobile", mobile).get("password").getAsString();
    }

    /** The code the SMS stand-in delivered to this phone last. */
    private static String smsCode(String phone) {
        // Scans from the newest log entry, so a code sent again wins over an older one. Each
        // message is split on spaces, word 1 is matched against the phone and word 3 is returned.
        // No match throws AssertionError.
        for (int i = ShadowLog.getLogsForTag(SMSSDK.TAG).size() - 1; i >= 0; i--) {
            String[] sms = ShadowLog.getLogsForTag(SMSSDK.TAG).get(i).msg.split(" ");
            if (sms[1].equals(phone)) return sms[3];
        }
        throw new AssertionError("no SMS to " + phone);
    }

    private static void pickDate(Activity activity, int row, String year, String month, String day) {
        click(activity, row);
        // The date picker is taken as the latest AlertDialog; its items are clicked by text in
        // year, month, day order, then its positive button confirms.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (String item : new String[]{year, month, day}) clickText(dialog.getWindow().getDecorView(), item);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickCity(Activity activity, String province, String city) {
        click(activity, R.id.tv_area);
        // The city list only appears after a province is tapped, hence a second wait before
        // clicking the city.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && find(popup(), province) != null);
        clickText(popup(), province);
        waitUntil(() -> find(popup(), city) != null);
        clickText(popup(), city);
        clickText(popup(), "确定");
    }

    /**
     * Taps the picture and hands back a picked image file, as the system picker would; the
     * screen's permission requests are let pass.
     */
    private static void pickImage(Activity activity, int id) throws Exception {
        click(activity, id);
        File image = new File(activity.getCacheDir(), "picked.png");
        // The file holds only the first four bytes of the PNG signature.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent pick;
        // Other started intents are skipped until the chooser appears. If none was started,
        // getNextStartedActivity returns null and the loop throws.
        do {
            pick = shadowOf(activity).getNextStartedActivity();
        } while (!Intent.ACTION_CHOOSER.equals(pick.getAction()));
        // Answers the chooser as successful, with the file's URI as the picked data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Drops the following intents that name no component, so a later call to next() sees only
        // a screen the activity started by class.
        while (shadowOf(activity).peekNextStartedActivity() != null
                && shadowOf(activity).peekNextStartedActivity().getComponent() == null) {
            shadowOf(activity).getNextStartedActivity();
        }
    }
}
