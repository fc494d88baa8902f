/*
 * Holds one decoded directory entry as a tag, a numeric type and a typed array, and reads single
 * elements as int or long according to that type.
 */
package app.tiff;

import java.io.Serializable;

public class TiffValue implements Comparable, Serializable {
    public int tag;
    public int type;
    public Object data;

    /**
     * Orders by tag, ascending; a null argument throws IllegalArgumentException.
     */
    @Override
    public int compareTo(Object o) {
        final TiffValue tag = (TiffValue) o;
        if (tag == null) {
            throw new IllegalArgumentException();
        }
        final int t1 = tag.tag;
        final int t2 = this.tag;
        if (t2 < t1) {
            return -1;
        }
        if (t2 > t1) {
            return 1;
        }
        return 0;
    }

    public TiffValue() {
        this.tag = 0;
        this.type = 0;
        this.data = null;
    }

    /**
     * length is not stored; the element count is the array's own length.
     */
    public TiffValue(int tag, int type, int length, Object data) {
        this.tag = tag;
        this.type = type;
        this.data = data;
    }

    /**
     * Types 1 and 7 give unsigned bytes, 6 a signed byte, 3 an unsigned 16-bit value, 8 a signed
     * short and 9 an int, so byte 0xFF reads 255 as type 1 and -1 as type 6; any other type throws
     * ClassCastException.
     */
    public int getIntAt(int index) {
        switch (type) {
            case 1:
                return (int) ((byte[]) data)[index] & 0xff;
            case 3:
                return (int) ((char[]) data)[index] & 0xffff;
            case 6:
                return (int) ((byte[]) data)[index];
            case 7:
                return (int) ((byte[]) data)[index] & 0xff;
            case 8:
                return (int) ((short[]) data)[index];
            case 9:
                return ((int[]) data)[index];
            default:
                throw new ClassCastException();
        }
    }

    /**
     * Same mapping as getIntAt plus type 4, whose unsigned 32-bit values fit only in a long.
     */
    public long getLongAt(int index) {
        switch (type) {
            case 1:
                return (int) ((byte[]) data)[index] & 0xff;
            case 3:
                return (int) ((char[]) data)[index] & 0xffff;
            case 4:
                return ((long[]) data)[index];
            case 6:
                return ((byte[]) data)[index];
            case 7:
                return (int) ((byte[]) data)[index] & 0xff;
            case 8:
                return (int) ((short[]) data)[index];
            case 9:
                return ((int[]) data)[index];
            default:
                throw new ClassCastException();
        }
    }
}
