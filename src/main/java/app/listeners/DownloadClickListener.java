/*
 * Handles a click on one row of the video-details list by requesting the URL stored in that row's
 * data map and passing the response to VideoDetailsResultCallback for the same adapter and
 * position.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.upload.UploadTask;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolVideoDetailsActivity;

public final class DownloadClickListener implements View.OnClickListener {
    public final ToolVideoDetailsActivity.Recyclerview1Adapter adapter;
    public final int position;

    public DownloadClickListener(ToolVideoDetailsActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ToolVideoDetailsActivity.Recyclerview1Adapter adapter1 = adapter;
        int _position = position;
        // While AppUtils.isRequestBlocked() returns true, the click does nothing: no loading
        // indicator appears and no request is made.
        if (!AppUtils.isRequestBlocked()) {
            AppUtils.showLoading(adapter1.activity);
            UploadTask upload = UploadTask.create(adapter1.activity, (String) adapter1._data.get(_position).get(StringDecryptor.decrypt("")));
            // The header name comes from UiHelper.addDecodedParam, and its value is the device's
            // default WebView user agent.
            upload.addHeader(UiHelper.addDecodedParam("", upload, StringDecryptor.decrypt(""), ""), WebSettings.getDefaultUserAgent(adapter1.activity));
            upload.listener = new VideoDetailsResultCallback(adapter1, _position);
            upload.get();
        }
    }
}
