/*
 * Builds an ordered processor chain: the caller's processors first, in their given order, then a
 * new silence-skipping processor and a new time-stretch processor. Both built-in processors are
 * also kept in their own fields.
 */
package app.core.internal;

public final class ModuleBundle {

  public final BufferChannel[] processors;

  public final SilenceSkippingProcessor silence;

  public final TimeStretchAudioProcessor timeStretch;

  public ModuleBundle(BufferChannel... additionalProcessors) {
    SilenceSkippingProcessor silence = new SilenceSkippingProcessor();
    TimeStretchAudioProcessor timeStretch = new TimeStretchAudioProcessor();
    // Two extra slots hold the built-in processors; with two additional processors the array has
    // length 4, with silence at index 2 and time stretch at 3.
    processors = new BufferChannel[additionalProcessors.length + 2];
    System.arraycopy(
        /* src= */ additionalProcessors,
        /* srcPos= */ 0,
        /* dest= */ processors,
        /* destPos= */ 0,
        /* length= */ additionalProcessors.length);
    this.silence = silence;
    this.timeStretch = timeStretch;
    processors[additionalProcessors.length] = this.silence;
    processors[additionalProcessors.length + 1] = this.timeStretch;
  }
}
