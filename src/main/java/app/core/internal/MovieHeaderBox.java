/*
 * Parses a movie header box from a byte buffer into public fields and prints them back with
 * toString. onBufferReady reads the fields strictly in stored order: a version byte and further
 * header bytes, then times, timescale and duration whose width depends on the version, then rate,
 * volume, reserved values, a nine-entry matrix and the next track id. Skipping or reordering any
 * read shifts every later field.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import java.nio.ByteBuffer;
import java.util.Date;


/**
 * Box holding the movie header: creation and modification times, timescale, duration, rate,
 * volume, matrix and next track id.
 */
public final class MovieHeaderBox extends ChunkedBuffer implements StreamHandler {

    public Date creationTime;
    public Date modificationTime;
    public long timescale;
    public long duration;
    public double rate = 1.0;
    public float volume = 1.0F;

    public MovieHeaderBox() {
        super(StringDecryptor.decrypt(""));
    }

    public Matrix matrix = Matrix.IDENTITY;
    public int version;
    public long nextTrackId;


    @Override
    public final void onBufferReady(ByteBuffer data) {
        int firstByte = data.get();
        // Java bytes are signed, so adding 256 restores the unsigned value; for example 0xFF reads
        // as -1 and becomes 255.
        version = firstByte < 0 ? firstByte + 256 : firstByte;
        Preconditions.skipFully(data);
        data.get();
        if (!finished) {
            consumeBuffer();
        }

        // Version 1 stores creation time, modification time and duration as 64-bit values, and any
        // other version uses 32-bit ones; timescale is 32-bit in both.
        if (version == 1) {
            creationTime = Preconditions.toDate(Preconditions.readUInt64(data));
            modificationTime = Preconditions.toDate(Preconditions.readUInt64(data));
            timescale = Preconditions.readUInt32(data);
            duration = Preconditions.readUInt64(data);
        } else {
            creationTime = Preconditions.toDate(Preconditions.readUInt32(data));
            modificationTime = Preconditions.toDate(Preconditions.readUInt32(data));
            timescale = Preconditions.readUInt32(data);
            duration = Preconditions.readUInt32(data);
        }

        rate = Preconditions.readFixed1616(data);
        // Volume is a signed 8.8 fixed-point value.
        byte[] volumeBytes = new byte[2];
        data.get(volumeBytes);
        int high = volumeBytes[0] << 8;
        // The mask and the short cast keep the sign of the high byte: bytes 0x01 0x00 give 256/256
        // = 1.0, bytes 0x00 0x80 give 0.5, and bytes 0xFF 0x00 give -256/256 = -1.0.
        volume = (short) (volumeBytes[1] & 0xff | (short) (0xff00 & high)) / 256.0F;
        Preconditions.skipFully(data);
        Preconditions.readUInt32(data);
        Preconditions.readUInt32(data);

        double a = Preconditions.readFixed1616(data);
        double b = Preconditions.readFixed1616(data);
        double u = Preconditions.readFixed230(data);
        double c = Preconditions.readFixed1616(data);
        double d = Preconditions.readFixed1616(data);
        double v = Preconditions.readFixed230(data);
        double tx = Preconditions.readFixed1616(data);
        double ty = Preconditions.readFixed1616(data);
        double w = Preconditions.readFixed230(data);
        // The values are read row by row but passed to the constructor in the order a, b, c, d, u,
        // v, w, tx, ty.
        matrix = new Matrix(a, b, c, d, u, v, w, tx, ty);

        // Six 32-bit values that are skipped.
        data.getInt();
        data.getInt();
        data.getInt();
        data.getInt();
        data.getInt();
        data.getInt();

        nextTrackId = Preconditions.readUInt32(data);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append(StringDecryptor.decrypt(""));
        b.append(creationTime);
        b.append(StringDecryptor.decrypt(""));
        b.append(modificationTime);
        b.append(StringDecryptor.decrypt(""));
        UiHelper.appendLong(b, timescale, "");
        UiHelper.appendLong(b, duration, "");
        b.append(rate);
        b.append(StringDecryptor.decrypt(""));
        UiHelper.appendFloat(b, volume, "");
        return b.append(matrix).append(StringDecryptor.decrypt("")).append(nextTrackId)
                .append(StringDecryptor.decrypt("")).toString();
    }
}
