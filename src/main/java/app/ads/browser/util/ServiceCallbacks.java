package app.ads.browser.util;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.share.parcel.ShareAction;


import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void registerCallback(IObjectWrapper callback);

    boolean validateCaller(IObjectWrapper context, String action, String category);

    boolean checkPermission(IObjectWrapper context, ShareAction action);
}
