// Stand-in for MVVMHabit's BindingConsumer (renamed into package unnamed): a command's consumer.
package unnamed;

public interface BindingConsumer<T> {
    void call(T t);
}
