/*
 * Maps a JsonPayloadReader to a SignalsResult that carries the reader's type. A null payload gives
 * a SignalsResult with a null type, not a null result.
 */
package app.core.internal;

import ads.signals.webview.JsonPayloadReader;

public final class ResultWrapper implements Transformer {
    public static final ResultWrapper INSTANCE = new ResultWrapper();

    @Override
    public Object apply(Object payload) {
        SignalsResult signalsResult;
        JsonPayloadReader castPayload = (JsonPayloadReader) payload;

        if (castPayload != null) {
            signalsResult =
                    new SignalsResult(castPayload.type);
        } else {
            signalsResult =
                    new SignalsResult(null);
        }

        return signalsResult;
    }
}
