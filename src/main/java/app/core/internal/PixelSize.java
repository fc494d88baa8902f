package app.core.internal;

public final class PixelSize {
    public final int height;
    public final int width;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
