/*
 * Builds fixed cipher parameter sets in static initializers that run in textual order when the
 * class is loaded. Each block configures a fresh builder with key size, tag size and variant, plus
 * a hash type for the dimension specs, then calls build. Three results are published as constants;
 * the other two blocks still run build, so a failure there also aborts loading. Any exception from
 * a builder is wrapped in ProcessingException2 and rethrown, which makes class initialization fail
 * and leaves every constant unusable.
 */
package app.core.internal;

/** Predefined parameter sets, built once when the class is loaded. */
public final class CipherSettings {
  public static final RangeSpec HPKE_TEMPLATE;

  public static final DimensionSpec AES_128_TEMPLATE;

  public static final DimensionSpec AES_256_TEMPLATE;

  static {
    // The wrapping is needed because a static initializer may not complete by throwing a checked
    // exception.
    try {
      DimensionSpecBuilder builder = new DimensionSpecBuilder();
      builder.setKeySizeBytes(32);
      builder.setTagSizeBytes(16);
      builder.variant = SpecVariant.DEFAULT;
      builder.hashType = DigestType.SHA256;
      AES_128_TEMPLATE = builder.build();
    } catch (Exception ex) {
      throw new ProcessingException2(ex);
    }
  }

  // Built without keeping the result.
  static {
    try {
      DimensionSpecBuilder builder = new DimensionSpecBuilder();
      builder.setKeySizeBytes(32);
      builder.setTagSizeBytes(32);
      builder.variant = SpecVariant.DEFAULT;
      builder.hashType = DigestType.SHA256;
      builder.build();
    } catch (Exception ex) {
      throw new ProcessingException2(ex);
    }
  }

  // Built without keeping the result.
  static {
    try {
      DimensionSpecBuilder builder = new DimensionSpecBuilder();
      builder.setKeySizeBytes(64);
      builder.setTagSizeBytes(32);
      builder.variant = SpecVariant.DEFAULT;
      builder.hashType = DigestType.SHA512;
      builder.build();
    } catch (Exception ex) {
      throw new ProcessingException2(ex);
    }
  }

  static {
    try {
      DimensionSpecBuilder builder = new DimensionSpecBuilder();
      builder.setKeySizeBytes(64);
      builder.setTagSizeBytes(64);
      builder.variant = SpecVariant.DEFAULT;
      builder.hashType = DigestType.SHA512;
      AES_256_TEMPLATE = builder.build();
    } catch (Exception ex) {
      throw new ProcessingException2(ex);
    }
  }

  static {
    try {
      RangeSpecBuilder builder = new RangeSpecBuilder();
      builder.setKeySizeBytes(32);
      builder.setTagSizeBytes(16);
      builder.variant = HpkeVariant.KIND_A;
      HPKE_TEMPLATE = builder.build();
    } catch (Exception ex) {
      throw new ProcessingException2(ex);
    }
  }

}
