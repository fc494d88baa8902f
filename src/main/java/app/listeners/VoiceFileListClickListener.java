/*
 * Delete-confirmation handler for the voice file list. It closes the dialog and deletes the file
 * recorded at the clicked position. It then rescans a folder under external storage, sorted by
 * modification time, and rebuilds the activity's list of path maps and its RecyclerView adapter
 * from the new listing.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import app.ads2.UriPathUtils;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolQqVoiceActivity;

public final class VoiceFileListClickListener implements View.OnClickListener {
    public final ToolQqVoiceActivity.Recyclerview1Adapter adapter;
    public final AlertDialog dialog;
    public final int position;

    public VoiceFileListClickListener(ToolQqVoiceActivity.Recyclerview1Adapter adapter,
                                     AlertDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ToolQqVoiceActivity.Recyclerview1Adapter a = adapter;
        AppCompatDialog ad = dialog;
        int p = position;
        Objects.requireNonNull(a);
        // Dismissing first closes the dialog no matter what the refresh below does.
        ad.dismiss();
        UriPathUtils.deleteRecursively(String.valueOf(a._data.get(p).get(StringDecryptor.decrypt(""))));
        // The listing is read again from disk rather than removing one row, so it shows the
        // deletion and any other changes.
        a.activity.length = ToolQqVoiceActivity.listFileSortByModifyTime(UriPathUtils.getExternalStoragePath()
                .concat(StringDecryptor.decrypt("")));
        // Starts an automatic transition on the root so the list change is animated.
        UiHelper.beginAutoTransition(a.activity.root);
        try {
            // Old rows are cleared before the rebuild. If the listing is null, the loop throws and
            // the catch leaves the list empty.
            a.activity.listmap.clear();
            for (File listFile : a.activity.length) {
                a.activity.map = new HashMap<>();
                a.activity.map.put(StringDecryptor.decrypt(""), listFile.toString());
                a.activity.listmap.add(a.activity.map);
                a.activity.rv.setAdapter(a.activity.new Recyclerview1Adapter(a.activity.listmap));
                a.activity.rv.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {}
    }
}
