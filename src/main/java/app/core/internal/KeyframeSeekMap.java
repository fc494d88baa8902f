/*
 * Seek map built from parallel keyframe time and byte-position arrays. A requested position is
 * answered with the keyframe at or before it and, when one exists, the next keyframe. With no
 * keyframes it is not seekable and every lookup returns the start point for both ends.
 */
package app.core.internal;

public final class KeyframeSeekMap implements SeekMap {
  public final long durationUs;
  public final boolean hasKeyframes;
  public final long[] positions;
  public final long[] timesUs;

  public KeyframeSeekMap(long[] keyframeTimesUs, long[] keyframePositions, long durationUs) {
    int iLength = keyframeTimesUs.length;
    int length = keyframePositions.length;
    ErrorReporter.checkArgument(iLength == length);
    boolean z = length > 0;
    this.hasKeyframes = z;
    // When the first keyframe lies past position 0, both arrays are rebuilt one longer with a zero
    // entry in front, so a lookup before the first keyframe still finds a floor; for example,
    // positions {100, 200} become {0, 100, 200}.
    if (!z || keyframePositions[0] <= 0) {
      this.timesUs = keyframeTimesUs;
      this.positions = keyframePositions;
    } else {
      int i = length + 1;
      long[] jArr = new long[i];
      this.timesUs = jArr;
      long[] jArr2 = new long[i];
      this.positions = jArr2;
      System.arraycopy(keyframeTimesUs, 0, jArr, 1, length);
      System.arraycopy(keyframePositions, 0, jArr2, 1, length);
    }
    this.durationUs = durationUs;
  }

  @Override
  public final long getDurationUs() {
    return this.durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return this.hasKeyframes;
  }

  @Override
  public final SeekPoints getSeekPoints(long j) {
    if (!this.hasKeyframes) {
      SeekPoint seekPoint = SeekPoint.START;
      return new SeekPoints(seekPoint, seekPoint);
    }
    long[] jArr = this.positions;
    int iBinarySearchFloor = Constants5.binarySearchFloor(jArr, j, true, true);
    long j2 = jArr[iBinarySearchFloor];
    long[] jArr2 = this.timesUs;
    SeekPoint seekPoint2 = new SeekPoint(j2, jArr2[iBinarySearchFloor]);
    if (j2 == j || iBinarySearchFloor == jArr.length - 1) {
      return new SeekPoints(seekPoint2, seekPoint2);
    }
    int i = iBinarySearchFloor + 1;
    return new SeekPoints(seekPoint2, new SeekPoint(jArr[i], jArr2[i]));
  }
}
