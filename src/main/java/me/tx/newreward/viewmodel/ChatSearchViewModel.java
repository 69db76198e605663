/*
 * Searches the current user's conversations through ReportModel and fills itemSearchViewModels,
 * each row wrapping one FConversation. The model call returns its results directly, with no Rx
 * subscription or loading dialog.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.base.SearchBarViewModel;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.fim.FConversation;
import unnamed.ReportModel;
import unnamed.SearchItemViewModel;
import unnamed.ToastUtils;

/** Searches the stored conversations by peer name or id, and by message text. */
public class ChatSearchViewModel extends MyBaseViewModel<ReportModel> {
    public final SearchBarViewModel searchBarViewModel = new SearchBarViewModel(this::search);
    public final ObservableList<SearchItemViewModel> itemSearchViewModels = new ObservableArrayList<>();
    public final ItemBinding<SearchItemViewModel> itemSearchBinding = ItemBinding.of(1, R.layout.item_conversation);

    public ChatSearchViewModel(Application application, ReportModel model) {
        super(application, model);
    }

    public void search(String key) {
        LoginEntity user = getUser();
        // Old results are cleared first, so a missing user or a blank key leaves the list empty.
        itemSearchViewModels.clear();
        if (user == null) return;
        if (TextUtils.isEmpty(key) || key.trim().isEmpty()) {
            ToastUtils.infoShort("请输入搜索内容");
            return;
        }
        // The key is trimmed before searching, so "  abc " matches the same as "abc".
        for (FConversation c : model.SearchConversations(user.getUserId(), key.trim())) itemSearchViewModels.add(new SearchItemViewModel(this, c));
        if (itemSearchViewModels.isEmpty()) ToastUtils.infoShort("没有找到相关会话");
    }
}
