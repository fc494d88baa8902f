/*
 * Holder for a nullable string key, a Decoder and a ResultB, all fixed at construction, on top of
 * SessionCommandStub.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class SourceEntry extends SessionCommandStub {
@Nullable
public final String key;
public final Decoder format;
public final ResultB callback;

public SourceEntry(@Nullable String feClientId, Decoder incrementalClientCounters, ResultB clientMetadata) {
this.key = feClientId;
this.format = incrementalClientCounters;
this.callback = clientMetadata;
}
}
