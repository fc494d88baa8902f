/*
 * A long press on a row of the random tool's list copies that row's value to the clipboard as
 * plain text. It then shows a confirmation banner with fixed title, text and background color.
 */
package app.listeners;

import static app.listeners.StringDecryptor.decrypt;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.tapadoo.alerter.Alerter;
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
        // The view's context is cast to Activity; this cast is not caught, so the row must sit in
        // an Activity's window.
        final Alerter alerter = Alerter.create((Activity) v.getContext());
        alerter.setTitle(2131821084);
        alerter.setText(2131821123);
        // The color is set before show() so the banner first appears with it.
        alerter.setBackgroundColorInt(adapter.activity.getResources().getColor(2131034442));
        alerter.show();
        // Returning false reports the long click as not consumed, so the view's other long-press
        // handling can still run.
        return false;
    }
}
