/*
 * ApiMethod that also holds a Builder delegate. ApiCallHandler.execute casts its method to this
 * type and calls the delegate's consumer.
 */
package api.client.result;

import com.google.android.gms.common.Feature;

public final class ClientCallbackWrapper extends ApiMethod {

    public final ApiMethod.Builder delegate;

    public ClientCallbackWrapper(ApiMethod.Builder delegate, Feature[] features, boolean requiresFeatureCheck, int preserveWType) {
        super(features, requiresFeatureCheck, preserveWType);
        this.delegate = delegate;
    }
}
