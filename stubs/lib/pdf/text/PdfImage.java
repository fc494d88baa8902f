// Adapter to the served iText 5: an Image read from a file, with its size and alignment as public fields.
package lib.pdf.text;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;

import java.io.IOException;

public class PdfImage extends Image {
    public final float width;
    public final float height;
    /** Image.ALIGN_* value used when the image is added. */
    public int alignment;

    private PdfImage(Image image) {
        super(image);
        width = image.getWidth();
        height = image.getHeight();
        alignment = image.getAlignment();
    }

    public static PdfImage getInstance(String filename) throws BadElementException, IOException {
        return new PdfImage(Image.getInstance(filename));
    }

    @Override
    public int getAlignment() {
        return alignment;
    }
}
