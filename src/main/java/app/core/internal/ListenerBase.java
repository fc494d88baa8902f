package app.core.internal;

/** Base of DelegatingListener2; the code uses none of its members. */
public abstract class ListenerBase {
}
