/*
 * Stateless mapper that encodes a JSONObject's text as UTF-8 bytes and hands them, as an in-memory
 * stream, to PrimitiveFactoryHolder to obtain a ListenableFuture.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class JsonToStreamConverter implements ResultMapper3 {
    public static final JsonToStreamConverter INSTANCE = new JsonToStreamConverter();

    @Override
    public final ListenableFuture map(Object obj) {
        // Any argument that is not a JSONObject throws ClassCastException here.
        JSONObject payload = (JSONObject) obj;
        byte[] bytes = payload.toString().getBytes(StandardCharsets.UTF_8);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        ListenableFuture createImmediate = PrimitiveFactoryHolder.fromInputStream(byteArrayInputStream);
        return createImmediate;
    }
}
