/*
 * Parses a decimal float with optional sign, fraction and exponent from a slice of a string,
 * leaving pos at the first unread character. Digits go into a long mantissa with zeros deferred,
 * then the decimal exponent is applied by lookup in POW10 or POW10_NEG. Bad syntax, an
 * out-of-range magnitude or mantissa overflow yields NaN, not an exception; because pos is
 * instance state, one parser cannot serve concurrent calls.
 */
package parse.core;

public class FloatParser {

    public static final float[] POW10={	1,10,100,1000,10000,100000,1e6f,1e7f,1e8f,			1e9f,1e10f,1e11f,1e12f,1e13f,1e14f,1e15f,1e16f,1e17f,1e18f,1e19f,			1e20f, 1e21f,1e22f,1e23f,1e24f,1e25f,1e26f,1e27f,1e28f,1e29f,1e30f, 1e31f,1e32f,1e33f,				1e34f,1e35f,1e36f,1e37f,1e38f};
    public static final float[] POW10_NEG={	1,0.1f,0.01f,0.001f,0.0001f,1e-5f,1e-6f,1e-7f,			1e-8f,1e-9f,1e-10f,1e-11f,1e-12f,1e-13f,1e-14f,1e-15f,1e-16f,1e-17f,1e-18f,1e-19f,			1e-20f,1e-21f,1e-22f,1e-23f,1e-24f,1e-25f,1e-26f,1e-27f,1e-28f,1e-29f,1e-30f,				1e-31f,1e-32f,1e-33f,1e-34f,1e-35f,1e-36f,1e-37f,1e-38f};

    // index at which the last parse stopped
    public int pos;

    public float parseFloat(String seq, int start, int limit) {
        pos = start;
        // An empty range gives NaN with pos left at start.
        if (start >= limit) return Float.NaN;
        boolean negative = false;

        switch (seq.charAt(start)) {
            case '+': pos++; break;
            case '-': negative = true;pos++;
        }

        int lo = pos;
        char c;
        long num = 0;
        int numDigits = 0;
        // zeros not yet applied to num; after the mantissa it holds the decimal exponent
        int k = 0;
        int fractionStart = -1;
        int numLeadingZeros = 0;
        while(pos < limit) {
            c = seq.charAt(pos);
            if(c < '1') {
                if(c == '0') {
                    // Zeros before the first nonzero digit are only counted; later zeros wait in k
                    // and are multiplied in only when another nonzero digit follows, so "1200"
                    // leaves num 12 and k 2, giving 12 * 100.
                    if (numDigits == 0) {
                        numLeadingZeros++;
                    } else k++;
                    pos++;
                    continue;
                }

                if(c == '.') {
                    // A second dot ends the number instead of failing.
                    if(fractionStart != -1) break;
                    fractionStart = pos - lo; pos++; continue;
                }

                break;
            } else if (c > '9'){
                break;
            } else {
                // Horner's method with overflow checks

                int totalDigits = numDigits + k;

                while(k > 0){
                    if (num > Long.MAX_VALUE / 10) {
                        return Float.NaN;
                    }
                    num *= 10;
                    k--;
                }

                if(num > Long.MAX_VALUE / 10) {
                    return Float.NaN;
                }

                long lpd = c - '0';
                num = num * 10 + lpd;
                numDigits = totalDigits + 1;
                if(num<0) {
                    return Float.NaN;
                }

            }
            pos ++;
        }

        if(fractionStart != -1 && pos == fractionStart + 1) return Float.NaN;
        // Zeros only, as in "000", parse as 0 counted as one digit; no digits at all is NaN.
        if (numDigits == 0) {
            if(numLeadingZeros == 0) return Float.NaN;
            else numDigits++;
        }

        if(fractionStart != -1) {
            // Worked example: "12.50" gives num 125, numDigits 3 and fractionStart 2, so k = 2 - 0
            // - 3 = -1 and the result is 12.5; "0.05" gives 1 - 2 - 1 = -2 and 5 * 0.01.
            k = fractionStart - numLeadingZeros - numDigits;
        }


        int kExp = 0;


        if(pos < limit) {
            c = seq.charAt(pos);
            if(c =='E' || c == 'e') {
                if (++pos == limit) return Float.NaN;
                c = seq.charAt(pos);

                boolean negative2 = false;
                boolean badExp = false;

                switch (c) {
                    case '+': pos++; break;
                    case '-': pos++; negative2 = true; break;
                    case '1': case '2': case '3': case '4': case '5': case '6': case '7': case '8':
                    case '9': case '0': break;
                    // A non-digit after the 'e' steps pos back onto the 'e', so parsing stops
                    // before it and no exponent is applied.
                    default: pos--;badExp=true;
                }

                if(!badExp) {
                    int hi = pos;
                    while(pos < limit) {

                        c = seq.charAt(pos);

                        if(c<'0' || c > '9') break;

                        if(kExp > Long.MAX_VALUE / 10) {
                            return Float.NaN;
                        }

                        kExp = kExp * 10;
                        long lpd=c-'0';
                        kExp = kExp + (int) lpd;

                        pos++;
                    }

                    // A sign with no digits, as in "1e+", is NaN.
                    if(hi == pos) return Float.NaN;
                    if(negative2) k -= kExp; else k += kExp;
                }

            }
        }



        if(numDigits + k > 39 || numDigits + k < -44) return Float.NaN;


        float res = (float) num;
        if(num != 0) {
            // Here k is at most 38, because numDigits is at least 1 and numDigits + k is at most
            // 39.
            if(k > 0) res = (res * (POW10[k]));
            else if(k < 0) {
                // POW10_NEG stops at 1e-38, so 1e-20 is applied first in double and k rises by 20;
                // k = -40 ends with POW10_NEG[20].
                if(k < -38) {
                    res = (float) (res * 1e-20);
                    k += 20;
                }
                res = (res * (POW10_NEG[-k]));
            }
        }

        return negative? -res : res;
    }
}
