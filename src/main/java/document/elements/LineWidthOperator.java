package document.elements;

import app.listeners.StringDecryptor;

import java.io.OutputStream;

public class LineWidthOperator extends Element {
  public StreamSource payload;

  public LineWidthOperator(StreamSource payload, int objectNumber, int generation) {
    typeCode = 10;
    this.referenceNumber = objectNumber;
    this.generation = generation;
    this.payload = payload;
  }

  @Override
  public void writeTo(Document document, OutputStream stream) {
    try {
      int objectNum = document.resolveObjectNumber(payload, referenceNumber, generation);
      String linkDesc = objectNum + " " + (payload.keepsGeneration() ? Integer.toString(generation) : "0") + StringDecryptor.decrypt("Uzo=");
      stream.write(StringEncoder.encode(linkDesc, (String) null));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public StreamSource getPayload() {
    return payload;
  }

  // Rethrows checked exceptions that the overridden method does not declare
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
