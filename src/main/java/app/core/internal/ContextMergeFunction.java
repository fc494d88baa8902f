package app.core.internal;

import OooOO0o.OooOoOO.OooO_2;
import OooOO0o.OooOoo.OooO0o0.OooOOOO_2;
import app.listeners.StringDecryptor;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContextMergeFunction extends Lambda
        implements Function2
{

    public static final ContextMergeFunction INSTANCE = new ContextMergeFunction();

    public ContextMergeFunction()
    {
        super(2);
    }

    // Folds an element into an accumulated context, keeping the interceptor last.
    @Override
    public Object invoke(Object obj, Object obj1)
    {
        CoroutineContext acc = (CoroutineContext)obj;
        CoroutineContext.Element element = (CoroutineContext.Element)obj1;
        CoroutineContext result = element;
        OooOOOO_2.OooO0o(acc, StringDecryptor.decrypt(""));
        OooOOOO_2.OooO0o(result, StringDecryptor.decrypt(""));
        CoroutineContext removed = acc.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        if (removed != empty)
        {
            int interceptorFlag = OooO_2.OooO0O0;
            OooO_2.OooO00o interceptorKey = OooO_2.OooO00o.OooO0o0;
            OooO_2 interceptor = removed.get(interceptorKey);
            if (interceptor == null)
            {
                result = new CombinedContext(removed, element);
            } else
            {
                CoroutineContext left = removed.minusKey(interceptorKey);
                if (left == empty)
                {
                    result = new CombinedContext(result, interceptor);
                } else
                {
                    result = new CombinedContext(new CombinedContext(left, element), interceptor);
                }
            }
        }
        return result;
    }
}
