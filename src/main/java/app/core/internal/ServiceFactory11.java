/*
 * Supplies data sources that wrap a fresh HTTP data source in a DefaultDataSource bound to the
 * application context.
 */
package app.core.internal;

import android.content.Context;

public final class ServiceFactory11 implements DataSourceProvider {
    public final Context appContext;
    public final DataSourceProvider tokenFactory;

    public ServiceFactory11(Context context) {
        HttpDataSourceFactory httpDataSourceFactory = new HttpDataSourceFactory();
        // Only the application context is kept, so the factory holds no reference to a
        // shorter-lived context such as an activity.
        this.appContext = context.getApplicationContext();
        this.tokenFactory = httpDataSourceFactory;
    }

    @Override
    public final DataSource getDataSource() {
        // The cast relies on the constructor always storing an HttpDataSourceFactory.
        HttpDataSourceFactory httpDataSourceFactory = (HttpDataSourceFactory) this.tokenFactory;
        DefaultHttpDataSource httpDataSource = httpDataSourceFactory.getDataSource();
        Context context = this.appContext;
        return new DefaultDataSource(context, httpDataSource);
    }
}
