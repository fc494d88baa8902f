package app.service.binder;

import app.core.internal.CallbackServiceStub;

/** The ad object BinderFetcher hands out when the ads module can't make one (its fallback): it does nothing. */
public final class EmptyService extends CallbackServiceStub {
}
