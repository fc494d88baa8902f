/*
 * Turns one JSON object into a deferred ParsedValue. It submits a ParseTask to the task runner,
 * then starts several deferred reads of keyed sub-values through PropertyReader and ListReader.
 * Once all of them complete, ParseJob runs on the same task runner to combine the results. The
 * three collaborators come in through the constructor and are shared by every parse call.
 */
package app.metadata.parcel;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

import common.text.QueueDispatcher;

public final class PropertyJsonParser {
    public final TaskRunner taskRunner;
    public final PropertyReader reader;
    public final ListReader listReader;

    public final Deferred<ParsedValue> parse(final ParseContext parseContext, final Environment2 environment2, final JSONObject json) {
        // The ParseTask is submitted before the reader lookups begin, so it can run on the task
        // runner while they start.
        final Deferred deferred = this.taskRunner.submit(new ParseTask(this, parseContext, environment2, json));

        final Deferred<List<Expression>> bindings = this.reader.readExpressions(json, QueueDispatcher.decrypt(""));
        final Deferred<ValueRef> condition = this.reader.readValueRef(json, QueueDispatcher.decrypt(""), environment2, parseContext.parser.fallback);
        final Deferred<Expression> value = this.reader.readExpression(json, QueueDispatcher.decrypt(""));
        final Deferred<Expression> elseValue = this.reader.readExpression(json, QueueDispatcher.decrypt(""));
        final Deferred<ArrayValue> array = this.reader.readArray(json, QueueDispatcher.decrypt(""));
        final Deferred<ValueRef> additional = this.reader.readValueRef(json, environment2, parseContext.parser.fallback);
        final PropertyReader propertyReader = this.reader;
        final Deferred named;
        // named is read only when the flag is set, the nested object exists and its name is
        // non-empty. Each failed check still yields an immediately completed null deferred, so the
        // wait below always has nine deferreds.
        if (!json.optBoolean(QueueDispatcher.decrypt(""))) {
            named = DeferredUtils.immediate((Object) null);
        } else {
            final JSONObject namedJson = json.optJSONObject(QueueDispatcher.decrypt(""));
            if (namedJson == null) {
                named = DeferredUtils.immediate((Object) null);
            } else {
                final String namedName = namedJson.optString(QueueDispatcher.decrypt(""));
                if (TextUtils.isEmpty(namedName)) {
                    named = DeferredUtils.immediate((Object) null);
                } else {
                    // With the synchronous dispatcher, readNamed runs on whichever thread
                    // completes the source deferred, not on the task runner.
                    named = DeferredUtils.transform(DeferredUtils.immediate((Object) null), (DeferredFunction<Object, Object>) input -> propertyReader.readNamed(namedName, input), Dispatcher.SYNCHRONOUS_DISPATCHER);
                }
            }
        }
        final Deferred<List<Action>> actions = this.listReader.readActions(json, QueueDispatcher.decrypt(""));
        // ParseJob takes the deferreds in a different order than all() lists them: elseValue comes
        // before value, and json is inserted after array. Any edit must follow ParseJob's
        // constructor order.
        return DeferredUtils.all(deferred, bindings, condition, value, elseValue, array, additional, named, actions).then(new ParseJob(this, deferred, bindings, elseValue, value, array, json, additional, condition, named, actions), this.taskRunner);
    }
    
    public PropertyJsonParser(final TaskRunner taskRunner, final PropertyReader propertyReader, final ListReader listReader) {
        this.taskRunner = taskRunner;
        this.reader = propertyReader;
        this.listReader = listReader;
    }
}
