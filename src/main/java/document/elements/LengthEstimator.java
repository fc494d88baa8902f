package document.elements;

public class LengthEstimator implements Cloneable {
  public long estimateLength(long length) {
    throw null;
  }
}
