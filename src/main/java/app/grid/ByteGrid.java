/*
 * Stores a byte matrix as cells[row][column], so each accessor takes (x, y) but indexes
 * cells[y][x]. toString walks the rows top to bottom, emitting two characters per cell and a
 * newline per row.
 */
package app.grid;

import app.listeners.StringDecryptor;

/**
 * Grid of byte cells, addressed by column and row.
 */
public final class ByteGrid {
    public final byte[][] cells;
    public final int width, height;

    public ByteGrid(int width, int height) {
        this.cells = new byte[height][width];
        this.width = width; this.height = height;
    }

    public byte get(int x, int y) {
        return cells[y][x];
    }

    public void set(int x, int y, int v) {
        // The cast keeps only the low eight bits, so set(x, y, 300) stores 44 and 255 reads back
        // as -1.
        cells[y][x] = (byte) v;
    }

    public void setFlag(int x, int y, boolean flag) {
        cells[y][x] = flag ? (byte)1 : 0;
    }

    /**
     * Appends each cell into a pre-sized buffer, one line per row.
     */
    @Override public String toString() {
        final StringBuilder sb = new StringBuilder(width * 2 * height + 2);

        for (int r = 0; r < height; r++) {
            final byte[] row = cells[r];
            for (int c = 0; c < width; c++) {
                // Only 0 and 1 map to decoded tokens, and any other value prints as two spaces.
                switch (row[c]) {
                    case 1:  sb.append(StringDecryptor.decrypt("U1k=")); break;
                    case 0:  sb.append(StringDecryptor.decrypt("U1g=")); break;
                    default: sb.append("  "); break;
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
