/*
 * Extractor output whose three methods all throw UnsupportedOperationException, so any call to it
 * fails.
 */
package app.core.internal;

public final class UnsupportedTrackOutput implements ExtractorOutput {
  @Override
  public final void release() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void setListener(SeekMap output) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final TrackOutput getTrack(int i, int i2) {
    throw new UnsupportedOperationException();
  }
}
