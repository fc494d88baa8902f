/*
 * Lets the user pick a video and start it as a live wallpaper. onCreate binds the views and styles
 * the bars, sets up toolbar back navigation, prepares the picker intent and opens a private
 * SharedPreferences store. A two-button toggle writes a boolean there. button1 launches the
 * picker. onActivityResult collects the chosen paths, keeps the first in path and shows it on a
 * card. button2 calls setWallpaper, which stores the path and uses another stored string to launch
 * one of two wallpaper classes. Without a picked path, it shows an Alerter banner instead.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.tapadoo.alerter.Alerter;

import app.listeners.StringDecryptor;
import app.listeners.BackPressClickListener2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Objects;

import zzy.devicetool.utils.VideoLiveWallpaper;
import zzy.devicetool.utils.VideoLiveWallpaper2;

public class ToolVideoWallpaperActivity extends AppCompatActivity {

    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231734)
    public MaterialButtonToggleGroup toggle;
    @BindView(2131230931)
    public MaterialButton button1;
    @BindView(2131230932)
    public MaterialButton button2;
    @BindView(2131230944)
    public MaterialCardView card;
    @BindView(2131231290)
    public TextView lj;

    private SharedPreferences video;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427484);

        ButterKnife.bind(this, getWindow().getDecorView());

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(2131034165);
        statusBar.navigationBarColor(2131034168);
        statusBar.fitsSystemWindows(true);
        statusBar.init();

        toolbar.setTitle(getString(2131821269));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackPressClickListener2(this));
        // The intent field is declared further down, but field initializers run at construction,
        // before onCreate, so it already exists here.
        intent.setType(StringDecryptor.decrypt(""));
        intent.putExtra(StringDecryptor.decrypt(""), true);
        video = getSharedPreferences(StringDecryptor.decrypt(""), MODE_PRIVATE);
        // Written as true on every creation, before any toggle event arrives.
        video.edit().putBoolean(StringDecryptor.decrypt(""), true).apply();
        toggle.addOnButtonCheckedListener(
                (MaterialButtonToggleGroup group,
                        int checkedId,
                        boolean isChecked) -> {
                    // The listener also fires when a button is unchecked; only checks write, bt1
                    // storing true and bt2 storing false.
                    if (checkedId == R.id.bt1 && isChecked) {
                        video.edit().putBoolean(StringDecryptor.decrypt(""), true).apply();
                    }

                    if (checkedId == R.id.bt2 && isChecked) {
                        video.edit().putBoolean(StringDecryptor.decrypt(""), false).apply();
                    }
                });
        // The result comes back through onActivityResult, matched by REQ_CD_IMAGE.
        button1.setOnClickListener(
                v -> startActivityForResult(
                        intent,
                        REQ_CD_IMAGE
                ));
        button2.setOnClickListener(this::setWallpaper);
    }

    /**
     * Request code that lets onActivityResult recognise the picker's reply.
     */
    public final int REQ_CD_IMAGE = 101;
    private Intent intent = new Intent(StringDecryptor.decrypt(""));
    /**
     * Stays empty until a pick succeeds; setWallpaper treats an empty path as nothing picked.
     */
    private String path = "";

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);

        // Other request codes, a cancelled pick or null data leave path and the card unchanged.
        if (_requestCode == REQ_CD_IMAGE && _resultCode == RESULT_OK) {
            ArrayList<String> _filePath = new ArrayList<>();
            if (_data != null) {
                // A multi-item result carries ClipData and every item is visited; otherwise the
                // helper reads a single result straight from the intent.
                if (_data.getClipData() != null) {
                    // the helper adds the item's path and returns the next index
                    for (int _index = 0; _index < _data.getClipData().getItemCount();
                            _index = UiHelper.addPathFromClipItem(_data.getClipData().getItemAt(_index), getApplicationContext(), _filePath, _index, 1)) {
                    }
                } else {
                    UiHelper.addPathFromIntent(_data, getApplicationContext(), _filePath);
                }
                // get(0) expects the helpers to have added at least one path; only the first is
                // kept and shown, even if several were picked.
                path = _filePath.get(0);
                // Called before the visibility change, so any transition it starts covers the card
                // appearing.
                UiHelper.beginAutoTransition(root);
                card.setVisibility(View.VISIBLE);
                lj.setText(_filePath.get(0));
            }
        }
    }

    public void setWallpaper(View view) {
        // A non-empty path means a pick has completed.
        if (path.length() != 0) {
            try {
                // The path is stored first. A stored string then decides which of the two
                // wallpaper classes goes into the launch intent, and each branch rewrites that
                // string after launching, so the next call's choice depends on what it wrote.
                video.edit().putString(StringDecryptor.decrypt(""), path).apply();
                if (video.getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))) {
                    int status = VideoLiveWallpaper.DEFAULT_VALUE;
                    Intent wallpaperIntent = new Intent(StringDecryptor.decrypt(""));
                    // The extra names the wallpaper class in this app by ComponentName.
                    wallpaperIntent.putExtra(StringDecryptor.decrypt(""),
                            new ComponentName(this, VideoLiveWallpaper.class));
                    startActivity(wallpaperIntent);
                    video.edit().putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).apply();
                } else {
                    int status = VideoLiveWallpaper2.DEFAULT_VALUE;
                    Intent wallpaperIntent = new Intent(StringDecryptor.decrypt(""));
                    wallpaperIntent.putExtra(StringDecryptor.decrypt(""),
                            new ComponentName(this, VideoLiveWallpaper2.class));
                    startActivity(wallpaperIntent);
                    video.edit().putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).apply();
                }
            } catch (Exception ignored) {
            }
        } else {
            // Shown when nothing has been picked yet; title, text and background colour come from
            // resources.
            Alerter dialog = Alerter.create(this);
            dialog.setTitle(2131821295);
            dialog.setText(2131821443);
            dialog.setBackgroundColorInt(getResources().getColor(2131034295));
            dialog.show();
        }
    }
}
