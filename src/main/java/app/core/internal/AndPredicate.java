/*
 * Combines a list of predicates so that an object passes only if every one of them passes. The
 * predicates are checked in list order, and checking stops at the first failure.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements Serializable, Predicate {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean test(Object obj) {
        // An empty list has no failing member, so test returns true for any object. Each element
        // is cast to Predicate, so an element of another type throws ClassCastException when it is
        // reached.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((Predicate) this.predicates.get(i)).test(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, which keeps hashCode consistent with equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
        sb.append(StringDecryptor.decrypt(""));
        List<Predicate> list = this.predicates;
        boolean z = true;
        for (Object next : list) {
            if (!z) {
                sb.append(',');
            }
            sb.append(next);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
