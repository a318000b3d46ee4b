/*
 * Starts one activity under Robolectric, lets the main looper settle, then draws the activity's
 * window and every visible window above it into one bitmap and writes it out as a PNG. While
 * drawing, it prints each window's non-empty texts. start drives the run, rootViews supplies the
 * window roots held by the global window manager, and printTexts walks each root's view tree.
 */
package com.dorlarex.pro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts an activity of the app in its host (Robolectric), prints the texts that are visible on its screen
 * (the activity and any dialog over it) and saves a screenshot to target/screen.png.
 * Not a test: run it with {@code mvn -B -o test -Dtest=Start -Dstart=<activity class>} (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start", "com.dorlarex.pro.activity.WelcomeActivity");
        // Without -Dstart the welcome screen is used. A name that cannot be found fails with
        // ClassNotFoundException, and a class that is not an Activity fails with
        // ClassCastException from asSubclass.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Runs every task already queued on the main thread, so windows and views posted during
        // setup exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        List<View> roots = rootViews();
        // Removing the decor view and putting it back at index 0 keeps it in the list exactly once
        // and makes it draw first, so dialog windows land on top of it.
        roots.remove(screen);
        roots.add(0, screen);
        // The bitmap takes the decor view's size, so every other window is drawn inside that
        // frame.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("== " + name + " ==");
        for (View root : roots) {
            if (root.getVisibility() != View.VISIBLE) {
                continue;
            }
            // save and restore keep one window's translation from shifting the windows drawn after
            // it.
            canvas.save();
            if (root != screen) {
                // A dialog's window: dimmed background, centred as the window manager places it.
                canvas.drawColor(Color.argb(120, 0, 0, 0));
                // For a 600 px wide dialog on a 720 px wide screen, the shift is (720 - 600) / 2 =
                // 60 px.
                canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
            // Texts print per window in drawing order, so the activity's texts come before those
            // of any dialog.
            printTexts(root);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument does not change the output. The path is
            // relative to the working directory, and its target folder must already exist or
            // FileOutputStream throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/screen.png ==");
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() throws Exception {
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        // The list is read through reflection on the private field of the singleton and copied, so
        // the reordering in start leaves the window manager's own list untouched.
        return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE both stop the walk, so nothing inside a hidden group is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, depth first, so a group's texts print before
            // those of its next sibling.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
