package app.core.internal;

/**
 * Supplies a {@link Decoder}.
 */
public abstract class DecoderProvider extends ProviderRegistry {
  public abstract Decoder createDecoder();
}
