/*
 * Audio track callback that holds a single AudioTrackTarget delegate and defines no behavior.
 */
package app.core.internal;

public final class ProviderHolder2 implements AudioTrackCallback {

  public final AudioTrackTarget delegate;

  public ProviderHolder2(AudioTrackTarget delegate) {
    this.delegate = delegate;
  }
}
