/*
 * Maps a response InputStream to a future holding a SessionPair. The stream is parsed as a
 * JsonConfig and paired with a ValueHolder3 over the holder's db.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class ResponseParser implements ResultMapper3 {
    public final ComponentHolder factory;

    public ResponseParser(ComponentHolder factory) {
        this.factory = factory;
    }

    @Override
    public final ListenableFuture map(Object input) throws AppException {
        InputStream response = (InputStream) input;
        ComponentHolder builderFactory = this.factory;
        SessionRequest storageProvider = builderFactory.db;
        ValueHolder3 holder = new ValueHolder3(storageProvider);
        // Without an explicit charset, the reader decodes bytes with the platform default charset.
        InputStreamReader payload = new InputStreamReader(response);
        JsonConfig rawResponse = JsonConfig.parse(payload);
        SessionPair refetchResponse = new SessionPair(holder, rawResponse);
        // The pair is handed to PrimitiveFactoryHolder.wrap, which returns the ListenableFuture
        // this mapper gives back.
        return PrimitiveFactoryHolder.wrap(refetchResponse);
    }
}
