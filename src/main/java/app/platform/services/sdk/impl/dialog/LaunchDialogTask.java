package app.platform.services.sdk.impl.dialog;

import android.app.Activity;
import android.os.RemoteException;

import app.platform.services.sdk.wrap.Wrapper;

import support.util.Utils;

public final class LaunchDialogTask extends ServiceTask {
    public final DialogServiceConnection owner;
    public final Activity activity;
    public final String title;
    public final String message;
    public LaunchDialogTask(DialogServiceConnection owner, Activity activity, String str, String str2) {
        super(owner, true);
        this.owner = owner;
        this.activity = activity;
        title = str;
        message = str2;
    }

    @Override
    public final void execute() throws RemoteException {
        DialogService service = owner.service;
        Utils.checkNotNull(service);
        service.launchDialog(new Wrapper<>(activity), title, message, resultCallback);
    }
}
