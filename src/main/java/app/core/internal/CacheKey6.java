/*
 * Value-type cache key made of a string and two booleans, exposed through the CacheKeyBase
 * accessors getKey, isActive and isEnabled. Equality compares against any CacheKeyBase through
 * those accessors. Hashing mixes the same three values, so equal keys hash alike.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

public final class CacheKey6 extends CacheKeyBase {
   public final boolean firstFlag;
   public final boolean thirdFlag;
   public final String key;

   public CacheKey6(String key, boolean firstFlag, boolean thirdFlag) {
      this.key = key;
      this.firstFlag = firstFlag;
      this.thirdFlag = thirdFlag;
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final boolean isActive() {
      return this.firstFlag;
   }

   @Override
   public final boolean isEnabled() {
      return this.thirdFlag;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return result;
      } else {
         // Any CacheKeyBase subclass can match, not only CacheKey6, as long as its key, isActive
         // and isEnabled values agree.
         if (other instanceof CacheKeyBase) {
            CacheKeyBase otherKey = (CacheKeyBase) other;
            if (this.key.equals(otherKey.getKey()) && this.firstFlag == otherKey.isActive() && this.thirdFlag == otherKey.isEnabled()) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      int firstHash;
      if (this.firstFlag) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         firstHash = 1231;
      } else {
         firstHash = 1237;
      }

      int thirdHash;
      if (this.thirdFlag) {
         thirdHash = 1231;
      } else {
         thirdHash = 1237;
      }

      // Each step XORs in one part and then multiplies by 1000003, key first. Because the parts
      // are mixed in order, swapping the two flags generally gives a different hash.
      return ((1000003 ^ this.key.hashCode()) * 1000003 ^ firstHash) * 1000003 ^ thirdHash;
   }

   @Override
   public final String toString() {
      String prefix = StringDecryptor.decrypt("");
      String key = this.key;
      boolean firstFlag = this.firstFlag;
      boolean thirdFlag = this.thirdFlag;
      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      UiHelper.appendPairDecoded(builder, key, "");
      UiHelper.appendBooleanDecoded(builder, firstFlag, "");
      builder.append(thirdFlag);
      builder.append(StringDecryptor.decrypt(""));
      return builder.toString();
   }
}
