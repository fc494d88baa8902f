package app.listeners;

import OooO.OooOo0o.OooO00o.OooOO0O_2;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

import app.ads2.AppUtils;
import zzy.devicetool.ToolPictureSketchActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ToolPictureSketchActivity activity;
    public final String fileName;

    public ScanCompletedListener(ToolPictureSketchActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ToolPictureSketchActivity a = activity;
        String fileName1 = fileName;
        Objects.requireNonNull(a);
        Intent scanIntent = new Intent(StringDecryptor.decrypt(""));
        scanIntent.setData(uri);
        a.sendBroadcast(scanIntent);
        AppUtils.progressDialog.dismiss();
        OooOO0O_2 builder = OooOO0O_2.OooO00o(a);
        builder.OooO0o0(2131820958);
        builder.OooO0Oo(a.getString(2131821121) + fileName1);
        builder.OooO0O0(a.getResources().getColor(2131034442));
        builder.OooO0o();
    }
}
