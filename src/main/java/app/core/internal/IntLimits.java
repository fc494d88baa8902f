/*
 * Immutable holder of eleven int values, set once in the constructor and read through public final
 * fields.
 */
package app.core.internal;

public final class IntLimits {
    public final int valueA;
    public final int valueB;
    public final int valueC;
    public final int valueD;
    public final int valueE;
    public final int valueF;
    public final int valueG;
    public final int valueH;
    public final int valueI;
    public final int valueJ;
    public final int valueK;
    /**
     * Arguments map by position, a to valueA through k to valueK, with no range checks.
     */
    public IntLimits(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j, int k) {
        valueA = a;
        valueB = b;
        valueC = c;
        valueD = d;
        valueE = e;
        valueF = f;
        valueG = g;
        valueH = h;
        valueI = i;
        valueJ = j;
        valueK = k;
    }
}
