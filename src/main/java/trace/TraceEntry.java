package trace;

/**
 * One trace: a name and whether it marks a warning, with the time it was made.
 */
public class TraceEntry {

    public final String name;
    public final boolean warning;
    public final long time = System.currentTimeMillis();

    public TraceEntry(String name, boolean warning) {
        this.name = name;
        this.warning = warning;
    }

    @Override
    public String toString() {
        return time + (warning ? " W " : " I ") + name;
    }
}
