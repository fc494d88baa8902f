/*
 * Base for bound-service clients that turns a ClientSettings object into the arguments of the
 * superclass constructor and exposes the account and scopes through the Api.Client accessors. The
 * constructor wraps both callback objects and passes the ServiceConnectionManager for the context.
 * Subclasses only supply the looper, a supervisor value and their own settings. Each accessor
 * reads fields that are set once in the constructor.
 */
package app.account.service;

import api.client.scope.Api;
import api.client.result.ConnectionCallbacks;
import api.client.result.ConnectionFailureCallback;
import app.error.dialog.ErrorResolver;
import app.listeners.StringDecryptor;
import app.util.ParcelUtils;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class BaseServiceClient<T extends IInterface> extends ServiceClient<T>
        implements Api.Client {

    @Nullable
    public final Account account;
    public final Set<Scope> scopes;

    public BaseServiceClient(@NonNull Context context, @NonNull Looper looper, int clientSupervisor,
                             @NonNull ClientSettings clientSettings, @NonNull api.client.result.ConnectionCallbacks callbacks,
                             @NonNull ConnectionFailureCallback failureCallback) {
        // A null callback fails in ParcelUtils.checkNotNull before any wrapper is built. The
        // calling package is taken from the settings.
        super(
                context, looper, ServiceConnectionManager.getInstance(context), ErrorResolver.INSTANCE2, clientSupervisor,
                new ConnectionCallbacksWrapper(ParcelUtils.checkNotNull(callbacks)),
                new ConnectionFailedWrapper(ParcelUtils.checkNotNull(failureCallback)),
                clientSettings.callingPackage
        );
        // The account may be null, and getAccount then returns null.
        this.account = clientSettings.account;
        Set<Scope> set = clientSettings.allScopes;
        // Every validated scope must be part of the configured scopes
        for (Scope scope : set) {
            if (!set.contains(scope))
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        // The field holds the same set reference as ClientSettings.allScopes, so getScopes and
        // getRequiredScopes hand out that object.
        this.scopes = set;
    }

    @NonNull
    @Override
    public Set<Scope> getRequiredScopes() {
        // The subclass decides through isAccountRequired whether the scopes count as required.
        // Otherwise callers get an empty set.
        return isAccountRequired() ? scopes : Collections.emptySet();
    }

    @Nullable
    @Override
    public final Account getAccount() {
        return account;
    }

    @Nullable
    @Override
    public final Executor getExecutor() {
        return null;
    }

    @NonNull
    @Override
    public final Set<Scope> getScopes() {
        return scopes;
    }
}
