/*
 * Function that ignores its input and returns the worker factory of the stored worker task.
 */
package app.core.internal;

public final class ValueExtractor implements JsonMapper {
    public final AbstractWorkerTask source;

    public ValueExtractor(AbstractWorkerTask worker) {
        this.source = worker;
    }

    @Override
    public final Object apply(Object input) {
        return source.getWorkerFactory();
    }
}
