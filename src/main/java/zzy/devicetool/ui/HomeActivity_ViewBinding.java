/*
 * Binds HomeActivity's splash container. The constructor looks up the required view by id in the
 * given root and stores it as a FrameLayout in mSplashContainer. unbind leaves the field set.
 */
package zzy.devicetool.ui;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.R;

public class HomeActivity_ViewBinding implements Unbinder {

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity homeActivity, View view) {
        String id = StringDecryptor.hello("");
        View view2 = ViewFinder.findRequiredView(view, R.id.splash_container, id);
        homeActivity.mSplashContainer = ViewFinder.findRequiredViewAsType(view2, R.id.splash_container, id, FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
