/*
 * Holds one final UCropView reference and is typed through the Flag marker interface.
 */
package ucrop.wrapper;

import ucrop.listener.Flag;

import com.yalantis.ucrop.view.UCropView;

public class UCropViewWrapper implements Flag {

    public final UCropView cropView;

    public UCropViewWrapper(UCropView cropView) {
        this.cropView = cropView;
    }
}
