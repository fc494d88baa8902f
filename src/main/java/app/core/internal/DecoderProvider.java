/*
 * Chooses the stream handler for a box type. It returns a BoxReader or a MovieHeaderBox when
 * boxType equals a decoded constant, checked in that order, and a SkipReader for that type
 * otherwise.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class DecoderProvider extends BaseDecoderProvider {
    public static final DecoderProvider instance = new DecoderProvider();

    @Override
    public final StreamHandler createDecoder(String boxType, byte[] decoderParams, String tag) {
        if (StringDecryptor.decrypt("").equals(boxType)) {
            return new BoxReader();
        }
        if (StringDecryptor.decrypt("").equals(boxType)) {
            return new MovieHeaderBox();
        }
        return new SkipReader(boxType);
    }
}
