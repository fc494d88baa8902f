// Replacement for mp4parser's Matrix, renamed into this package by the app's build: the 3x3 transformation matrix of a
// movie or track header (a b u / c d v / tx ty w).
package app.core.internal;

public final class Matrix {
    public static final Matrix IDENTITY = new Matrix(1, 0, 0, 1, 0, 0, 1, 0, 0);

    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double u;
    public final double v;
    public final double w;
    public final double tx;
    public final double ty;

    public Matrix(double a, double b, double c, double d, double u, double v, double w, double tx, double ty) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.u = u;
        this.v = v;
        this.w = w;
        this.tx = tx;
        this.ty = ty;
    }

    @Override
    public String toString() {
        return "Matrix{a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ", u=" + u + ", v=" + v + ", w=" + w
                + ", tx=" + tx + ", ty=" + ty + "}";
    }
}
