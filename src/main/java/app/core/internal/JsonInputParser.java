/*
 * Reads an InputStream fully into a string with BrowserUtils.readStream and wraps the text in an
 * already-completed result.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;

public final class JsonInputParser implements ResultMapper3 {
    public JsonInputParser(RemoteRequestHandler handler) {

    }

    @Override
    public final ListenableFuture map(Object obj) throws IOException {
        // The input must be an InputStream. The reader decodes it with the platform default
        // charset.
        return PrimitiveFactoryHolder.immediateResult(app.ads.browser.util.BrowserUtils.readStream(new java.io.InputStreamReader((InputStream) obj)));
    }
}
