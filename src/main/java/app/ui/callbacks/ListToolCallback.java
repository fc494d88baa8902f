package app.ui.callbacks;

import vendor.permissions.core.PermissionCallback;
import vendor.permissions.core.PermissionSettings;

import android.content.Intent;

import java.util.List;

import zzy.devicetool.ToolProtractorActivity;
import zzy.devicetool.ui.recommend.ListToolFragment;

public class ListToolCallback implements PermissionCallback {
  public final ListToolFragment fragment;

  public ListToolCallback(ListToolFragment fragment) {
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
    if (isAllGranted) {
      fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ToolProtractorActivity.class));
    }
  }
}
