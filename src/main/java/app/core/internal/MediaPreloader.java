/*
 * Preloads media into a VideoPlayer for a host BrowserWebView that it reaches through hostRef.
 * startPreload blocks its calling thread in a polling loop under this object's monitor, and
 * onComplete wakes it through notify after setting cancelled. startPreloadWithCallback instead
 * records its state in fields and posts RetryRunnable to the main handler, then returns at once.
 * Outcomes go to the inherited reportProgress, reportComplete and reportFailure, keyed by
 * hashKey(url). The player's eventListener points back here, so release clears it before it frees
 * the underlying player.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.util.TimeSource;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import ads.banner.internal.ParcelHolder;
import app.ui.helper.util.UiHelper;

import android.net.Uri;

import java.io.IOException;

public final class MediaPreloader extends StoredItem implements StatsListener {
  public PreloadListener callback;
  public boolean cancelled;
  public String currentUrl;
  public boolean finished;
  public long lastLoadedBytes;
  public MediaPlayerBase loader;
  public long startTimeMs;

  public MediaPreloader(BrowserWebView hostView, ConfigFields configFields) {
    super(hostView);
    // The player gets the host as it is at construction. Setting this object as eventListener
    // sends the player's callbacks to onState, onError and onWarning.
    VideoPlayer videoPlayer = new VideoPlayer(hostView.getContext(), configFields, hostRef.get(), null);
    Logger3.info(StringDecryptor.decrypt(""));
    this.loader = videoPlayer;
    videoPlayer.eventListener = this;
  }

  @Override
  public final void onComplete() {
    synchronized (this) {
      // cancelled is set under the monitor, then notify is called. A thread blocked in
      // startPreload's wait wakes at once, sees cancelled and throws, instead of sleeping out the
      // poll interval.
      this.cancelled = true;
      notify();
      release();
    }
    // A preload that was started is reported as failed under its URL's key once the player is
    // released.
    String str = this.currentUrl;
    if (str != null) {
      reportFailure(this.currentUrl, hashKey(str), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }
  }

  @Override
  public final void onError(String str, Exception exception) {
    Logger3.warnWithThrowable(StringDecryptor.decrypt(""), exception);
    AppContainer.INSTANCE.sdkInitializer.reportError(exception, StringDecryptor.decrypt(""));
  }

  @Override
  public final void onProgress(int i, int i2) {
  }

  @Override
  public final void onState(boolean z, long j) {
    BrowserWebView ref = hostRef.get();
    if (ref != null) {
      // The state change reaches the host through an executor, outside this object's lock; nothing
      // is sent if the host is gone.
      AppExecutors.immediateExecutor.execute(() -> ref.onPreloadStateChanged(z, j));
    }
  }

  @Override
  public final void onWarning(String str, Exception exception) {
    Logger3.warnWithThrowable(StringDecryptor.decrypt(""), exception);
    AppContainer.INSTANCE.sdkInitializer.reportError(exception, StringDecryptor.decrypt(""));
  }

  @Override
  public final void release() {
    MediaPlayerBase mediaPlayerBase = this.loader;
    if (mediaPlayerBase != null) {
      VideoPlayer videoPlayer = (VideoPlayer) mediaPlayerBase;
      // eventListener is cleared first so the player can no longer call back into this preloader.
      videoPlayer.eventListener = null;
      // detach from the underlying player and free it
      if (videoPlayer.player != null) {
        videoPlayer.player.removeListener(videoPlayer);
        videoPlayer.player.release();
        videoPlayer.player = null;
        // The count drops only when a player existed, and the field is then nulled, so a second
        // release does not decrement it again.
        MediaPlayerBase.instanceCount.decrementAndGet();
      }
    }
  }

  @Override
  public final void setBufferSize(int i) {
    this.loader.seekTo(i);
  }

  @Override
  public final void setPosition(int i) {
    this.loader.setVolume(i);
  }

  @Override
  public final void onStop() {
    Logger3.warn(StringDecryptor.decrypt(""));
  }

  @Override
  public final void setRate(int i) {
    this.loader.setRepeatMode(i);
  }

  @Override
  public final void setVolume(int i) {
    this.loader.setAudioSession(i);
  }

  @Override
  public final boolean startPreload(String str, String[] strArr) {
    this.currentUrl = str;
    // decrypt holds the failure category. Each throwing branch reassigns it first, so the catch
    // block reports the reason that matches the exit.
    String decrypt = StringDecryptor.decrypt("");
    String hashKey = hashKey(str);
    try {
      Uri[] uriArr = new Uri[strArr.length];
      for (int i = 0; i < strArr.length; i++) {
        uriArr[i] = Uri.parse(strArr[i]);
      }
      this.loader.setSources(uriArr, preloadTag);
      BrowserWebView ref = hostRef.get();
      if (ref != null) {
        // The preloader is registered with the host under its hash key before polling begins.
        ref.putItem(hashKey, this);
      }
      TimeSource timeSource = AppContainer.INSTANCE.timeSource;
      long wallTimeMillis = timeSource.wallTimeMillis();
      PrefValue flagKey = Flags3.preloadPollIntervalMs;
      ParcelHolder holder = ParcelHolder.instance;
      long longValue = ((Long) holder.parcelHelpers.get(flagKey)).longValue();
      PrefValue flagKey2 = Flags3.preloadTimeoutSeconds;
      // The timeout flag is in seconds and is turned into milliseconds; a flag of 30 gives
      // longValue2 = 30000. longValue is the wait between polls in milliseconds.
      long longValue2 = ((Long) holder.parcelHelpers.get(flagKey2)).longValue() * 1000;
      PrefValue flagKey3 = Flags3.preloadMinBytes;
      long intValue = (long) ((Integer) holder.parcelHelpers.get(flagKey3)).intValue();
      PrefValue flagKey4 = Flags3.preloadDetailedStats;
      // -1 stands in for duration, buffered position and position when detailed stats are off.
      long j = -1;
      boolean booleanValue = ((Boolean) holder.parcelHelpers.get(flagKey4)).booleanValue();
      // j2 is the last loaded-byte count reported; -1 guarantees the first observation is
      // reported.
      long j2 = -1;
      // poll until fully loaded, enough bytes arrived, cancelled or timed out
      while (true) {
        synchronized (this) {
          // Checks run in a fixed order: timeout, then cancellation, then finished. A preload past
          // its deadline fails even if it has also been cancelled.
          if (timeSource.wallTimeMillis() - wallTimeMillis > longValue2) {
            decrypt = StringDecryptor.decrypt("");
            StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
            sb.append(longValue2);
            sb.append(StringDecryptor.decrypt(""));
            throw new IOException(sb.toString());
          } else if (this.cancelled) {
            decrypt = StringDecryptor.decrypt("");
            throw new IOException(StringDecryptor.decrypt(""));
          } else if (this.finished) {
            return true;
          } else {
            // A player that has stopped playing before any success condition holds counts as a
            // failure.
            if (!this.loader.isPlaying()) {
              decrypt = StringDecryptor.decrypt("");
              throw new IOException(StringDecryptor.decrypt(""));
            }
            long bufferedDuration = this.loader.getBufferedDuration();
            // Progress and success are checked only once bufferedDuration is positive; until then
            // the loop just waits.
            if (bufferedDuration > 0) {
              long loadedBytes = ((VideoPlayer) this.loader).player.getLoadedBytes();
              // Progress is reported only when the loaded byte count changes, so idle polls send
              // no duplicate events.
              if (loadedBytes != j2) {
                long duration = booleanValue ? this.loader.getDuration() : j;
                long bufferedPosition = booleanValue ? this.loader.getBufferedPosition() : j;
                long position = booleanValue ? this.loader.getPosition() : j;
                int sequenceCounter = MediaPlayerBase.getSequenceCounter();
                int idCounter = MediaPlayerBase.getIdCounter();
                boolean z = true;
                if (loadedBytes <= 0) {
                    z = false;
                }
                reportProgress(str, hashKey, loadedBytes, bufferedDuration, z, duration, bufferedPosition, position, sequenceCounter, idCounter);
                j2 = loadedBytes;
              }
              // There are two success exits. One is when loadedBytes reaches bufferedDuration,
              // which also sends a completion report. The other is when totalBytes reaches the
              // minimum-bytes flag with some bytes loaded; for example, a minimum of 500000 and
              // totalBytes of 600000 with loadedBytes 1 returns true.
              if (loadedBytes >= bufferedDuration) {
                reportComplete(str, hashKey, bufferedDuration);
                return true;
              } else if (((long) ((VideoPlayer) this.loader).totalBytes) >= intValue && loadedBytes > 0) {
                return true;
              }
            }
            try {
              // wait gives up the monitor so onComplete can take it. It returns after longValue ms
              // or on notify, and an interrupt becomes an IOException.
              wait(longValue);
            } catch (InterruptedException unused) {
              decrypt = StringDecryptor.decrypt("");
              throw new IOException(StringDecryptor.decrypt(""));
            }
          }
        }
      }
    } catch (Exception e) {
      String message = e.getMessage();
      StringBuilder sb2 = new StringBuilder(StringDecryptor.decrypt(""));
      sb2.append(str);
      sb2.append(StringDecryptor.decrypt(""));
      sb2.append(message);
      Logger3.warn(sb2.toString());
      AppContainer.INSTANCE.sdkInitializer.reportError(e, StringDecryptor.decrypt(""));
      // Every failure releases the player and then reports the category together with a message
      // built from it and the exception.
      release();
      reportFailure(str, hashKey, decrypt, buildErrorMessage(decrypt, e));
            return false;
        }
    }

    @Override
    public final boolean startPreloadSingle(String url) {
        // A single-source preload that uses the URL itself as the only source.
        return startPreload(url, new String[]{url});
    }

  @Override
  public final boolean startPreloadWithCallback(String str, String[] strArr, PreloadListener u70) {
    this.currentUrl = str;
    this.callback = u70;
    String hashKey = hashKey(str);
    try {
      Uri[] uriArr = new Uri[strArr.length];
      for (int i = 0; i < strArr.length; i++) {
        uriArr[i] = Uri.parse(strArr[i]);
      }
      this.loader.setSources(uriArr, preloadTag);
      BrowserWebView ref = hostRef.get();
      if (ref != null) {
        ref.putItem(hashKey, this);
      }
      // The start time and last-seen byte count are kept in fields instead of locals. The method
      // returns true once RetryRunnable is posted with zero delay, before any loading completes.
      this.startTimeMs = AppContainer.INSTANCE.timeSource.wallTimeMillis();
      this.lastLoadedBytes = -1;
      BrowserUtils.mainHandler.postDelayed(new RetryRunnable(this), 0);
      return true;
    } catch (Exception e) {
      String message = e.getMessage();
      StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
      sb.append(str);
      sb.append(StringDecryptor.decrypt(""));
      sb.append(message);
      Logger3.warn(sb.toString());
      AppContainer.INSTANCE.sdkInitializer.reportError(e, StringDecryptor.decrypt(""));
      release();
      // A failure while setting up the sources is reported with a fixed category, and the player
      // is released.
      reportFailure(str, hashKey, StringDecryptor.decrypt(""), buildErrorMessage(StringDecryptor.decrypt(""), e));
      return false;
    }
  }

  public static String buildErrorMessage(String str, Exception exception) {
    // The message joins the category, the exception's canonical class name and its message.
    return UiHelper.appendTriple("", UiHelper.newBuilderFrom(str), exception.getClass().getCanonicalName(), "", exception.getMessage());
  }

  public static final String hashKey(String str) {
    StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
    // The same URL always yields the same key, so putItem and the report calls refer to the same
    // entry.
    sb.append(AdSizeUtil.hash(str));
    return sb.toString();
  }

  @Override
  public final void onStatus(int i) {
  }
}
