package app.listeners;

import static app.listeners.StringDecryptor.decrypt;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import OooO.OooO0OO.OooO00o.OooO0O0_2;
import OooO.OooO0OO.OooO00o.OooOOO_2;
import OooO.OooO0OO.OooO00o.OooOooO.OooOOOO_2;
import app.ads2.AppUtils;
import zzy.devicetool.ToolAvatar1Activity;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final ToolAvatar1Activity.Recyclerview1Adapter adapter;
    public final AlertDialog dialog;
    public final int position;

    public AdapterItemClickListener(final ToolAvatar1Activity.Recyclerview1Adapter adapter,
                                    final AlertDialog dialog, final int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
        try {
            AppUtils.showLoading(adapter.activity);
            // 以位图方式加载所选条目的图片，结果交给 AvatarBitmapCallback
            final OooOOO_2 request = OooO0O0_2.OooO0o0(adapter.activity).OooO0Oo()
                    .Oooo000(adapter._data.get(position).get(decrypt("GgUO")));
            request.OooOooO(new AvatarBitmapCallback(adapter, v), null, request, OooOOOO_2.OooO00o);
        } catch (final Exception ignored) {
        }
    }
}
