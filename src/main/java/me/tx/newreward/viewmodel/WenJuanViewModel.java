/*
 * Loads the questionnaires into items, replacing the earlier contents. Each row is bound to
 * item_questionnaire with this view model as extra variable 2, so a row can call open. onRefresh
 * reruns loadData.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.ApiMeeduo;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The paid questionnaires of the game hall; a tap opens the questionnaire's page. */
public class WenJuanViewModel extends ToolbarViewModel<ReportModel> {
    public final ObservableList<ApiMeeduo> items = new ObservableArrayList<>();
    public final ItemBinding<ApiMeeduo> itemBinding = ItemBinding.<ApiMeeduo>of(1, R.layout.item_questionnaire).bindExtra(2, this);
    public final BindingCommand onRefresh = new BindingCommand(this::loadData);

    public WenJuanViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("问卷调查");
    }

    public void loadData() {
        addSubscribe(model.GetQuestionnaires().compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // The refresh indicator stops before the result check, so it also stops when the check
            // fails. On an error, only handleError runs and this line is skipped.
            uiChangeEvents.getfinishRefreshing().setValue(true);
            if (!CheckResut(d)) return;
            // Replaces the list rather than appending, so repeated refreshes don't duplicate
            // entries.
            items.clear();
            items.addAll(d.getInnerData());
        }, this::handleError));
    }

    public void open(ApiMeeduo meeduo) {
        // Emits an ACTION_VIEW intent for the questionnaire link; the system picks the app that
        // handles that URI, such as a browser for an http link.
        getUC().getStartActivityEvent().setValue(new Intent(Intent.ACTION_VIEW, Uri.parse(meeduo.getLink())));
    }
}
