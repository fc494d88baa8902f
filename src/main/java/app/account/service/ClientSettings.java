/*
 * Immutable bundle of account, requested scopes and caller package names used to configure a
 * client, with allScopes built as a separate unmodifiable set starting from scopes.
 */
package app.account.service;

import app.signin.client.DefaultSignInOptions;

import api.client.scope.Api;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ClientSettings {

    public final Account account;
    public final Set<Scope> scopes;
    public final Set<Scope> allScopes;
    public final Map<Api<?>, ApiSettings> apiOptions;

    public final View view;
    public final String packageName;
    public final String callingPackage;
    public final DefaultSignInOptions options;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Integer sessionId;

    public ClientSettings(Account param, @NonNull Set param2, @NonNull Map param3, int param4, View param5, @NonNull String param6, @NonNull String param7, DefaultSignInOptions param8) {

        this.account = param;
        // A null set becomes an empty set; otherwise callers get a read-only view, so later
        // changes to the passed set still show through.
        this.scopes = param2 == null ? Collections.emptySet() : Collections.unmodifiableSet(param2);
        this.apiOptions = Collections.emptyMap();
        this.view = null;
        this.packageName = param6;
        this.callingPackage = param7;
        this.options = param8;

        // allScopes copies scopes, so unlike scopes it does not follow later changes to the
        // caller's set.
        HashSet localHashSet = new HashSet(this.scopes);
        Iterator<ApiSettings> localIterator = apiOptions.values().iterator();

        while (localIterator.hasNext()) {
            ApiSettings info = localIterator.next();
            Objects.requireNonNull(info);
            localHashSet.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(localHashSet);
    }

    public static final class Builder {

        public Account account;
        public ArraySet<Scope> scopes;
        public String packageName;
        public String callingPackage;

        @NonNull
        public ClientSettings build() {
            // Builder fields may be left null; a null scopes set ends up as an empty set, and the
            // sign-in options are always DefaultSignInOptions.INSTANCE.
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.packageName, this.callingPackage, DefaultSignInOptions.INSTANCE);
        }
    }
}
