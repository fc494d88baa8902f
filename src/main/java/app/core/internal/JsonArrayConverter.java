/*
 * Turns a JSON array of ad responses into one future. An empty array yields a failed future with
 * error code 3. When the request asks for more than one ad, each slot up to adCount gets its own
 * load future, and all of them are combined into a list future. Otherwise only the first element
 * is loaded, and its result is mapped through FirstResultMapper on the loader's executor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayConverter implements ResultMapper3 {
  public final ResponseLoader loader;

  public final SessionPair session;

  public final SettingsPayload settings;

  public JsonArrayConverter(ResponseLoader loader, SessionPair session,
      SettingsPayload settings) {
    this.loader = loader;
    this.session = session;
    this.settings = settings;
  }

  @Override
  public ListenableFuture map(Object jsonResponse) throws JSONException {
    ResponseLoader loader = this.loader;
    SessionPair session = this.session;
    SettingsPayload settings = this.settings;
    JSONArray array = (JSONArray) jsonResponse;
    ListenableFuture future;
    if (array.length() == 0) {
      ErrorCodeException2 error = new ErrorCodeException2(3);
      future = new FailedFuture(error);
    } else {
      int adCount = session.requestInfo.request.adCount;
      int index = 0;
      if (adCount > 1) {
        int length = array.length();
        // The expected count is capped by the array length. For example, adCount 3 with 2 entries
        // gives 2, and the third slot becomes a failed future.
        loader.stats.setExpectedCount(Math.min(length, session.requestInfo.request.adCount));
        ArrayList list = new ArrayList(session.requestInfo.request.adCount);
        // Slots without a matching JSON entry are filled with failed futures.
        for (; index < session.requestInfo.request.adCount; index++) {
          if (index < length) {
            list.add(loader.loadAd(session, settings, array.getJSONObject(index)));
          } else {
            ErrorCodeException2 error = new ErrorCodeException2(3);
            list.add(new FailedFuture(error));
          }
        }
        future = FutureUtils.allAsList(list);
      } else {
        ListenableFuture first = loader.loadAd(session, settings, array.getJSONObject(0));
        TaskExecutor executor = loader.executor;
        future = FutureUtils.transform(first, FirstResultMapper.INSTANCE, executor);
      }
    }
    return future;
  }
}
