/*
 * Value pair of two nullable strings with value-based equality, hashing and a decrypted-label
 * toString.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

public final class ResolvedKey extends ResolvedKeyBase {
  public final @Nullable String first;
  public final @Nullable String second;

  public ResolvedKey(String str, String str2) {
    this.first = str;
    this.second = str2;
  }

  @Override
  public final @Nullable String getSecond() {
    return this.second;
  }

  @Override
  public final @Nullable String getFirst() {
    return this.first;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any ResolvedKeyBase, not only this class, and compares getFirst and getSecond
    // null-safely, so another implementation with the same two values is equal.
    if (obj instanceof ResolvedKeyBase) {
      ResolvedKeyBase other = (ResolvedKeyBase) obj;
      String str = this.first;
      if (str == null ? other.getFirst() == null : str.equals(other.getFirst())) {
        String str2 = this.second;
        String otherSecond = other.getSecond();
        if (str2 == null ? otherSecond == null : str2.equals(otherSecond)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String str = this.first;
    // Null fields count as 0, and int multiplication wraps. Example: with both fields null,
    // 1000003 * 1000003 overflows to -721379959, which is the result.
    int hash = (str == null ? 0 : str.hashCode()) ^ 1000003;
    String str2 = this.second;
    return hash * 1000003 ^ (str2 != null ? str2.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecryptor.decrypt(""));
    // The string is built through UiHelper helpers that append each field after the decrypted
    // prefix.
    UiHelper.appendPairDecoded(sb, this.first, "");
    return UiHelper.appendDecodedSuffix(sb, this.second, "");
  }
}
