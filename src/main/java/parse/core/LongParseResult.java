/*
 * Holds a parsed integer with the index just past its last digit, so the caller can keep scanning
 * from end.
 */
package parse.core;

public class LongParseResult {

    public long value;
    public int end;

    public LongParseResult(long value, int end) {
        this.value = value;
        this.end = end;
    }

    // parses an int-ranged integer from s[ix, len); returns null if there are no digits or on overflow
    public static LongParseResult parseLong(String s, int ix, int len, boolean signed) {
        if(ix >= len) return null;
        long r = 0;
        boolean negative = false;

        if(signed) {
            switch (s.charAt(ix)) {
                case '+':
                    ix++;
                    break;
                case '-':
                    ix++;
                    negative = true;
            }
        }


        int lo = ix;
        char cx;
        while(ix < len) {
            cx = s.charAt(ix);
            // Stops at the first non-digit and leaves it for the caller, who finds its index in
            // end.
            if(cx < '0' || cx > '9') break;
            r *= 10;
            long lpd = cx - '0';
            // Negatives accumulate downward, so "-2147483648" reaches exactly Integer.MIN_VALUE
            // and passes, while one more in magnitude returns null.
            if(negative){
                r -= lpd;
                if(r < Integer.MIN_VALUE) return null;
            } else {
                r += lpd;
                if(r > Integer.MAX_VALUE) return null;
            }
            ix ++;
        }

        // A lone sign such as "-" has no digits and returns null.
        if(ix == lo) return null;
        return new LongParseResult(r, ix);
    }
}
