package app.error.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.SupportErrorDialogFragment;

/** Adapter to the served GoogleApiAvailability: resolutions and error dialogs of connection errors. */
public class ErrorResolver extends ServiceAvailability {
    public static final ErrorResolver INSTANCE2 = new ErrorResolver();
    public static final String name = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE;

    private static GoogleApiAvailability served() {
        return GoogleApiAvailability.getInstance();
    }

    public int isAvailable(Context context) {
        return served().isGooglePlayServicesAvailable(context);
    }

    @Nullable
    public Intent getErrorResolution(Context context, int errorCode, @Nullable String trackingSource) {
        return served().getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    @Nullable
    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode, @Nullable String trackingSource) {
        return served().getErrorResolutionPendingIntent(context, errorCode, requestCode, trackingSource);
    }

    public boolean showErrorDialog(Activity activity, int requestCode, int errorCode, DialogInterface.OnCancelListener listener) {
        return served().showErrorDialogFragment(activity, errorCode, requestCode, listener);
    }

    /** The served notification for the error; the given intent is what its resolution starts. */
    public void showErrorNotification(Context context, int errorCode, @Nullable String tag, PendingIntent resolution) {
        served().showErrorNotification(context, errorCode);
    }

    public void showDialogFragment(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        if (activity instanceof FragmentActivity) {
            SupportErrorDialogFragment.newInstance(dialog, listener).show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        } else {
            ErrorDialogFragment.newInstance(dialog, listener).show(activity.getFragmentManager(), tag);
        }
    }
}
