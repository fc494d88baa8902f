/*
 * Converts typed text one character at a time through a lookup database that is copied from the
 * app's assets into the public Documents directory. initData styles the system bars and toolbar,
 * then either asks for the two storage permissions through showGrantAlert and onRequestGrantClick,
 * or runs checkAndCopyDataDB straight away; a granted result in onRequestPermissionsResult also
 * ends in checkAndCopyDataDB. The button reads the input and runs splitWords on a new thread,
 * which queries the database for each character, pads each result with spaces and posts the text
 * back to the UI thread. The preferences field is assigned only in checkAndCopyDataDB, so
 * splitWords pads with zero spaces until that method has run.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.hjq.permissions.PermissionUtils;
import com.hjq.permissions.XXPermissions;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.StringDecryptor;
import app.listeners.SetTextRunnable;
import app.listeners.SplitWordBackListener;
import app.listeners.SplitWordDialogShowListener;
import app.listeners.CopyTextClickListener3;
import app.ads2.DeviceInfo;
import app.listeners.PermissionResultListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import zzy.devicetool.base.BaseActivity;

public class ToolSplitWordActivity extends BaseActivity {
    @BindView(2131230839)
    public FrameLayout adContainer;
    @BindView(2131230842)
    public AdView adView;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231683)
    public TextInputLayout textInputLayout;
    @BindView(2131231678)
    public TextInputEditText textInputEditText;
    @BindView(2131231094)
    public MaterialButton fab;
    @BindView(2131231692)
    public AutoCompleteTextView textView;
    @BindView(2131230944)
    public MaterialCardView card;
    @BindView(2131231013)
    public MaterialCardView copy;

    /**
     * Key of the boolean flag in the first-run preferences file that records a finished asset
     * copy; checkAndCopyDataDB reads it and then sets it to true.
     */
    private final String KEY = StringDecryptor.decrypt("");
    /**
     * Base directory under the public Documents folder; both the copy target and the path that
     * splitWords opens are built from it.
     */
    public static final String SD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + StringDecryptor.decrypt("");
    /**
     * Asset name opened as the source of the copy; the existence of SD_PATH + DB_NAME also decides
     * whether a copy is needed.
     */
    public static final String DB_NAME = StringDecryptor.decrypt("");

    /**
     * Both entries must be granted before the copy runs or any lookup happens; they are filled in
     * the instance initializer below.
     */
    private String[] myPermissions;
    private SharedPreferences preferences;
    private SharedPreferences sharedPreferences;//Check First
    /**
     * Holds only the most recently started worker; earlier workers are neither tracked nor stopped
     * when the button is pressed again.
     */
    private Thread thread;

    {
        myPermissions = new String[]{
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        };
    }

    @OnClick
    public void onClick(View view) {
        // Only the view that the view binding wires to this method is handled here; any other id
        // falls through and does nothing.
        switch (view.getId()) {
            case 2131231571:
                DeviceInfo.shareApp(this);
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_tool_split_word;
    }

    @Override
    public void initData() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        //设置状态栏颜色。
        statusBarHelper.statusBarColor(R.color.colorPrimary);
        //设置 navigationBar 的颜色
        statusBarHelper.navigationBarColor(R.color.colorPrimaryLight);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.init();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new SplitWordBackListener(this));
        // Without both permissions the copy waits for the user's answer; otherwise it runs
        // synchronously here on the UI thread.
        if (!XXPermissions.isGranted(this, myPermissions))
            showGrantAlert();
        else
            checkAndCopyDataDB();
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the empty-input error as soon as the user starts editing again.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        fab.setOnClickListener(view -> {
            // Empty input shows the error and starts no worker.
            if (UiHelper.isTextEmpty(textInputEditText)) {
                textInputLayout.setError(getString(R.string.plum_boilertextInputLayout_tip));
                textInputLayout.setErrorEnabled(true);
                return;
            }
            // The card is shown before the worker finishes, so it keeps its previous text until
            // SetTextRunnable updates it.
            card.setVisibility(View.VISIBLE);
            try {
                // The text is copied into a char array on the UI thread so the worker never reads
                // the view.
                final char[] charArray = textInputEditText.getText().toString().toCharArray();
                Runnable runnable = () -> {
                    splitWords(charArray);
                };
                thread = new Thread(runnable);
                thread.start();
            } catch (Exception ignore) {
            }
        });
        copy.setOnClickListener(new CopyTextClickListener3(this));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
        loadInfo(adView, adContainer);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Any of these three request codes is treated as this screen's request. It counts as
        // granted when a single result, or both of two results, are granted; any other result
        // length starts no copy.
        if (requestCode == 512 || requestCode == 16 || requestCode == 528) {
            if ((grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) || (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                checkAndCopyDataDB();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void showGrantAlert() {
        // Both buttons get null listeners here, and the dialog is handed to
        // SplitWordDialogShowListener when it is shown; setCancelable(false) stops back presses
        // and outside taps from dismissing it.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(this)
                .setPositiveButton(R.string.installer_btn_Grant, null)
                .setNegativeButton(R.string.installer_btn_Cancel, null)
                .setCancelable(false)
                .create();
        alertDialog.setTitle(getString(R.string.installer_en_permission));
        alertDialog.setMessage(Html.fromHtml(getString(R.string.installer_ls_permission_text)));
        alertDialog.setOnShowListener(new SplitWordDialogShowListener(this, alertDialog));
        alertDialog.show();
    }

    public void onRequestGrantClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        XXPermissions permissionHelper = XXPermissions.with(this);
        ArrayList requested = PermissionUtils.asArrayList(myPermissions);
        // New permissions are appended to any list the helper already holds, or become its list
        // when it has none, so earlier entries are kept.
        List pending = permissionHelper.mPermissions;
        if (pending == null) {
            permissionHelper.mPermissions = requested;
        } else {
            pending.addAll(requested);
        }
        permissionHelper.request(new PermissionResultListener(this));
    }

    public void checkAndCopyDataDB() {
        sharedPreferences = getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // A copy runs when the flag is unset or the file is missing, so deleting the file later
        // forces a fresh copy even after the flag has been set.
        if (!sharedPreferences.getBoolean(KEY, false) || !new File(SD_PATH + DB_NAME).exists()) {
            File dir = new File(SD_PATH);
            // A new directory is created. If the directory already exists, a file under it is
            // deleted first, and a failed delete is only logged.
            if (!dir.exists()) {
                dir.mkdirs();
            } else {
                String oldPath = UiHelper.buildDecoded("", UiHelper.newBuilder(SD_PATH));
                if (!new File(oldPath).delete()) {
                    Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
            }
            File targetFile = new File(UiHelper.buildDecoded("", UiHelper.newBuilder(SD_PATH)));
            AssetManager assets = getAssets();
            BufferedInputStream in = null;
            BufferedOutputStream out = null;
            // Copy the bundled database out of the assets
            try {
                in = new BufferedInputStream(assets.open(DB_NAME));
                out = new BufferedOutputStream(new FileOutputStream(targetFile));
                // 100 KB buffer (102400 = 100 × 1024 bytes); each chunk is flushed as soon as it
                // is written.
                byte[] buffer = new byte[102400];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                    out.flush();
                }
            } catch (IOException e) {
                // The exception is only printed, and the method still goes on to set the flag
                // below.
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            sharedPreferences.edit().putBoolean(KEY, true).apply();
        }
    }

    /**
     * onCreate and onUpgrade are empty, so this helper only opens the copied file as it is and
     * never creates or migrates tables; the factory argument is ignored and null is passed on.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    // Replaces each character by its looked-up value and pads it with the configured number of spaces
    public void splitWords(final char[] cs) {
        // Built again on every call; the path comes from SD_PATH.
        DatabaseHelper dbHelper = new DatabaseHelper(this, UiHelper.mergeTwoAndBuild(new StringBuilder(), SD_PATH, ""), null, 1);
        StringBuilder builder = new StringBuilder();
        // Number of spaces appended after each character, parsed from a string preference;
        // Integer.parseInt throws on non-numeric text. For example, a value of 2 and input "ab"
        // with no matching rows gives "a  b  ".
        int iter = preferences != null ? Integer.parseInt(preferences.getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))) : 0;
        // Permissions are checked again on the worker; when they are missing, the dialog is posted
        // to the UI thread and no text is produced.
        if (!XXPermissions.isGranted(this, myPermissions))
            runOnUiThread(this::showGrantAlert);
        else {
            for (int i = 0; i < cs.length; i++) {
                String frm = String.valueOf(cs[i]);
                // The database is opened, queried with the character as the bound argument, and
                // closed again for each character.
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery(StringDecryptor.decrypt(""), new String[]{frm.toString()});
                String frmi = null;
                // Only the first matching row is used; a character with no row is kept as it is.
                if (cursor.moveToFirst())
                    frmi = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt("")));
                cursor.close();
                db.close();
                builder.append(frmi != null ? frmi : frm);
                for (int a = 0; a < iter; a++)
                    builder.append(" ");
            }
            // The builder is passed to SetTextRunnable, which runs on the UI thread.
            runOnUiThread(new SetTextRunnable(this, builder));
        }
    }
}
