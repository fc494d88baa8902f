package zzy.devicetool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric the way a launcher does (README: "Start the app"), or one screen by class name.
 * Not a test of its own (surefire's default names leave it out); run it with -Dtest=StartApp.
 *   -Dscreen=zzy.devicetool.ToolJsonActivity   start this screen instead of the launcher
 *   -Dclick="Agree,OK"                          texts of the views to click, one a step, in order
 *   -Dsteps=4                                   how many screens to follow at most
 *   -Dthen=zzy.devicetool.ui.NewMainActivity    started instead of a launcher screen that is not in the build yet
 * Each screen is saved as target/screens/NN-Name.png and its visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "");
        List<String> clicks = new ArrayList<>(Arrays.asList(System.getProperty("click", "").split(",")));
        clicks.removeIf(String::isEmpty);
        int steps = Integer.parseInt(System.getProperty("steps", "4"));
        Intent intent;
        if (screen.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            intent = main.setClassName(main.getPackage(), found.get(0).activityInfo.name);
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
        }
        System.out.println("== Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        for (int step = 1; step <= steps && intent != null; step++) {
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                String then = System.getProperty("then", "zzy.devicetool.ui.NewMainActivity");
                System.out.println("!! " + e.getMessage() + " is not in the build yet; starting " + then);
                intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), then);
                cls = Class.forName(then).asSubclass(Activity.class);
            }
            Activity activity;
            try {
                activity = Robolectric.buildActivity(cls, intent).setup().get();
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                System.out.println("!! " + cls.getName() + " stopped while starting: " + cause);
                for (StackTraceElement at : cause.getStackTrace()) {
                    if (at.getClassName().startsWith("zzy.") || at.getClassName().startsWith("app.")) {
                        System.out.println("   at " + at);
                        break;
                    }
                }
                return;
            }
            settle();
            show(step, activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (!clicks.isEmpty()) {
                String text = clicks.remove(0);
                View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
                View target = find(root, text);
                System.out.println(target == null ? "!! no view shows \"" + text + "\"" : "-> click \"" + text + "\"");
                if (target != null) {
                    target.performClick();
                    settle();
                }
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && activity.isFinishing()) System.out.println("== " + cls.getSimpleName() + " finished");
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    /** Runs what the main looper has queued, including delayed messages (timeouts) up to 7 s ahead. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
    }

    private static void show(int step, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + step + ": " + activity.getClass().getName());
        save(String.format("%02d-%s", step, name), activity.getWindow().getDecorView());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog:");
            save(String.format("%02d-%s-dialog", step, name), dialog.getWindow().getDecorView());
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void save(String name, View view) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved target/screens/" + name + ".png");
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("   " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
