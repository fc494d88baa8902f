/*
 * Implements one fold step for merging coroutine contexts, following the merge rule of
 * CoroutineContext.plus: it takes the accumulated context and one element and returns their union.
 * Any element with the same key is removed first, so the new element replaces it. A
 * ContinuationInterceptor found in the remainder is moved to the outermost position of the result.
 */
package app.core.internal;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(acc, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(""));
        // Removing the element's own key first is what lets the new element replace an older one
        // with that key.
        CoroutineContext removed = acc.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // If nothing is left after the removal, the element alone is the result.
        if (removed != empty)
        {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = removed.get(interceptorKey);
            if (interceptor == null)
            {
                result = new CombinedContext(removed, element);
            } else
            {
                CoroutineContext left = removed.minusKey(interceptorKey);
                if (left == empty)
                {
                    // Only the interceptor was left, so the result is element + interceptor.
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
