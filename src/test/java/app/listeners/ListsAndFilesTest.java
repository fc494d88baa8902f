package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.AppUtils;
import app.ads2.ProcessRunnable;
import app.core.callback.ErrorListener;
import app.devicetool.callback.AppInfo;
import app.devicetool.callback.Fragment1RefreshCallback;
import app.devicetool.callback.Fragment5LoadMoreCallback;
import app.devicetool.callback.Fragment6LoadMoreCallback;
import app.devicetool.callback.Fragment6RefreshCallback;
import app.devicetool.callback.ToolTxdq2LoadMoreCallback;
import app.devicetool.callback.ToolTxdq2RefreshCallback;
import app.devicetool.callback.ToolTxdq3LoadMoreCallback;
import app.devicetool.callback.ToolTxdq3RefreshCallback;
import app.devicetool.callback.ToolTxdq4LoadCallback;
import app.devicetool.callback.ToolTxdq4RefreshCallback;
import app.devicetool.callback.ToolTxdq5RefreshCallback;
import app.tool.callbacks.VideoLoadCallback;
import zzy.devicetool.R;
import zzy.devicetool.ToolEmoticonActivity;
import zzy.devicetool.ToolIconSearchActivity;
import zzy.devicetool.ToolPictureNineActivity;
import zzy.devicetool.ToolQqVoiceActivity;
import zzy.devicetool.ToolWallpaper1Activity;
import zzy.devicetool.fragment.ToolTxdq1Fragment;
import zzy.devicetool.fragment.ToolTxdq2Fragment;
import zzy.devicetool.fragment.ToolTxdq3Fragment;
import zzy.devicetool.fragment.ToolTxdq4Fragment;
import zzy.devicetool.fragment.ToolTxdq5Fragment;
import zzy.devicetool.fragment.ToolTxdq6Fragment;
import zzy.devicetool.yellow.ToolVideoActivity;

