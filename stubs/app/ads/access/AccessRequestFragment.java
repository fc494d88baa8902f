// Replacement for the floating-window library's permission request (not on Maven Central): opens the system's
// "display over other apps" setting for this app and tells resultListener whether it was granted.
package app.ads.access;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.ads.callback.BinderToQxConverter;

public final class AccessRequestFragment extends Fragment {
    public static BinderToQxConverter resultListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getActivity().getPackageName()));
        startActivityForResult(intent, 199);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 199) {
            return;
        }
        BinderToQxConverter listener = resultListener;
        resultListener = null;
        if (listener != null) {
            listener.onResult(AccessChecker.isGranted(getActivity()));
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
