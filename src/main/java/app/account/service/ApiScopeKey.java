/*
 * Api options identified by a single nullable name: two instances are equal when their names match
 * under ParcelUtils.equal, and hashCode is built from that same name.
 */
package app.account.service;

import api.client.scope.Api;

import common.util.ParcelUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class ApiScopeKey implements Api.ApiOptions {
    @NonNull
    public static final ApiScopeKey DEFAULT = new ApiScopeKey(null);

    @Nullable
    public final String name;

    public ApiScopeKey(final String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        return o == this || (o instanceof ApiScopeKey && ParcelUtils.equal(this.name, ((ApiScopeKey) o).name));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name});
    }
}
