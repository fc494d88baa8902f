/*
 * Orders objects by descending size as reported by the Sizer, with compare returning sizeOf(obj2)
 * minus sizeOf(obj).
 */
package app.core.internal;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class ScoreComparator implements Comparator {
    
    public final Sizer scorer;
    
    public ScoreComparator(Sizer zs) {
        this.scorer = zs;
    }
    
    @Override
    public final int compare(Object obj, Object obj2) {
        Pattern pattern = PatternHolder.primaryPattern;
        // For example, sizes 5 and 3 give 3 - 5 = -2, so the size-5 object sorts before the size-3
        // one.
        return this.scorer.sizeOf(obj2) - this.scorer.sizeOf(obj);
    }
}
