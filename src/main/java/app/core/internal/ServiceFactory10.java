/*
 * Supplies a new Decoder on every get() call, built from nineteen providers that the constructor
 * only stores. Most providers are resolved immediately, either through get() or through a narrower
 * accessor such as getState, getSession or requireContext, and the result is cast to the parameter
 * type Decoder expects. The five lazy providers are not resolved here. Each is passed through
 * Preconditions.checkNotNull and wrapped by LazyValue.asDoubleCheck, so Decoder receives a wrapper
 * in place of the value.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class ServiceFactory10 implements Provider5
{
    public final Provider5 configProvider;
    public final Provider5 executorProvider;
    public final Provider5 taskProvider;
    public final Provider5 writerProvider;
    public final Provider5 stateProvider;
    public final Provider5 settingsProvider;
    public final Provider5 trackerProvider;
    public final Provider5 firstLazyProvider;
    public final Provider5 secondLazyProvider;
    public final Provider5 thirdLazyProvider;
    public final Provider5 fourthLazyProvider;
    public final Provider5 fifthLazyProvider;
    public final Provider5 contextProvider;
    public final Provider5 urlRewriterProvider;
    public final Provider5 sessionProvider;
    public final Provider5 appContextProvider;
    public final Provider5 optionsProvider;
    public final Provider5 monitorProvider;
    public final Provider5 logProvider;

    /**
     * Parameters map one to one onto the fields in the same order. Nothing is checked here, so a
     * null or mistyped provider fails only once get() runs.
     */
    public ServiceFactory10(Provider5 config, Provider5 executor, Provider5 task,
                            Provider5 writer, Provider5 state, Provider5 settings, Provider5 tracker,
                            Provider5 firstLazy, Provider5 secondLazy, Provider5 thirdLazy, Provider5 fourthLazy,
                            Provider5 fifthLazy, Provider5 context, Provider5 urlRewriter, Provider5 session,
                            Provider5 appContext, Provider5 options, Provider5 monitor, Provider5 logProvider) {
        this.configProvider = config;
        this.executorProvider = executor;
        this.taskProvider = task;
        this.writerProvider = writer;
        this.stateProvider = state;
        this.settingsProvider = settings;
        this.trackerProvider = tracker;
        this.firstLazyProvider = firstLazy;
        this.secondLazyProvider = secondLazy;
        this.thirdLazyProvider = thirdLazy;
        this.fourthLazyProvider = fourthLazy;
        this.fifthLazyProvider = fifthLazy;
        this.contextProvider = context;
        this.urlRewriterProvider = urlRewriter;
        this.sessionProvider = session;
        this.appContextProvider = appContext;
        this.optionsProvider = options;
        this.monitorProvider = monitor;
        this.logProvider = logProvider;
    }

    /**
     * Each call resolves every eager provider again, so the returned Decoder shares whatever
     * instances those providers hand out.
     */
    @Override
    public final Object get() {
        // Argument order must match Decoder's constructor. Some providers are cast to a narrower
        // type before use, such as ComponentFactory4, ValueProvider3 and StateFactory, and some
        // results are cast too. A binding of the wrong type therefore ends in ClassCastException
        // here.
        return new Decoder(
                ((ComponentFactory4) configProvider).get(),
                (Executor) executorProvider.get(),
                ((ValueProvider3) taskProvider).getState(),
                (ViewTrackerCallbacks) writerProvider.get(),
                ((StateFactory) stateProvider).get(),
                (SettingsWrapper) settingsProvider.get(),
                trackerProvider.get(),
                LazyValue.asDoubleCheck(Preconditions.checkNotNull(firstLazyProvider)),
                LazyValue.asDoubleCheck(Preconditions.checkNotNull(secondLazyProvider)),
                LazyValue.asDoubleCheck(Preconditions.checkNotNull(thirdLazyProvider)),
                LazyValue.asDoubleCheck(Preconditions.checkNotNull(fourthLazyProvider)),
                LazyValue.asDoubleCheck(Preconditions.checkNotNull(fifthLazyProvider)),
                ((ContextProvider) contextProvider).get(),
                (ClickUrlRewriter) urlRewriterProvider.get(),
                ((SessionProvider3) sessionProvider).getSession(),
                ((ContextProvider2) appContextProvider).requireContext(),
                optionsProvider.get(),
                monitorProvider.get(),
                (EventLogger) logProvider.get());
    }
}
