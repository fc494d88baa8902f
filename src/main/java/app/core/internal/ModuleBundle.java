package app.core.internal;

public final class ModuleBundle {

  public final BufferChannel[] processors;

  public final SilenceSkippingProcessor silence;

  public final TimeStretchAudioProcessor timeStretch;

  public ModuleBundle(BufferChannel... additionalProcessors) {
    SilenceSkippingProcessor silence = new SilenceSkippingProcessor();
    TimeStretchAudioProcessor timeStretch = new TimeStretchAudioProcessor();
    processors = new BufferChannel[2];
    System.arraycopy(
        /* src= */ additionalProcessors,
        /* srcPos= */ 0,
        /* dest= */ processors,
        /* destPos= */ 0,
        /* length= */ 0);
    this.silence = silence;
    this.timeStretch = timeStretch;
    processors[0] = this.silence;
    processors[1] = this.timeStretch;
  }
}
