/*
 * Decides whether a request can be handled and, if it can, hands the work to an executor. accepts
 * requires both account info on the session and approval from the DownloadTaskFactory. When the
 * debug flag is on, it also records both outcomes in the diagnostics parameters. create wraps this
 * processor, the environment and the request in a LoadTask2, submits it to the ListeningExecutor
 * and returns its future.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRequestProcessor
        implements ResponseFactory
{
    public final RendererFactory2 featureFlags;
    public final DownloadTaskFactory requestValidator;
    public final ListenerCollection clock;
    public final ScheduledExecutorService scheduledExecutor;
    public final ListeningExecutor taskRunner;
    public final RequestParams diagnosticsLog;


    /**
     * Submits a load task for the request to the executor.
     * @return the future of the submitted task.
     */
    @Override
    public ListenableFuture create(SessionPair environment, SettingsPayload request)
    {
        // LoadTask2 receives this processor itself, so it can reach the public collaborators
        // stored here.
        LoadTask2 uiDependencyRequest = new LoadTask2(this, environment, request);

        return taskRunner.submitCallable(uiDependencyRequest);
    }

    @Override
    public boolean accepts(SessionPair environment, SettingsPayload request)
    {
        AccountInfo extension = environment.first.value.accountInfo;

        // The validator is asked even when account info is missing, so both outcomes can be
        // logged.
        boolean endpointSupported = requestValidator.accepts(environment, request);

        // The value is unboxed at the if below, so the flag must be present in the map.
        Boolean debugMode = (Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.debugFlag);

        if (debugMode)
        {
            diagnosticsLog.params.put(
                        StringDecryptor.decrypt(""),
                        extension != null
                                ? StringDecryptor.decrypt("")
                                : StringDecryptor.decrypt(""));

            // The first string is chosen when the validator rejected the request, because true !=
            // endpointSupported is then true.
            diagnosticsLog.params.put(
                        StringDecryptor.decrypt(""),
                        true != endpointSupported
                                ? StringDecryptor.decrypt("")
                                : StringDecryptor.decrypt(""));
        }
        // The logging above never changes the result: a request with null account info is rejected
        // whatever the validator returned.
        return extension != null && endpointSupported;
    }

    public ScheduledRequestProcessor(
                RendererFactory2 capabilities,
                DownloadTaskFactory endpointFactory,
                ListenerCollection timeManager,
                ScheduledExecutorService threadPool,
                ListeningExecutor taskQueue,
                RequestParams logger)
    {
        featureFlags = capabilities;
        requestValidator = endpointFactory;
        clock = timeManager;
        scheduledExecutor = threadPool;
        taskRunner = taskQueue;
        diagnosticsLog = logger;
    }
}
