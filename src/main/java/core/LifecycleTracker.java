/*
 * Holds one lifecycle state number, which the caller sets, and reports whether that number has
 * reached the ended range.
 */
package core;

/**
 * Tracks the last lifecycle state of an activity: 3 started, 5 resumed, 6 post-resumed,
 * 8 paused, 9 stopped, 10 paused while finishing, 11 state saved.
 */
public class LifecycleTracker {

    private int state;

    public LifecycleTracker(int state) {
        this.state = state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /** Stopped, paused while finishing or with its state saved: no more UI work. */
    public boolean isEnded() {
        // Values from 9 up count as ended: 8 (paused) gives false, while 9, 10 and 11 give true.
        return state >= 9;
    }
}
