/*
 * Permission-granted callback that opens ToolProtractorActivity from the fragment's activity.
 */
package app.tools.ui.listeners;

import android.content.Intent;

import com.cncom.app.okpermission.PermissionHelper;
import zzy.devicetool.ToolProtractorActivity;
import zzy.devicetool.ui.recommend.ListToolFragment;

public final class ProtractorPermissionGranted implements PermissionHelper.PermissionGrantedCallback {
    public final ListToolFragment fragment;

    public ProtractorPermissionGranted(ListToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        ListToolFragment fragment = this.fragment;
        // getActivity() returns null once the fragment is detached, so the fragment must still be
        // attached when this callback runs.
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ToolProtractorActivity.class));
    }
}
