package document.elements;

public class FloatArray extends BundleCallbackBase {

  // Create a pdf array from the supplied floats
  public FloatArray(float... floats) {
    super();
    for (float aFloat : floats) {
      add(new Number(aFloat));
    }
  }
}
