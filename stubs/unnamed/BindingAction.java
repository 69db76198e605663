// Stand-in for MVVMHabit's BindingAction (renamed into package unnamed): a command's action.
package unnamed;

public interface BindingAction {
    void call();
}
