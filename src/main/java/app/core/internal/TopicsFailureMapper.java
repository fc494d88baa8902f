/*
 * Maps a failed topics request to a success. It logs the throwable through the app container's
 * sdkInitializer, then returns an already-completed future holding a GetTopicsResponse with an
 * empty topic list.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import ads.webview.client.AppContainer;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

public final class TopicsFailureMapper implements ResultMapper3 {
  public static final TopicsFailureMapper INSTANCE = new TopicsFailureMapper();

  @Override
  public final ListenableFuture map(Object obj) {
    Throwable th = (Throwable) obj;
    AppContainer.INSTANCE.sdkInitializer.logException(
        th, StringDecryptor.decrypt(""));

    ReadOnlyListIterator iterator = ImmutableList.EMPTY_ITERATOR;
    ImmutableList items = EmptyItemList.EMPTY;

    return Futures.immediateFuture(new GetTopicsResponse(items));
  }
}
