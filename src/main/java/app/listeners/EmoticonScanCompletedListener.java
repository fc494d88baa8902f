package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.ads2.AppUtils;
import zzy.devicetool.ToolEmoticonActivity;

// 表情扫描完成监听器
public final class EmoticonScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    // 适配器实例
    public final ToolEmoticonActivity.Recyclerview1Adapter adapter;

    public EmoticonScanCompletedListener(ToolEmoticonActivity.Recyclerview1Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        ToolEmoticonActivity.Recyclerview1Adapter adapter = this.adapter;
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        adapter.activity.sendBroadcast(intent);
        AppUtils.progressDialog.dismiss();

        OooO.OooOo0o.OooO00o.OooOO0O_2 dialogBuilder = OooO.OooOo0o.OooO00o.OooOO0O_2.OooO00o(adapter.activity);
        dialogBuilder.OooO0o0(2131820958);
        dialogBuilder.OooO0Oo(adapter.activity.getString(2131821121) + adapter.activity.imagePath1);
        dialogBuilder.OooO0O0(adapter.activity.getResources().getColor(2131034442));
        dialogBuilder.OooO0o();
    }
}
