/*
 * Lets the user pick content through a reusable Intent and turns the picker's answer into a list
 * of paths. The answer may carry several items in its ClipData or a single result in the intent
 * itself. It then builds a timestamped destination path under a folder in external storage and
 * stores it in savedFilePath. That path is shown in an Alerter banner, or a toast appears if the
 * first picked path fails AppUtils.isInvalidPath. initContentView supplies the layout, initData
 * prepares the intent and button1, and onActivityResult handles the result.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.tapadoo.alerter.Alerter;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.UriPathUtils;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zzy.devicetool.base.BaseActivity;

public class ToolPdfToWordActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the picker's answer; results with
     * any other code are ignored.
     */
    public final int REQ_CD_IMAGE = 101;

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;
    /**
     * Created once per activity and reused on every button1 tap; initData sets its type and
     * boolean extra before the first launch can happen.
     */
    private Intent image = new Intent(StringDecryptor.decrypt(""));
    private Bitmap bitmap;

    /**
     * Stays empty until a picker result arrives, then holds the absolute path of the timestamped
     * file in the external-storage folder.
     */
    public String savedFilePath = "";

    @OnClick
    public void OnClick(final View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void initParms(Bundle parms, Bundle extras) {
    }

    @Override
    public int initContentView() {
        return 2131427444;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        image.setType(StringDecryptor.decrypt(""));
        image.putExtra(StringDecryptor.decrypt(""), true);
        button1.setOnClickListener(v -> {
            startActivityForResult(image, REQ_CD_IMAGE);
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> _filePath = new ArrayList<>();
                if (data != null) {
                    if (data.getClipData() != null) {
                        ClipData _clipData = data.getClipData();
                        // The index advances only through the helper's return value, so the loop
                        // ends only once that value reaches the item count.
                        for (int _index = 0; _index < _clipData.getItemCount(); ) {
                            ClipData.Item _item = _clipData.getItemAt(_index);
                            // the helper returns the index of the next item to read
                            _index = UiHelper.addPathFromClipItem(_item, getApplicationContext(), _filePath, _index, 1);
                        }
                    } else {
                        UiHelper.addPathFromIntent(data, getApplicationContext(), _filePath);
                    }
                    img.setVisibility(View.VISIBLE);
                    String fileName = getString(2131821251);
                    // The name joins a prefix, the current time formatted with the given pattern,
                    // and a suffix; the folder is created below if it does not exist yet.
                    String filename = StringDecryptor.decrypt("") + (new SimpleDateFormat(StringDecryptor.decrypt(""))).format(new Date()) + StringDecryptor.decrypt("");
                    if (!UriPathUtils.fileExists(UriPathUtils.getExternalStoragePath().concat(fileName))) {
                        UriPathUtils.ensureDirectory(UriPathUtils.getExternalStoragePath().concat(fileName));
                    }
                    File fileDestination = new File(UriPathUtils.getExternalStoragePath().concat(fileName));
                    File imageFile = new File(fileDestination, filename);
                    savedFilePath = imageFile.getAbsolutePath();

                    // Only the first collected path is tested; any further paths in the list are
                    // not checked.
                    if (AppUtils.isInvalidPath(_filePath.get(0))) {
                        AppUtils.showToast(getString(2131821486));
                    }
                    else {
                        Alerter dialog = Alerter.create(this);
                        // The builder returned by setDialogTitle gets the message and then
                        // savedFilePath appended, so the banner ends with the destination path.
                        dialog.setText(UiHelper.setDialogTitle(dialog, 2131820958).append(getString(2131821121)).append(savedFilePath).toString());
                        dialog.setBackgroundColorInt(getResources().getColor(2131034442));
                        dialog.show();
                    }
                }
            }
        }
    }
}
