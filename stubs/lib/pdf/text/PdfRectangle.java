// Adapter to the served iText 5: its Rectangle under the name PdfRectangle.
package lib.pdf.text;

import com.itextpdf.text.Rectangle;

public class PdfRectangle extends Rectangle {
    public PdfRectangle(float llx, float lly, float urx, float ury) {
        super(llx, lly, urx, ury);
    }
}
