/*
 * Cuts a bitmap into a three-by-three grid of equal cells with gutters between them and returns
 * them row by row in a list.
 */
package app.ads2;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class NineGridSplitter implements Function {

    public final NineGridTask task;

    public NineGridSplitter(NineGridTask task) {
        this.task = task;
    }

    @Override
    public final Object apply(Object bitmapObj) {
        Bitmap bitmap = (Bitmap) bitmapObj;

        // Get bitmap dimensions
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Calculate cell dimensions
        int cellWidth = (width * 667) / 2049;
        int cellHeight = (height * 667) / 2049;
        int paddingX = (width * 24) / 2049;
        int paddingY = (height * 24) / 2049;

        ArrayList result = new ArrayList();

        // Split into 3x3 grid and create bitmaps for each cell
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Flooring can leave edge pixels out: a width of 1000 gives cells of 325 and gaps
                // of 11, so the last column ends at 997.
                int x = (cellWidth + paddingX) * col;
                int y = (cellHeight + paddingY) * row;
                Bitmap cellBitmap = Bitmap.createBitmap(bitmap, x, y, cellWidth, cellHeight);
                result.add(cellBitmap);
            }
        }

        return result;
    }
}
