package thirdparty.crop.core.api;

/**
 * Marks a holder of a crop view.
 */
public interface CropViewOwner {
}
