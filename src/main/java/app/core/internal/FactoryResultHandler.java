// Stand-in for the GASS failure report a TaskFactory4 adds to each task it starts, which the first commit lacks: the
// report's event code is not known, so a failed task is reported nowhere (the readers fall back on the defaults).
package app.core.internal;

import androidx.annotation.NonNull;

import tasks.core.OnFailureListener;

public final class FactoryResultHandler implements OnFailureListener {
    public final TaskFactory4 owner;

    public FactoryResultHandler(TaskFactory4 owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
    }
}
