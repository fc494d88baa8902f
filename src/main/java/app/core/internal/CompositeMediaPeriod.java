/*
 * Combines several child media periods into one: preparation fans out to every child, the track
 * groups are merged once all children have reported, and track selections are split back to the
 * child that owns each track. readSamples must come first, because it starts preparation. The
 * parent callback hears onAdLoaded only after the last child reports, and getTrackGroups works
 * only from then on. selectTracks decides which children are enabled and rebuilds
 * compositeSequence over them, and the timing methods delegate to that composite. Position queries
 * go to the enabled children, which must agree on one value.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.common.text.builders.StringHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Objects;

public final class CompositeMediaPeriod implements MediaSampleStream, ResultCallback19 {
    /**
     * Children still preparing: readSamples fills this and onAdLoaded drains it, and the merged
     * track groups are built when it becomes empty.
     */
    public final ArrayList enabledPeriods;
    /**
     * Every child, with an offset wrapper in place of each child given a nonzero offset in the
     * constructor.
     */
    public final MediaSampleStream[] periods;
    /**
     * Null until every child has reported in onAdLoaded.
     */
    @Nullable
    public UniqueItems trackGroups;
    /**
     * Maps each merged, index-prefixed descriptor to the child's own descriptor, so selectTracks
     * can hand children their original tracks.
     */
    public final HashMap trackMap;
    @Nullable
    public ResultCallback19 callback;
    /**
     * Children holding at least one selected track after the last selectTracks call; empty before
     * any selection.
     */
    public MediaSampleStream[] enabledPeriodsArray;
    /**
     * Combined timing state over enabledPeriodsArray; it starts as an empty composite and is
     * replaced on every selectTracks.
     */
    public TimedState compositeSequence;
    /**
     * Keyed by identity: each stream returned by a child maps to that child's index in periods, so
     * a later selection can find the stream's owner.
     */
    public final IdentityHashMap streamIndices;

    @Override
    public final long getBufferedPosition() {
        MediaSampleStream[] streams = this.enabledPeriodsArray;
        // -9223372036854775807L marks an unset position
        long j = -9223372036854775807L;
        // The first enabled child that reports a set value fixes the result, and any child that
        // disagrees makes the call throw. The children before it in the array reported unset, so
        // each must return that value from readPosition. Later children that report a value must
        // report the same one, and later children that report unset must also accept it through
        // readPosition. If no child reports a value, the result stays unset.
        for (MediaSampleStream stream : streams) {
            long bufferedPosition = stream.getBufferedPosition();
            if (bufferedPosition != -9223372036854775807L) {
                if (j == -9223372036854775807L) {
                    for (MediaSampleStream other : this.enabledPeriodsArray) {
                        if (other == stream) break;
                        if (other.readPosition(bufferedPosition) != bufferedPosition) {
                            throw new IllegalStateException(StringDecryptor.decrypt(""));
                        }
                    }
                    j = bufferedPosition;
                } else if (bufferedPosition != j) {
                    throw new IllegalStateException(StringDecryptor.decrypt(""));
                }
            } else if (j != -9223372036854775807L && stream.readPosition(j) != j) {
                throw new IllegalStateException(StringDecryptor.decrypt(""));
            }
        }
        return j;
    }

    @Override
    public final long getDeadline() {
        return this.compositeSequence.getDeadline();
    }

    @Override
    public final long getStartTime() {
        return this.compositeSequence.getStartTime();
    }

    @Override
    public final UniqueItems getTrackGroups() {
        Objects.requireNonNull(this.trackGroups);
        return this.trackGroups;
    }

    @Override
    public final boolean isBefore(MeasurementSnapshot measurementSnapshot) {
        // When no child is still preparing, the composite state answers; otherwise every pending
        // child is asked and the result is false.
        if (this.enabledPeriods.isEmpty()) {
            return this.compositeSequence.isBefore(measurementSnapshot);
        }
        int size = this.enabledPeriods.size();
        for (int i = 0; i < size; i++) {
            ((MediaSampleStream) this.enabledPeriods.get(i)).isBefore(measurementSnapshot);
        }
        return false;
    }

    @Override
    public final boolean isExpired() {
        return this.compositeSequence.isExpired();
    }

    @Override
    public final void maybeThrowError() {
        // Checks every child, not only the enabled ones, so an error in a child without selected
        // tracks still surfaces.
        for (int i = 0; i < this.periods.length; i++) {
            this.periods[i].maybeThrowError();
        }
    }

    @Override
    public final long readData(long j, ByteRange transformer) {
        // Falls back to the first child when no child is enabled yet.
        MediaSampleStream mediaSampleStream = this.enabledPeriodsArray.length > 0 ? this.enabledPeriodsArray[0] : this.periods[0];
        return mediaSampleStream.readData(j, transformer);
    }

    @Override
    public final long readPosition(long j) {
        // Needs at least one enabled child, since index 0 is read directly. The first child's
        // answer is passed to the others, and each must return it unchanged or the call throws.
        long readPosition = this.enabledPeriodsArray[0].readPosition(j);
        for (int i = 1; i < this.enabledPeriodsArray.length; i++) {
            if (this.enabledPeriodsArray[i].readPosition(readPosition) != readPosition) {
                throw new IllegalStateException(StringDecryptor.decrypt(""));
            }
        }
        return readPosition;
    }

    @Override
    public final void readSamples(ResultCallback19 callback, long j) {
        this.callback = callback;
        // Every child is marked pending before any child starts, so a child that reports back
        // during its own readSamples cannot empty the list early.
        Collections.addAll(this.enabledPeriods, this.periods);
        int i = 0;
        while (i < this.periods.length) {
            // Each child reports back to this object, not to the parent callback.
            this.periods[i].readSamples(this, j);
            i++;
        }
    }

    @Override
    public final void setDeadline(long j) {
        this.compositeSequence.setDeadline(j);
    }

    @Override
    public final void setFlag(long flags, boolean b) {
        for (MediaSampleStream mediaSampleStream : this.enabledPeriodsArray) {
            mediaSampleStream.setFlag(flags, false);
        }
    }

    @Override
    public final void onAdLoaded(MediaSampleStream mediaSampleStream) {
        this.enabledPeriods.remove(mediaSampleStream);
        // Returns early until the last pending child has reported.
        if (!this.enabledPeriods.isEmpty()) {
            return;
        }
        int i = 0;
        // The first pass counts all groups to size the merged array.
        for (int i2 = 0; i2 < this.periods.length; i2++) {
            i += this.periods[i2].getTrackGroups().size;
        }
        TrackDescriptor[] descriptors = new TrackDescriptor[i];
        int i3 = 0;
        int i4 = 0;
        while (i3 < this.periods.length) {
            UniqueItems groups = this.periods[i3].getTrackGroups();
            int i5 = groups.size;
            int i6 = 0;
            while (i6 < i5) {
                TrackDescriptor trackDescriptor = groups.get(i6);
                // The new id is built from the child index i3 and the child's own id; selectTracks
                // parses the leading integer back out of it to find the owning child.
                TrackDescriptor prefixedDescriptor = new TrackDescriptor(StringHelper.appendWithSuffix("", StringHelper.newBuilderWithInt(i3), trackDescriptor.id), trackDescriptor.formats);
                this.trackMap.put(prefixedDescriptor, trackDescriptor);
                descriptors[i4] = prefixedDescriptor;
                i6++;
                i4++;
            }
            i3++;
        }
        // From here on getTrackGroups stops throwing.
        this.trackGroups = new UniqueItems(descriptors);
        Objects.requireNonNull(this.callback);
        this.callback.onAdLoaded(this);
    }

    @Override
    public final void onAdFailed(TimedState sequence) {
        // A failure in any child is reported as a failure of the whole composite.
        Objects.requireNonNull(this.callback);
        this.callback.onAdFailed(this);
    }

    @Override
    public final long selectTracks(@Nullable TrackSelection[] selections, boolean[] selectionFlags, @Nullable TrackSource[] streams, boolean[] streamFlags, long deadline) {
        int i;
        // The first pass records, for each slot, which child owns the current stream and which
        // child owns the new selection, with -1 meaning none.
        int[] streamPeriodIndices = new int[selections.length];
        int[] selectionPeriodIndices = new int[selections.length];
        int i4 = 0;
        while (true) {
            i = -1;
            if (i4 >= selections.length) {
                break;
            }
            TrackSource stream = streams[i4];
            Integer num = null;
            if (stream != null) {
                // A stream that no child returned in an earlier selectTracks has no entry and
                // counts as unowned.
                num = (Integer) this.streamIndices.get(stream);
            }
            streamPeriodIndices[i4] = num == null ? i : num.intValue();
            if (selections[i4] != null) {
                // The period index is the prefix of the descriptor id
                iArr2Parse:
                selectionPeriodIndices[i4] = Integer.parseInt(selections[i4].getDescriptor().id.substring(0, selections[i4].getDescriptor().id.indexOf(StringDecryptor.decrypt(""))));
            } else {
                selectionPeriodIndices[i4] = i;
            }
            i4++;
        }
        // Ownership is rebuilt from scratch out of the streams the children return below.
        this.streamIndices.clear();
        TrackSource[] newStreams = new TrackSource[selections.length];
        TrackSource[] childStreams = new TrackSource[selections.length];
        TrackSelection[] childSelections = new TrackSelection[selections.length];
        ArrayList arrayList = new ArrayList(this.periods.length);
        for (int i5 = 0; i5 < this.periods.length; i5++) {
            for (int i6 = 0; i6 < selections.length; i6++) {
                // Each child sees only its own old streams and selections, and every other slot is
                // null. Each selection is wrapped so that the child receives its own descriptor,
                // looked up in trackMap.
                childStreams[i6] = streamPeriodIndices[i6] == i5 ? streams[i6] : null;
                if (selectionPeriodIndices[i6] == i5) {
                    childSelections[i6] = new RemappedTrackSelection(selections[i6], (TrackDescriptor) Objects.requireNonNull((TrackDescriptor) this.trackMap.get(selections[i6].getDescriptor())));
                } else {
                    childSelections[i6] = null;
                }
            }
            // The flag arrays are shared with every child. Children from index 1 on receive the
            // position returned by child 0 rather than the requested one.
            long selectTracks = this.periods[i5].selectTracks(childSelections, selectionFlags, childStreams, streamFlags, deadline);
            // The children must agree on the start position; for example, if child 0 returns 1000
            // and child 1 returns 1200, the call throws.
            if (i5 == 0) {
                deadline = selectTracks;
            } else if (selectTracks != deadline) {
                throw new IllegalStateException(StringDecryptor.decrypt(""));
            }
            int i12 = 0;
            // Every slot selected here must now hold a stream from this child, and that child is
            // recorded as the stream's owner. If a slot's old stream belonged to this child but
            // its selection moved elsewhere, the child must have cleared that slot.
            for (int i13 = 0; i13 < childSelections.length; i13++) {
                if (selectionPeriodIndices[i13] == i5) {
                    i12 = 1;
                    Objects.requireNonNull(childStreams[i13]);
                    newStreams[i13] = childStreams[i13];
                    this.streamIndices.put(newStreams[i13], i5);
                } else if (streamPeriodIndices[i13] == i5) {
                    Preconditions.checkState(childStreams[i13] == null);
                }
            }
            // Only children with at least one selection become enabled.
            if (i12 != 0) {
                arrayList.add(this.periods[i5]);
            }
        }
        // The results are written back into the caller's streams array.
        System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
        this.enabledPeriodsArray = (MediaSampleStream[]) arrayList.toArray(new MediaSampleStream[0]);
        // Timing queries now cover only the enabled children.
        this.compositeSequence = new CompositeTimedState(this.enabledPeriodsArray);
        return deadline;
    }

    public CompositeMediaPeriod(Timeline timeline, long[] offsets, MediaSampleStream... mediaPeriods) {
        // periods is the same array object that was passed in, so the wrapping below also replaces
        // entries in the caller's array.
        this.periods = mediaPeriods;
        this.enabledPeriods = new ArrayList();
        this.trackMap = new HashMap();
        this.compositeSequence = new CompositeTimedState(new TimedState[0]);
        this.streamIndices = new IdentityHashMap();
        this.enabledPeriodsArray = new MediaSampleStream[0];
        // offsets needs at least as many entries as mediaPeriods; a child with a zero offset stays
        // unwrapped.
        for (int i = 0; i < mediaPeriods.length; i++) {
            if (offsets[i] != 0) {
                this.periods[i] = new TimeOffsetPeriod(mediaPeriods[i], offsets[i]);
            }
        }
    }
}
