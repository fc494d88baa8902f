// Replacement for Tink's base64 helper, renamed into this package by the app's build: decodes base64 text (Guava's
// BaseEncoding, which the build has, does the work).
package app.core.internal;

import com.google.common.io.BaseEncoding;

public final class Codecs {
    public static final BaseEncoding base64Codec = BaseEncoding.base64();

    private Codecs() {
    }
}
