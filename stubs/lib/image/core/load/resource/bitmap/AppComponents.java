// Adapter to the served Glide 4: the centre-crop bitmap transformation.
package lib.image.core.load.resource.bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class AppComponents extends CenterCrop {
}
