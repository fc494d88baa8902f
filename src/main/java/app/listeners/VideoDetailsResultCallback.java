/*
 * Handles the response of a detail request for one row of the video details list. When an
 * exception arrives, it only dismisses the progress dialog. Otherwise it cuts JSON out of the
 * response between two markers and parses it into a map. A value ending in either of two suffixes
 * leads to a three-button dialog that shares that map. Any other value opens
 * ToolVipVideoBrowserActivity with a value of the map as an extra.
 */
package app.listeners;

import app.core.callback.ErrorListener;
import static app.listeners.StringDecryptor.decrypt;

import com.google.gson.reflect.TypeToken;

import android.content.Intent;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.HashMap;

import app.ads2.AppUtils;
import zzy.devicetool.ToolVideoDetailsActivity;
import zzy.devicetool.ToolVipVideoBrowserActivity;

public class VideoDetailsResultCallback extends ErrorListener {
    public final ToolVideoDetailsActivity.Recyclerview1Adapter adapter;
    /**
     * This is the adapter row that started the request; only the positive button's listener
     * receives it.
     */
    public final int position;

    public VideoDetailsResultCallback(
            final ToolVideoDetailsActivity.Recyclerview1Adapter adapter,
            final int position
    ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onError(final String response, final Exception exception) {
        // Both branches dismiss the progress dialog, so the dialog closes whether the request
        // failed or not.
        if (exception == null) {
            AppUtils.progressDialog.dismiss();
            try {
                // substringBetween keeps only the text between the two markers, and that piece
                // must be a complete JSON object for Gson to parse.
                final HashMap<String, Object> data = new Gson().fromJson(
                        AppUtils.substringBetween(
                                response,
                                decrypt(""),
                                decrypt("")
                        ),
                        new TypeToken<HashMap<String, Object>>() {}.getType()
                );
                // String.valueOf turns a missing entry into "null". That text matches neither
                // suffix, so the browser branch below runs.
                if (String.valueOf(data.get(decrypt("")))
                        .endsWith(decrypt(""))
                        || String.valueOf(data.get(decrypt("")))
                        .endsWith(decrypt(""))) {
                    // Every button listener gets this callback and the parsed map, so each acts on
                    // the same parsed data.
                    final AlertDialog qq = new MaterialAlertDialogBuilder(adapter.activity)
                            .setPositiveButton(
                                    2131820989,
                                    new ShareIntentClickListener(
                                            this,
                                            data,
                                            position
                                    )
                            )
                            .setNegativeButton(
                                    2131821290,
                                    new OpenBrowserClickListener(
                                            this,
                                            data
                                    )
                            )
                            .setNeutralButton(
                                    2131821079,
                                    new CopyDialogClickListener(
                                            this,
                                            data
                                    )
                            )
                            .create();
                    qq.setTitle(adapter.activity.getString(2131821198));
                    qq.setMessage(String.valueOf(data.get(decrypt(""))));
                    qq.show();
                    final WindowManager.LayoutParams layoutParams = qq.getWindow().getAttributes();
                    // Integer division runs first: a 1080 px screen gives 108 * 9 = 972 px. The
                    // width is applied after show(), once the window exists.
                    layoutParams.width = adapter.activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                    qq.getWindow().setAttributes(layoutParams);
                } else {
                    final Intent intent = new Intent();
                    intent.putExtra(
                            decrypt(""),
                            String.valueOf(data.get(decrypt("")))
                    );
                    // setClass makes the intent explicit, so it always starts
                    // ToolVipVideoBrowserActivity.
                    intent.setClass(adapter.activity, ToolVipVideoBrowserActivity.class);
                    adapter.activity.startActivity(intent);
                }
            } catch (final Exception ignored) {
                // ignore
            }
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
