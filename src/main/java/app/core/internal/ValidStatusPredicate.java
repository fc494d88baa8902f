/*
 * Accepts exactly the codes 0, 1, 2 and 3, exposed through one shared instance created when the
 * class loads.
 */
package app.core.internal;

public final class ValidStatusPredicate implements CodeFilter {

    public static final CodeFilter instance;

    @Override
    final public boolean isValid(final int httpStatus) {
        boolean bl = true;
        // For 2, the inner test is skipped and true is returned. For 4, the final comparison with
        // 3 returns false.
        if (httpStatus != 0 && httpStatus != 1) {
            if (httpStatus != 2) {
                return httpStatus == 3 ? bl : false;
            }
        }
        return bl;
    }

    static {
        CodeFilter status31 = new ValidStatusPredicate();
        instance = status31;
    }


}
