// Replacement for SmartRefreshLayout 1.x (not on Maven Central): the refresh layout's API as its listeners get it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void autoRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore(boolean success);
}
