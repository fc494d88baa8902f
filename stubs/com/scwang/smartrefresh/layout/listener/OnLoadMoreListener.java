// Replacement for SmartRefreshLayout 1.x (not on Maven Central): called when loading more starts.
package com.scwang.smartrefresh.layout.listener;

import lib.refresh.core.api.layout.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
