/*
 * Abstract base for a renderer that keeps the state its subclasses share: the track type, the
 * current stream formats, the TrackSource it reads from, a time offset and the furthest position
 * read. enable must run before checkStreamState or readSource, because it stores the source,
 * formats and offset and then hands them to onStreamChanged. readSource pulls data from that
 * source, shifts sample times and format subsample offsets by streamOffset, and moves
 * readingPositionUs forward. Long.MIN_VALUE in readingPositionUs means both that nothing has been
 * read yet and, after an end-of-stream buffer, that the source was read to the end.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class BaseRenderer implements Renderer {

  public final Object lock;
  public final FormatHolder formatBuffer;
  public final int trackType;
  public @Nullable ClientContext[] streamFormats;
  public int state;
  public @Nullable RenderStream stream;
  public SessionLogHolder playerTag;
  public PlaybackClock clock;
  public Result timeline;
  public long streamOffset;
  public long lastStreamOffset;
  public boolean streamEnded;
  public long readingPositionUs;
  public int trackIndex;
  public boolean parsingEmbeddedStream;
  public @Nullable TrackSource sampleStream;

  public BaseRenderer(int i) {
    this.lock = new Object();
    this.trackType = i;
    this.formatBuffer = new FormatHolder();
    // Long.MIN_VALUE sentinel: enable replaces it with its start position, and readSource sets it
    // back when an end-of-stream buffer arrives.
    this.readingPositionUs = -9223372036854775808L;
    this.timeline = Result.EMPTY;
  }

  public final PlayerException createRendererException(
      Throwable th, @Nullable ClientContext subtitleFormatData, boolean embeddedStream, int i) {
    int formatSupport = 4;
    // parsingEmbeddedStream stops re-entry, so a nested call made while supportsFormat runs skips
    // the query and reports 4. Only the low three bits of the result are kept, and a thrown
    // PlayerException also leaves 4.
    if (subtitleFormatData != null && !this.parsingEmbeddedStream) {
      this.parsingEmbeddedStream = true;
      try {
        formatSupport = supportsFormat(subtitleFormatData) & 7;
      } catch (PlayerException unused) {
      } finally {
        this.parsingEmbeddedStream = false;
      }
    }
    return new PlayerException(
        1,
        th,
        null,
        i,
        getName(),
        this.trackIndex,
        subtitleFormatData,
        subtitleFormatData == null ? 4 : formatSupport,
        embeddedStream);
  }

  public final void checkStreamState() throws ErrorCodeException {
    TrackSource trackSource = this.sampleStream;
    // Throws NullPointerException until enable has set a source.
    Objects.requireNonNull(trackSource);
    trackSource.maybeThrowError();
  }

  @Override
  public void handleMessage(int opCode, @Nullable Object obj) {}

  public void onAttached() {}

  public void onDetached() {}

  public void onEnabled() {}

  public void onEnabledChanged(boolean streamDataRead, boolean subtitleText) {}

  public void onDisabled() {}

  public void onStarted() {}

  public void onStopped() {}

  public final void reset() {
    Preconditions.checkState(this.state == 0);
    onEnabled();
  }

  public abstract void onRelease();

  public final void disable() {
    Preconditions.checkState(this.state == 0);
    FormatHolder h = this.formatBuffer;
    h.second = null;
    h.first = null;
    onDisabled();
  }

  public final void enable(
      ClientContext[] formatArr,
      TrackSource streamTimeoutProvider,
      long j,
      long j2,
      PlaybackPosition mediaPeriodId) {
    boolean z = true;
    if (this.streamEnded) {
      z = false;
    }
    // Fails when streamEnded is set.
    Preconditions.checkState(z);
    this.sampleStream = streamTimeoutProvider;
    // Only an enable that finds the sentinel sets the start position j. A later enable keeps the
    // furthest position already reached.
    if (this.readingPositionUs == -9223372036854775808L) {
      this.readingPositionUs = j;
    }
    this.streamFormats = formatArr;
    // j2 is the offset that readSource adds to every sample time and format subsample offset from
    // this source.
    this.streamOffset = j2;
    onStreamChanged(formatArr, j, j2, mediaPeriodId);
  }

  public abstract void onStreamChanged(ClientContext[] formatArr, long j, long j2, PlaybackPosition mediaPeriodId);

  public final FormatHolder getFlagsBuffer() {
    // Returns the same holder on every call after clearing it, so a caller must not keep its
    // contents across calls.
    FormatHolder h = this.formatBuffer;
    h.second = null;
    h.first = null;
    return h;
  }

  public final int getTrackType() {
    return this.trackType;
  }

  public int getCapabilities() {
    return 0;
  }

  public @Nullable PlaybackClock getMediaClock() {
    return null;
  }

  public final boolean isStreamEnded() {
    return this.streamEnded;
  }

  public abstract void onPositionReset(long j, boolean z);

  public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {}

  public abstract int supportsFormat(ClientContext format) throws PlayerException;

  public abstract void render(long j, long j2) throws PlayerException;

  public abstract String getName();

  public abstract boolean isReady();

  public abstract boolean isEnded();

  public final @Nullable TrackSource getStreamProvider() {
    return this.sampleStream;
  }

  public final boolean hasReadStreamToEnd() {
    // Also true before enable has set a start position, since that state uses the same sentinel.
    return this.readingPositionUs == -9223372036854775808L;
  }

  public final int readSource(FormatHolder holder, ByteInputBuffer decoderInputBuffer, int i) {
    TrackSource trackSource = this.sampleStream;
    Objects.requireNonNull(trackSource);
    int readData = trackSource.readData(holder, decoderInputBuffer, i);
    if (readData == -4) {
      if (decoderInputBuffer.isEndOfStream()) {
        this.readingPositionUs = -9223372036854775808L;
        // End of stream is returned as -4 only once streamEnded is set, otherwise as -3.
        if (this.streamEnded) {
          return -4;
        }
        return -3;
      }
      // Example: a sample at 1000 us read with streamOffset 5000000 becomes 5001000, and
      // readingPositionUs only moves forward to it.
      long timeUs = decoderInputBuffer.timeUs + this.streamOffset;
      decoderInputBuffer.timeUs = timeUs;
      this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
      return readData;
    }
    if (readData == -5) {
      ClientContext format = holder.first;
      Objects.requireNonNull(format);
      long j = format.subsampleOffsetUs;
      // Long.MAX_VALUE is passed through unshifted, so it cannot overflow. Any other offset, say
      // 200 with streamOffset 5000000, is rebuilt as 5000200 in a new format placed in
      // holder.first.
      if (j != Long.MAX_VALUE) {
        FormatBuilder formatBuilder = new FormatBuilder(format);
        formatBuilder.subsampleOffsetUs = j + this.streamOffset;
        holder.first = new ClientContext(formatBuilder);
        return -5;
      }
    }
    return readData;
  }

  // Acquires the lock and releases it right away.
  public final void syncOnLock() {
    // Blocks until any thread currently inside a block synchronized on lock leaves it.
    synchronized (this.lock) {
      return;
    }
  }
}
