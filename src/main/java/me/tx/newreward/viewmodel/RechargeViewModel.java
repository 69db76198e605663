/*
 * Runs the recharge screen. loadData builds six fixed amounts and fetches the balance and the
 * server's pay options. choose or the input fills payMoney, and pay checks the rules, then orders
 * through Alipay or one of three WeChat flows. order sends the request, first running a stored
 * device upload when upLoadDeviceId has set one. It maps the server reply to a device-check
 * confirm, a face-check prompt or the pay event the screen handles.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import io.reactivex.Observable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.BR;
import me.tx.newreward.R;
import me.tx.newreward.activity.IdCardActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.AliPayRequestEntity;
import me.tx.newreward.entity.CanPayTypeEntity;
import me.tx.newreward.entity.CommonEntity;
import me.tx.newreward.entity.WeCatAppPayRequestEntity;
import me.tx.newreward.entity.WeChatH5PayRequestEntity;
import me.tx.newreward.entity.WeChatMiniAppPayRequestEntity;
import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.extend.QuerySure;
import unnamed.BindingCommand;
import unnamed.DeviceCheckHelper;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.RechargeItemViewModel;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Recharge: balance, amount, pay type (1 WeChat in the server's mode 1 H5 / 2 app / 3 mini program, 2 Alipay), device and real-name checks the server asks for. */
public class RechargeViewModel extends ToolbarViewModel<ReportModel> {
  public static final int CODE_NEED_ID_CARD = 1202, CODE_NEED_DEVICE = 1203;
  /**
   * rechargeType and selectedType name one field, whose default is 2.
   */
  public ObservableField<Integer> rechargeType = new ObservableField<>(2);
  public ObservableField<Integer> selectedType = rechargeType;
  public ObservableField<String> payMoney = new ObservableField<>("");
  public ObservableField<Double> balance = new ObservableField<>(0d);
  public ObservableField<String> activityTips = new ObservableField<>("我已阅读并同意《充值协议》");
  public ObservableField<CanPayTypeEntity> payTypeEntity = new ObservableField<>();
  public ObservableField<String> userMoney = new ObservableField<>("");
  /** The shown balance, counted up to userMoney by the screen: the same field as balance. */
  public ObservableField<Double> displayMoney = balance;
  public UiChange uiChange = new UiChange();
  private int payType;
  private boolean agreed;
  /**
   * Set by upLoadDeviceId and consumed by the next order, which clears it.
   */
  private Observable<BaseObjectBean<CommonEntity>> deviceUpload;

  public class UiChange {
    public SingleLiveEvent<WeChatH5PayRequestEntity> weChatH5PayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WeCatAppPayRequestEntity> weChatAppPayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AliPayRequestEntity> aliPayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WeChatMiniAppPayRequestEntity> weChatMiniAppPayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> moneyAnimEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> faceCheckEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<QuerySure> deviceCheckEvent = new SingleLiveEvent<>();
  }

  public BindingCommand onPayNowClick = new BindingCommand(this::pay);
  /** The fixed amounts (recharge type 1). */
  public ObservableList<RechargeItemViewModel> itemViewModels = new ObservableArrayList<>();
  public ItemBinding<RechargeItemViewModel> itemViewBinding = ItemBinding.of(BR.viewModel, R.layout.recharge_item);

  public RechargeViewModel(@NonNull Application application) { super(application); }

  public RechargeViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void setpayType(int type) { payType = type; }

  public void choose(RechargeItemViewModel item) {
    // Marks exactly the chosen item and clears the rest, comparing items by identity.
    for (RechargeItemViewModel i : itemViewModels) i.selected.set(i == item);
    // The amount text becomes, for example, "50" for the 50 item, which checkPay then parses.
    payMoney.set(String.valueOf(item.money));
  }

  public void onXyAgree(boolean agree) { agreed = agree; }

