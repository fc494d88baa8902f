/*
 * Load listener that hands itself to DocumentLoader.loadDocument. tryLoad supplies
 * ReplaceFilter.INSTANCE as the fallback filter. tryLoadWithFallback takes any filter and returns
 * the loader's boolean result unchanged.
 */
package app.text.filter.impl;

import app.core.parser.DocumentLoader;
import app.core.parser.LoadListener;
import app.core.parser.model.FilterTarget;
import app.core.parser.model.StringFilter;

public class RuleCheckerWithReplace implements LoadListener {
    public RuleCheckerWithReplace() {
    }

    @Override
    public boolean tryLoadWithFallback(String path, FilterTarget source, StringFilter fallbackFilter) {
        return DocumentLoader.loadDocument(this, path, source, fallbackFilter);
    }

    @Override
    public boolean tryLoad(String path, FilterTarget source) {
        return tryLoadWithFallback(path, source, ReplaceFilter.INSTANCE);
    }
}
