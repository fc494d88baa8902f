package app.account.service;

import app.common.AdContext;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    int getVersion();
    AdContext getSettings();
}
