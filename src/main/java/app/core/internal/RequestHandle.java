package app.core.internal;

/** What a monitoring factory (RequestFactory5) hands out to record the uses of one keyset. */
public interface RequestHandle {
}
