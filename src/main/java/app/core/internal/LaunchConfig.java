/*
 * Holds the values of a LoadParams builder in final fields, and toBuilder turns them back into a
 * fresh LoadParams so a config can be edited and rebuilt.
 */
package app.core.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Load parameters copied from a {@link LoadParams}.
 */
public final class LaunchConfig {
  public final Context context;
  public final SessionRequest request;
  public final Bundle extras;
  @Nullable
  public final Cancellation callback;
  @Nullable
  public final RequestContext3 listener;
  @Nullable
  public final RequestTracker session;


  public LaunchConfig(LoadParams builder) {
    this.context = builder.context;
    this.request = builder.request;
    this.extras = builder.extras;
    // Field names differ from the builder's: callback holds listener, listener holds errorSink and
    // session holds resultSink. toBuilder applies the reverse mapping, so a round trip keeps each
    // value in place.
    this.callback = builder.listener;
    this.listener = builder.errorSink;
    this.session = builder.resultSink;
  }


  public LoadParams toBuilder() {
    LoadParams builder = new LoadParams();
    builder.context = this.context;
    builder.request = this.request;
    builder.extras = this.extras;
    builder.listener = this.callback;
    builder.errorSink = this.listener;
    builder.resultSink = this.session;
    return builder;
  }
}
