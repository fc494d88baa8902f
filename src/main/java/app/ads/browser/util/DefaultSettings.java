/*
 * Declares no members, so all behaviour comes from ListenableValueFuture.
 */
package app.ads.browser.util;

import app.core.internal.ListenableValueFuture;

public final class DefaultSettings extends ListenableValueFuture {
}
