/*
 * Holds five constants built once during class initialization: a compiled regex Pattern and four
 * ImmutableSet values, each made from strings returned by StringDecryptor.decrypt. HEADER_SPEC and
 * TAG_SPEC each hold two such strings, and FRAME_SPEC and ID_SPEC each hold three. An instance
 * carries only a major version, a minor version and a flags value, all fixed when it is
 * constructed.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.regex.Pattern;

public final class ContainerConstants {
   public static final ImmutableSet FRAME_SPEC;
   public static final Pattern PATTERN;
   public static final ImmutableSet HEADER_SPEC;
   public static final ImmutableSet ID_SPEC;
   public static final ImmutableSet TAG_SPEC;
   public final int flags;
   public final int majorVersion;
   public final int minorVersion;

   static {
      PATTERN = Pattern.compile(StringDecryptor.decrypt(""));
      String headerFirst = StringDecryptor.decrypt("");
      String headerSecond = StringDecryptor.decrypt("");
      int hashSeed = ImmutableSet.DEFAULT_HASH_SEED;
      HEADER_SPEC = ImmutableSet.construct(2, headerFirst, headerSecond);
      FRAME_SPEC = ImmutableSet.ofThree(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""));
      TAG_SPEC = ImmutableSet.construct(2, StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""));
      ID_SPEC = ImmutableSet.ofThree(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""));
   }

   public ContainerConstants(int majorVersion, int minorVersion, int flags) {
      this.majorVersion = majorVersion;
      this.minorVersion = minorVersion;
      this.flags = flags;
   }
}
