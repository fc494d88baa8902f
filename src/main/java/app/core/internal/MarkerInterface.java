package app.core.internal;

/**
 * 标记接口。
 */
public interface MarkerInterface {
}
