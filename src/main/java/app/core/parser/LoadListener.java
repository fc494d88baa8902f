/*
 * Declares two loading operations that each report success as a boolean, taking a source or url
 * plus filter arguments.
 */
package app.core.parser;

import app.core.parser.model.FilterTarget;
import app.core.parser.model.StringFilter;

public interface LoadListener {
    boolean tryLoadWithFallback(String source, FilterTarget parentFragment, StringFilter stringFilter);

    boolean tryLoad(String url, FilterTarget traversalIfPathVisitFailed);
}
