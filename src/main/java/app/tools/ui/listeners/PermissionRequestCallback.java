package app.tools.ui.listeners;

import androidx.fragment.app.Fragment;

import java.util.List;

import zzy.devicetool.ui.recommend.RecommendFragment;

public final class PermissionRequestCallback implements OooO.OooO0oo.OooO00o.OooO00o.OooO0O0_2.OooO00o {
    public final String[] permissions;
    public final RecommendFragment fragment;

    public PermissionRequestCallback(RecommendFragment fragment, String[] permissions) {
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override
    public final void OooO00o(List list) {
        Fragment fragment = this.fragment;
        String[] permissions = this.permissions;

        OooO.OooOOO.OooO00o.OooO_2.OooO0o0(fragment.getActivity(), permissions);
    }
}
