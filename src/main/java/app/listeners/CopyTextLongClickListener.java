/*
 * Long-click handler for a row of ToolAbbreviatedActivity's list. It copies one field of the row's
 * map at the bound position to the system clipboard as plain text, then shows a green Alerter
 * banner confirming the copy.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import java.util.Objects;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.R;
import zzy.devicetool.ToolAbbreviatedActivity;

public final class CopyTextLongClickListener implements View.OnLongClickListener {
    public final ToolAbbreviatedActivity.Recyclerview1Adapter adapter;
    public final int position;

    public CopyTextLongClickListener(ToolAbbreviatedActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ToolAbbreviatedActivity.Recyclerview1Adapter adapter = this.adapter;
        int position = this.position;
        // The adapter supplies both the copied row data and the colour resource used below.
        Objects.requireNonNull(adapter);
        ((ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""))).setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt(""), (CharSequence) adapter._data.get(position).get(StringDecryptor.decrypt(""))));
        // The banner is attached to the view's context, which must therefore be an Activity.
        Alerter dialog = Alerter.create((Activity) view.getContext());
        dialog.setTitle(R.string.title_success);
        dialog.setText(R.string.copied_content_to_board);
        dialog.setBackgroundColorInt(adapter.activity.getResources().getColor(R.color.green));
        dialog.show();
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click when the finger lifts.
        return false;
    }
}
