/*
 * Drives the cash-out screen: initCashOutType sets the balance kind, shows any capital given by
 * setCaptialEntity, then fetches fresh capital and the allowed pay types. The screen sets payType
 * with setpayType before doCashOut, which runs checkAmount and branches on payType: WeChat and
 * Alipay first go through an account or payee step that the screen answers through Events, bank
 * card only shows a tip, and any other value submits at once. Kind 1 allows decimals from 0.3 and
 * deducts the frozen fee; other kinds need whole amounts from 1.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.BankCardEntity;
import me.tx.newreward.entity.CanCashOutEntity;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.UserAliInfoEntity;
import me.tx.newreward.entity.appinfo.AppIdEntity;
import me.tx.newreward.entity.base.BaseArrayBean;
import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;
import me.tx.newreward.entity.mine.CaptialEntity;
import me.tx.newreward.request.appinfo.r_app;
import unnamed.BindingCommand;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Cash-out: the balance of the chosen kind (0 commission, 1 publish balance), the amount rules, and one flow per pay type (0 WeChat, 1 Alipay, 2 bank card, 3 transfer). */
public class CashOutViewModel extends ToolbarViewModel<ReportModel> {
  public static final String MESSAGE_CASHOUT_ACCOUNT = "MESSAGE_CASHOUT_ACCOUNT";
  public ObservableField<BankCardEntity> bankCardEntity = new ObservableField<>();
  public ObservableField<String> cashoutMoney = new ObservableField<>("");
  public ObservableField<Double> canbalance = new ObservableField<>(0d);
  public ObservableField<Double> balance = new ObservableField<>(0d);
  public ObservableField<CanCashOutEntity> canCashOutType = new ObservableField<>();
  public ObservableField<Integer> cashOutType = new ObservableField<>(0);
  public LoginViewModel.requsetWx wxRequestType;
  public Events events = new Events();
  /**
   * -1 means no pay type chosen; checkAmount refuses every amount until setpayType gives 0 or
   * more.
   */
  private int payType = -1;
  /**
   * Used only to show figures before GetUserCapital answers; null skips that early display.
   */
  private CaptialEntity captialEntity;

  public class Events {
    public SingleLiveEvent<Void> cashOutEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> tipsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<r_app> wechatAuthEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> realNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ApiCashoutAccountEntity>> cashoutAccountsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ApiCashoutAccountEntity>> refreshAccountsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> wechatBindTipEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissCashoutAccountEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> qrCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<UserAliInfoEntity> aliInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissAliEvent = new SingleLiveEvent<>();
  }

  public interface WechatApiCallback { void back(); }

  /** The submit label: asks the screen to confirm the cash-out. */
  public BindingCommand labelFirstCommand = new BindingCommand(() -> events.cashOutEvent.call());
  /** "All": fills in the whole available amount (whole yuan where decimals are refused). */
  public BindingCommand labelAmountCommand = new BindingCommand(() -> {
    double can = canbalance.get() == null ? 0 : canbalance.get();
    // In whole-yuan mode the amount is floored, e.g. 12.75 becomes 12; in decimal mode the
    // double's string form is used, so 12.5 stays 12.5.
    cashoutMoney.set(isDecimalAllowed() ? String.valueOf(can) : String.valueOf((long) Math.floor(can)));
  });
  public BindingCommand layoutFirstCommand = new BindingCommand(() -> events.tipsEvent.setValue("暂不支持银行卡提现,请选择微信或支付宝"));

  public CashOutViewModel(@NonNull Application application) { super(application); }

  public CashOutViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void initMessager() {
    // Any String posted under MESSAGE_CASHOUT_ACCOUNT reloads the accounts and delivers them on
    // refreshAccountsEvent rather than cashoutAccountsEvent.
    Messenger.getDefault().register(this, MESSAGE_CASHOUT_ACCOUNT, String.class, s -> loadAccounts(events.refreshAccountsEvent));
  }

  /** The balances the opening screen already had, shown until the server's arrive (kind set by initCashOutType). */
  public void setCaptialEntity(CaptialEntity entity) {
    captialEntity = entity;
  }

