package app.ads.browser.util;

import app.core.internal.ListenableValueFuture;

/** The future a raw network request completes with its body (or null on failure). */
public final class ResponseFuture extends ListenableValueFuture {
}
