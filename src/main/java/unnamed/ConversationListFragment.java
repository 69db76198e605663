/*
 * Hosts the conversation list inside a fragment, binding the message_list layout to a shared
 * MessageListViewModel.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.viewmodel.MessageListViewModel;

/** The message center's conversation list page. */
public class ConversationListFragment extends BaseFragment<MessageListBinding, MessageListViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.message_list;
    }

    @Override
    public int initVariableId() {
        // Variable id under which the view model is bound into the layout.
        return 1;
    }

    @Override
    public MessageListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(MessageListViewModel.class);
    }

    @Override
    public void initData() {
        // Order of calls: set up message listening, show locally stored conversations, then load
        // fresh data.
        viewModel.initMessager();
        viewModel.showLocal();
        viewModel.loadData();
    }
}
