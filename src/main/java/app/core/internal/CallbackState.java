/*
 * Mutable holder that pairs an optional StateCallback with a cancellation flag starting at false.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackState {

	@Nullable
	public StateCallback callback;
	public final AtomicBoolean cancelled = new AtomicBoolean(false);

}
