/*
 * Runs a two-argument block once with a stored receiver, as a continuation built on OooOO0O_2 with
 * only a parent continuation. The first invokeSuspend call passes its input to
 * Preconditions.throwOnFailure, then invokes the block with this continuation and returns whatever
 * the block returns. A second call, made after a suspension, passes its input through
 * Preconditions.throwOnFailure and returns it.
 */
package app.core.internal;

import OooOO0o.OooOoOO.OooOOO0.OooO00o.OooOO0O_2;
import kotlin.jvm.internal.Intrinsics;
import OooOO0o.OooOoo.OooO0o0.o00Ooo;
import app.listeners.StringDecryptor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedSuspendCall extends OooOO0O_2
{

    public ScopedSuspendCall(Continuation continuation, Function2 function, Object obj)
    {
        super(continuation);
        block = function;
        receiver = obj;
        Intrinsics.OooO0Oo(continuation, StringDecryptor.decrypt(""));
    }

    @Override
    public Object invokeSuspend(Object obj)
    {
        // State 0 runs the block, and 1 finishes after a resume; any later call throws
        // IllegalStateException.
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
            // Advancing the state before the block runs means a resume re-enters at state 1.
            stateIndex = 1;
            Preconditions.throwOnFailure(obj);
            Intrinsics.OooO0Oo(block, StringDecryptor.decrypt(""));
            Function2 function = block;
            o00Ooo.OooO00o(function, 2);
            obj = function.invoke(receiver, this);
        }
        return obj;
    }

    public int stateIndex;
    public final Function2 block;
    public final Object receiver;
}
