package app.ads.browser.util;

import app.share.parcel.ShareAction;

import app.ads.common.AdContext;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void registerCallback(AdContext callback);

    boolean validateCaller(AdContext context, String action, String category);

    boolean checkPermission(AdContext context, ShareAction action);
}
