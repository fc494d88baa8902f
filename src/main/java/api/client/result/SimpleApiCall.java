/*
 * Adds two feature queries to ApiCall: whether the call needs a feature check and which features
 * it needs. Both are asked of a given ClientConnectionManager.
 */
package api.client.result;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class SimpleApiCall extends ApiCall {
    public SimpleApiCall(int i) {
        super(i);
    }

    public abstract boolean requiresFeatures(ClientConnectionManager<?> manager);

    @Nullable
    public abstract Feature[] getRequiredFeatures(ClientConnectionManager<?> manager);
}
