package app.platform.services.sdk.impl.dialog;

import android.os.RemoteException;

import support.util.Utils;

public final class NotifyTask extends ServiceTask {
    public final DialogServiceConnection owner;
    public final NotificationCallback callback;
    public final String title;
    public final String message;

    public NotifyTask(DialogServiceConnection owner, String title, String message, NotificationCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.message = message;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        callback.onResult(null);
    }

    @Override
    public final void execute() throws RemoteException {
        DialogService service = owner.service;
        Utils.checkNotNull(service);
        service.postNotification(title, message, callback);
    }
}
