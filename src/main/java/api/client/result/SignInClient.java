/*
 * Sends a sign-in request once a service connects. The request is a ResolveAccountRequest built
 * from the client options' account, a client session id and, for one fixed account name, the saved
 * default sign-in account; this client is passed as the reply callback. clientCallbacks and
 * workerCallback are public fields that must be set before the connection callbacks run, because
 * both are cast and used directly. Suspension disconnects the client, and failures go to the
 * worker callback.
 */
package api.client.result;

import helpers.checks.ParcelUtils;
import app.listeners.StringDecryptor;
import app.error.dialog.ConnectionResult;
import api.client.scope.DeprecatedClientBuilder;
import api.client.scope.LegacyResultCallback;
import api.client.scope.Api;
import app.account.service.ClientSettings;
import app.account.service.ResolveAccountRequest;
import app.account.service.ServiceClient;
import app.signin.client.DefaultSignInOptions;
import app.signin.client.InitTask;
import app.signin.client.TaskSource;
import app.ads.parcel.ParcelableConfig;
import app.ads.parcel.SignInBaseClient;
import app.ads.parcel.SignInClientImpl;
import app.ads.parcel.SignInRequest;
import app.ads.parcel.SignInServiceProxy;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;

public final class SignInClient extends SignInBaseClient implements DeprecatedClientBuilder, LegacyResultCallback {
    public static final Api.AbstractClientBuilder<? extends InitTask, DefaultSignInOptions> CLIENT_BUILDER = TaskSource.SIGN_IN_FACTORY;
    public InitTask clientCallbacks;
    public final Api.AbstractClientBuilder<? extends InitTask, DefaultSignInOptions> clientBuilder;
    public final Context context;
    public final Handler handler;
    public final ClientSettings settings;
    public final Set<Scope> scopes;
    public WorkerCallback workerCallback;

    /**
     * Settings must be non-null; scopes are read from them once, and the builder is always the
     * shared sign-in factory.
     */
    @WorkerThread
    public SignInClient(Context context, Handler handler, @NonNull ClientSettings settings) {
        Api.AbstractClientBuilder<? extends InitTask, DefaultSignInOptions> builder = CLIENT_BUILDER;
        this.context = context;
        this.handler = handler;
        ParcelUtils.checkNotNull(settings, StringDecryptor.decrypt(""));
        this.settings = settings;
        this.scopes = settings.scopes;
        this.clientBuilder = builder;
    }

    @Override
    @WorkerThread
    public final void onConnected(@Nullable Bundle bundle) {
        SignInClientImpl signInClientImpl = (SignInClientImpl) this.clientCallbacks;
        Objects.requireNonNull(signInClientImpl);
        ParcelUtils.checkNotNull(this, StringDecryptor.decrypt(""));
        try {
            Account account = signInClientImpl.clientOptions.account;
            // A missing account is replaced by a fixed fallback, so the request always names an
            // account.
            if (account == null) {
                account = new Account(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
            GoogleSignInAccount googleSignInAccount;
            // Only an account with this fixed name loads the saved default account from Storage;
            // any other name sends null.
            if (StringDecryptor.decrypt("").equals(account.name)) {
                Context context = signInClientImpl.context;
                ParcelUtils.checkNotNull(context);
                // The shared store, made on first use.
                Storage accountStore = Storage.getInstance(context);
                googleSignInAccount = accountStore.getSavedDefaultGoogleSignInAccount();
            } else {
                googleSignInAccount = null;
            }
            Integer clientSessionId = signInClientImpl.clientSessionId;
            // The session id must already be set; a null value fails the check.
            ParcelUtils.checkNotNull(clientSessionId);
            int intValue = clientSessionId;
            SignInServiceProxy signInServiceProxy = (SignInServiceProxy) signInClientImpl.getConnectedService();
            // The request is wrapped with version 1, and this client receives the reply.
            signInServiceProxy.sendRequest(new SignInRequest(1, new ResolveAccountRequest(account, intValue, googleSignInAccount)), this);
        } catch (RemoteException unused) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            ParcelableConfig parcelableConfig = new ParcelableConfig(1, new ConnectionResult(8, null), null);
            this.handler.post(new ResultDeliveryRunnable(this, parcelableConfig));
        }
    }

    @Override
    @WorkerThread
    public final void onConnectionSuspended(int i) {
        ((ServiceClient) this.clientCallbacks).disconnect();
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        ((ResultDispatcher) this.workerCallback).deliverResult(connectionResult);
    }
}
