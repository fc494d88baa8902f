package app.listeners;

import static app.listeners.StringDecryptor.decrypt;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import OooO.OooOo0o.OooO00o.OooOO0O_2;
import zzy.devicetool.ToolRandomActivity;

public final class LongClickCopyListener implements View.OnLongClickListener {
    public final ToolRandomActivity.Recyclerview1Adapter adapter;
    public final int position;

    public LongClickCopyListener(
            final ToolRandomActivity.Recyclerview1Adapter adapter,
            final int position
    ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(final View v) {
        ((ClipboardManager) v.getContext().getSystemService(decrypt("")))
                .setPrimaryClip(ClipData.newPlainText(decrypt(""),
                        (CharSequence) adapter._data.get(position).get(decrypt(""))));
        final OooOO0O_2 alerter = OooOO0O_2.OooO00o((Activity) v.getContext());
        alerter.OooO0o0(2131821084);
        alerter.OooO0OO(2131821123);
        alerter.OooO0O0(adapter.activity.getResources().getColor(2131034442));
        alerter.OooO0o();
        return false;
    }
}
