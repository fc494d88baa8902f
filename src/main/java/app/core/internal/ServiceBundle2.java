/*
 * Groups a ConfigMarker2, a Request2 and a TaskHolder2, each set once by the constructor and never
 * reassigned.
 */
package app.core.internal;

public final class ServiceBundle2
{
    public final ConfigMarker2 service;

    public final Request2 config;

    public final TaskHolder2 handler;

    public ServiceBundle2(ConfigMarker2 service, Request2 config, TaskHolder2 handler)
    {
        this.service = service;
        this.config = config;
        this.handler = handler;
    }
}
