// Replacement for SmartRefreshLayout 1.x (not on Maven Central): the refresh layout as its listeners receive it.
package lib.refresh.core.api.layout;

public interface RefreshEvent {
}
