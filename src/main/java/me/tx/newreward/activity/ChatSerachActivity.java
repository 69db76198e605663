/*
 * Gives the base activity the conversation search screen's layout, binding variable id and view
 * model. All other behaviour comes from MyBaseActivity and ChatSearchViewModel.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.ChatSearchViewModel;
import unnamed.ChatSearchBinding;

/** Search the conversations (from the message center's menu). */
public class ChatSerachActivity extends MyBaseActivity<ChatSearchBinding, ChatSearchViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.search_fragment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChatSearchViewModel initViewModel() {
        // The view model comes from the app's shared factory, and the provider returns the same
        // instance for this activity across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChatSearchViewModel.class);
    }
}
