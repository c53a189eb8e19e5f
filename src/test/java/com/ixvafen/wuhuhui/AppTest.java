package com.ixvafen.wuhuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvafen.wuhuhui.activity.GuanggaoActivity;
import com.ixvafen.wuhuhui.activity.LoginActivity;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.network.Const;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import butterknife.internal.DebouncingOnClickListener;
import java.lang.reflect.Field;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import android.animation.ValueAnimator;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import replacement.server.AppServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the replacement server, started once and reset before
 * each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class AppTest {
    protected static AppServer server;

    static {
        try {
            server = new AppServer();
            System.setProperty("wuhuhui.server", "http://127.0.0.1:" + server.start(0) + "/");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void resetServer() throws Exception {
        // Every test starts from the server's reset data.
        server.reset();
        // Each test starts as a new process would, with no sticky event left by another.
        EventBus.getDefault().removeAllStickyEvents();
        // Animations end at once, so their frames don't run the test's clock forward.
        ValueAnimator.setDurationScale(0);
        // The animation clock remembers the last time it read, which a former test's clock may have
        // passed, so smooth scrolls would not move: it starts afresh with the reset clock.
        Field state = AnimationUtils.class.getDeclaredField("sAnimationState");
        state.setAccessible(true);
        ((ThreadLocal<?>) state.get(null)).remove();
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // A wall-clock deadline: each round runs the main looper, then checks. The 20 ms sleep
        // lets background threads answer in between.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    public static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * ButterKnife re-enables its debounced clicks through a handler of the first test's main
     * looper, which later tests don't run, so each click here re-enables them itself.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The click's posted work runs on the main looper before this returns.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Starts the screen that activity asked for, once it has asked. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity activity, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so the next call sees the screen started
        // after this one.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The launcher screen, started as the system starts it. */
    public static Activity launch() {
        return Robolectric.buildActivity(GuanggaoActivity.class).setup().get();
    }

    /** From the launcher through the login screen to the main screen, signed in as this user. */
    public static MainActivity signIn(String mobile, String password) {
        Activity splash = launch();
        idleFor(GuanggaoActivity.OPEN_SCREEN_TIME);
        click(splash, R.id.skipBtn);
        LoginActivity login = next(splash, LoginActivity.class);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        return next(login, MainActivity.class);
    }

    /** Is some visible view showing this text? */
    public static boolean shows(View view, String text) {
        // A view that isn't VISIBLE hides its whole subtree. Only a TextView whose whole text
        // equals the given text counts.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Builds the screen again and recreates it, as a rotation does; how many fragments its frame shows then. */
    public static long shownAfterRecreation(Activity activity) {
        // The screen is built afresh from the same intent, then recreated.
        FragmentActivity again = (FragmentActivity) Robolectric.buildActivity(activity.getClass(), activity.getIntent())
                .setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        return again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.frame && !f.isHidden()).count();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first TextView under view that shows this text, or null. */
    public static View find(View view, String text) {
        // Unlike shows, visibility is not checked.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        click(view);
    }

    /** Adds count dice diviners to the server, copies of 骰子先生 named 骰子1, 骰子2 and on. */
    public static void addDiceDiviners(int count) {
        // Member ids are 100 + i: a count of 3 adds 101, 102 and 103, named 骰子1 to 骰子3.
        for (int i = 1; i <= count; i++) {
            JsonObject u = server.find("users", "memberId", "25").deepCopy();
            u.addProperty("memberId", String.valueOf(100 + i));
            u.addProperty("nickName", "骰子" + i);
            server.table("users").add(u);
        }
    }

    /** Scrolls the list from its top to its last row, as a finger would, so it may load more. */
    public static void toEnd(RecyclerView list) {
        // Starting at the top makes the smooth scroll run through the whole list. The list needs
        // at least one row, or the target index is -1.
        list.scrollToPosition(0);
        idleFor(100);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** Scrolls the list to its end while the server can't be reached, then again once it is back. */
    public static void toEndAfterAFailedTry(RecyclerView list) throws Exception {
        // The first try must fail with the busy toast. The second, once the server is back, must
        // load.
        whileServerDown(() -> {
            toEnd(list);
            waitForToast("服务器繁忙，请稍后重试！");
        });
        toEnd(list);
    }

    /** Runs steps while the server can't be reached, then starts it again at its address. */
    public static void whileServerDown(Runnable steps) throws Exception {
        // The port is read from the app's base address, so the server comes back where the app
        // looks. finally restarts it even when the steps fail.
        int port = URI.create(Const.getbase("")).getPort();
        server.stop();
        try {
            steps.run();
        } finally {
            server.start(port);
        }
    }

    /** What the latest popup window shows. */
    public static View popup() {
        // Gives the latest popup window, which is not necessarily still showing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
