package app.core.internal;

import org.json.JSONObject;

public final class NoOpJsonConsumer implements BundleWritable {
    public static final NoOpJsonConsumer INSTANCE = new NoOpJsonConsumer();

    @Override
    public final void write(Object cftRetrieveEligibilityForSigsResponse) {
        JSONObject jsonObject = (JSONObject) cftRetrieveEligibilityForSigsResponse;
    }
}
