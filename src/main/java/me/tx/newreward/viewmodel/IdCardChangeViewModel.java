/*
 * Loads the remaining wait under a progress dialog and passes the integer to the screen through
 * countDownEvent. A refused answer closes the screen instead.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.ToolbarViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** Change of the real name: the server says how many seconds are left before a bound name may change. */
public class IdCardChangeViewModel extends ToolbarViewModel<ReportModel> {
  public UiEvents uiEvents = new UiEvents();

  public class UiEvents {
    public SingleLiveEvent<Integer> countDownEvent = new SingleLiveEvent<>();
  }

  public IdCardChangeViewModel(@NonNull Application application) { super(application); }

  public IdCardChangeViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void loadData() {
    addSubscribe(model.GetIdCardChangeInfo().compose(RxUtils.schedulersTransformer()).doOnSubscribe(d -> showDialog()).subscribe(r -> {
      dismissDialog();
      // On refusal the screen finishes, since it has no value to count down from.
      if (CheckResut(r)) uiEvents.countDownEvent.setValue(r.getInnerData().getValue());
      else finish();
    }, this::handleError));
  }
}
