// Stand-in for MVVMHabit's SingleLiveEvent: each observer gets each value once,
// and an observer added later gets only a value that no observer has had yet.
package me.goldze.mvvmhabit.bus.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private int version, delivered;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int[] seen = {delivered};
        super.observe(owner, t -> {
            if (seen[0] != version) {
                seen[0] = delivered = version;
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
