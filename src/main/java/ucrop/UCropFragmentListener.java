/*
 * Callback contract that reports a fragment's crop result and changes in its loading state.
 */
package ucrop;

import com.yalantis.ucrop.UCropFragment;

public interface UCropFragmentListener {

    void onCropFinish(UCropFragment.UCropResult result);

    void onLoadingChange(boolean isLoading);
}
