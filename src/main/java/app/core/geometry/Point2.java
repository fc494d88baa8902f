package app.core.geometry;

import java.util.Arrays;

/** A point (or vector) with any number of coordinates; equal when all coordinates are. */
public class Point2 {
    public final double[] coordinates;

    public Point2(double... coordinates) {
        this.coordinates = coordinates.clone();
    }

    /** This point with the given coordinates appended. */
    public Point2 extend(double... more) {
        double[] all = Arrays.copyOf(coordinates, coordinates.length + more.length);
        System.arraycopy(more, 0, all, coordinates.length, more.length);
        return new Point2(all);
    }

    public double dot(Point2 other) {
        if (other.coordinates.length != coordinates.length) {
            throw new IllegalArgumentException("Dimension mismatch");
        }
        double sum = 0;
        for (int i = 0; i < coordinates.length; i++) {
            sum += coordinates[i] * other.coordinates[i];
        }
        return sum;
    }

    /** The determinant of the square matrix whose rows are the points' coordinates. */
    public static double determinant(Point2[] rows) {
        int n = rows.length;
        double[][] m = new double[n][];
        for (int i = 0; i < n; i++) {
            if (rows[i].coordinates.length != n) {
                throw new IllegalArgumentException("Matrix is not square");
            }
            m[i] = rows[i].coordinates.clone();
        }
        double det = 1;
        for (int col = 0; col < n; col++) {
            int pivot = col;
            for (int r = col + 1; r < n; r++) {
                if (Math.abs(m[r][col]) > Math.abs(m[pivot][col])) {
                    pivot = r;
                }
            }
            if (m[pivot][col] == 0) {
                return 0;
            }
            if (pivot != col) {
                double[] swap = m[pivot];
                m[pivot] = m[col];
                m[col] = swap;
                det = -det;
            }
            det *= m[col][col];
            for (int r = col + 1; r < n; r++) {
                double factor = m[r][col] / m[col][col];
                for (int c = col; c < n; c++) {
                    m[r][c] -= factor * m[col][c];
                }
            }
        }
        return det;
    }

    /**
     * A vertex of the simplex (d + 1 points in d dimensions) that this point lies beyond: this point is strictly on the
     * other side of the facet opposite that vertex. Null when the point is inside the simplex or on its boundary.
     */
    public Point2 outsideVertex(Point2[] simplex) {
        Point2[] rows = new Point2[simplex.length];
        for (int i = 0; i < simplex.length; i++) {
            rows[i] = simplex[i].extend(1d);
        }
        double orientation = Math.signum(determinant(rows));
        Point2 lifted = extend(1d);
        for (int i = 0; i < simplex.length; i++) {
            Point2 vertex = rows[i];
            rows[i] = lifted;
            double side = Math.signum(determinant(rows));
            rows[i] = vertex;
            if (side != 0 && side != orientation) {
                return simplex[i];
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Point2 && Arrays.equals(coordinates, ((Point2) o).coordinates);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(coordinates);
    }

    @Override
    public String toString() {
        return Arrays.toString(coordinates);
    }
}
