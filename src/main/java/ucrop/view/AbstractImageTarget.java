package ucrop.view;

import android.widget.ImageView;

/**
 * Base for targets that wrap an {@link ImageView}.
 */
public abstract class AbstractImageTarget implements ViewTarget<ImageView>
{
}
