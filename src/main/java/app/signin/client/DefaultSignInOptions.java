/*
 * Options object with no fields for the sign-in client builder, exposed as the shared INSTANCE.
 */
package app.signin.client;

import api.client.scope.Api;

import support.util.ParcelUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

public final class DefaultSignInOptions implements Api.ApiOptions {
    @NonNull
    public static final DefaultSignInOptions INSTANCE = new DefaultSignInOptions();

    @Override
    public final int hashCode() {
        // Hashes a fixed array of constants, so every instance yields the same hash code.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultSignInOptions)) {
            return false;
        }
        DefaultSignInOptions signInOptions = (DefaultSignInOptions) obj;
        Objects.requireNonNull(signInOptions);
        // Each comparison receives the same pair of nulls, so any two DefaultSignInOptions
        // instances get the same answer no matter which instances they are.
        return ParcelUtils.equal(null, null) &&
                ParcelUtils.equal(null, null) &&
                ParcelUtils.equal(null, null) &&
                ParcelUtils.equal(null, null) &&
                ParcelUtils.equal(null, null);
    }
}
