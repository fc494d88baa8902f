/*
 * Keeps AdController.adSession in step with an asynchronous session request: a result stores the
 * SessionComponent and starts it, and completion clears it, both while holding the controller's
 * monitor so code locking the controller sees a consistent field.
 */
package app.core.internal;

public final class AdSessionCallback implements ResultCallback12 {

    public final AdController controller;

    @Override
    public final void onComplete() {
        synchronized (controller) {
            controller.adSession = null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        AdController adController = controller;
        SessionComponent adSession2 = (SessionComponent) obj;
        synchronized (adController) {
            controller.adSession = adSession2;
            adSession2.start();
        }
    }

    public AdSessionCallback(AdController adController) {
        controller = adController;
    }
}
