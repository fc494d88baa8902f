package app.ads2;

import android.graphics.Color;

public final class ChannelPassFilter implements AppUtils.PixelProcessor {

    public final int[] pixels;
    public final int width;

    public ChannelPassFilter(int[] pixels, int width) {
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void process(int x, int y, int a, int r, int g, int b) {
        // The red value is used as the alpha value as well
        pixels[(y * this.width) + x] = Color.argb(r, r, g, b);
    }
}
