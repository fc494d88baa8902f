/*
 * Builds a fixed graph of providers from a CoreModule and a ManifestInfo in the constructor, then
 * hands out objects from it. The constructor runs in dependency order: factories backed by
 * manifestInfo come first, then factories that take those providers as inputs, then a four-entry
 * map keyed by RequestIdentity. That map feeds ReceiverSetProvider, whose provider goes into a
 * SetUnion, then SetFactory4, then ExecutorModule. getAccountRepository and getTaskQueue read the
 * two LazyValue-wrapped roots. createSessionStore and createAppInfo build a new object on every
 * call from manifestInfo.request and AppExecutors.cachedExecutor. Every field is final, so the
 * graph cannot change after construction.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;


import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class AppComponent8 {
    public final CoreModule appModule;
    public final ManifestInfo manifestInfo;
    public final ProviderSupplier2 self;
    public final ProviderSupplier2 mapProvider;
    public final ProviderSupplier2 modelProvider;
    public final ProviderSupplier2 responseProvider;
    public final ProviderSupplier2 cacheProvider;
    public final Provider5 httpProvider;
    public final ProviderSupplier2 storageProvider;
    public final ProviderSupplier2 clientProvider;
    public final ProviderSupplier2 tokenProvider;
    public final ProviderSupplier2 cookieProvider;
    public final ProviderSupplier2 sessionProvider;
    public final ProviderSupplier2 eventProvider;
    public final ProviderSupplier2 authProvider;
    public final ProviderSupplier2 syncProvider;
    public final ProviderSupplier2 uploadProvider;
    public final ProviderSupplier2 downloadProvider;
    public final ProviderSupplier2 logProvider;
    public final ProviderSupplier2 metricsProvider;
    public final ProviderSupplier2 keyProvider;
    public final ProviderSupplier2 flagProvider;
    public final Provider5 providerMap;
    public final ProviderSupplier2 pageProvider;
    public final Provider5 listProvider;
    public final ProviderSupplier2 listAdapter;
    public final ProviderSupplier2 vd2Provider;

    public AppComponent8(CoreModule coreModule, ManifestInfo manifestInfo) {
        this.appModule = coreModule;
        this.manifestInfo = manifestInfo;
        // self wraps a StateFactory built over the module's uploaderProvider; getAccountRepository
        // casts whatever it returns to BatchScheduler.
        this.self = LazyValue.asLazyProvider(new StateFactory(coreModule.uploaderProvider));
        this.mapProvider = new ManifestMapFactory(manifestInfo);
        this.modelProvider = new ManifestModelFactory(manifestInfo);
        this.responseProvider = new ManifestResponseFactory(manifestInfo);
        // mapProvider, modelProvider and responseProvider must already be assigned here because
        // they are passed in; a field read before its assignment in a constructor would pass null.
        this.cacheProvider = new ManifestCacheFactory(ServiceHolder2.instance, coreModule.contextProvider, coreModule.scheduledExecutorProvider, TimeWrapper.SYSTEM_PROVIDER, this.mapProvider, this.modelProvider, this.responseProvider);
        // httpProvider is passed to the storage, client, cookie, sync and upload factories below,
        // so it has to be created before all of them.
        this.httpProvider = new VersionProvider(manifestInfo);
        this.storageProvider = new StorageFactory(ProviderHolder.INSTANCE, coreModule.contextProvider, this.httpProvider, TimeWrapper.SYSTEM_PROVIDER);
        this.clientProvider = new ManifestClientFactory(ServiceHolder2.instance, this.mapProvider, coreModule.contextProvider, coreModule.sharedStateProvider, coreModule.scheduledExecutorProvider, TimeWrapper.SYSTEM_PROVIDER, this.httpProvider);
        this.tokenProvider = new TokenFactory(DefaultInstances.defaultInstance, TimeWrapper.SYSTEM_PROVIDER, coreModule.contextProvider);
        this.cookieProvider = new CookieFactory(SettingsHolder.defaults, TimeWrapper.SYSTEM_PROVIDER, this.httpProvider);
        this.sessionProvider = new ManifestSessionFactory(ConfigHolder3.INSTANCE, coreModule.scheduledExecutorProvider, coreModule.contextProvider);
        this.eventProvider = new EventFactory(TimeWrapper.SYSTEM_PROVIDER);
        this.authProvider = new ManifestAuthFactory(manifestInfo);
        this.syncProvider = new ManifestSyncFactory(coreModule.sharedStateProvider, this.authProvider, this.responseProvider, FactoryHolder.INSTANCE, TimeWrapper.SYSTEM_PROVIDER, this.httpProvider, coreModule.scheduledExecutorProvider);
        this.uploadProvider = new UploadFactory(this.httpProvider, ServiceHolder7.INSTANCE, coreModule.sharedStateProvider, coreModule.scheduledExecutorProvider, TimeWrapper.SYSTEM_PROVIDER);
        this.downloadProvider = new ManifestDownloadFactory(manifestInfo);
        this.logProvider = LazyValue.asLazyProvider(ConstantsHolder5.INSTANCE);
        this.metricsProvider = LazyValue.asLazyProvider(SettingsHolder4.settings);
        this.keyProvider = LazyValue.asLazyProvider(Holder3.INSTANCE);
        this.flagProvider = LazyValue.asLazyProvider(Holder4.instance);
        int mapSizeHint = MapSnapshot.DEFAULT_VALUE;
        // The capacity is sized for the four entries put below (LOG, METRICS, KEY, FLAG), and
        // LinkedHashMap keeps them in that insertion order.
        LinkedHashMap map = new LinkedHashMap<>(Preconditions.capacityFor(4));
        // The first three entries go through UiHelper.putCheckedEntry, which gets the key and
        // provider twice each; the FLAG entry further down is checked and put inline instead.
        UiHelper.putCheckedEntry("", RequestIdentity.LOG, "", this.logProvider, map, RequestIdentity.LOG, this.logProvider);
        UiHelper.putCheckedEntry("", RequestIdentity.METRICS, "", this.metricsProvider, map, RequestIdentity.METRICS, this.metricsProvider);
        UiHelper.putCheckedEntry("", RequestIdentity.KEY, "", this.keyProvider, map, RequestIdentity.KEY, this.keyProvider);
        RequestIdentity flagKey = RequestIdentity.FLAG;
        // Both the key and the provider are null-checked before the put, so a null FLAG constant
        // or flag provider throws NullPointerException here rather than leaving a null entry in
        // the map.
        Objects.requireNonNull(flagKey, StringDecryptor.decrypt(""));
        Objects.requireNonNull(this.flagProvider, StringDecryptor.decrypt(""));
        map.put(flagKey, this.flagProvider);
        // MapSnapshot is built from the finished map, so all four puts must come before this line.
        this.providerMap = new MapSnapshot(map);
        // pageProvider needs downloadProvider and providerMap, which is why it is created only
        // after both exist.
        this.pageProvider = LazyValue.asLazyProvider(new ReceiverSetProvider(this.downloadProvider, this.appModule.contextProvider, TimeWrapper.SYSTEM_PROVIDER, this.providerMap));
        int setSizeHint = SetUnion.DEFAULT_SIZE;
        List emptyProviders = Collections.emptyList();
        List pageProviders = new ArrayList<>(1);
        pageProviders.add(this.pageProvider);
        // The SetUnion gets an empty first list and a second list holding only pageProvider.
        this.listProvider = new SetUnion(emptyProviders, pageProviders);
        this.listAdapter = new SetFactory4(this.listProvider);
        // vd2Provider ends the chain: ExecutorModule takes listAdapter, which wraps listProvider.
        // getTaskQueue casts the result of vd2Provider to ServiceDelegate.
        this.vd2Provider = LazyValue.asLazyProvider(new ExecutorModule(TimeWrapper.SYSTEM_PROVIDER, this.appModule.scheduledExecutorProvider, this.listAdapter));
    }

    public final BatchScheduler getAccountRepository() {
        return (BatchScheduler) this.self.get();
    }

    public final ServiceDelegate getTaskQueue() {
        return (ServiceDelegate) this.vd2Provider.get();
    }

    /**
     * Builds a new DependencyRule on each call. The cached executor holder and
     * manifestInfo.request.dependencies both pass checkNotNullFromProvides before they are used.
     */
    public final DependencyRule createSessionStore() {
        EmptyHolder12 emptyHolder = new EmptyHolder12();
        AppContextHolder appContext = AppExecutors.cachedExecutor;
        Preconditions.checkNotNullFromProvides(appContext);
        List list = this.manifestInfo.request.dependencies;
        Preconditions.checkNotNullFromProvides(list);
        return new DependencyRule(emptyHolder, appContext, list);
    }

    public final AsyncKeyFactory createAppInfo() {
        EmptyHolder15 emptyHolder = new EmptyHolder15();
        AppContextHolder appContext = AppExecutors.cachedExecutor;
        Preconditions.checkNotNullFromProvides(appContext);
        ManifestInfo manifest = this.manifestInfo;
        String str = manifest.request.applicationInfo.metaData.getString(StringDecryptor.decrypt(""));
        // A metadata lookup that returns null is replaced by an empty string, so AsyncKeyFactory
        // never receives null for that argument.
        if (str == null) {
            str = "";
        }
        return new AsyncKeyFactory(emptyHolder, appContext, str, manifest.request.packageInfo);
    }
}
