package app.core.internal;

import java.io.IOException;

/** Replacement for Volley's BasicNetwork, renamed into this package by the app's build: runs a request on its stack and turns failures into errors. */
public class BasicNetwork implements RequestFactory4 {
    public final HttpClientStack stack;

    public BasicNetwork(HttpClientStack stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse create(Request request) throws ApiException {
        NetworkResponse response;
        try {
            response = stack.execute(request);
        } catch (IOException e) {
            throw new ApiException(e);
        }
        int code = response.statusCode;
        if (code >= 200 && code < 300) {
            return response;
        }
        if (code == 401 || code == 403) {
            throw new SimpleRequest(response);
        }
        throw new ApiException(response);
    }
}
