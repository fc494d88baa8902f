package app.core.internal;

/** The monitoring factory used while none is registered (StateHolder3.REFERENCE): it records nothing. */
public final class StateReference implements RequestFactory5 {
    private static final RequestHandle NONE = new RequestHandle() {
    };

    @Override
    public final RequestHandle create(GroupedResult keysetInfo, String primitiveName, String apiName) {
        return NONE;
    }
}