  public void loadData() {
    setTitleText("充值");
    itemViewModels.clear();
    for (int money : new int[] {10, 20, 50, 100, 200, 500}) itemViewModels.add(new RechargeItemViewModel(this, money));
    addSubscribe(model.GetUserCapital().compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) return;
      userMoney.set(String.valueOf(r.getInnerData().getAmount()));
      // Reset to 0 so the screen's count-up starts from zero toward userMoney.
      displayMoney.set(0d);
      uiChange.moneyAnimEvent.call();
    }, this::handleError));
    addSubscribe(model.GetCanPayType().compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (CheckResut(r)) payTypeEntity.set(r.getInnerData());
    }, this::handleError));
  }

  /** The rules before an order; null when the order may go out, else the message shown. */
  public String checkPay() {
    // The checks run in this order and the first failing rule is the one returned: agreement, pay
    // type, empty amount, then the amount's value. Example: "0.5" returns the minimum message and
    // "abc" returns the format message.
    if (!agreed) return "请先阅读并同意充值协议";
    if (payType != 1 && payType != 2) return "请选择支付方式";
    if (TextUtils.isEmpty(payMoney.get())) return "请输入充值金额";
    try {
      if (Double.parseDouble(payMoney.get()) < 1) return "最低充值1元";
    } catch (NumberFormatException e) {
      return "请输入正确的充值金额";
    }
    return null;
  }

  public void pay() {
    String error = checkPay();
    if (error != null) {
      ToastUtils.infoShort(error);
      return;
    }
    // The parse cannot throw here because checkPay has already accepted the text.
    double money = Double.parseDouble(payMoney.get());
    String deviceId = DeviceCheckHelper.lastDeviceId;
    CanPayTypeEntity types = payTypeEntity.get();
    // Without loaded pay options, WeChat uses app pay (mode 2); any mode other than 1 or 3 also
    // goes to app pay.
    int weChatMode = types == null ? 2 : types.getWeChatPayType();
    if (payType == 2) order(model.AliPay(money, deviceId), money, uiChange.aliPayEvent);
    else if (weChatMode == 1) order(model.WeChatH5Pay(money, deviceId), money, uiChange.weChatH5PayEvent);
    else if (weChatMode == 3) order(model.WeChatMiniAppPay(money, deviceId), money, uiChange.weChatMiniAppPayEvent);
    else order(model.WeChatAppPay(money, deviceId), money, uiChange.weChatAppPayEvent);
  }

  private <T> void order(Observable<BaseObjectBean<T>> request, double money, SingleLiveEvent<T> event) {
    // checked records whether a device upload goes with this order; with one, the upload runs
    // first and the order is sent only after it emits.
    boolean checked = deviceUpload != null;
    Observable<BaseObjectBean<T>> req = checked ? deviceUpload.flatMap(u -> request) : request;
    // Cleared at once, so the upload goes with this one order only.
    deviceUpload = null;
    addSubscribe(req.compose(RxUtils.schedulersTransformer()).doOnSubscribe(d -> showDialog()).subscribe(r -> {
      dismissDialog();
      // The device-check confirm is shown only when no upload went with this order. Its sure
      // action calls pay again, which picks up any upload stored by upLoadDeviceId in the
      // meantime. When an upload was sent, the same reply falls through to CheckResut.
      if (r.getStateCode() == CODE_NEED_DEVICE && !checked) {
        QuerySure sure = new QuerySure();
        sure.setTitle(r.getErrorMessage());
        sure.setiSure(this::pay);
        uiChange.deviceCheckEvent.setValue(sure);
      } else if (r.getStateCode() == CODE_NEED_ID_CARD) {
        // The face-check prompt gets the amount cast to int, so 99.9 becomes 99.
        uiChange.faceCheckEvent.setValue((int) money);
      } else if (CheckResut(r)) {
        // Only a passing reply reaches the pay event, which is typed to the chosen flow.
        event.setValue(r.getInnerData());
      }
    }, this::handleError));
  }

  /** Large recharges need the real-name face check first. */
  public void showFaceCheck() {
    Bundle bundle = new Bundle();
    bundle.putInt("checkType", 1);
    startActivity(IdCardActivity.class, bundle);
  }

  /** The device check's signature goes to the server ahead of the order that asked for it. */
  public void upLoadDeviceId(long timeStamp, String signature) {
    // The upload is only stored here, not subscribed; the next order runs it ahead of its own
    // request.
    deviceUpload = model.UpLoadDeviceId(timeStamp, signature);
  }
}
