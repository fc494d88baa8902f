// Replacement for protobuf-lite's InvalidProtocolBufferException.InvalidWireTypeException, renamed into this package by the app's build: a message tag with a wire type that doesn't exist.
package app.core.internal;

import app.listeners.StringDecryptor;

public class AbortSignal extends ParseException3 {

    public AbortSignal() {
        super(StringDecryptor.decrypt(""));
    }
}
