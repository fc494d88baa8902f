package app.core.internal;

import app.common.concurrent.ResultFuture;

import java.io.IOException;
import java.io.InputStream;

public final class JsonInputParser implements ResultValidator {
    public JsonInputParser(RemoteRequestHandler handler) {

    }

    @Override
    public final ResultFuture map(Object obj) throws IOException {
        return PrimitiveFactoryHolder.immediateResult(SdkUtils.readStream((InputStream) obj));
    }
}
