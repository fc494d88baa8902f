package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

import ads.webview.client.AppContainer;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

public final class TopicsFailureMapper implements ResultValidator {
  public static final TopicsFailureMapper INSTANCE = new TopicsFailureMapper();

  @Override
  public final OooO00o map(Object obj) {
    Throwable th = (Throwable) obj;
    AppContainer.OverlayServices.logger.log(
        th, StringTables.Lookup.StringDecryptor.decrypt(""));

    ReadOnlyListIterator iterator = PrimitiveSetBuilder.EMPTY_ITERATOR;
    PrimitiveSetBuilder items = EmptyItemList.EMPTY;

    return Futures.immediateFuture(new GetTopicsResponse(items));
  }
}
