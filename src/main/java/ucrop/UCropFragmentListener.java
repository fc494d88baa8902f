package ucrop;

import com.yalantis.ucrop.UCropFragment;

public interface UCropFragmentListener {

    void onCropFinish(UCropFragment.OooOOO_2 result);

    void onLoadingChange(boolean isLoading);
}
