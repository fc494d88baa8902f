/*
 * Receives the outcome of an asynchronous task and forwards it. On failure it builds a
 * ParcelableInfo from the throwable, dispatches a report, schedules a follow-up, logs, and
 * completes the callback. On success it stores the session's controller in the response, hands the
 * response to the callback, and schedules ExecuteTask. Both paths then send the shared
 * ResponseBuilder2 down exactly one channel. That channel is the BatchScheduler when cacheFlag is
 * on and a reporter exists, and otherwise the session's ReportUploader.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;

public final class ResultObserver3 implements ResultCallback9 {

    public final ResponseBuilder2 message;

    public final SessionLoader context;

    public final ResultCallback12 callback;

    public final TaskStarter session;

    /**
     * The reporter may be null. In that case both callbacks take the ReportUploader path even when
     * cacheFlag is on.
     */
    public final BatchScheduler reporter;

    public ResultObserver3(TaskStarter session, ResultCallback12 callback, BatchScheduler reporter, ResponseBuilder2 message, SessionLoader context) {
        this.callback = callback;
        this.reporter = reporter;
        this.message = message;
        this.context = context;
        this.session = session;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The header is built once and then reused by the report, the scheduled dispatch, the log
        // level and whichever channel receives the message.
        ParcelableInfo makeHeader = ResultUtils.createInfo(th, context.getTaskFactory().loggingConfig);
        context.getExecutor().dispatch(new ReportConsumer(makeHeader));
        TaskStarter taskStarter = session;
        taskStarter.appComponent.getRuntime().execute(new ScheduledDispatch(this, makeHeader));
        int i = makeHeader.level;
        String decrypt = StringDecryptor.decrypt("");
        ResultUtils.logError(i, th, decrypt);
        callback.onComplete();
        // The return keeps the batch path from also scheduling an upload, so a failure is sent
        // through only one channel.
        if (((Boolean) FeatureFlags.cacheFlag.getValue()).booleanValue() && reporter != null) {
            reporter.setListener(makeHeader);
            ResponseBuilder2 responseBuilder2 = this.message;
            responseBuilder2.setError(th);
            responseBuilder2.setCacheable(false);
            reporter.add(responseBuilder2);
            reporter.flush();
            return;
        }
        TaskStarter taskStarter2 = session;
        ResponseBuilder2 responseBuilder22 = this.message;
        ReportUploader batchScheduler = taskStarter2.scheduler;
        // Only the upload path attaches the header as the request; the batch path passes it to
        // setListener instead.
        responseBuilder22.setRequest(makeHeader);
        responseBuilder22.setError(th);
        responseBuilder22.setCacheable(false);
        // getHeaders is read after every setter has run, so the uploader receives the builder's
        // final state.
        batchScheduler.scheduleUpload(responseBuilder22.getHeaders());
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be an EventDispatcher6; any other type throws ClassCastException here.
        EventDispatcher6 response = (EventDispatcher6) obj;
        TaskStarter task = this.session;
        // All of the success handling runs while holding the session's monitor, so it cannot
        // interleave with other code that locks the same TaskStarter; onFailure takes no such
        // lock.
        synchronized (task) {
            CallbackStatePlaceholder callbackmanageridstandin = response.scheduler.stateHolder;
            SessionController controller = task.config.controller;
            // The controller is stored in the response before onResult runs, so the callback
            // already sees it.
            callbackmanageridstandin.state.controller = controller;

            callback.onResult(response);
            TaskStarter taskStarter2 = this.session;
            taskStarter2.appComponent.getRuntime().execute(new ExecuteTask(this));
            boolean booleanValue = ((Boolean) FeatureFlags.cacheFlag.getValue()).booleanValue();
            BatchScheduler batchScheduler = reporter;
            if (booleanValue && batchScheduler != null) {
                batchScheduler.setCallback(response.dispatcher.callback);
                batchScheduler.setSessionId(response.store.sessionId);
                ResponseBuilder2 responseBuilder2 = this.message;
                responseBuilder2.setCacheable(true);
                batchScheduler.add(responseBuilder2);
                batchScheduler.flush();
                return;
            }
            ReportUploader uploader = taskStarter2.scheduler;
            ResponseBuilder2 responseBuilder22 = this.message;
            // The upload path carries the same two values the batch path sets, here as body and
            // content type, and marks the message cacheable.
            responseBuilder22.setBody(response.dispatcher.callback);
            responseBuilder22.setContentType(response.store.sessionId);
            responseBuilder22.setCacheable(true);
            uploader.scheduleUpload(responseBuilder22.getHeaders());
        }
    }
}
