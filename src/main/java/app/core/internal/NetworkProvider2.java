package app.core.internal;

// Dagger factory of the request's AdResponseData: settings payload, request id, request tracker, message parser
// and label, as the components build it.
public final class NetworkProvider2 implements DependencyProvider {
    public final Provider5 payloadProvider;
    public final Provider5 requestIdProvider;
    public final Provider5 trackerProvider;
    public final Provider5 parserProvider;
    public final Provider5 labelProvider;

    public NetworkProvider2(Provider5 payloadProvider, Provider5 requestIdProvider, Provider5 trackerProvider, Provider5 parserProvider, Provider5 labelProvider) {
        this.payloadProvider = payloadProvider;
        this.requestIdProvider = requestIdProvider;
        this.trackerProvider = trackerProvider;
        this.parserProvider = parserProvider;
        this.labelProvider = labelProvider;
    }

    @Override
    public final AdResponseData get() {
        SettingsPayload payload = ((RequiredProvider) this.payloadProvider).requireTarget();
        String requestId = (String) this.requestIdProvider.get();
        RequestTracker tracker = (RequestTracker) this.trackerProvider.get();
        MessageParser parser = (MessageParser) this.parserProvider.get();
        String label = (String) this.labelProvider.get();
        return new AdResponseData(payload, requestId, tracker, parser, label);
    }
}
