/*
 * Declares an empty public class with no members or state.
 */
package ga.uniquecoding.uniquecore;

public class UniqueCore {
}
