// Stand-in for MVVMHabit's row view model under its renamed form: the parent view model is also read as a_4.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class f<VM extends BaseViewModel> extends MultiItemViewModel<VM> {
    protected VM a_4;

    public f(@NonNull VM viewModel) {
        super(viewModel);
        a_4 = viewModel;
    }
}
