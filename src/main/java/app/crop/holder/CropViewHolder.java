/*
 * Holds a UCropView so it can be handed over wherever a CropViewOwner is expected.
 */
package app.crop.holder;

import thirdparty.crop.core.api.CropViewOwner;

import com.yalantis.ucrop.view.UCropView;

public class CropViewHolder implements CropViewOwner {
    public final UCropView view;

    public CropViewHolder(UCropView view) {
        this.view = view;
    }
}
