// Replacement for SmartRefreshLayout 1.x (not on Maven Central): the refresh layout's API as its listeners get it
// (the app's listeners take it under any of its four names).
package lib.refresh.core.api.layout;

public interface RefreshLayout extends RefreshEvent, lib.refresh.core.api.base.RefreshLayout,
        OooO.OooOo0.OooO00o.OooO0O0.OooO00o.OooOOO_2 {
    void autoRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore(boolean success);
}
