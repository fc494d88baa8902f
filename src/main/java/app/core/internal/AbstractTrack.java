package app.core.internal;

/**
 * Supplies a {@link Decoder}.
 */
public abstract class AbstractTrack extends ProviderRegistry {
  public abstract Decoder createDecoder();
}
