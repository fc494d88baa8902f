/*
 * Has no fields; the constructor keeps none of its three arguments.
 */
package app.core.internal;

import app.callbacks.Mode;

public final class Payload {
    public Payload(Mode callback, String str, int i) {
    }
}
