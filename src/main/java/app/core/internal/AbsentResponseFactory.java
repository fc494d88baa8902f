// Stand-in for an ad-SDK ad-format renderer factory that the first commit lacks: it takes on no response, and
// every create reports no fill.
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class AbsentResponseFactory implements ResponseFactory {
    public static final AbsentResponseFactory INSTANCE = new AbsentResponseFactory();

    @Override
    public final boolean accepts(SessionPair requestContext, SettingsPayload clientInfo) {
        return false;
    }

    @Override
    public final ListenableFuture create(SessionPair requestContext, SettingsPayload clientInfo) {
        return new ErrorWrapper(new ErrorCodeException2(3, "No ad response"));
    }
}
