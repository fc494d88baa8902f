/*
 * A callback that casts each result to Bundleable and applies holder.outcome to it. A result of
 * any other type throws ClassCastException.
 */
package app.core.internal;

/**
 * 实现 {@link ResultCallback13}：把 {@link ResultHolder#outcome} 交给收到的 {@link Bundleable}。
 */
public final class ResultForwarder implements ResultCallback13 {
    public final ResultHolder holder;

    public ResultForwarder(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Object result) {
        Bundleable bundleable = (Bundleable) result;
        // 仅读取，值未使用
        int code = ResultCodes.CURRENT;
        bundleable.apply(holder.outcome);
    }
}
