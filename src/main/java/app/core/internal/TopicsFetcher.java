package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;

/**
 * Requests ad topics for the stored Context through the Privacy Sandbox TopicsManagerFutures. The
 * SDK name comes from StringDecryptor and the record-observation flag from the caller. When no
 * topics manager can be obtained, it returns an ErrorWrapper holding an IllegalStateException
 * instead of throwing, so callers receive a future in both cases.
 */
public final class TopicsFetcher {
    public final Context context;

    public TopicsFetcher(Context context) {
        this.context = context;
    }

    public final ListenableFuture getTopics(boolean shouldRecordObservation) {
        String name = StringDecryptor.decrypt("");
        GetTopicsRequest topicsRequest = new GetTopicsRequest.Builder()
                .setAdsSdkName(name)
                .setShouldRecordObservation(shouldRecordObservation)
                .build();
        TopicsManagerFutures topicsManager = TopicsManagerFutures.from(this.context);
        // from returns null when topics are unavailable on the device, and the error future below
        // covers that case.
        if (topicsManager != null) {
            return topicsManager.getTopicsAsync(topicsRequest);
        }
        IllegalStateException exception = new IllegalStateException();
        ErrorWrapper future = new ErrorWrapper(exception);
        return future;
    }
}
