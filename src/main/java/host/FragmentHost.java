/*
 * Implemented by hosts that can remove a fragment given its tag and that report the outcome as a
 * boolean.
 */
package host;

/**
 * Hosts fragments that can be removed by tag.
 */
public interface FragmentHost {

    boolean removeFragment(String strTag);
}
