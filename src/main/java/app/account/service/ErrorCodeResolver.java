/*
 * Answers an availability code for an API client and caches it per minimum version in a
 * SparseIntArray, so repeated lookups skip the resolver call.
 */
package app.account.service;

import common.util.ParcelUtils;

import api.client.scope.Api;

import app.error.dialog.ServiceAvailability;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

/**
 * Resolves availability codes per client key and caches them for later lookups.
 */
public final class ErrorCodeResolver {
    public final SparseIntArray codeCache = new SparseIntArray();
    public ServiceAvailability resolver;

    public final int resolveErrorCode(@NonNull Context context, @NonNull Api.Client apiClient) {
        ParcelUtils.checkNotNull(context);
        ParcelUtils.checkNotNull(apiClient);
        // Clients that don't need the service get 0, and nothing is cached for them.
        if (!apiClient.isGooglePlayServicesRequired()) {
            return 0;
        }
        int clientCode = apiClient.getMinApkVersion();
        // -1 marks a missing entry.
        int cachedCode = this.codeCache.get(clientCode, -1);
        if (cachedCode != -1) {
            return cachedCode;
        }
        int errorCode = 0;
        int i2 = 0;
        // A cached zero for a higher key also answers this key with zero.
        while (true) {
            // Example: with {12000: 0} cached, a request for 11000 finds key 12000 holding zero,
            // so errorCode stays 0 and the resolver is skipped. A request for 13000 finds no such
            // key, calls the resolver and caches its answer.
            if (i2 >= this.codeCache.size()) {
                i2 = -1;
                break;
            }
            int key2 = this.codeCache.keyAt(i2);
            if (key2 > clientCode && this.codeCache.get(key2) == 0) {
                break;
            }
            i2++;
        }
        if (i2 == -1) {
            errorCode = this.resolver.isGooglePlayServicesAvailable(context, clientCode);
        }
        this.codeCache.put(clientCode, errorCode);
        return errorCode;
    }

    public ErrorCodeResolver(@NonNull ServiceAvailability clientAvail) {
        ParcelUtils.checkNotNull(clientAvail);
        this.resolver = clientAvail;
    }
}