/** Paged lists, the icon save dialog and the files that the voice and picture tools hand on. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndFilesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The one row that a page gives: its markers are hidden (""), so any body is one row. */
    private static final String PAGE = "page";
    /** A JSON page of one row; the keys that the app reads are hidden, "" here. */
    private static final String JSON = "{\"\":{\"\":[{\"\":\"row\"}]}}";
    private static final List<String> ONE_ROW_ADDED = Collections.singletonList("inserted 1+1");

    /** What the adapter is told from now on. */
    private static List<String> told(RecyclerView.Adapter<?> adapter) {
        List<String> calls = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                calls.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                calls.add("changed " + start + "+" + count);
            }
        });
        return calls;
    }

    /** The fragment's list gets a first page and then a further one; gives what its adapter was told of the further one. */
    private List<String> twoPages(Fragment fragment, ErrorListener first, ErrorListener further) {
        View view = fragment.onCreateView(LayoutInflater.from(context), null, null);
        fragment.onViewCreated(view, null);
        first.onError(PAGE, null);
        List<String> calls = told(((RecyclerView) view.findViewById(R.id.rv)).getAdapter());
        further.onError(PAGE, null);
        return calls;
    }

    @Test
    public void aFurtherAvatarPageIsInsertedAndLeavesTheShownRowsAlone() {
        ToolTxdq1Fragment f1 = new ToolTxdq1Fragment();
        assertEquals(ONE_ROW_ADDED, twoPages(f1, new Fragment1RefreshCallback(f1), new AppInfo(f1)));
        assertFalse(f1.listmap.get(0).isEmpty());
        ToolTxdq2Fragment f2 = new ToolTxdq2Fragment();
        assertEquals(ONE_ROW_ADDED, twoPages(f2, new ToolTxdq2RefreshCallback(f2), new ToolTxdq2LoadMoreCallback(f2)));
        ToolTxdq3Fragment f3 = new ToolTxdq3Fragment();
        assertEquals(ONE_ROW_ADDED, twoPages(f3, new ToolTxdq3RefreshCallback(f3), new ToolTxdq3LoadMoreCallback(f3)));
        ToolTxdq4Fragment f4 = new ToolTxdq4Fragment();
        assertEquals(ONE_ROW_ADDED, twoPages(f4, new ToolTxdq4RefreshCallback(f4), new ToolTxdq4LoadCallback(f4)));
        assertFalse(f4.listmap.get(0).isEmpty());
        ToolTxdq5Fragment f5 = new ToolTxdq5Fragment();
        assertEquals(ONE_ROW_ADDED, twoPages(f5, new ToolTxdq5RefreshCallback(f5), new Fragment5LoadMoreCallback(f5)));
        ToolTxdq6Fragment f6 = new ToolTxdq6Fragment();
        assertEquals(ONE_ROW_ADDED, twoPages(f6, new Fragment6RefreshCallback(f6), new Fragment6LoadMoreCallback(f6)));
    }

    @Test
    public void aFurtherPageOfIconsEmoticonsWallpapersOrVideosIsInserted() throws Exception {
        // Only created: the lists aren't laid out, whose rows some adapters inflate through a hidden service name.
        ToolIconSearchActivity icons = Robolectric.buildActivity(ToolIconSearchActivity.class).create().get();
        AppUtils.showLoading(icons);
        new IconSearchLoadCallback(icons).onError(JSON, null);
        List<String> iconCalls = told(icons.rv.getAdapter());
        new IconSearchLoadMoreCallback(icons).onError(JSON, null);
        assertEquals(ONE_ROW_ADDED, iconCalls);

        ToolEmoticonActivity emoticons = Robolectric.buildActivity(ToolEmoticonActivity.class).create().get();
        AppUtils.showLoading(emoticons);
        new EmoticonFirstPageCallback(emoticons).onError("[{\"\":\"row\"}]", null);
        List<String> emoticonCalls = told(emoticons.rv.getAdapter());
        new EmoticonLoadMoreCallback(emoticons).onError("[{\"\":\"row\"}]", null);
        assertEquals(ONE_ROW_ADDED, emoticonCalls);

        // The screen's own first request fails for its hidden URL, so its first page is put in as that request would.
        ToolWallpaper1Activity walls = Robolectric.buildActivity(ToolWallpaper1Activity.class).create().get();
        walls.listmap.add(new HashMap<>());
        walls.rv.setAdapter(walls.new Recyclerview1Adapter(walls.listmap));
        List<String> wallCalls = told(walls.rv.getAdapter());
        new LoadMoreCallback(walls).onError(JSON, null);
        assertEquals(ONE_ROW_ADDED, wallCalls);

        // The video list asks its first page when created; the failure's body is one row.
        ToolVideoActivity videos = Robolectric.buildActivity(ToolVideoActivity.class).create().get();
        for (int i = 0; i < 200 && videos.listmap.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> videoCalls = told(videos.rv.getAdapter());
        videos.listmap1.clear(); // as each further request does
        new VideoLoadCallback(videos).onError(PAGE, null);
        assertEquals(ONE_ROW_ADDED, videoCalls);
    }

    @Test
    public void iconSaveDialogStaysOpenWhileASizeIsMissing() {
        ToolIconSearchActivity icons = Robolectric.buildActivity(ToolIconSearchActivity.class).create().get();
        HashMap<String, Object> icon = new HashMap<>();
        icon.put("", "home");
        new OpenIconDialogListener(icons.new Recyclerview1Adapter(new ArrayList<>(Arrays.asList(icon))), 0).onClick(icons.rv);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void voiceCopyEndsWhenItsFolderCantBeResolved() {
        ToolQqVoiceActivity voice = Robolectric.buildActivity(ToolQqVoiceActivity.class).create().get();
        HashMap<String, Object> file = new HashMap<>();
        file.put("", new File(context.getCacheDir(), "hello.amr").getPath());
        // The tree uri is hidden (""), so the folder doesn't resolve; the task runs as its thread runs it.
        new ProcessRunnable(new CopyToDocumentTask(voice.new Recyclerview2Adapter(new ArrayList<>(Arrays.asList(file))),
                voice, 0, "/voice/")).run();
    }

    /** A media library in which no picture is indexed. */
    public static class EmptyMediaLibrary extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return new MatrixCursor(columns); }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void aPictureOutsideTheMediaLibraryMapsToItsFileUri() {
        Robolectric.setupContentProvider(EmptyMediaLibrary.class, MediaStore.AUTHORITY);
        ToolPictureNineActivity nine = Robolectric.buildActivity(ToolPictureNineActivity.class).create().get();
        File picture = new File(context.getCacheDir(), "nine_1.png");
        @SuppressWarnings("unchecked")
        Object uri = Observable.just(picture).map(new FileToImageUriFunction(nine)).blockingFirst();
        assertEquals(Uri.fromFile(picture), uri);
    }
}
