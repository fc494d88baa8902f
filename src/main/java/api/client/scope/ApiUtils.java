package api.client.scope;

/**
 * Marker type accepted by {@link Api.ApiOptions.NoOptions}.
 */
public final class ApiUtils
{
    public ApiUtils() {}
}
