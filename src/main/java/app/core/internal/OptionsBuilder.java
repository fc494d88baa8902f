package app.core.internal;

import common.text.Lookup;

/** A builder for {@link AudioOffloadConfig} instances. */
public final class OptionsBuilder {
  public boolean autoplay;
  public boolean muted;
  public boolean looping;


  /**
   * Returns a {@link AudioOffloadConfig} instance with the configured values.
   */
  public AudioOffloadConfig build() {
    if (!this.autoplay && (this.muted || this.looping)) {
      throw new IllegalStateException(Lookup.resolve(""));
    }
    return new AudioOffloadConfig(this);
  }
}
