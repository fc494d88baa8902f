package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

import OooO.OooOo0o.OooO00o.OooOO0O_2;
import zzy.devicetool.ToolPicToPdfActivity;

public final class PicToPdfScanListener implements MediaScannerConnection.OnScanCompletedListener {
    
    public final ToolPicToPdfActivity activity;
    
    public PicToPdfScanListener(final ToolPicToPdfActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ToolPicToPdfActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        activity.sendBroadcast(intent);
        
        /**
         * 用户提示
         */
        OooOO0O_2 dialogBuilder = OooOO0O_2.OooO00o(activity);
        dialogBuilder.OooO0o0(2131820958);
        dialogBuilder.OooO0Oo(activity.getString(2131821121) + activity.savedFilePath);
        dialogBuilder.OooO0O0(activity.getResources().getColor(2131034442));
        dialogBuilder.OooO0o();
        
        /**
         * 分享文件
         */
        activity.share(activity.savedFilePath);
    }
    
}
