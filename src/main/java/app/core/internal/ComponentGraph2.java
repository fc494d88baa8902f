/*
 * Builds a dependency graph from a CoreModule and a SlotInfo. Factories and singleton holders are
 * wrapped into lazily evaluated providers, and four of them are collected into a map keyed by
 * RequestIdentity. That map feeds a receiver-set provider, which becomes the only collection
 * contribution to a set union; a set factory over the union is passed on to the executor module.
 * Each field is built from fields assigned before it, so the order of the assignments below must
 * be kept.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class ComponentGraph2 {
    public final CoreModule appComponent;
    public final SlotInfo slotInfo;
    public final Provider5 modulesProvider;
    public final Provider5 stringSupplier;
    public final Provider5 constantsProvider;
    public final Provider5 mapSnapshot;
    public final Provider5 receiverSetProvider;
    public final Provider5 settingsProvider;
    public final Provider5 configProvider;
    public final Provider5 sharedProvider;
    public final Provider5 setUnion;
    public final Provider5 setFactory;
    public final Provider5 executorModule;

    public ComponentGraph2(CoreModule coreModule, SlotInfo slotInfo) {
        this.appComponent = coreModule;
        this.slotInfo = slotInfo;

        Provider5 appModules = coreModule.uploaderProvider;

        this.modulesProvider = LazyValue.asLazyProvider(new StateFactory(appModules));

        this.stringSupplier = new StringSupplier4(slotInfo);

        this.constantsProvider = LazyValue.asLazyProvider(ConstantsHolder5.INSTANCE);

        this.settingsProvider = LazyValue.asLazyProvider(SettingsHolder4.settings);

        this.configProvider = LazyValue.asLazyProvider(Holder3.INSTANCE);

        this.sharedProvider = LazyValue.asLazyProvider(Holder4.instance);

        int mapSizeHint = MapSnapshot.DEFAULT_VALUE;
        // The map is sized for exactly four entries. LinkedHashMap keeps insertion order, so the
        // entries stay in the order constants, settings, config, shared.
        LinkedHashMap map = new LinkedHashMap<>(ErrorReporter.capacityFor(4));
        UiHelper.putCheckedEntry("", RequestIdentity.CONSTANTS, "", this.constantsProvider, map, RequestIdentity.CONSTANTS, this.constantsProvider);
        UiHelper.putCheckedEntry("", RequestIdentity.SETTINGS, "", this.settingsProvider, map, RequestIdentity.SETTINGS, this.settingsProvider);
        UiHelper.putCheckedEntry("", RequestIdentity.CONFIG, "", this.configProvider, map, RequestIdentity.CONFIG, this.configProvider);
        // The SHARED entry is not added through putCheckedEntry. Its key and provider are
        // null-checked here with Objects.requireNonNull, and then the entry is put directly.
        Objects.requireNonNull(RequestIdentity.SHARED, StringDecryptor.decrypt(""));
        Objects.requireNonNull(this.sharedProvider, StringDecryptor.decrypt(""));
        map.put(RequestIdentity.SHARED, this.sharedProvider);
        // The snapshot is created only after all four entries are in the map.
        this.mapSnapshot = new MapSnapshot(map);
        Provider5 appLifeCycle = coreModule.contextProvider;
        Provider5 listenerKey = TimeWrapper.SYSTEM_PROVIDER;

        // The receiver-set provider needs both stringSupplier and mapSnapshot, so it can only be
        // built after both are assigned.
        this.receiverSetProvider = LazyValue.asLazyProvider(new ReceiverSetProvider(this.stringSupplier, appLifeCycle, listenerKey, this.mapSnapshot));

        int setSizeHint = SetUnion.DEFAULT_SIZE;

        // The union is built from an empty first list and a second list holding the receiver-set
        // provider as its one entry; that list is sized to 1 for this reason.
        List sharedSet = Collections.emptyList();
        List list = new ArrayList<>(1);
        list.add(this.receiverSetProvider);

        this.setUnion = new SetUnion(sharedSet, list);

        this.setFactory = new SetFactory4(this.setUnion);

        Provider5 executorP1 = coreModule.executorProvider;
        // The executor module combines the system time provider, the core module's executor
        // provider and the set factory built just above.
        this.executorModule = LazyValue.asLazyProvider(new ExecutorModule(listenerKey, executorP1, this.setFactory));
    }
}
