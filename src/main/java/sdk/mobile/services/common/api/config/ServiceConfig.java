package sdk.mobile.services.common.api.config;

import app.event.remote.AnalyticsService;

/** The handle AnalyticsService gives out for itself (getConfig()); it keeps the service. */
public final class ServiceConfig {
    public final AnalyticsService service;

    public ServiceConfig(AnalyticsService service) {
        this.service = service;
    }
}
