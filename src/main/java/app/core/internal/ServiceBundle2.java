package app.core.internal;

public final class ServiceBundle2
{
    public final ConfigMarker2 service;

    public final PackageParcel config;

    public final TaskHolder2 handler;

    public ServiceBundle2(ConfigMarker2 service, PackageParcel config, TaskHolder2 handler)
    {
        this.service = service;
        this.config = config;
        this.handler = handler;
    }
}
