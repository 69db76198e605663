/*
 * List item view model for one questionnaire entry: it holds the entry for binding and, on click,
 * opens WebActivity through the parent view model with the entry's title and link.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.activity.WebActivity;
import me.tx.newreward.entity.ApiMeeduo;
import me.tx.newreward.viewmodel.WenJuanViewModel;

public class QuestionnaireItemViewModel extends ItemViewModel<WenJuanViewModel> {

    public ObservableField<ApiMeeduo> meeduo = new ObservableField<>();
    public QuestionnaireItemViewModel(@NonNull WenJuanViewModel viewModel) {
        super(viewModel);
    }

    public QuestionnaireItemViewModel(@NonNull WenJuanViewModel wenJuanViewModel, ApiMeeduo apiMeeduo){
        super(wenJuanViewModel);
        meeduo.set(apiMeeduo);
    }

    /**
     * The entry is read at click time and must be set by then; with the one-argument constructor
     * and no later set, get() returns null and the click throws NullPointerException.
     */
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            //跳转到详情
            Bundle bundle = new Bundle();
            bundle.putString("title", meeduo.get().getTitle());
            bundle.putString("url", meeduo.get().getLink());
            viewModel.startActivity(WebActivity.class,bundle);
        }
    });
}
