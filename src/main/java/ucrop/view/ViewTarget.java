package ucrop.view;

import android.view.View;

import java.io.Serializable;

/**
 * @param <T> the type of {@link View} this target wraps
 */
public interface ViewTarget<T extends View> extends Serializable {

}
