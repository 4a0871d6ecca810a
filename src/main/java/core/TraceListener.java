/*
 * Lets callers pass log traces, flagged as warnings or not, and fragment class names to whatever
 * implements it.
 */
package core;

/**
 * Receives log and fragment traces.
 */
public interface TraceListener {

    void addLogTrace(boolean bWarning, String strTrace);

    void saveFragmentTrace(String strClassName);
}
