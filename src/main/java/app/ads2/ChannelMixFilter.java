/*
 * Remaps every colour channel of a pixel through one lookup table, keeping alpha, and writes the
 * pixel into a shared row-major array.
 */
package app.ads2;

import android.graphics.Color;

public final class ChannelMixFilter implements AppUtils.PixelProcessor {

    public final int[] pixels;
    public final int width;
    /**
     * Indexed directly by channel value, so it must cover every value passed in; channelMap[200] =
     * 180 turns a channel of 200 into 180.
     */
    public final int[] channelMap;

    public ChannelMixFilter(int[] pixels, int width, int[] channelMap) {
        this.pixels = pixels;
        this.width = width;
        this.channelMap = channelMap;
    }

    @Override
    public final void process(int x, int y, int alpha, int r, int g, int b) {
        // pixels[y * width + x] = Color.argb(alpha, channelMap[r], channelMap[g], channelMap[b])
        this.pixels[(y * this.width) + x] = Color.argb(alpha, this.channelMap[r], this.channelMap[g], this.channelMap[b]);
    }
}
