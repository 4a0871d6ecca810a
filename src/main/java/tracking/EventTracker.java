/*
 * A single process-wide list guarded by the instance lock. getEvents returns a copy, so callers
 * can iterate it while others keep tracking; reset empties the list. Duplicates and nulls are kept
 * as given.
 */
package tracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events tracked in this session.
 */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private final List<Object> events = new ArrayList<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void track(Object event) {
        events.add(event);
    }

    public synchronized List<Object> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized void reset() {
        events.clear();
    }
}
