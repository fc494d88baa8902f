/*
 * Binder-capable interface that forwards an activity's lifecycle events to an implementation
 * behind it. It also carries activity results, permission answers, state saving and the
 * registration of a remote listener.
 */
package app.core.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OverlayActivityBridge extends IInterface {

	void onBackPressed();

	void onPause();

	void onRestart();

	void onDestroy();

	boolean consumeBackPress();

	void onWindowFocusChanged();

	void onUserLeaveHint();

	void onActivityResult(int requestCode, int resultCode, Intent intent);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void onCreate(@Nullable Bundle savedInstanceState);

	void onResume();

	void onStart();

	void onStop();

	/**
	 * The listener arrives wrapped in an IObjectWrapper, the form used for objects passed across
	 * the Binder boundary.
	 */
	void setRemoteListener(IObjectWrapper remoteListener);

	void onSaveInstanceState(Bundle bundle);

}
