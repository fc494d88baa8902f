/*
 * Checks a key template, the key bytes and an optional prefix number against one another, then
 * derives the output prefix bytes from the template's variant. The fields are set directly before
 * build() is called; each failed check throws GeneralSecurityException, and an unknown variant
 * throws IllegalStateException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Builder for ParamsHolder.
 */
public final class KeyHandleBuilder
{
    public KeyParameters keyTemplate;
    public SecureBytes idRequirement;
    public Integer prefix;

    public KeyHandleBuilder()
    {
        keyTemplate = null;
        idRequirement = null;
        prefix = null;
    }

    /**
     * Builds a ParamsHolder.
     *
     * @return a ParamsHolder
     * @throws GeneralSecurityException if the expected parameters were not set or are inconsistent
     */
    public final ParamsHolder build()
        throws GeneralSecurityException
    {
        // Template and key bytes are both mandatory; prefix may be null only when the template
        // allows it.
        if(keyTemplate == null || idRequirement == null)
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        // The declared key size must equal the supplied byte count, so a 32-byte template rejects
        // 16 bytes.
        if(keyTemplate.keySize != idRequirement.size())
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        // These two checks together make a prefix present exactly when isReady() is true.
        if(keyTemplate.isReady() && prefix == null)
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        if(!keyTemplate.isReady() && prefix != null)
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        ValueTag variant = keyTemplate.variant;
        ByteData outputprefix;
        if(variant == ValueTag.FALLBACK)
        {
            outputprefix = ByteData.wrap(new byte[0]);
        } else
        if(variant == ValueTag.ALTERNATE)
        {
            // ByteBuffer is big-endian by default, so a prefix of 0x01020304 yields the bytes 00
            // 01 02 03 04.
            outputprefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte)0).putInt(prefix.intValue()).array());
        } else
        {
            if(variant != ValueTag.DEFAULT)
                throw new IllegalStateException(StringDecryptor.decrypt("").concat(String.valueOf(keyTemplate.variant)));
            // Same five-byte layout as above, but with a leading marker byte of 1 instead of 0.
            outputprefix = ByteData.wrap(ByteBuffer.allocate(5).put((byte)1).putInt(prefix.intValue()).array());
        }
        return new ParamsHolder(keyTemplate, idRequirement, outputprefix, prefix);
    }
}
