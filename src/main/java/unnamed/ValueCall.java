/*
 * Supplies a value of type T whenever call is invoked.
 */
package unnamed;

public interface ValueCall<T> {
    T call();
}
