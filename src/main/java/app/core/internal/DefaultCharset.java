/*
 * Resolves a Charset once, when the class loads, from a name returned by StringDecryptor.
 */
package app.core.internal;

import java.nio.charset.Charset;

import app.listeners.StringDecryptor;

public final class DefaultCharset {
   public static final Charset charset = Charset.forName(StringDecryptor.decrypt(""));
}
