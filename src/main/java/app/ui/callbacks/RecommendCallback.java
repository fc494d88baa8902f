package app.ui.callbacks;

import vendor.permissions.core.PermissionCallback;
import vendor.permissions.core.PermissionSettings;

import java.util.List;

import zzy.devicetool.ui.recommend.RecommendFragment;

public class RecommendCallback implements PermissionCallback {
  public final RecommendFragment fragment;

  public RecommendCallback(RecommendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDenied(List<String> permissions, boolean permanentlyDenied) {
    if (permanentlyDenied) {
      PermissionSettings.open(fragment.getActivity(), permissions);
    }
  }

  @Override
  public void onGranted(List<String> permissions, boolean isAllGranted) {

  }
}
