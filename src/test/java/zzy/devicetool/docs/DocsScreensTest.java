package zzy.devicetool.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.FragmentPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.StringDecryptor;
import app.listeners.WallpaperItemClickListener;

import zzy.devicetool.R;
import zzy.devicetool.ToolAvatarActivity;
import zzy.devicetool.ToolAvatarMakeActivity;
import zzy.devicetool.ToolPdfToPicActivity;
import zzy.devicetool.ToolPdfToWordActivity;
import zzy.devicetool.ToolPicToPdfActivity;
import zzy.devicetool.ToolQqVoiceActivity;
import zzy.devicetool.ToolVideoWallpaperActivity;
import zzy.devicetool.ToolWallpaper1Activity;
import zzy.devicetool.ToolWallpaperActivity;
import zzy.devicetool.fragment.ToolTxdq1Fragment;
import zzy.devicetool.fragment.ToolTxdq6Fragment;
import zzy.devicetool.utils.VideoLiveWallpaper2;

/** The document, wallpaper and avatar screens, started with their route's Intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocsScreensTest {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when the screen or its latest dialog shows the text (the app's alerts drop into the screen itself). */
    static boolean dialogShows(Activity activity, int text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return shows(activity.getWindow().getDecorView(), activity.getString(text))
                || dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), activity.getString(text));
    }

    /** The picker's answer: the file's path in a Uri, as the screens' UriPathUtils reads it with every hidden scheme "". */
    static Intent picked(File file) {
        return new Intent().setData(new Uri.Builder().scheme("").path(file.getAbsolutePath()).build());
    }

    static File picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void pdfToPicAsksForPagesFirstAndRefusesAPathWithNoFile() throws Exception {
        ToolPdfToPicActivity screen = open(ToolPdfToPicActivity.class);
        screen.findViewById(R.id.open).performClick();
        idle();
        assertTrue(dialogShows(screen, R.string.no_images));
        // Rendering needs the platform's PdfRenderer (native pdfium), which Robolectric doesn't run.
        screen.onActivityResult(screen.REQ_CD_IMAGE, Activity.RESULT_OK, picked(new File(screen.getCacheDir(), "gone.pdf")));
        assertEquals(screen.getString(R.string.convert_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.homeRecommendAdapter.getData().size());
    }

    @Test
    public void pdfToWordPicksAFileAndNamesItsPlaceInTheWordFolder() throws Exception {
        // Nothing in the app opens it; it is started as the other document screens are.
        ToolPdfToWordActivity screen = open(ToolPdfToWordActivity.class);
        screen.button1.performClick();
        assertEquals(screen.REQ_CD_IMAGE, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        screen.onActivityResult(screen.REQ_CD_IMAGE, Activity.RESULT_OK, picked(new File(screen.getCacheDir(), "gone.pdf")));
        assertEquals(screen.getString(2131821486), ShadowToast.getTextOfLatestToast());
        screen.onActivityResult(screen.REQ_CD_IMAGE, Activity.RESULT_OK, picked(File.createTempFile("doc", ".pdf")));
        String folder = app.ads2.UriPathUtils.getExternalStoragePath().concat(screen.getString(2131821251));
        // its file name is hidden (""), so the path named is the folder's
        assertEquals(new File(folder).getAbsolutePath(), screen.savedFilePath);
        assertTrue(dialogShows(screen, 2131821121));
    }

    @Test
    public void picToPdfAsksForPicturesFirstAndShowsItsResultBox() throws Exception {
        ToolPicToPdfActivity screen = open(ToolPicToPdfActivity.class);
        screen.button2.performClick();
        idle();
        assertTrue(dialogShows(screen, R.string.string_0380));
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add(picture().getAbsolutePath());
        screen.homeRecommendAdapter.replaceData(pictures);
        screen.button2.performClick();
        idle();
        // The PDF's file name is a hidden string, so the file can't be opened for writing; the screen still
        // reports the conversion as its code does.
        assertEquals(View.VISIBLE, screen.pdfBox.getVisibility());
        assertEquals(View.GONE, screen.list.getVisibility());
    }

    @Test
    public void videoWallpaperAsksForAVideoThenOpensTheLiveWallpaperChooser() throws Exception {
        ToolVideoWallpaperActivity screen = open(ToolVideoWallpaperActivity.class);
        screen.button2.performClick();
        idle();
        assertTrue(dialogShows(screen, R.string.string_0383));
        File video = File.createTempFile("clip", ".mp4");
        screen.onActivityResult(screen.REQ_CD_IMAGE, Activity.RESULT_OK, picked(video));
        assertEquals(video.getAbsolutePath(), screen.lj.getText().toString());
        screen.button2.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The stored path and the last component are kept under the same hidden key, so the second service is chosen.
        ComponentName wallpaper = chooser.getParcelableExtra("");
        assertEquals(VideoLiveWallpaper2.class.getName(), wallpaper.getClassName());
    }

    @Test
    public void wallpaperCategoriesShowNothingWhenTheListCantBeHadAndOpenTheSystemPicker() throws Exception {
        ToolWallpaperActivity screen = open(ToolWallpaperActivity.class);
        waitFor(() -> !app.ads2.AppUtils.progressDialog.isShowing());
        assertNull(screen.rv.getAdapter());
        screen.findViewById(R.id.wallpapersbtn).performClick();
        idle();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void wallpaperPreviewLoadsThePictureAndItsSaveEndsWithoutAFileName() throws Exception {
        ToolWallpaper1Activity screen = open(ToolWallpaper1Activity.class);
        waitFor(() -> !app.ads2.AppUtils.progressDialog.isShowing());
        HashMap<String, Object> item = new HashMap<>();
        // The preview and the save read the picture under two keys the app keeps hidden; they are had through its own decryptor.
        item.put(StringDecryptor.decrypt("GgUO"), picture().getAbsolutePath());
        item.put(StringDecryptor.decrypt("BBg="), picture().getAbsolutePath());
        screen.listmap.add(item);
        // The list's items are inflated with a LayoutInflater looked up under a hidden name (null), so the card's
        // listener is run as the card would run it.
        new WallpaperItemClickListener(screen.new Recyclerview1Adapter(screen.listmap), 0).onClick(screen.rv);
        idle();
        android.app.Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.string_0377), ((TextView) preview.findViewById(R.id.button1)).getText().toString());
        android.app.Dialog listLoading = app.ads2.AppUtils.progressDialog;
        preview.findViewById(R.id.button2).performClick();
        android.app.Dialog saving = app.ads2.AppUtils.progressDialog;
        assertTrue(saving != listLoading);
        // The picture is loaded and saved off the main thread; its file name is hidden, so no file is written.
        waitFor(() -> !saving.isShowing());
    }

    @Test
    public void avatarCollectionHostsTheSixAlbumLists() {
        // Only created: once resumed, the first list asks its hidden URL, and the failure's one empty item is
        // inflated through a LayoutInflater looked up under a hidden name (null), which ends the screen.
        ToolAvatarActivity screen = Robolectric.buildActivity(ToolAvatarActivity.class).create().get();
        assertEquals(6, screen.tabLayout.getTabCount());
        assertTrue(((FragmentPagerAdapter) screen.viewPager.getAdapter()).getItem(0) instanceof ToolTxdq1Fragment);
        assertTrue(((FragmentPagerAdapter) screen.viewPager.getAdapter()).getItem(5) instanceof ToolTxdq6Fragment);
    }

    @Test
    public void qqVoiceListsVoiceFilesKeepsTheAccountAndDeletesAFile() throws Exception {
        File voice = new File(app.ads2.UriPathUtils.getExternalStoragePath(), "hello.amr");
        new FileOutputStream(voice).close();
        ToolQqVoiceActivity screen = open(ToolQqVoiceActivity.class);
        assertEquals(1, screen.rv.getAdapter().getItemCount());
        screen.findViewById(R.id.button1).performClick();
        idle();
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.button2).performClick();
        assertEquals(screen.getString(R.string.enter_account),
                ((com.google.android.material.textfield.TextInputLayout) input.findViewById(R.id.text_input_layout)).getError().toString());
        ((TextView) input.findViewById(R.id.text_input_edit_text)).setText("12345");
        input.findViewById(R.id.button2).performClick();
        idle();
        assertEquals("12345", screen.account.getText().toString());
        screen.rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.rv.layout(0, 0, 480, 800);
        screen.rv.getChildAt(0).performLongClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(!voice.exists());
        assertEquals(0, screen.listmap.size());
    }

    @Test
    public void avatarMakeAsksForTheFramePackAndRefusesAnEmptyFileName() throws Exception {
        ToolAvatarMakeActivity empty = open(ToolAvatarMakeActivity.class);
        android.app.Dialog download = ShadowDialog.getLatestDialog();
        download.findViewById(R.id.button2).performClick();
        assertEquals(empty.getString(R.string.string_039b),
                ((com.google.android.material.textfield.TextInputLayout) download.findViewById(R.id.text_input_layout)).getError().toString());
        ((TextView) download.findViewById(R.id.text_input_edit_text)).setText("pack.zip");
        download.findViewById(R.id.button2).performClick();
        assertEquals(empty.getString(R.string.string_0388), ((TextView) download.findViewById(R.id.button2)).getText().toString());
        // Frames are decoded with BitmapFactory.decodeFile, which this Robolectric setup can't run (java.io not opened).
    }

    @Test
    public void voiceFilesAreListedNewestFirstAndAMissingFolderGivesNone() throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("voices").toFile();
        File old = new File(dir, "old.amr");
        File recent = new File(dir, "recent.amr");
        new FileOutputStream(old).close();
        new FileOutputStream(recent).close();
        old.setLastModified(1_000_000L);
        recent.setLastModified(2_000_000L);
        assertEquals(java.util.Arrays.asList(recent, old), ToolQqVoiceActivity.listFileSortByModifyTime(dir.getPath()));
        assertEquals(0, ToolQqVoiceActivity.listFileSortByModifyTime(new File(dir, "none").getPath()).size());
    }
}
