/*
 * Turns a Bundle into a future by building a RuleSet of data sources and rules from the app
 * component's context, package name, level, flags and providers, then handing it to a
 * FutureCollector. Every collaborator is built fresh on each call. One executor,
 * AppExecutors.cachedExecutor, is shared by all parts, while scheduled services are fetched from
 * the component's provider for each part. map declares JSONException, so a failure on that path
 * reaches the caller.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.Bundle;

import ads.banner.internal.AnalyticsSession;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

public final class RequestHandler6 implements ResultMapper3
{
    public final AppComponent8 appComponent;

    public RequestHandler6(AppComponent8 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ListenableFuture map(Object obj) throws JSONException {
        final AppComponent8 appComponent8 = this.appComponent;
        Bundle bundle = (Bundle)obj;
        // Each value fetched from the component is passed to GroupRegistry.checkNotNull before
        // use, and the checks repeat whenever a value is fetched again.
        Context context = appComponent8.component.appModule.context;
        GroupRegistry.checkNotNull(context);
        AppContextHolder executor = AppExecutors.cachedExecutor;
        GroupRegistry.checkNotNull(executor);
        EmptyHolder10 emptyHolder10 = new EmptyHolder10();
        GroupRegistry.checkNotNull(executor);
        String packageName = appComponent8.module.key.packageName;
        GroupRegistry.checkNotNull(packageName);
        // First part: a PrimitiveSetProvider keyed by package name, wrapped in a ScheduleConfig
        // with 0L and a scheduled service.
        PrimitiveSetProvider setProvider = new PrimitiveSetProvider(emptyHolder10, executor, packageName);
        ScheduleConfig setSchedule = new ScheduleConfig(setProvider, 0L, (ScheduledExecutorService)appComponent8.component.scheduledExecutorProvider.get());
        EmptyHolder26 emptyHolder26 = new EmptyHolder26();
        // The scheduled executor provider is queried anew for each part, and each result is cast
        // to ScheduledExecutorService.
        ScheduledExecutorService taskService = (ScheduledExecutorService)appComponent8.component.scheduledExecutorProvider.get();
        Context taskContext = appComponent8.component.appModule.context;
        GroupRegistry.checkNotNull(taskContext);
        // The ContextTaskHolder goes through GroupRegistry.wrapFactory with another scheduled
        // service, giving the FilterRule that is the RuleSet's second argument.
        FilterRule wrappedTask = GroupRegistry.wrapFactory(new ContextTaskHolder(emptyHolder26, taskService, taskContext), (ScheduledExecutorService)appComponent8.component.scheduledExecutorProvider.get());
        EmptyHolder15 sourceHolder = new EmptyHolder15();
        Context sourceContext = appComponent8.component.appModule.context;
        GroupRegistry.checkNotNull(sourceContext);
        ScheduledExecutorService sourceService = (ScheduledExecutorService)appComponent8.component.scheduledExecutorProvider.get();
        GroupRegistry.checkNotNull(executor);
        // After the executor, the data source takes the module level, then the key's secondary
        // flag, then its primary flag, in that order.
        DataSource dataSource = DataSourceFactory.create(sourceHolder, sourceContext, sourceService, executor, appComponent8.module.level, appComponent8.module.key.secondaryFlag, appComponent8.module.key.primaryFlag);
        ScheduleConfig dataSchedule = new ScheduleConfig(dataSource, 0L, (ScheduledExecutorService)appComponent8.component.scheduledExecutorProvider.get());
        GroupRegistry.checkNotNull(executor);
        // SessionTracker needs only the shared executor before being wrapped like the other
        // scheduled parts.
        SessionTracker sessionTracker = new SessionTracker(executor);
        ScheduleConfig sessionSchedule = new ScheduleConfig(sessionTracker, 0L, (ScheduledExecutorService)appComponent8.component.scheduledExecutorProvider.get());
        DefaultSettings2 defaultSettings2 = DefaultSettings2.INSTANCE;
        Context configContext = appComponent8.component.appModule.context;
        GroupRegistry.checkNotNull(configContext);
        String configPackageName = appComponent8.module.key.packageName;
        GroupRegistry.checkNotNull(configPackageName);
        GroupRegistry.checkNotNull(executor);
        ContextConfig contextConfig = new ContextConfig(configContext, configPackageName, executor);
        // Indexes 0 to 5 are each filled below, and the array goes to RuleSet.of after the six
        // single parts.
        FilterRule[] rules = new FilterRule[6];
        RuleOptions ruleOptions = new RuleOptions();
        GroupRegistry.checkNotNull(executor);
        Context ruleContext = appComponent8.component.appModule.context;
        GroupRegistry.checkNotNull(ruleContext);
        rules[0] = new ExecutorContextRule(ruleOptions, executor, ruleContext);
        // Indexes 1 and 2 come from the app component's own factory methods rather than being
        // built here.
        rules[1] = appComponent8.createSessionStore();
        rules[2] = appComponent8.createAppInfo();
        EmptyHolder15 loaderHolder = new EmptyHolder15();
        int loaderLevel = appComponent8.module.level;
        Context loaderContext = appComponent8.component.appModule.context;
        GroupRegistry.checkNotNull(loaderContext);
        SdkInitializer loaderInitializer = (SdkInitializer)appComponent8.component.sdkProvider.get();
        ScheduledExecutorService loaderService = (ScheduledExecutorService)appComponent8.component.scheduledExecutorProvider.get();
        GroupRegistry.checkNotNull(executor);
        String loaderPackageName = appComponent8.module.key.packageName;
        GroupRegistry.checkNotNull(loaderPackageName);
        // ConfigLoader gets its own EmptyHolder15, the SDK initializer from the component's
        // provider and a separate scheduled service.
        rules[3] = new ConfigLoader(loaderHolder, loaderContext, loaderInitializer, loaderService, executor, loaderPackageName);
        // Index 4 is the analytics tracker from the component's provider, cast to FilterRule.
        rules[4] = (FilterRule)appComponent8.component.analyticsTrackerProvider.get();
        String fetchPackageName = appComponent8.module.key.packageName;
        GroupRegistry.checkNotNull(fetchPackageName);
        NoOpHolder2 noOpHolder2 = new NoOpHolder2();
        SdkInitializer fetchInitializer = (SdkInitializer)appComponent8.component.sdkProvider.get();
        ScheduledExecutorService fetchService = (ScheduledExecutorService)appComponent8.component.scheduledExecutorProvider.get();
        GroupRegistry.checkNotNull(executor);
        // TimedFetchTask takes the package name first, then a NoOpHolder2, the SDK initializer, a
        // scheduled service and the executor.
        rules[5] = new TimedFetchTask(fetchPackageName, noOpHolder2, fetchInitializer, fetchService, executor);
        // RuleSet.of receives the six single parts in this order, followed by the rules array.
        RuleSet ruleSet = RuleSet.of(setSchedule, wrappedTask, dataSchedule, sessionSchedule, defaultSettings2, contextConfig, rules);
        // The collector also takes the batch scheduler and config editor from providers;
        // collectAll runs over the Bundle converted to JSON by BundleJsonConverter, and its future
        // is returned.
        return new FutureCollector(context, executor, ruleSet, (BatchScheduler)appComponent8.dataProvider.get(), (ConfigEditor)appComponent8.component.configEditorProvider.get()).collectAll(AnalyticsSession.BundleConverters.BundleJsonConverter.fromBundle(bundle));
    }
}
