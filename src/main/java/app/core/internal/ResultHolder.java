package app.core.internal;

public final class ResultHolder
        implements ResultSource {
    public final Object value;
    public Result result;

    public ResultHolder(Object object, ResultProducer resultProducer) {
        this.value = object;
        this.result = resultProducer.currentResult;
    }

    @Override
    public final Result getResult() {
        return this.result;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
