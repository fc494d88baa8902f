/*
 * Page contract: width and height queries, rendering the pageSliceBounds region into a bitmap of
 * the given size, and recycle.
 */
package vendor.pdf.core.page;

import android.graphics.Bitmap;
import android.graphics.RectF;

public interface PdfPage {
    int getWidth();

    int getHeight();

    Bitmap renderBitmap(int width, int height, RectF pageSliceBounds);

    void recycle();
}
