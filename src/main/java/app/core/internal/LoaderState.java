/*
 * Tracks loading state: a single-threaded executor, the last load error and the active LoadTask,
 * whose presence alone marks a load as in progress.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.listeners.StringDecryptor;

public final class LoaderState {
	/**
	 * The two shared retry constants differ only in their code, 2 versus 3, and both carry the
	 * same timestamp value.
	 */
	public static final CodeTimestampPair DEFAULT_RETRY = new CodeTimestampPair(2, -9223372036854775807L);
	public static final CodeTimestampPair ALTERNATE_RETRY = new CodeTimestampPair(3, -9223372036854775807L);
	public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory2(StringDecryptor.decrypt(
			"")));

	@Nullable
	public IOException loadError;

	@Nullable
	public LoadTask listener;

	/**
	 * Returns true exactly while listener is non-null, so clearing listener ends the loading
	 * state.
	 */
	public final boolean isLoading() {
		return this.listener != null;
	}
}
