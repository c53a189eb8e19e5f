/*
 * Drives the app's start screens from a fresh launch or sign-in and checks the results. Each test
 * asserts on the screen the app starts next, on the shared model behind BaseApp.getModel(), on the
 * TUIKit login user, and on the sticky FlagBean in EventBus.
 */
package com.ixvafen.wuhuhui;

import android.app.Activity;
import android.view.View;

import com.ixvafen.wuhuhui.activity.GuanggaoActivity;
import com.ixvafen.wuhuhui.activity.LoginActivity;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.beans.FlagBean;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: splash, login and the main screen.
 */
public class StartTest extends AppTest {

    @Test
    public void splashCountsDownToEnterAndOnlyThenLeaves() {
        Activity splash = launch();
        // A tap before the countdown has run must start nothing. getNextStartedActivity returning
        // null shows that no intent was queued.
        click(splash, R.id.skipBtn);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(GuanggaoActivity.OPEN_SCREEN_TIME);
        // Only once OPEN_SCREEN_TIME has passed does the skip button read 进入. Only a tap after
        // that point leads to LoginActivity.
        assertTrue(shows(splash.getWindow().getDecorView(), "进入"));
        click(splash, R.id.skipBtn);
        next(splash, LoginActivity.class);
    }

    @Test
    public void splashOfASignedInUserGoesToTheMainScreen() {
        // The login flag is set on the model before the splash is launched. The same countdown and
        // tap then lead to MainActivity instead of LoginActivity.
        BaseApp.getModel().setLogin(true);
        Activity splash = launch();
        idleFor(GuanggaoActivity.OPEN_SCREEN_TIME);
        click(splash, R.id.skipBtn);
        next(splash, MainActivity.class);
    }

    @Test
    public void loginStoresTheUserAndOpensTheMainScreen() {
        signIn("13800000001", "123456");
        assertTrue(BaseApp.getModel().isLogin());
        // After sign-in, the model holds the user's id and name, and the same id "1" becomes
        // TUIKit's login user.
        assertEquals("1", BaseApp.getModel().getId());
        assertEquals("小雨", BaseApp.getModel().getUserName());
        assertEquals("1", TUIKit.getLoginUser());
    }

    @Test
    public void loginRefusesAWrongPasswordAndEmptyFields() {
        Activity splash = launch();
        idleFor(GuanggaoActivity.OPEN_SCREEN_TIME);
        click(splash, R.id.skipBtn);
        LoginActivity login = next(splash, LoginActivity.class);
        // The checks come one field at a time, each with its own toast: empty phone first, then
        // empty password, then a wrong password.
        click(login, R.id.tv_login);
        waitForToast("请输入手机号");
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_login);
        waitForToast("请输入密码");
        type(login, R.id.et_password, "654321");
        click(login, R.id.tv_login);
        waitForToast("密码错误");
        // A refused login starts no screen and leaves the model signed out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(BaseApp.getModel().isLogin());
    }

    @Test
    public void setFragmentOpensTheQuestionTabOnTheGivenSubTab() {
        MainActivity main = signIn("13800000001", "123456");
        main.SetFragment(1);
        assertTrue(main.findViewById(R.id.tab_wenda).isSelected());
        // Tab selection is checked right away, but sub-tab visibility only after idleFor(0). The
        // sticky FlagBean carries the same sub-tab index 1 that was passed to SetFragment.
        idleFor(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_two).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_one).getVisibility());
        assertEquals(1, EventBus.getDefault().getStickyEvent(FlagBean.class).message);
    }
}
