// Replacement for the QuadFlask color picker (not on Maven Central): swatches in rings (hue by angle, saturation by ring); the swatch size depends on the style.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ColorRenderer implements ColorWheelRenderer {
    private final float swatchScale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** swatchScale: swatch radius as a part of the ring spacing (flower styles overlap: more than 0.5). */
    public ColorRenderer(float swatchScale) {
        this.swatchScale = swatchScale;
    }

    @Override
    public void draw(Canvas canvas, float cx, float cy, float r, int density, float lightness, float alpha) {
        float step = r / Math.max(1, density);
        for (int ring = 0; ring <= density; ring++) {
            int count = Math.max(1, ring * 6);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float x = cx + (float) (Math.cos(angle) * ring * step);
                float y = cy + (float) (Math.sin(angle) * ring * step);
                paint.setColor(color(angle, (float) ring / Math.max(1, density), lightness, alpha));
                canvas.drawCircle(x, y, step * swatchScale, paint);
            }
        }
    }

    @Override
    public int colorAt(float x, float y, float cx, float cy, float r, int density, float lightness, float alpha) {
        float dx = x - cx;
        float dy = y - cy;
        float step = r / Math.max(1, density);
        int ring = Math.min(density, Math.round((float) Math.hypot(dx, dy) / step));
        int count = Math.max(1, ring * 6);
        double angle = Math.atan2(dy, dx);
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        int index = (int) Math.round(angle / (2 * Math.PI) * count) % count;
        return color(2 * Math.PI * index / count, (float) ring / Math.max(1, density), lightness, alpha);
    }

    private static int color(double angle, float saturation, float lightness, float alpha) {
        int rgb = Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), saturation, lightness});
        return (Math.round(alpha * 255) << 24) | (rgb & 0xFFFFFF);
    }
}
