/*
 * Plain value holder with final fields for a frame's size, width, height, channel count and
 * stride, plus the byte array exactly as passed in rather than a copy.
 */
package app.core.internal;

public final class FrameHeader {

    public final int size;
    public final int width;
    public final int height;
    public final int channels;
    public final int stride;
    public final byte[] data;

    public FrameHeader(int size, int width, int height, int channels, int stride, byte[] data) {
        this.size = size;
        this.width = width;
        this.height = height;
        this.channels = channels;
        this.stride = stride;
        this.data = data;
    }
}
