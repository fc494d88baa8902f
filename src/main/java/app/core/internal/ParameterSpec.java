/*
 * Holds a label, a key kind and an inner type as a value object with field-based equality.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Objects;

public final class ParameterSpec extends AbstractMetadata {
  public final String label;
  public final KeyKind keyParams;
  public final AbstractMetadata innerType;

  public ParameterSpec(String label, KeyKind keyParams, AbstractMetadata innerType) {
    this.label = label;
    this.keyParams = keyParams;
    this.innerType = innerType;
  }

  @Override
  public final boolean isReady() {
    // isReady is false for every instance, whatever its fields.
    return false;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ParameterSpec)) {
      return false;
    }
    ParameterSpec op = (ParameterSpec) other;
    // Two specs are equal when label, key kind and inner type are all equal; hashCode mixes the
    // same three fields.
    return op.keyParams.equals(this.keyParams)
        && op.innerType.equals(this.innerType)
        && op.label.equals(this.label);
  }

  @Override
  public final int hashCode() {
    // Mixing in the class keeps these hashes apart from other objects hashed over the same three
    // values.
    return Objects.hash(ParameterSpec.class, this.label, this.keyParams, this.innerType);
  }

  @Override
  public final String toString() {
    return StringDecryptor.decrypt("")
        + this.label
        + StringDecryptor.decrypt("")
        + this.keyParams
        + StringDecryptor.decrypt("")
        + this.innerType
        + StringDecryptor.decrypt("");
  }
}
