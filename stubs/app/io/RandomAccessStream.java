// Adapter to the served iText 5 (com.itextpdf:itextg): the random-access reader the TIFF readers in app.tiff take,
// over iText's RandomAccessFileOrArray; running out of data is an EOFException, any other read failure is unchecked.
package app.io;

import com.itextpdf.text.pdf.RandomAccessFileOrArray;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;

public class RandomAccessStream {
    private final RandomAccessFileOrArray in;

    public RandomAccessStream(byte[] data) {
        this.in = new RandomAccessFileOrArray(data);
    }

    private static EOFException failure(IOException e) {
        if (e instanceof EOFException) {
            return (EOFException) e;
        }
        throw new UncheckedIOException(e);
    }

    public long position() throws EOFException {
        try { return in.getFilePointer(); } catch (IOException e) { throw failure(e); }
    }

    public void seek(long pos) throws EOFException {
        try { in.seek(pos); } catch (IOException e) { throw failure(e); }
    }

    public long length() throws EOFException {
        try { return in.length(); } catch (IOException e) { throw failure(e); }
    }

    public long skip(long n) throws EOFException {
        try { return in.skip(n); } catch (IOException e) { throw failure(e); }
    }

    public int read() throws EOFException {
        try { return in.read(); } catch (IOException e) { throw failure(e); }
    }

    public int read(byte[] b) throws EOFException {
        try { return in.read(b); } catch (IOException e) { throw failure(e); }
    }

    public void readFully(byte[] b, int off, int len) throws EOFException {
        try { in.readFully(b, off, len); } catch (IOException e) { throw failure(e); }
    }

    public short readShort() throws EOFException {
        try { return in.readShort(); } catch (IOException e) { throw failure(e); }
    }

    public short readShortLittleEndian() throws EOFException {
        try { return in.readShortLE(); } catch (IOException e) { throw failure(e); }
    }

    public int readUnsignedShort() throws EOFException {
        try { return in.readUnsignedShort(); } catch (IOException e) { throw failure(e); }
    }

    public int readUnsignedShortLittleEndian() throws EOFException {
        try { return in.readUnsignedShortLE(); } catch (IOException e) { throw failure(e); }
    }

    public int readInt() throws EOFException {
        try { return in.readInt(); } catch (IOException e) { throw failure(e); }
    }

    public int readIntLittleEndian() throws EOFException {
        try { return in.readIntLE(); } catch (IOException e) { throw failure(e); }
    }

    public long readUnsignedInt() throws EOFException {
        try { return in.readUnsignedInt(); } catch (IOException e) { throw failure(e); }
    }

    public float readFloat() throws EOFException {
        try { return in.readFloat(); } catch (IOException e) { throw failure(e); }
    }

    public double readDouble() throws EOFException {
        try { return in.readDouble(); } catch (IOException e) { throw failure(e); }
    }
}
