// Stand-in for the ad SDK's callback that puts the mediation adapters' start-up status into the ad inspector
// (SensorRecorder.loadState), which the first commit lacks: it records nothing (and the status never arrives).
package app.core.internal;

public final class InitCallback implements ResultCallback {
    public final LineSerializer source;

    public InitCallback(LineSerializer source) {
        this.source = source;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
