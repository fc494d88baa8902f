package app.core.internal;

/** Casts its input to {@link PairHolder3}. */
public final class ResultCaster implements Transformer {
    public static final ResultCaster INSTANCE = new ResultCaster();

    @Override
    public final Object apply(Object in) {
        return (PairHolder3) in;
    }
}
