package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cncom.app.okpermission.PermissionHelper;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import top.zibin.luban.CompressTask;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.tapadoo.alerter.Alert;
import com.tapadoo.alerter.Alerter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The replacements in stubs/ for libraries that Maven Central doesn't serve. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryReplacementsTest {

    private static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quickAdapterBindsEachItemAndReportsTheClickedPosition() {
        FragmentActivity activity = activity();
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, String item) {
                        helper.setText(android.R.id.text1, item);
                    }
                };
        adapter.replaceData(Arrays.asList("one", "two"));
        int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("two", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
    }

    @Test
    public void lineChartDrawsItsEntriesAsALine() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        List<Entry> points = Arrays.asList(new Entry(0, 0), new Entry(1, 10), new Entry(2, 5));
        LineDataSet set = new LineDataSet(points, "down");
        set.OooooOo(Color.RED);
        set.OoooooO(3);
        set.Oooo0 = false;
        set.OooOO0 = false;
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(set);
        chart.setData(new LineData(sets));
        chart.getLegend().OooO00o_4 = false;
        chart.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        chart.draw(new Canvas(bitmap));

        // plot area 8..92 (8 px padding at density 1): (1,10) is at (50,8), (2,5) at (92,50); the segment's middle
        assertTrue(isRed(bitmap, 71, 29));
        assertFalse(isRed(bitmap, 30, 80));
    }

    private static boolean isRed(Bitmap bitmap, int x, int y) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                int c = bitmap.getPixel(x + dx, y + dy);
                if (Color.red(c) > 200 && Color.green(c) < 120 && Color.blue(c) < 120) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void refreshLayoutCallsItsListenersUntilFinished() {
        FragmentActivity activity = activity();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.addView(new View(activity), new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(layout);
        List<String> calls = new ArrayList<>();
        layout.setOnRefreshListener(r -> calls.add("refresh"));
        layout.setOnLoadMoreListener(r -> calls.add("more"));

        layout.autoRefresh();
        idle();
        assertEquals(Arrays.asList("refresh"), calls);
        assertTrue(layout.isRefreshing());
        layout.autoRefresh();
        idle();
        assertEquals(1, calls.size());
        layout.finishRefresh(true);
        assertFalse(layout.isRefreshing());

        // a pull up at the content's end loads more
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, 300, 0));
        assertEquals(Arrays.asList("refresh", "more"), calls);
        assertTrue(layout.isLoading());
    }

    @Test
    public void bannerShowsItsImagesAndTurnsThePagesOnTime() {
        FragmentActivity activity = activity();
        Banner banner = new Banner(activity);
        activity.setContentView(banner, new ViewGroup.LayoutParams(400, 200));
        List<Object> shown = new ArrayList<>();
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(android.content.Context context, Object path, ImageView imageView) {
                shown.add(path);
            }
        });
        banner.setImages(Arrays.asList("a", "b", "c"));
        banner.setDelayTime(3000);
        banner.start();
        idle();
        assertTrue(shown.contains("a"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, banner.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, banner.getCurrentItem());
    }

    @Test
    public void alertDropsInWithItsTextsAndGoesAway() {
        FragmentActivity activity = activity();
        Alerter.create(activity).setTitle("Saved").setText("to /sdcard").setBackgroundColorInt(Color.BLUE).show();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Alert alert = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof Alert) {
                alert = (Alert) decor.getChildAt(i);
            }
        }
        assertNotNull(alert);
        assertEquals("Saved", alert.getTitle().toString());
        assertEquals("to /sdcard", alert.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Alert.DISPLAY_TIME_IN_SECONDS));
        assertEquals(null, alert.getParent());
    }

    @Test
    public void permissionHelperRunsTheSuccessOrTheRefusalCallback() {
        FragmentActivity activity = activity();
        Application app = activity.getApplication();
        List<String> calls = new ArrayList<>();

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionHelper granted = new PermissionHelper();
        granted.activity = activity;
        granted.fragment.permissionSuccessCallBack = () -> calls.add("granted");
        granted.request(new String[]{Manifest.permission.CAMERA}, new String[]{""}, new String[]{""});
        assertEquals(Arrays.asList("granted"), calls);

        PermissionHelper refused = new PermissionHelper();
        refused.activity = activity;
        refused.requestFragment.permissionSuccessCallBack = () -> calls.add("wrong");
        refused.requestFragment.permissionFailCallBack = denied -> calls.add("denied " + denied);
        refused.getPermission(new String[]{Manifest.permission.RECORD_AUDIO}, new String[]{"tip"}, new String[]{"no"});
        idle();
        refused.fragment.onRequestPermissionsResult(0x4f4b, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("granted", "denied [" + Manifest.permission.RECORD_AUDIO + "]"), calls);
    }

    @Test
    public void xxPermissionsHelperReportsGrantedAndRefusedPermissions() {
        FragmentActivity activity = activity();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<String> calls = new ArrayList<>();
        com.hjq.permissions.XXPermissions helper = com.hjq.permissions.XXPermissions.with(activity);
        helper.mPermissions = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        helper.request(new com.hjq.permissions.OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                calls.add("granted " + permissions + " " + all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                calls.add("denied " + permissions);
            }
        });
        idle();
        com.hjq.permissions.XXPermissions.RequestFragment fragment = (com.hjq.permissions.XXPermissions.RequestFragment)
                activity.getSupportFragmentManager().findFragmentByTag("xxpermissions");
        fragment.onRequestPermissionsResult(0x5850, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(Arrays.asList("granted [" + Manifest.permission.CAMERA + "] false",
                "denied [" + Manifest.permission.RECORD_AUDIO + "]"), calls);
        assertFalse(com.hjq.permissions.XXPermissions.isGranted(activity, helper.mPermissions.toArray(new String[0])));
    }

    @Test
    public void compressorShrinksAnImageIntoTheTargetFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File source = new File(app.getCacheDir(), "big.png");
        Bitmap big = Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(source)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Luban.Builder builder = new Luban.Builder(app);
        builder.mTargetDir = new File(app.getFilesDir(), "small").getAbsolutePath();
        File[] result = new File[1];
        AtomicInteger starts = new AtomicInteger();
        builder.mCompressListener = new OnCompressListener() {
            @Override
            public void onStart() {
                starts.incrementAndGet();
            }

            @Override
            public void onSuccess(File file) {
                result[0] = file;
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        };
        new CompressTask(new Luban(builder, null), source.getAbsolutePath(), app).run();
        idle();

        assertEquals(1, starts.get());
        assertEquals(builder.mTargetDir, result[0].getParent());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(result[0])) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        assertEquals(750, bounds.outWidth);
        assertEquals(375, bounds.outHeight);
    }
}
