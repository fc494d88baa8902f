package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.AdRequestParcel;
import requests.RequestUtils;

import java.util.concurrent.Callable;

public final class PackageMatchTask implements Callable {
    public final ParentHolder parent;

    @Override
    public final Object call() {
        AdRequestParcel adRequest = this.parent.request.adRequest;
        boolean equals = StringDecryptor.decrypt("").equals(RequestUtils.instance.describe(adRequest));
        return new MatchResult(equals);
    }

    public PackageMatchTask(ParentHolder parentHolder) {
        this.parent = parentHolder;
    }
}
