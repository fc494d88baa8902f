/*
 * Holds a single UCropView reference and exposes it through the Token marker interface.
 */
package ucrop.wrapper;

import ucrop.listener.Token;

import com.yalantis.ucrop.view.UCropView;

public class GestureViewWrapper implements Token {

    public final UCropView cropView;

    public GestureViewWrapper(UCropView cropView) {

        this.cropView = cropView;
    }
}
