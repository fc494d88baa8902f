/*
 * Holds a text style's values and offers three static parsers that turn strings into a color, a
 * font weight and a flag. When a string cannot be used, a parser logs a warning and returns a
 * fallback.
 */
package app.core.internal;

import com.google.common.primitives.Ints;
import app.ui.helper.util.UiHelper;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

/**
 * Text style attributes, with parsers for their serialized values.
 */
public final class TextStyle {
    public final String name;
    public final int fontWeight;
    @ColorInt
    @Nullable
    public final Integer primaryColor;
    @ColorInt
    @Nullable
    public final Integer secondaryColor;
    public final float fontSize;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strikethrough;
    public final int borderStyle;

    /**
     * Stores the values unchanged; either color may be null.
     */
    public TextStyle(String name, int fontWeight, @ColorInt @Nullable Integer primaryColor,
            @ColorInt @Nullable Integer secondaryColor, float fontSize, boolean bold, boolean italic,
            boolean underline, boolean strikethrough, int borderStyle) {
        this.name = name;
        this.fontWeight = fontWeight;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.fontSize = fontSize;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikethrough = strikethrough;
        this.borderStyle = borderStyle;
    }

    @ColorInt
    @Nullable
    public static Integer parseColor(String colorExpression) {
        // color is a long so that unsigned 32-bit values up to 0xFFFFFFFF parse without overflow.
        long color;
        try {
            // With the prefix, the text after the first two characters is read as hex, otherwise
            // as decimal. NumberFormatException and the range check both raise
            // IllegalArgumentException types, so both end in the catch and return null.
            if (colorExpression.startsWith(StringDecryptor.decrypt(""))) {
                color = Long.parseLong(colorExpression.substring(2), 16);
            } else {
                color = Long.parseLong(colorExpression);
            }
            Preconditions.checkArgument(color <= 0xFFFFFFFFL);
        } catch (IllegalArgumentException e) {
            String message = UiHelper.buildMessage("", new StringBuilder(), colorExpression, "");
            LogUtil.warnWithThrowable(StringDecryptor.decrypt(""), message, e);
            return null;
        }
        // Byte layout is AABBGGRR, with the alpha byte inverted.
        int alpha = Ints.checkedCast(0xFF - ((color >> 24) & 0xFF));
        // For example, 0x00FF0000 gives alpha 0xFF - 0x00 = 255, blue 255, green 0 and red 0, so
        // the result is opaque blue.
        int blue = Ints.checkedCast((color >> 16) & 0xFF);
        int green = Ints.checkedCast((color >> 8) & 0xFF);
        int red = Ints.checkedCast((color & 0xFF));
        return Color.argb(alpha, red, green, blue);
    }

    public static int parseFontWeight(String fontWeightExpression) {
        try {
            // Whitespace around the number is trimmed. Only 1 to 9 are returned; anything else,
            // parseable or not, is logged and gives -1.
            int fontWeight = Integer.parseInt(fontWeightExpression.trim());
            switch (fontWeight) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    return fontWeight;
                default:
                    // Ignore.
            }
        } catch (NumberFormatException e) {
            // do nothing.
        }
        LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + fontWeightExpression);
        return -1;
    }

    public static boolean parseFlag(String flagExpression) {
        int flag;
        try {
            flag = Integer.parseInt(flagExpression);
        } catch (NumberFormatException e) {
            String message = UiHelper.buildMessage("", new StringBuilder(), flagExpression, "");
            LogUtil.warnWithThrowable(StringDecryptor.decrypt(""), message, e);
            return false;
        }
        // Both 1 and -1 count as true. Any other integer is false without a warning, while
        // non-numeric text logs a warning and gives false.
        return flag == 1 || flag == -1;
    }
}
