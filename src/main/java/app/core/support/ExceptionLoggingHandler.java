package app.core.support;

import app.common.crash.CrashReporter;
import app.core.CoreServices;
import app.shared.AppEnvironment;
import app.shared.BaseHandler;
import app.shared.CrashFlags;
import app.shared.ErrorLogger;
import app.listeners.StringDecoder;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class ExceptionLoggingHandler extends BaseHandler
{
    public ExceptionLoggingHandler(final Looper looper) {
        super(looper);
    }

    @Override
    public final void processMessage(final Message message) {
        try {
            super.processMessage(message);
        }
        catch (Throwable t) {
            final CoreServices services = CoreServices.instance;
            final RuntimeState runtimeState = services.runtimeState;
            final Context context = services.environment.context;
            if (context != null) {
                boolean report;
                try {
                    report = CrashFlags.reportingEnabled.get().booleanValue();
                }
                catch (IllegalStateException ex) {
                    report = false;
                }
                if (report) {
                    CrashReporter.report(context, t);
                }
            }
            throw t;
        }
    }

    @Override
    public final void handleMessage(final Message message) {
        try {
            super.handleMessage(message);
        }
        catch (Exception ex) {
            final AppEnvironment environment = CoreServices.instance.environment;
            final String message1 = StringDecoder.decode("");
            ErrorLogger.forContext(environment.context, environment.metadata).log(ex, message1);
        }
    }
}
