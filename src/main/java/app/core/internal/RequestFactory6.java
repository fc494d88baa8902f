/*
 * Contract for turning a Request2 into a ListenableFuture of its asynchronous result.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface RequestFactory6 {
    ListenableFuture create(Request2 packageInfo);
}
