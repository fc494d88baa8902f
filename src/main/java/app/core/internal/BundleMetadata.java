/*
 * Holds up to four optional strings and one optional long, and write copies each non-null one into
 * a Bundle under its own key, so an absent value adds no entry at all.
 */
package app.core.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

/**
 * Optional values that are written into a {@link Bundle} when present.
 */
public final class BundleMetadata implements BundleWritable {
  @Nullable
  public final String firstValue;
  @Nullable
  public final String secondValue;
  @Nullable
  public final String thirdValue;
  @Nullable
  public final String fourthValue;
  @Nullable
  public final Long longValue;

  @Override
  public void write(Object state) {
    // The caller must pass a Bundle; any other object fails this cast with ClassCastException.
    Bundle outState = (Bundle) state;
    if (firstValue != null) {
      outState.putString(StringDecryptor.decrypt(""), firstValue);
    }
    if (secondValue != null) {
      outState.putString(StringDecryptor.decrypt(""), secondValue);
    }
    if (thirdValue != null) {
      outState.putString(StringDecryptor.decrypt(""), thirdValue);
    }
    if (fourthValue != null) {
      outState.putString(StringDecryptor.decrypt(""), fourthValue);
    }

    // The Long is unboxed only after the null check, so a null never reaches putLong.
    if (longValue != null) {
      outState.putLong(StringDecryptor.decrypt(""), longValue);
    }
  }

  /**
   * Stores the values as given; any of them may be null.
   */
  public BundleMetadata(@Nullable String firstValue, @Nullable String secondValue,
      @Nullable String thirdValue, @Nullable String fourthValue, @Nullable Long longValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.longValue = longValue;
  }
}
