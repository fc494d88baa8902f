package app.core.internal;

import org.json.JSONObject;

public final class NoOpJsonConsumer implements BundleCallback {
    public static final NoOpJsonConsumer INSTANCE = new NoOpJsonConsumer();

    @Override
    public final void accept(Object cftRetrieveEligibilityForSigsResponse) {
        JSONObject jsonObject = (JSONObject) cftRetrieveEligibilityForSigsResponse;
    }
}
