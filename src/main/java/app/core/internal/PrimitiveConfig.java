/*
 * Result holding a request spec, response bytes, config bytes and a status code in final fields.
 * Only the request and config are exposed through the BaseResult overrides; response and
 * statusCode are read as public fields.
 */
package app.core.internal;

public final class PrimitiveConfig extends BaseResult {
    public final DimensionSpec request;
    public final SecureBytes response;
    public final ByteData config;
    public final Integer statusCode;

    public PrimitiveConfig(DimensionSpec request, SecureBytes response, ByteData config, Integer statusCode) {
        this.request = request;
        this.response = response;
        this.config = config;
        this.statusCode = statusCode;
    }

    @Override
    public final AbstractRecordBase getRequest() {
        return this.request;
    }

    @Override
    public final ByteData getConfig() {
        return this.config;
    }
}
