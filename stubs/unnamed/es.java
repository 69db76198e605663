// Stand-in for RxJava 2's io.reactivex.functions.Consumer under its renamed form es in package unnamed.
package unnamed;

public interface es<T> extends io.reactivex.functions.Consumer<T> {
}
