/*
 * Reads the ad request held by the parent's timer and describes it through RequestUtils. It
 * returns a BooleanBundleWriter holding whether that description equals one fixed string.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.AdRequestParcel;
import requests.RequestUtils;

import java.util.concurrent.Callable;

public final class PackageMatchTask implements Callable {
    public final PersistenceFactory parent;

    @Override
    public final Object call() {
        AdRequestParcel adRequest = this.parent.timer.request;
        boolean equals = StringDecryptor.decrypt("").equals(RequestUtils.instance.describe(adRequest));
        return new BooleanBundleWriter(equals);
    }

    public PackageMatchTask(PersistenceFactory parentHolder) {
        this.parent = parentHolder;
    }
}
