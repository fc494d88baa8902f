package app.listeners;

import app.ads2.AppUtils;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

import OooO.OooOo0o.OooO00o.OooOO0O_2;
import zzy.devicetool.ToolPictureColoringActivity;

public final class PictureColoringScanListener implements MediaScannerConnection.OnScanCompletedListener {
    
    public final ToolPictureColoringActivity activity;
    public final String path;
    
    public PictureColoringScanListener(final ToolPictureColoringActivity activity, final String path) {
        this.activity = activity;
        this.path = path;
    }
    
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ToolPictureColoringActivity activity = this.activity;
        String saveBitmap = this.path;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        activity.sendBroadcast(intent);
        /**
         * 关闭进度条
         */
        AppUtils.progressDialog.dismiss();
        
        /**
         * 提示
         */
        OooOO0O_2 dialogBuilder = OooOO0O_2.OooO00o(activity);
        dialogBuilder.OooO0o0(2131820958);
        dialogBuilder.OooO0Oo(activity.getString(2131821121) + saveBitmap);
        dialogBuilder.OooO0O0(activity.getResources().getColor(2131034442));
        dialogBuilder.OooO0o();
    }
    
}
