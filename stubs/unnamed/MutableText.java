// Stand-in for MVVMHabit's SingleLiveEvent (renamed into package unnamed): each observer gets each value once,
// and an observer added later does not get a value set before it.
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class MutableText<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int[] seen = {version};
        super.observe(owner, t -> {
            if (seen[0] != version) {
                seen[0] = version;
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        version++;
        super.setValue(t);
    }

    public void call() {
        setValue(null);
    }
}
