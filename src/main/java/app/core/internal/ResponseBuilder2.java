/*
 * Declares a fluent response builder. The setters, build and reset each return a ResponseBuilder2
 * so calls can chain, while isEmpty, hasContent and getHeaders query its state. getHeaders may
 * return null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import ads.banner.internal.ParcelableInfo;

public interface ResponseBuilder2 {

    boolean isEmpty();

    ResponseBuilder2 setStatusCode(int i);

    ResponseBuilder2 setBody(JsonConfig jsonUtil);

    ResponseBuilder2 setError(Throwable th);

    ResponseBuilder2 build();

    ResponseBuilder2 reset();

    boolean hasContent();

    @Nullable ResponseStats getHeaders();

    ResponseBuilder2 setRequest(ParcelableInfo parcelableInfo);

    ResponseBuilder2 setUrl(String str);

    ResponseBuilder2 setMethod(String str);

    ResponseBuilder2 setContentType(String str);

    ResponseBuilder2 setCacheable(boolean z);
}
