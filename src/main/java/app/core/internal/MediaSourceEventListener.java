/*
 * Callback contract for media loading and playback events. Every callback except
 * onSessionStateChanged first receives an EventHandle and then data specific to that event, such
 * as load info, media load data, errors, sizes or counters; load start and load cancel may be
 * given a null MediaLoadData.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface MediaSourceEventListener {
  void onLoadStarted(
          EventHandle eventTime, ClientContext loadEventInfo, @Nullable MediaLoadData trackFormat);

  void onDroppedFrames(EventHandle eventTime, int droppedFrames, long elapsedMs);

  void onLoadCanceled(
          EventHandle eventTime, ClientContext loadEventInfo, @Nullable MediaLoadData trackFormat);

  void onBandwidthSample(
          EventHandle eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

  void onFormatChanged(EventHandle eventTime, Dimensions videoSize);

  void onTimelineChanged(
          EventHandle eventTime, PlaybackPosition previous, PlaybackPosition to, int reason);

  void onDecoderInitialized(
          EventHandle eventTime, int trackType);

  void onUpstreamDiscarded(
          EventHandle eventTime, MediaLoadData mediaLoadData);

  void onLoadError(
          EventHandle eventTime,
          UriRequest loadEventInfo,
          MediaLoadData mediaLoadData,
          IOException error,
          boolean wasCanceled);

  /**
   * Takes the player control and indexed state changes rather than an EventHandle.
   */
  void onSessionStateChanged(PlayerControl player, IndexedHandlers stateChanges);

  void onPlaybackStateChanged(EventHandle eventTime, BasePlayerException playerError);

  void onReadingStarted(EventHandle eventTime, Object output, long timeMs);

  void onDrmKeysLoaded(EventHandle eventTime, ScanStats output);
}
