/*
 * Permission result handler for the tool list screen: it opens the protractor tool activity only
 * when every requested permission was granted, and on a permanent denial it sends the user to the
 * permission settings page through XXPermissions.
 */
package app.ui.callbacks;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.content.Intent;

import java.util.List;

import zzy.devicetool.ToolProtractorActivity;
import zzy.devicetool.ui.recommend.ListToolFragment;

public class ListToolCallback implements OnPermissionCallback {
  public final ListToolFragment fragment;

  public ListToolCallback(ListToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDenied(List<String> permissions, boolean permanentlyDenied) {
    if (permanentlyDenied) {
      // A denial that is not permanent does nothing here.
      XXPermissions.startPermissionActivity(fragment.getActivity(), permissions);
    }
  }

  @Override
  public void onGranted(List<String> permissions, boolean isAllGranted) {
    if (isAllGranted) {
      fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ToolProtractorActivity.class));
    }
  }
}