  public void initCashOutType(int type) {
    // The kind must be set first, because the title, the early capital display and the tip all
    // read isDecimalAllowed.
    cashOutType.set(type);
    setTitleText(type == 1 ? "发布余额提现" : "佣金提现");
    if (captialEntity != null) showCapital(captialEntity);
    events.tipsEvent.setValue(isDecimalAllowed() ? "发布余额0.3元起提,已扣除发布预付冻结部分" : "佣金1元起提,只能提现整数金额");
    addSubscribe(model.GetUserCapital().compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (CheckResut(r)) showCapital(r.getInnerData());
    }, this::handleError));
    addSubscribe(model.GetCanCashOutType(type).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (CheckResut(r)) canCashOutType.set(r.getInnerData());
    }, this::handleError));
  }

  private boolean isDecimalAllowed() {
    return cashOutType.get() != null && cashOutType.get() == 1;
  }

  private void showCapital(CaptialEntity c) {
    double total = isDecimalAllowed() ? c.getAmount() : c.getCommission();
    balance.set(total);
    // Kind 1 takes amount minus frozen fee, rounded to cents and floored at zero, e.g. amount 5.00
    // with 6.20 frozen gives 0, not -1.20; other kinds use the whole commission.
    canbalance.set(Math.max(0, Math.round((total - (isDecimalAllowed() ? c.getFrozenFee() : 0)) * 100) / 100.0));
  }

  public void setpayType(int type) {
    payType = type;
  }

  /** The amount rules; null when the amount may be cashed out, else the message shown. */
  public String checkAmount(String text) {
    // Checks run in order and the first failure wins: pay type, empty, unparsable, minimum, whole
    // number, then the available balance.
    if (payType < 0) return "请选择提现方式";
    if (TextUtils.isEmpty(text)) return "请输入提现金额";
    double money;
    try {
      money = Double.parseDouble(text);
    } catch (NumberFormatException e) {
      return "请输入正确的提现金额";
    }
    // In commission mode 0.5 fails the minimum, 1.5 passes it but fails the whole-number rule, and
    // 3 passes both.
    if (isDecimalAllowed() ? money < 0.3 : money < 1) return isDecimalAllowed() ? "最低提现0.3元" : "最低提现1元";
    if (!isDecimalAllowed() && money != Math.floor(money)) return "提现金额须为整数";
    if (money > (canbalance.get() == null ? 0 : canbalance.get())) return "可提现余额不足";
    return null;
  }

  public void doCashOut() {
    String error = checkAmount(cashoutMoney.get());
    if (error != null) {
      ToastUtils.infoShort(error);
      events.tipsEvent.setValue(error);
      return;
    }
    if (payType == 0) {
      LoginEntity user = getUser();
      // WeChat requires a bound ID card on the current user; without one, or with no user,
      // realNameEvent is posted instead of loading accounts.
      if (user == null || !user.isIdCardBound()) events.realNameEvent.setValue("微信提现需要先完成实名认证,收款微信的实名须与平台实名一致");
      else loadAccounts(events.cashoutAccountsEvent);
    } else if (payType == 1) {
      // The saved payee goes out on aliInfoEvent; the payee is later saved through
      // updateUserAliInfo, which on success calls aliCashOut.
      addSubscribe(model.GetUserAliInfo().compose(RxUtils.schedulersTransformer()).doOnSubscribe(d -> showDialog()).subscribe(r -> {
        dismissDialog();
        if (CheckResut(r)) events.aliInfoEvent.setValue(r.getInnerData());
      }, this::handleError));
    } else if (payType == 2) {
      // Bank card is never submitted; it only posts the unsupported-method tip.
      layoutFirstCommand.execute();
    } else {
      // Any payType above 2 submits straight away as type 3 with no account.
      submit(3, 0, null);
    }
  }

  private void loadAccounts(SingleLiveEvent<List<ApiCashoutAccountEntity>> event) {
    addSubscribe(model.GetCashoutAccounts().compose(RxUtils.schedulersTransformer()).subscribe((BaseArrayBean<ApiCashoutAccountEntity> r) -> {
      if (CheckResut(r)) event.setValue(r.getInnerData());
    }, this::handleError));
  }

  public void weChatCashout(long accountId) {
    // accountId is the WeChat account picked from the list; dismissCashoutAccountEvent fires only
    // after a successful submit.
    submit(0, accountId, events.dismissCashoutAccountEvent);
  }

  public void aliCashOut() {
    submit(1, 0, events.dismissAliEvent);
  }

  private void submit(int type, long accountId, SingleLiveEvent<Void> onDone) {
    // Callers must have passed checkAmount first: parseDouble throws on an empty or non-numeric
    // amount.
    double money = Double.parseDouble(cashoutMoney.get());
    addSubscribe(model.CashOut(cashOutType.get(), type, money, accountId).compose(RxUtils.schedulersTransformer())
        .doOnSubscribe(d -> showDialog()).subscribe((BaseObjectBean<CaptialEntity> r) -> {
          dismissDialog();
          // Code 1101 is handled before CheckResut and sends the server's error message to
          // realNameEvent instead of the normal result check.
          if (r.getStateCode() == 1101) {
            events.realNameEvent.setValue(r.getErrorMessage());
          } else if (CheckResut(r)) {
            // On success the returned capital refreshes both balances, the amount field is cleared
            // and the flow's popup event, if any, fires.
            showCapital(r.getInnerData());
            cashoutMoney.set("");
            if (onDone != null) onDone.call();
            ToastUtils.successShort(type == 3 ? "转账成功" : "提现申请成功");
          }
        }, this::handleError));
  }

  /**
   * The account comes first here but the model call takes the name first; on success it goes
   * straight on to an Alipay cash-out with the current amount.
   */
  public void updateUserAliInfo(String aliAccount, String aliName) {
    addSubscribe(model.UpdateUserAliInfo(aliName, aliAccount).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (CheckResut(r)) aliCashOut();
    }, this::handleError));
  }

  /** Asks the server how this app binds WeChat: a link to copy, an official-account QR code, or the SDK's sign-in. */
  public void initAppId() {
    r_app app = new r_app();
    app.setPkgName(getApplication().getPackageName());
    app.setType(1);
    addSubscribe(model.GetWeChatBindAppId(app).compose(RxUtils.schedulersTransformer()).subscribe((BaseObjectBean<AppIdEntity> r) -> {
      if (!CheckResut(r)) return;
      AppIdEntity e = r.getInnerData();
      // The returned app id is stored as app's sign, which initWechatApi checks before calling
      // back.
      app.setSign(e.getAppId());
      // The binding way is chosen in order: an H5 link if present, else QR code content, else the
      // SDK sign-in with app carrying the app id.
      if (!TextUtils.isEmpty(e.getH5BindWeChatUrl())) events.wechatBindTipEvent.setValue(e.getH5BindWeChatUrl());
      else if (!TextUtils.isEmpty(e.getQrCodeConteng())) events.qrCodeEvent.setValue(e.getQrCodeConteng());
      else events.wechatAuthEvent.setValue(app);
    }, this::handleError));
  }

  public void initWechatApi(WechatApiCallback callback, r_app app) {
    // The callback runs only when app has a non-empty sign; otherwise a toast says WeChat is
    // unavailable.
    if (app != null && !TextUtils.isEmpty(app.getSign())) callback.back();
    else ToastUtils.infoShort("微信暂不可用");
  }
}
