package app.set.internal;

import app.platform.services.base.client.BinderToQxConverter;
import app.platform.services.base.client.SignInResult;
import app.error.dialog.ServiceAvailability;
import app.platform.services.base.tasks.PendingTask;

import support.checks.Checks;

import app.listeners.StringDecryptor;

import android.content.Context;

public final class CompositeSignInClient implements BinderToQxConverter {
    public final BinderToQxConverter primaryClient;
    public final BinderToQxConverter fallbackClient;

    public CompositeSignInClient(Context context) {
        ServiceAvailability availability = ServiceAvailability.INSTANCE;
        
        this.primaryClient = new ServiceApi(context, availability);
        
        synchronized (AppSetManager.class) {
            Checks.checkNotNull(context, StringDecryptor.decrypt(""));
            if (AppSetManager.instance == null) {
                 AppSetManager.instance = new AppSetManager(context.getApplicationContext());
            }
            this.fallbackClient = AppSetManager.instance;
        }
    }

    @Override
    public final PendingTask<SignInResult> requestSignIn() {
        return this.primaryClient.requestSignIn().continueWithTask(new ErrorMapper(this));
    }
}
