// Stand-in for the ad SDK's enum verifier of StringFieldMessage's enum field, whose schema the first commit lacks: accepts every value.
package app.core.internal;

public final class FieldFilter implements CodeFilter {
    public static final CodeFilter INSTANCE = new FieldFilter();

    @Override
    public final boolean isValid(int number) {
        return true;
    }
}
