/*
 * Serves as the base for immutable sets and provides factories that build a deduplicated
 * open-addressing hash table from an element array. construct picks a power-of-two table size with
 * chooseTableSize and inserts elements by linear probing. It returns the shared empty set, a
 * SingletonImmutableSet or an ImmutableHashSet. The ImmutableHashSet holds the unique elements in
 * first-seen order, their hash sum, the table and its mask. asList is built on first use and
 * cached in asListCache.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {

    public static final int DEFAULT_HASH_SEED;
    public transient ImmutableList asListCache;

    static {
        DEFAULT_HASH_SEED = 0;
    }

    /**
     * Returns the smallest power of two, above the next power of two at or below max-1, that keeps
     * max within 0.7 of the table size. For i=5: highestOneBit(4)=4, doubled to 8, and 8*0.7=5.6
     * is at least 5, so the result is 8. For i of 0, 1 or 2, max is 2 and the result is 4.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (((double) highestOneBit) * 0.7d < ((double) max));
            return highestOneBit;
        }
        // Large inputs get a fixed table of 2^30. The check rejects a max of 2^30 or more.
        CoreUtils.checkArgument(max < 1073741824, StringDecryptor.decrypt(""));
        return 1073741824;
    }

    /**
     * Uses and overwrites the first i slots of objArr. Unique elements are moved to the front in
     * first-seen order, and the rest are set to null. A null element fails checkElementNotNull.
     * When i is 1, a null element throws NullPointerException instead.
     */
    public static ImmutableSet construct(int i, Object... objArr) {
        if (i == 0) {
            return ImmutableHashSet.EMPTY;
        }
        if (i == 1) {
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            return new SingletonImmutableSet(obj);
        }
        int chooseTableSize = chooseTableSize(i);
        Object[] objArr2 = new Object[chooseTableSize];
        int i2 = chooseTableSize - 1;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            Object obj2 = objArr[i5];
            CoreUtils.checkElementNotNull(obj2, i5);
            int hashCode = obj2.hashCode();
            int smearHash = CoreUtils.smearHash(hashCode);
            // Linear probing; duplicates are dropped and unique elements compacted to the front
            while (true) {
                int i6 = smearHash & i2;
                Object obj3 = objArr2[i6];
                if (obj3 == null) {
                    objArr[i3] = obj2;
                    objArr2[i6] = obj2;
                    // i4 sums the hashCodes of the unique elements with int wraparound and is
                    // passed on as the set's hash.
                    i4 += hashCode;
                    i3++;
                    break;
                }
                if (obj3.equals(obj2)) {
                    break;
                }
                smearHash++;
            }
        }
        Arrays.fill(objArr, i3, i, (Object) null);
        if (i3 == 1) {
            Object obj4 = objArr[0];
            Objects.requireNonNull(obj4);
            return new SingletonImmutableSet(obj4);
        }
        // If duplicates shrank the set enough that a table under half the current size would do,
        // the set is rebuilt from the compacted prefix.
        if (chooseTableSize(i3) < chooseTableSize / 2) {
            return construct(i3, objArr);
        }
        // The element array is trimmed only when it is less than three-quarters full. For
        // construct(4, a, b, a, c), three unique elements give [a, b, c, null]. Since 3 is not
        // below 2+1, the length-4 array is kept with its trailing null.
        return new ImmutableHashSet((i3 < (objArr.length >> 1) + (objArr.length >> 2) ? 1 : 0) != 0 ? Arrays.copyOf(objArr, i3) : objArr, i4, objArr2, i2, i3);
    }

    public static ImmutableSet ofThree(Object obj, Object obj2, Object obj3) {
        return construct(3, obj, obj2, obj3);
    }

    @SafeVarargs
    public static ImmutableSet ofTwelve(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object... objArr) {
        Object[] objArr2 = new Object[12];
        objArr2[0] = obj;
        objArr2[1] = obj2;
        objArr2[2] = obj3;
        objArr2[3] = obj4;
        objArr2[4] = obj5;
        objArr2[5] = obj6;
        System.arraycopy(objArr, 0, objArr2, 6, 6);
        return construct(12, objArr2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ImmutableSet) && (this instanceof ImmutableHashSet)) {
            ImmutableSet immutableSet = (ImmutableSet) obj;
            Objects.requireNonNull(immutableSet);
            // When both sets are ImmutableHashSet, differing hash codes reject at once. Otherwise
            // the element-wise setEquals decides.
            if ((immutableSet instanceof ImmutableHashSet) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        return CollectionUtils.setEquals(this, obj);
    }

    @Override
    public ImmutableList asList() {
        // The cache is unsynchronized, so concurrent first calls may each build a list, and the
        // last write is kept.
        ImmutableList cached = this.asListCache;
        if (cached != null) {
            return cached;
        }
        ImmutableList createAsList = createAsList();
        this.asListCache = createAsList;
        return createAsList;
    }

    public ImmutableList createAsList() {
        Object[] array = toArray();
        ReadOnlyListIterator iterator = ImmutableList.EMPTY_ITERATOR;
        return ImmutableList.wrapArray(array, array.length);
    }

    @Override
    public int hashCode() {
        return CollectionUtils.setHashCode(this);
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return unmodifiableIterator();
    }
}
