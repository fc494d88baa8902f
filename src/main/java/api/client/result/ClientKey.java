/*
 * Immutable key built from an Api, optional options and an optional string tag, with value-based
 * equals and hashCode so it can serve in hash-based collections.
 */
package api.client.result;

import androidx.annotation.Nullable;

import java.util.Arrays;

import shared.util.ParcelUtils;
import api.client.scope.Api;

public final class ClientKey<O extends Api.ApiOptions> {
    public final int cachedHash;
    public final Api<O> client;
    @Nullable
    public final String tag;
    @Nullable
    public final O options;

    public ClientKey(Api<O> api, @Nullable O options, @Nullable String str) {
        this.client = api;
        this.options = options;
        this.tag = str;
        // The hash is computed once from the same three values that equals compares; because every
        // field is final, it never changes afterwards.
        this.cachedHash = Arrays.hashCode(new Object[]{api, options, str});
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Null gives false. The instanceof check accepts a key of any options type, so two keys
        // are equal only when all three fields match under ParcelUtils.equal.
        if (obj != null) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientKey)) {
                return false;
            }
            ClientKey clientKey = (ClientKey) obj;
            return ParcelUtils.equal(this.client, clientKey.client) && ParcelUtils.equal(this.options, clientKey.options) && ParcelUtils.equal(this.tag, clientKey.tag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }
}
