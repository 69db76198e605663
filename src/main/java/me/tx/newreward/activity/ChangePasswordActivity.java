/*
 * Screen for changing the password. It only supplies the layout, the binding variable and a view
 * model made by the app factory.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.ChangePasswordViewModel;

import unnamed.ChangePasswordBinding;

/** Change password (from the settings). */
public class ChangePasswordActivity extends MyBaseActivity<ChangePasswordBinding, ChangePasswordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.change_password;
    }

    @Override
    public int initVariableId() {
        // 1 is BR's id for viewModel.
        return 1;
    }

    @Override
    public ChangePasswordViewModel initViewModel() {
        // The shared app factory builds the view model.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChangePasswordViewModel.class);
    }
}
