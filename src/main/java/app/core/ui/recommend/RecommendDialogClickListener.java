/*
 * Handles a click on a recommendation dialog by closing the dialog and asking for runtime
 * permissions through XXPermissions, with a RecommendCallback bound to the fragment receiving the
 * outcome.
 */
package app.core.ui.recommend;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Objects;

import com.hjq.permissions.XXPermissions;
import app.ui.callbacks.RecommendCallback;

import zzy.devicetool.ui.recommend.RecommendFragment;

public final class RecommendDialogClickListener implements View.OnClickListener {
    public final RecommendFragment fragment;
    public final AlertDialog dialog;
    public final List items;

    public RecommendDialogClickListener(RecommendFragment fragment, AlertDialog dialog, List items) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.items = items;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        RecommendFragment fragment = this.fragment;
        AppCompatDialog $dialog = this.dialog;
        List items = this.items;
        // Fails with NullPointerException before the dialog is dismissed when no fragment was
        // supplied.
        Objects.requireNonNull(fragment);
        $dialog.dismiss();

        FragmentActivity activity = fragment.getActivity();
        XXPermissions builder = XXPermissions.with(activity);
        List list = builder.mPermissions;
        // A fresh builder may hold no list yet; then the caller's list itself becomes the
        // builder's list, otherwise its entries are appended.
        if (list == null) {
            builder.mPermissions = items;
        } else {
            list.addAll(items);
        }
        builder.request(new RecommendCallback(fragment));
    }
}
