/*
 * Wraps a MediaSampleStream so that callers see its timeline shifted by offsetUs. Positions passed
 * in have the offset subtracted before forwarding, and positions returned get it added back.
 * Sentinel values such as Long.MIN_VALUE pass through unshifted. The wrapper also stands between
 * the source and the listener set in readSamples, relaying load and failure events with itself as
 * the argument.
 */
package app.core.internal;

import java.util.Objects;

public final class TimeOffsetPeriod implements MediaSampleStream, ResultCallback19 {

	/**
	 * Set only by readSamples. Both relay callbacks throw NullPointerException while it is still
	 * null.
	 */
	public ResultCallback19 listener;
	public final MediaSampleStream source;
	public final long offsetUs;

	@Override
	public final long getStartTime() {
		long startPositionUs = this.source.getStartTime();
		// Long.MIN_VALUE is returned as is rather than shifted into an ordinary time. Otherwise,
		// with offset 1000000 and a source start of 250000, the result is 1250000.
		return startPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : this.offsetUs + startPositionUs;
	}

	@Override
	public final UniqueItems getTrackGroups() {
		MediaSampleStream source = this.source;
		return source.getTrackGroups();
	}

	@Override
	public final void setFlag(long positionUs, boolean positionResetPending) {
		MediaSampleStream source = this.source;
		long offsetUs = this.offsetUs;
		source.setFlag(positionUs - offsetUs, false);
	}

	@Override
	public final void setDeadline(long endPositionUs) {
		MediaSampleStream source = this.source;
		long offsetUs = this.offsetUs;
		source.setDeadline(endPositionUs - offsetUs);
	}

	@Override
	public final long readData(long sourceId, ByteRange s) {
		long offsetUs = this.offsetUs;
		long readPosition = this.source.readData(sourceId - offsetUs, s);
		return readPosition + offsetUs;
	}

	@Override
	public final void onAdLoaded(MediaSampleStream list) {
		ResultCallback19 callback = this.listener;
		Objects.requireNonNull(callback);
		callback.onAdLoaded(this);
	}

	@Override
	public final void readSamples(ResultCallback19 callback, long positionUs) {
		this.listener = callback;
		MediaSampleStream source = this.source;
		long offsetUs = this.offsetUs;
		// This wrapper, not the caller's callback, is registered on the source, so that callbacks
		// can be relayed.
		source.readSamples(this, positionUs - offsetUs);
	}

	@Override
	public final long getDeadline() {
		MediaSampleStream source = this.source;
		long endPositionUs = source.getDeadline();
		return endPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : this.offsetUs + endPositionUs;
	}

	@Override
	public final long selectTracks(KeyServiceInterface[] selections, boolean[] flags, TrackSource[] streams, boolean[] streamFlags, long positionUs) {
		// Caller slots hold OffsetSampleStream wrappers, which are unwrapped so the source sees
		// its own streams. Any other type in a slot throws ClassCastException.
		TrackSource[] childStreams = new TrackSource[streams.length];
		int i2 = 0;
		while (true) {
			int length = streams.length;
			TrackSource child = null;
			if (i2 >= length) {
				break;
			}
			OffsetSampleStream wrapper = (OffsetSampleStream) streams[i2];
			if (wrapper != null) {
				child = wrapper.delegate;
			}
			childStreams[i2] = child;
			i2++;
		}
		MediaSampleStream source = this.source;
		long selectTracks = source.selectTracks(selections, flags, childStreams, streamFlags, positionUs - this.offsetUs);
		int i3 = 0;
		while (true) {
			int length2 = streams.length;
			if (i3 >= length2) {
				break;
			}
			TrackSource selectedChild = childStreams[i3];
			if (selectedChild == null) {
				streams[i3] = null;
			} else {
				TrackSource existing = streams[i3];
				// An existing wrapper is kept when it already wraps the same stream, so unchanged
				// selections keep their identity. Otherwise a new wrapper with this offset
				// replaces it. The caller's array is updated in place.
				if (existing == null || ((OffsetSampleStream) existing).delegate != selectedChild) {
					long offsetUs = this.offsetUs;
					streams[i3] = new OffsetSampleStream(selectedChild, offsetUs);
				}
			}
			i3++;
		}
		// Example: with offset 1000000, a position of 5000000 reaches the source as 4000000, and a
		// returned 4000000 comes back as 5000000.
		return selectTracks + this.offsetUs;
	}

	@Override
	public final long readPosition(long positionUs) {
		long offsetUs = this.offsetUs;
		long readPosition = this.source.readPosition(positionUs - offsetUs);
		return readPosition + offsetUs;
	}

	@Override
	public final void maybeThrowError() {
		this.source.maybeThrowError();
	}

	@Override
	public final boolean isBefore(MeasurementSnapshot snapshot) {
		MeasurementSnapshot shifted;
		MediaSampleStream source = this.source;
		long baseValue = snapshot.baseValue;
		long offsetUs = this.offsetUs;
		SampleState sampleState = new SampleState(snapshot);
		// A new snapshot is built with its time moved into the source's timeline, baseValue minus
		// offsetUs.
		sampleState.timeUs = baseValue - offsetUs;
		shifted = new MeasurementSnapshot(sampleState);
		return source.isBefore(shifted);
	}

	@Override
	public final long getBufferedPosition() {
		MediaSampleStream source = this.source;
		long bufferedPositionUs = source.getBufferedPosition();
		// This sentinel is returned unshifted, as Long.MIN_VALUE is in getStartTime and
		// getDeadline.
		return bufferedPositionUs == -9223372036854775807L ? -9223372036854775807L : this.offsetUs + bufferedPositionUs;
	}

	@Override
	public final boolean isExpired() {
		return this.source.isExpired();
	}

	@Override
	public final void onAdFailed(TimedState state) {
		ResultCallback19 callback = this.listener;
		Objects.requireNonNull(callback);
		callback.onAdFailed(this);
	}

	public TimeOffsetPeriod(MediaSampleStream source, long offsetUs) {
		this.source = source;
		this.offsetUs = offsetUs;
	}

}
