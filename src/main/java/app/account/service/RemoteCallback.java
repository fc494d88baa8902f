package app.account.service;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    int getVersion();
    IObjectWrapper getSettings();
}
