/*
 * Holds the popup's accounts and the ids the user has ticked. The host calls setIClick before any
 * command can fire, loadData to fill the list, and select as boxes change. confirm checks the
 * selection, then either hands every selected id to delAccount in del mode or hands the first
 * selected id to cashOutConfim. Add and cancel go straight to the callback.
 */
package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;

import unnamed.BindingCommand;
import unnamed.ToastUtils;

/** The WeChat cash-out accounts popup: pick one to cash out to, or (del mode) tick some to delete; add one by WeChat. */
public class CashoutAccountViewModel extends BaseViewModel<Object> {
    public final ObservableArrayList<ApiCashoutAccountEntity> accounts = new ObservableArrayList<>();
    public final ObservableBoolean isDel = new ObservableBoolean(false);
    /**
     * Order matters: in cash-out mode only the first id is used.
     */
    public final List<Long> selected = new ArrayList<>();
    private CashoutAccountCallback iClick;
    /**
     * iClick must be set before the add, cancel or confirm commands run, because they call it
     * unguarded.
     */
    public final BindingCommand addCommand = new BindingCommand(() -> iClick.addWeChat());
    public final BindingCommand cancelCommand = new BindingCommand(() -> iClick.cancelCashout());
    public final BindingCommand confirmCommand = new BindingCommand(this::confirm);

    public CashoutAccountViewModel(@NonNull Application application) {
        super(application);
    }

    public void setIClick(CashoutAccountCallback iClick) {
        this.iClick = iClick;
    }

    public void setDel(boolean del) {
        isDel.set(del);
    }

    public void loadData(List<ApiCashoutAccountEntity> data) {
        // The selection is reset together with the list, so ids from an earlier load are never
        // sent.
        selected.clear();
        accounts.clear();
        if (data != null) accounts.addAll(data);
    }

    public void select(long id, boolean checked) {
        // A long argument boxes to Long here, so this is remove(Object), not a removal by index.
        // Removing before adding keeps each id at most once. For example, select(5, true) twice
        // gives [5], and select(5, false) then gives [].
        selected.remove(id);
        if (checked) selected.add(id);
    }

    void confirm() {
        if (selected.isEmpty()) {
            ToastUtils.warningShort(isDel.get() ? "请选择要删除的账户" : "请选择提现账户");
            return;
        }
        // The callback gets a copy, so later changes to selected don't alter the list it received.
        if (isDel.get()) iClick.delAccount(new ArrayList<>(selected));
        else iClick.cashOutConfim(selected.get(0));
    }

    public interface CashoutAccountCallback {
        void addWeChat();

        void cancelCashout();

        void cashOutConfim(long WechatAccountID);

        void delAccount(List<Long> accountID);
    }
}
