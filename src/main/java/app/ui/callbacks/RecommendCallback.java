/*
 * Permission result handler for the recommend screen that reacts only to a permanent denial,
 * opening the permission settings page for the denied permissions through XXPermissions; grants
 * cause no action.
 */
package app.ui.callbacks;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import zzy.devicetool.ui.recommend.RecommendFragment;

public class RecommendCallback implements OnPermissionCallback {
  public final RecommendFragment fragment;

  public RecommendCallback(RecommendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDenied(List<String> permissions, boolean permanentlyDenied) {
    // Denials that are not permanent are ignored.
    if (permanentlyDenied) {
      XXPermissions.startPermissionActivity(fragment.getActivity(), permissions);
    }
  }

  @Override
  public void onGranted(List<String> permissions, boolean isAllGranted) {

  }
}
