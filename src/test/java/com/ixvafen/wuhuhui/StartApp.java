package com.ixvafen.wuhuhui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.wuhuhui.activity.GuanggaoActivity;
import com.ixvafen.wuhuhui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's host: starts the replacement server, points the app at it, starts the launcher
 * activity and walks splash, countdown to "进入", tap, login screen, saving each screen as a PNG
 * under target/ and printing its visible texts. Run: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    /**
     * Waiting the full open-screen time lets the countdown end so the button reads 进入; a tap
     * before that starts nothing.
     */
    @Test
    public void start() throws Exception {
        Activity splash = launch();
        show(splash, "1-splash");
        idleFor(GuanggaoActivity.OPEN_SCREEN_TIME);
        show(splash, "2-countdown-done");
        click(splash, R.id.skipBtn);
        show(next(splash, LoginActivity.class), "3-login");
    }

    /** Saves the screen as target/screen-NAME.png and prints its visible texts. */
    public static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw. Real pixels come only because the class runs in NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must exist, as it does under the Maven run; otherwise the stream
        // throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "):" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view is skipped with its whole subtree, even if its children are
        // visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty field is listed by its hint in parentheses. A view with neither text nor
            // hint adds nothing.
            String text = tv.getText().length() > 0 ? tv.getText().toString() : tv.getHint() != null ? "(" + tv.getHint() + ")" : "";
            if (!text.isEmpty()) texts.append(" [").append(text).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
