// Adapter to the served iText 5 (com.itextpdf:itextg): its Document under the name PdfDocument2.
package lib.pdf.text;

import com.itextpdf.text.Document;

public class PdfDocument2 extends Document {
}
