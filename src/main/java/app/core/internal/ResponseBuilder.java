/*
 * Builder seeded with the shared ResponseMessage3 default instance.
 */
package app.core.internal;

public final class ResponseBuilder extends MessageBuilder implements ComponentSupplier {

    public ResponseBuilder() {
        super(ResponseMessage3.getDefaultInstance());
    }
}
