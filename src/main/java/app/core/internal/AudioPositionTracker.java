/*
 * Tracks how far an AudioTrack has played, in microseconds. It draws on three sources: the raw
 * playback head counter extended past 32-bit wraparound, a rolling average of
 * head-versus-system-clock offsets, and AudioTimestamp readings advanced through the
 * AudioTrackState state machine. configure must run before any position query, since it installs
 * the track, sample rate and timestamp tracker and resets the counters. getPlaybackPositionUs is
 * the main entry: while playing it samples at throttled intervals, then uses the timestamp when
 * the tracker is in state 2 and the smoothed head estimate otherwise. It blends across source
 * switches over one second and reports the first advance to the owner's event dispatcher.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.util.Objects;

public final class AudioPositionTracker {
    /**
     * Cast to ProviderHolder2 when a timestamp mismatch is logged and when the first render is
     * reported, so it must be that type on those paths.
     */
    public final MarkerInterface owner;

    @Nullable
    public AudioTrackState timestampTracker;
    @Nullable
    public AudioTrack audioTrack;
    public int bufferSize;
    /**
     * Buffer length in microseconds, subtracted from the queried latency; it holds the unset value
     * when the encoding has no latency support.
     */
    public long bufferDurationUs;
    public long latencyUs;
    public boolean supportsLatency;
    @Nullable
    public Method latencyMethod;
    /**
     * System time of the last latency query, which limits queries to one per 500 ms.
     */
    public long lastLatencyQueryUs;
    /**
     * Set the first time the reported position advances; configure leaves it unchanged.
     */
    public boolean renderStarted;
    /**
     * Last raw head reading, from 0 to 2^32-1. The extended position is this plus wrapCount << 32.
     */
    public long lastPlaybackHeadPosition;
    public long wrapCount;
    public int sampleRate;
    public float playbackSpeed;
    /**
     * System time of the last offset sample, which limits sampling to one per 30 ms.
     */
    public long lastSampleTimeUs;
    /**
     * Next slot to write in the offsetsUs ring, from 0 to 9.
     */
    public int averageIndex;
    /**
     * Mean of the filled offsetsUs slots; adding it to the system time estimates the media time.
     */
    public long averagedOffsetUs;
    public final long[] offsetsUs;
    /**
     * Number of filled offset slots, capped at 10. Zero means no clock estimate exists yet.
     */
    public int sampleCount;
    /**
     * Time, position and source (timestamp or not) from the previous getPlaybackPositionUs call,
     * used to detect a source switch and to anchor the blend.
     */
    public long lastUpdateTimeUs;
    public long lastPositionUs;
    public boolean lastRenderingState;
    /**
     * Added to raw head readings under the passthrough workaround so the count continues after the
     * head drops to zero.
     */
    public long playbackHeadBase;
    public boolean pendingReset;
    // -9223372036854775807L while unset.
    public long pausePositionUs;
    public long pausedPosition;
    /**
     * Upper bound on the simulated head frame count while the pause position is set.
     */
    public long maxPositionUs;
    /**
     * Time of the last real head read; reads closer than 5 ms apart return the cached count.
     */
    public long lastPositionUpdateMs;
    /**
     * Start time and position of the current one-second blend after a source switch.
     */
    public long stateChangeTimeUs;
    public long offsetAtStateChangeUs;
    public boolean usePassthroughWorkaround;
    // -9223372036854775807L while unset.
    public long stallStartMs;

    public Clock clock;

    /**
     * Looks up the latency method once. If the lookup fails, the field stays null and latency is
     * never queried.
     */
    public AudioPositionTracker(MarkerInterface listener) {
        owner = listener;
        try {
            latencyMethod =
                    AudioTrack.class.getMethod(
                            StringDecryptor.decrypt(""));
        } catch (NoSuchMethodException e) {
            // Without the method the latency is not queried.
        }
        // Ten slots, matching the modulus 10 used when advancing averageIndex.
        offsetsUs = new long[10];
        clock = SystemClockFactory.DEFAULT;
    }

    /**
     * Binds the tracker to a new track and resets the head, wrap, stall and latency state so no
     * reading carries over from an earlier track.
     */
    public final void configure(
            AudioTrack audioTrack, boolean outputEncodingIsNonPcm, int outputEncoding, int outputPcmFrameSize, int bufferSize) {
        this.audioTrack = audioTrack;
        this.bufferSize = bufferSize;
        timestampTracker = new AudioTrackState(audioTrack);
        sampleRate = audioTrack.getSampleRate();
        // The head workaround applies only to non-PCM AC3 or E-AC3 output below API 23.
        usePassthroughWorkaround =
                outputEncodingIsNonPcm
                        && Util.SDK_INT < 23
                        && (outputEncoding == AudioFormat.ENCODING_AC3
                        || outputEncoding == AudioFormat.ENCODING_E_AC3);
        supportsLatency = Util.supportsLatencyForEncoding(outputEncoding);
        // For example, a 17640-byte buffer with 4-byte frames is 4410 frames, a tenth of a second
        // at 44100 Hz.
        bufferDurationUs = supportsLatency ? Util.framesToUs(bufferSize / outputPcmFrameSize, sampleRate) : -9223372036854775807L;
        lastPlaybackHeadPosition = 0;
        wrapCount = 0;
        playbackHeadBase = 0;
        pendingReset = false;
        pausePositionUs = -9223372036854775807L;
        stallStartMs = -9223372036854775807L;
        lastLatencyQueryUs = 0;
        latencyUs = 0;
        playbackSpeed = 1f;
    }

    public final long getPlaybackHeadPositionUs() {
        return Util.framesToUs(getPlaybackHeadPositionFrames(), sampleRate);
    }

    /**
     * Converts the current position to frames, rounded up, and checks whether more frames were
     * written. At 48000 Hz and 500000 µs that is 24000 frames, so 24001 written frames means still
     * playing. A paused passthrough track whose head reads zero also counts as playing.
     */
    public final boolean isStillPlaying(long writtenFrames) {
        return writtenFrames > Util.scaleLargeValue(getPlaybackPositionUs(false), sampleRate, 1000000L, RoundingMode.CEILING)
                || (usePassthroughWorkaround
                && Objects.requireNonNull(audioTrack).getPlayState() == AudioTrack.PLAYSTATE_PAUSED
                && getPlaybackHeadPositionFrames() == 0);
    }

    /**
     * Returns a 64-bit frame count built from the unsigned 32-bit head plus wrapCount * 2^32,
     * reading the track at most every 5 ms.
     */
    public final long getPlaybackHeadPositionFrames() {

        long systemTimeMs = SystemClock.elapsedRealtime();
        // While a pause position is set, the head is simulated from elapsed wall time scaled by
        // playback speed instead of being read.
        if (pausePositionUs != -9223372036854775807L) {
            Objects.requireNonNull(audioTrack);
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
                // The audio track is paused, so return the position where it was paused.
                return pausedPosition;
            }
            // Simulate the playback head based on the time elapsed since then.
            return Math.min(maxPositionUs, pausedPosition + Util.scaleLargeValue(Util.mediaToPlayoutUs(
                    Util.msToUs(systemTimeMs) - pausePositionUs, playbackSpeed),
                    sampleRate, 1000000L, RoundingMode.CEILING));
        }

        if (systemTimeMs - lastPositionUpdateMs >= 5) {
            Objects.requireNonNull(audioTrack);
            int audioTrackPlayState = audioTrack.getPlayState();
            if (audioTrackPlayState == AudioTrack.PLAYSTATE_STOPPED) {
                // The audio track is stopped, so keep the last known position.
                lastPositionUpdateMs = systemTimeMs;
                // A stopped track keeps its cached count, and the wrap state is not touched.
                return lastPlaybackHeadPosition + (wrapCount << 32);
            }

            // The mask treats the int as unsigned, so a reading of -1 becomes 4294967295.
            long rawPlaybackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
            if (usePassthroughWorkaround) {
                // Work around the playback head position jumping back to zero on paused
                // passthrough tracks.
                if (audioTrackPlayState == AudioTrack.PLAYSTATE_PAUSED && rawPlaybackHeadPosition == 0) {
                    // Remembers the count before the jump so later readings continue from it.
                    playbackHeadBase = lastPlaybackHeadPosition;
                }
                rawPlaybackHeadPosition += playbackHeadBase;
            }

            // On API 29 and below, a zero reading while playing after earlier progress is treated
            // as a stall. The cached count is returned and stallStartMs records when the stall
            // began. Any other reading clears stallStartMs.
            if (Util.SDK_INT <= 29) {
                if (rawPlaybackHeadPosition == 0
                        && lastPlaybackHeadPosition > 0
                        && audioTrackPlayState == AudioTrack.PLAYSTATE_PLAYING) {
                    // The playhead is stuck at zero while playing. Keep the last known value
                    // until it starts moving again.
                    if (stallStartMs == -9223372036854775807L) {
                        stallStartMs = systemTimeMs;
                    }
                    lastPositionUpdateMs = systemTimeMs;
                    return lastPlaybackHeadPosition + (wrapCount << 32);
                } else {
                    stallStartMs = -9223372036854775807L;
                }
            }
            // A drop means the 32-bit counter wrapped. For example, a last reading of 4294967000
            // followed by 200 gives 2^32 + 200.
            if (lastPlaybackHeadPosition > rawPlaybackHeadPosition) {
                // The value must have wrapped around.
                wrapCount++;
            }
            lastPlaybackHeadPosition = rawPlaybackHeadPosition;
            lastPositionUpdateMs = systemTimeMs;
        }

        return lastPlaybackHeadPosition + (wrapCount << 32);
    }

    public final long getPlaybackPositionUs(boolean sourceEnded) {
        long positionUs;
        Objects.requireNonNull(audioTrack);
        // Microseconds from nanoTime, which is monotonic and so not affected by wall-clock
        // changes.
        long systemClockUs = System.nanoTime() / 1000;
        syncParams:
        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            if (systemClockUs - lastSampleTimeUs >= 30_000) {
                long audioTrackPositionUs = getPlaybackHeadPositionUs();
                // The labeled break skips offset sampling, timestamp polling and the latency query
                // until the head moves.
                if (audioTrackPositionUs == 0) {
                    // The AudioTrack hasn't output anything yet.
                    break syncParams;
                }
                long mediaTimeUs = Util.playoutToMediaUs(audioTrackPositionUs, this.playbackSpeed);
                // For example, a media time of 1000000 µs at system time 5000000 µs stores an
                // offset of -4000000.
                offsetsUs[averageIndex] = mediaTimeUs - systemClockUs;
                averageIndex = (averageIndex + 1) % 10;
                if (sampleCount < 10) {
                    sampleCount++;
                }
                lastSampleTimeUs = systemClockUs;
                averagedOffsetUs = 0;
                for (int i = 0; i < sampleCount; i++) {
                    // Each offset is divided before summing so the total cannot overflow. Because
                    // the ring fills slots 0 to 9 in order, the first sampleCount slots are the
                    // filled ones.
                    averagedOffsetUs += (offsetsUs[i] / (long) sampleCount);
                }
            }

            // Passthrough tracks skip timestamp polling and latency queries.
            if (!usePassthroughWorkaround) {
                AudioTrackState tracker = timestampTracker;
                Objects.requireNonNull(tracker);
                boolean hasTimestamp;
                if (systemClockUs - tracker.lastTimestampSampleTimeUs >= tracker.sampleIntervalUs) {
                    TimestampPoller poller = tracker.poller;
                    tracker.lastTimestampSampleTimeUs = systemClockUs;
                    hasTimestamp = poller.audioTrack.getTimestamp(poller.audioTimestamp);
                    if (hasTimestamp) {
                        long framePosition = poller.audioTimestamp.framePosition;
                        // A smaller frame position is treated as a wrap, so the accumulated
                        // position grows by 2^32 per wrap.
                        if (poller.lastTimestampRawPositionFrames > framePosition) {
                            // The frame position has wrapped around.
                            poller.rawTimestampFramePositionWrapCount++;
                        }
                        poller.lastTimestampRawPositionFrames = framePosition;
                        poller.accumulatedRawTimestampFramePosition =
                                framePosition + (poller.rawTimestampFramePositionWrapCount << 32);
                    }
                    // Advance the timestamp state machine.
                    switch (tracker.state) {
                        case 0:
                            if (hasTimestamp) {
                                if (tracker.poller.audioTimestamp.nanoTime / 1000L < tracker.initializeSystemTimeUs) {
                                    hasTimestamp = false;
                                } else {
                                    tracker.initialTimestampPositionFrames = tracker.poller.accumulatedRawTimestampFramePosition;
                                    tracker.updateState(1);
                                }
                            } else if (systemClockUs - tracker.initializeSystemTimeUs > 500_000L) {
                                tracker.updateState(3);
                            }
                            break;
                        case 1:
                            if (hasTimestamp) {
                                if (tracker.poller.accumulatedRawTimestampFramePosition > tracker.initialTimestampPositionFrames) {
                                    tracker.updateState(2);
                                }
                            } else {
                                tracker.updateState(0);
                            }
                            break;
                        case 2:
                            if (!hasTimestamp) {
                                tracker.updateState(0);
                            }
                            break;
                        case 3:
                            if (hasTimestamp) {
                                tracker.updateState(0);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Not polled on this call, so the consistency checks below are skipped.
                    hasTimestamp = false;
                }

                if (hasTimestamp) {
                    TimestampPoller poller = tracker.poller;
                    long timestampSystemTimeUs = poller.audioTimestamp.nanoTime / 1000L;
                    long timestampPositionFrames = poller.accumulatedRawTimestampFramePosition;
                    long playbackHeadPositionUs = getPlaybackHeadPositionUs();
                    // A timestamp more than 5 s from the system clock is logged with the current
                    // frame counts and moves the tracker to state 4. The playedFrames and
                    // bufferLengthFrames values feed only the log message.
                    if (Math.abs(timestampSystemTimeUs - systemClockUs) > 5000000L) {
                        RelativeLayoutManager audioTrackOptions = ((ProviderHolder2) owner).delegate.audioTrackOptions;
                        long playedFrames;
                        if (audioTrackOptions.opcode == 0) {
                            playedFrames = ((ProviderHolder2) owner).delegate.totalBytesWrittenWhileNotStopped / audioTrackOptions.outputPcmFrameSize;
                        } else {
                            playedFrames = ((ProviderHolder2) owner).delegate.stateListenerId;
                        }
                        long bufferLengthFrames = ((ProviderHolder2) owner).delegate.calculateBufferLengthFrames();
                        String message = StringDecryptor.decrypt("") + timestampPositionFrames + StringDecryptor.decrypt("") + timestampSystemTimeUs + StringDecryptor.decrypt("") + systemClockUs + StringDecryptor.decrypt("") + playbackHeadPositionUs + StringDecryptor.decrypt("") + playedFrames + StringDecryptor.decrypt("") + bufferLengthFrames;
                        LogUtil.warn(StringDecryptor.decrypt(""), message);
                        tracker.updateState(4);
                    } else if (Math.abs(Util.framesToUs(timestampPositionFrames, sampleRate) - playbackHeadPositionUs) > 5000000L) {

                        RelativeLayoutManager audioTrackOptions = ((ProviderHolder2) owner).delegate.audioTrackOptions;
                        long playedFrames;
                        if (audioTrackOptions.opcode == 0) {
                            playedFrames = ((ProviderHolder2) owner).delegate.totalBytesWrittenWhileNotStopped / audioTrackOptions.outputPcmFrameSize;
                        } else {
                            playedFrames = ((ProviderHolder2) owner).delegate.stateListenerId;
                        }
                        long bufferLengthFrames = ((ProviderHolder2) owner).delegate.calculateBufferLengthFrames();
                        String message = StringDecryptor.decrypt("") + timestampPositionFrames + StringDecryptor.decrypt("") + timestampSystemTimeUs + StringDecryptor.decrypt("") + systemClockUs + StringDecryptor.decrypt("") + playbackHeadPositionUs + StringDecryptor.decrypt("") + playedFrames + StringDecryptor.decrypt("") + bufferLengthFrames;
                        LogUtil.warn(StringDecryptor.decrypt(""), message);
                        tracker.updateState(4);
                    } else if (tracker.state == 4) {
                        tracker.updateState(0);
                    }
                }

                if (supportsLatency && latencyMethod != null && systemClockUs - lastLatencyQueryUs >= 500_000) {
                    try {
                        // Compute the audio track latency, excluding the latency due to the buffer.
                        latencyUs =
                                (long) (Integer) latencyMethod.invoke(Objects.requireNonNull(audioTrack)) * 1000L - bufferDurationUs;

                        // Sanity check that the latency is non-negative.
                        latencyUs = Math.max(latencyUs, 0);

                        // Sanity check that the latency isn't too large.
                        if (latencyUs > 5_000_000L) {

                            String messageStr = StringDecryptor.decrypt("") + latencyUs;
                            LogUtil.warn(StringDecryptor.decrypt(""), messageStr);
                            // A latency above 5 s is logged and replaced by zero.
                            latencyUs = 0;
                        }
                    } catch (Exception e) {
                        // The method existed, but doesn't work. Don't try again.
                        latencyMethod = null;
                    }
                    // Updated after both success and failure, so the 500 ms throttle also applies
                    // after errors.
                    lastLatencyQueryUs = systemClockUs;
                }
            }
        }
        // Re-reads the time after the possibly slow polling above so the estimate uses the current
        // moment.
        systemClockUs = System.nanoTime() / 1000L;
        AudioTrackState tracker = timestampTracker;
        Objects.requireNonNull(tracker);
        // Only state 2 uses the timestamp; every other state falls back to the head estimate.
        boolean stateTimeStamp = tracker.state == 2;
        if (stateTimeStamp) {
            long timestampPositionUs = Util.framesToUs(tracker.poller.accumulatedRawTimestampFramePosition, sampleRate);
            // Extrapolates from the timestamp. For example, 48000 frames at 48000 Hz is 1000000
            // µs, and 20000 µs elapsed at speed 1 gives 1020000 µs.
            long playbackClockUs = Util.mediaToPlayoutUs(systemClockUs - tracker.poller.audioTimestamp.nanoTime / 1000L, playbackSpeed);
            positionUs = timestampPositionUs + playbackClockUs;
        } else {
            if (sampleCount == 0L) {
                // The AudioTrack hasn't output anything yet.
                positionUs = getPlaybackHeadPositionUs();
            } else {
                // Simulate the playback head based on the time since the last sample.
                positionUs = Util.mediaToPlayoutUs(systemClockUs + averagedOffsetUs, playbackSpeed);
            }
            // Latency is subtracted, and clamped at zero, only on the head path and only while the
            // source has not ended.
            if (!sourceEnded) {
                positionUs = Math.max(0, positionUs - latencyUs);
            }
        }

        // The source differs from the previous call's, so the blend is anchored at the last
        // reported time and position.
        if (lastRenderingState != stateTimeStamp) {
            // The simulation is switching providers. Blend the two simulations to reduce potential
            // discontinuities.
            stateChangeTimeUs = lastUpdateTimeUs;
            offsetAtStateChangeUs = lastPositionUs;
        }

        long timeSinceStateChangeUs = systemClockUs - stateChangeTimeUs;
        // Blends in thousandths. For example, 250000 µs after the switch the proportion is 250, so
        // the result is (750 * (old position + elapsed) + 250 * new) / 1000.
        if (timeSinceStateChangeUs < 1000000L) {
            // Apply linear interpolation between the two simulations over the next second.
            long interpolationProportion = timeSinceStateChangeUs * 1000L / 1000000L;
            long offsetUs = Util.mediaToPlayoutUs(timeSinceStateChangeUs, playbackSpeed);
            long otherInterpolationProportion = 1000 - interpolationProportion;
            long mediaTimeSinceLastUpdateUs = offsetAtStateChangeUs + offsetUs;
            positionUs = (otherInterpolationProportion * mediaTimeSinceLastUpdateUs + interpolationProportion * positionUs) / 1000;
        }

        // On the first increase of the reported position, derives a wall-clock render time by
        // subtracting the advance from the current time, then posts RenderStartedTask when a
        // listener and handler exist.
        if (!renderStarted && positionUs > lastPositionUs) {
            renderStarted = true;
            long timeToFirstRenderMs = System.currentTimeMillis() - Util.usToMs(Util.playoutToMediaUs((Util.usToMs(positionUs - lastPositionUs)), playbackSpeed));
            AudioSinkListener listener = ((ProviderHolder2) owner).delegate.remoteService;
            if (listener != null) {
                AudioEventDispatcher dispatcher = listener.renderer.eventDispatcher;
                Handler handler = dispatcher.handler;
                if (handler != null) {
                    handler.post(new RenderStartedTask(dispatcher, timeToFirstRenderMs));
                }
            }

        }

        // Stored for the next call's switch detection and blending.
        lastUpdateTimeUs = systemClockUs;
        lastPositionUs = positionUs;
        lastRenderingState = stateTimeStamp;

        return positionUs;
    }

}
