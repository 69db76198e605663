/*
 * Fragment base that routes its view model's dialog, start-screen and finish events to the host
 * activity. That host must be a MyBaseActivity, because the loading dialog is the host's single
 * shared ProgressDialog. Setup runs once the view exists; onDestroy unregisters the view model
 * from Messenger.
 */
package me.tx.newreward.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.Messenger;

/** A tab or page of a screen: the same binding and hook order as {@link MyBaseActivity}. */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private boolean isFocus;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initParam();
        // attachToParent is false; the container or pager adds the root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle, not the fragment's, so bindings and the observers below stop when
        // the view is destroyed while the fragment lives on, as off-screen in a pager.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model follows the fragment's own lifecycle, unlike the bindings above.
        getLifecycle().addObserver(viewModel);
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // GetBaseActivity casts the host, so a host that is not a MyBaseActivity throws
        // ClassCastException when a dialog event arrives.
        uc.getShowDialogEvent().observe(getViewLifecycleOwner(), title -> GetBaseActivity().showLoading(title));
        uc.getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> GetBaseActivity().closeLoading());
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), this::startActivity);
        // A finish event closes the whole host activity, not just this fragment.
        uc.getFinishEvent().observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onViewCreated ran, when viewModel was
        // never set.
        if (viewModel != null) Messenger.getDefault().unregister(viewModel);
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public MyBaseActivity GetBaseActivity() {
        return (MyBaseActivity) requireActivity();
    }

    /** Whether this tab is the one the user sees now. */
    public void setIsFocus(boolean focus) {
        isFocus = focus;
    }
}
