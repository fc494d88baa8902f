/*
 * Orders byte arrays by length alone, shortest first; arrays of equal length compare as 0 whatever
 * their contents.
 */
package app.core.internal;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        byte[] bArr = (byte[]) o;
        byte[] bArr2 = (byte[]) o2;
        return bArr.length - bArr2.length;
    }
}
