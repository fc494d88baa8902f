// Replacement for SmartRefreshLayout 1.x (not on Maven Central): called when a refresh starts.
package com.scwang.smartrefresh.layout.listener;

import lib.refresh.core.api.layout.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
