/*
 * Mutable holder for crop output settings: size limits, compression format, quality, output path
 * and name, and expected result dimensions, plus input and output Uris.
 */
package ucrop.model;

import android.graphics.Bitmap;
import android.net.Uri;

public class CropParams {

    public int maxWidth;
    public int maxHeight;
    public Bitmap.CompressFormat compressFormat;
    public int quality;

    public String outputPath;
    public String name;

    public Dimensions resultSize;

    /**
     * The constructor does not set these, so both stay null until a caller assigns them directly.
     */
    public Uri inputUri;
    public Uri outputUri;

    public CropParams(int maxWidth, int maxHeight,
                      Bitmap.CompressFormat format, int quality,
                      String outputPath, String name,
                      Dimensions resultSize) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.compressFormat = format;
        this.quality = quality;
        this.outputPath = outputPath;
        this.name = name;

        this.resultSize = resultSize;
    }
}
