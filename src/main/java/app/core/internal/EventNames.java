// Stand-in for the ad SDK's constant name of the "load blocked" event (sent when a load is refused because the app is
// in the foreground), which the first commit lacks: its value is not known, so it is empty.
package app.core.internal;

public final class EventNames {
    private EventNames() {
    }

    public static final class Load {
        private Load() {
        }

        public static final class Blocked {
            public static final String EVENT = "";

            private Blocked() {
            }
        }
    }
}
