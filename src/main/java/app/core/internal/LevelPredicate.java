/*
 * Stateless filter that accepts levels 0, 1 and 2 and rejects every other value, including
 * negatives.
 */
package app.core.internal;

public final class LevelPredicate implements CodeFilter {
    public static final CodeFilter INSTANCE = new LevelPredicate();

    @Override
    public final boolean isValid(int level) {
        switch (level) {
            default:
                return false;
            case 2:
            case 1:
            case 0:
                return true;
        }
    }
}
