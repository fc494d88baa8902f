package document.elements;

public class FloatArray extends com.itextpdf.text.pdf.PdfArray {

  // Create a pdf array from the supplied floats
  public FloatArray(float... floats) {
    super();
    for (float aFloat : floats) {
      add(new com.itextpdf.text.pdf.PdfNumber(aFloat));
    }
  }
}
