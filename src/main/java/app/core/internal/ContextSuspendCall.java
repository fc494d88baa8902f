/*
 * Runs a two-argument block once with a stored receiver, as a continuation tied to a given parent
 * and coroutine context. invokeSuspend is a small state machine. The first call invokes the block
 * with this continuation and returns whatever the block returns, which may be its suspension
 * marker. A second call, made on resume, passes its input through Preconditions.throwOnFailure and
 * returns it.
 */
package app.core.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import app.listeners.StringDecryptor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ContextSuspendCall extends ContinuationImpl
{

    public ContextSuspendCall(Continuation continuation, CoroutineContext context, Function2 function, Object obj)
    {
        super(continuation, context);
        block = function;
        receiver = obj;
        Intrinsics.checkNotNull(continuation, StringDecryptor.decrypt(""));
    }

    @Override
    public Object invokeSuspend(Object obj)
    {
        // 0 means the block has not run, and 1 means it ran and suspended; any other value means
        // the call was already completed, so it throws.
        int label = stateIndex;
        if (label != 0)
        {
            if (label != 1)
            {
                throw new IllegalStateException(StringDecryptor.decrypt("").toString());
            }
            stateIndex = 2;
            Preconditions.throwOnFailure(obj);
        } else
        {
            // The state advances before the block runs, so a resume re-enters at state 1.
            stateIndex = 1;
            Preconditions.throwOnFailure(obj);
            Intrinsics.checkNotNull(block, StringDecryptor.decrypt(""));
            Function2 function = block;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
            obj = function.invoke(receiver, this);
        }
        return obj;
    }

    public int stateIndex;
    public final Function2 block;
    public final Object receiver;
}
