/*
 * Holds one HTTP response: status code, optional message, header list and raw body bytes, all
 * fixed at construction.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class HttpResponse {
    
    public final byte[] body;
    
    public final List headers;
    
    public final int statusCode;
    
    @Nullable
    public final String message;

    public HttpResponse(int i, @Nullable String str, @Nullable List list, byte[] bArr) {
        this.statusCode = i;
        this.message = str;
        // A null header list becomes an empty list and any other list is wrapped read-only, so
        // headers is never null. The wrapper still reflects later changes made through the
        // caller's own list.
        this.headers = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.body = bArr;
    }
}
