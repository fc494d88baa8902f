/*
 * Turns a map of file names to JSON text into a future for an upload of the collected config
 * message. The items array in each file's JSON is appended, value by value, to that file's builder
 * in the collector's records, and any appended value sets the collector's changed flag. The
 * collector's settings then weigh changed and forced to decide whether to assemble the root
 * message from all records, tags and labels and send its bytes to the settings endpoint. Every
 * builder access runs under the collector's lock, which is shared with the code that fills
 * records, tags and labels.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import app.ads.browser.util.RequestQueueManager;
import app.listeners.StringDecryptor;

import android.content.Context;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Handles storing config updates and send data to server */
public final class ConfigUpdateHandler2 implements ResultMapper3 {

  public final ScreenshotCollector collector;

  public ConfigUpdateHandler2(ScreenshotCollector collector) {
    this.collector = collector;
  }

    @Override
  public ListenableFuture map(Object data) {
    ScreenshotCollector collector = this.collector;
    Map phenotypeConfigs = (Map) data;
    Objects.requireNonNull(collector);
    ListenableFuture result;
    try {
      // A null map adds nothing and goes straight to the send decision with changed as the
      // collector already had it.
      if (phenotypeConfigs != null) {
        for (String fileName : (Set<String>) phenotypeConfigs.keySet()) {
          String fileContentStr = (String) phenotypeConfigs.get(fileName);
          JSONObject fileContentJson = new JSONObject(fileContentStr);
          String itemArrName = StringDecryptor.decrypt("");
          // optJSONArray yields null when the key is missing or is not an array, so such a file is
          // skipped without error.
          JSONArray itemArr = fileContentJson.optJSONArray(itemArrName);
          if (itemArr != null) {
            synchronized (collector.lock) {
              int itemArrLen = itemArr.length();
              MessageBuilder entryBuilder;
              // Java monitors are reentrant, so taking collector.lock again inside the outer block
              // does not block.
              synchronized (collector.lock) {
                entryBuilder = (TagBuilder) collector.records.get(fileName);
              }
              // A file name with no matching record is reported, and its items are dropped.
              if (entryBuilder == null) {
                String logMessage = StringDecryptor.decrypt("") + fileName;
                ErrorReporter.report(logMessage);
              } else {
                for (int i = 0; i < itemArrLen; i++) {
                  // getString throws JSONException when an item lacks the key, which ends the
                  // whole call in the catch branch; values added before that stay in the builders.
                  String itemValue = itemArr.getJSONObject(i).getString(StringDecryptor.decrypt(""));
                  entryBuilder.copyOnWrite();
                  ConfigItem.addValue((ConfigItem) entryBuilder.message, itemValue);
                }
                // With |= an empty array never clears changed once an earlier file or an earlier
                // call has set it.
                collector.changed |= (itemArrLen > 0);
              }
            }
          }
        }
      }
      // Whenever anything changed, the root message's level is set to 10 before the send decision.
      if (collector.changed) {
        synchronized (collector.lock) {
          MessageBuilder rootBuilder = collector.rootBuilder;
          rootBuilder.copyOnWrite();
          ConfigMessage5.setLevel((ConfigMessage5) rootBuilder.message, 10);
        }
      }
      // For example, changed=true sends only if sendWhenChanged; forced sends if sendWhenForced
      // whatever changed is; changed=false sends if sendWhenEmpty; with none of these true the
      // result is an immediate null future.
      boolean changed = collector.changed;
      if (changed && collector.settings.sendWhenChanged ||
          collector.forced && collector.settings.sendWhenForced ||
          !changed && collector.settings.sendWhenEmpty) {
        synchronized (collector.lock) {
          // Each send adds every record's built item to the root builder again; nothing here
          // clears the root, the records, the tags or the labels.
          for (Object record : collector.records.values()) {
            MessageBuilder entry = (TagBuilder) record;
            MessageBuilder rootBuilder = collector.rootBuilder;
            ConfigItem item = (ConfigItem) entry.build();
            rootBuilder.copyOnWrite();
            ConfigMessage5.addItems((ConfigMessage5) rootBuilder.message, item);
          }
          MessageBuilder tagsBuilder = collector.rootBuilder;
          List tags = collector.tags;
          tagsBuilder.copyOnWrite();
          ConfigMessage5.addAllTags((ConfigMessage5) tagsBuilder.message, tags);
          MessageBuilder labelsBuilder = collector.rootBuilder;
          List labels = collector.labels;
          labelsBuilder.copyOnWrite();
          ConfigMessage5.addAllLabels((ConfigMessage5) labelsBuilder.message, labels);
          // When DEBUG is set, the root's name and description and each item's key and value are
          // logged.
          if ((Boolean) ConstantsHolder.DEBUG.get()) {
            String name = ((ConfigMessage5) collector.rootBuilder.message).getName2();
            String description = ((ConfigMessage5) collector.rootBuilder.message).getDescription();
            String configHeader = StringDecryptor.decrypt("") + name + StringDecryptor.decrypt("") + description + StringDecryptor.decrypt("");
            StringBuilder configStr = new StringBuilder(configHeader);
            for (Iterator iterator = Collections.unmodifiableList(((ConfigMessage5) collector.rootBuilder.message).getItemsList())
                .iterator(); iterator.hasNext();) {
              ConfigItem item = (ConfigItem) iterator.next();
              configStr.append(StringDecryptor.decrypt(""));
              configStr.append(item.getKey());
              configStr.append(StringDecryptor.decrypt(""));
              configStr.append(item.getValue());
            }
            ErrorReporter.report(configStr.toString());
          }
          // The root is built inside the lock, so the bytes include the items, tags and labels
          // added just above.
          byte[] configMessageBytes = ((ConfigMessage5) collector.rootBuilder.build()).toByteArray();
          String url = collector.settings.endpoint;
          Context applicationContext = collector.context;
          ListenableFuture future = new RequestQueueManager(applicationContext)
              .performRequest(1, url, null, configMessageBytes);
          // The debug listener reaches the delegate through a cast, so the request future must be
          // a FutureAdapter here.
          if ((Boolean) ConstantsHolder.DEBUG.get()) {
            ((FutureAdapter) future).delegate.addListener(ListenerLogger.INSTANCE, AppExecutors.cachedExecutor);
          }
          // The returned future completes when the request does, with its value passed through
          // NullStringFunction on the direct executor.
          result = FutureUtil.transform(future, NullStringFunction.INSTANCE, AppExecutors.directExecutor);
        }
      } else {
        result = FutureUtil.immediateFuture(null);
      }
    } catch(JSONException e) {
      if ((Boolean) ConstantsHolder.DEBUG.get()) {
        Logger2.debugWithThrowable(StringDecryptor.decrypt(""), e);
      }
      String logMessage = StringDecryptor.decrypt("");
      Exception exception = new Exception(logMessage);
      result = new ErrorWrapper(exception);
    }
    return result;
  }
}
