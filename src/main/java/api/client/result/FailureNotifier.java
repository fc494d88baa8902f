package api.client.result;

import app.error.dialog.ConnectionResult;

public final class FailureNotifier implements Runnable {
    public final SignInClient client;

    @Override
    public final void run() {
        ((ResultDispatcher) this.client.workerCallback).deliverResult(new ConnectionResult(4));
    }

    public FailureNotifier(SignInClient signInService) {
        this.client = signInService;
    }
}
