/*
 * Pairs a value with the producer's result as it was at construction; later changes to the
 * producer's currentResult are not seen. The value serves as both getValue and getUid.
 */
package app.core.internal;

public final class ResultHolder
        implements TimelineSource {
    public final Object value;
    public Result result;

    public ResultHolder(Object object, ResultProducer resultProducer) {
        this.value = object;
        this.result = resultProducer.currentResult;
    }

    @Override
    public final Result getTimeline() {
        return this.result;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object getUid() {
        return this.value;
    }
}
