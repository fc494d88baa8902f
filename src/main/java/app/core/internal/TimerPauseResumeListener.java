package app.core.internal;

import ads.webview.client.StateListener;

public final class TimerPauseResumeListener implements StateListener {
    public final SessionFactory7 sessionFactory;

    public TimerPauseResumeListener(SessionFactory7 interactionSessionFactory) {
        this.sessionFactory = interactionSessionFactory;
    }

    @Override
    public final void onStart() {
        DelayedTimer timer = this.sessionFactory.delayedTimer;
        synchronized (timer) {
            // reschedules the remaining delay of a paused timer, or the delay asked for while it was paused
            if (timer.pending) {
                if (timer.pendingMillis > 0 && (timer.scheduledFuture == null || timer.scheduledFuture.isDone())) {
                    timer.scheduleDelayMillis(timer.pendingMillis);
                }
                timer.pending = false;
            }
        }
    }

    @Override
    public final void onStop() {
        DelayedTimer timer = this.sessionFactory.delayedTimer;
        synchronized (timer) {
            // cancels the scheduled run and remembers how much delay was left
            if (!timer.pending) {
                if (timer.scheduledFuture != null && !timer.scheduledFuture.isCancelled()) {
                    timer.scheduledFuture.cancel(true);
                    timer.pendingMillis = timer.nextRunMillis - timer.clock.elapsedRealtimeMillis();
                } else {
                    timer.pendingMillis = -1;
                }
                timer.pending = true;
            }
        }
    }
}
