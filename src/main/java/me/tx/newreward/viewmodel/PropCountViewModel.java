/*
 * Drives a paged list of the user's props in one of two modes chosen by invalidMode: the normal
 * mode lists usable props, and the invalid mode lists used or expired ones. The refresh and
 * load-more commands change the shared page counter and then call loadData. loadData turns each
 * result into a ContainerViewModel row tagged with a type string, which the item binding maps to a
 * layout. useProp routes a tapped prop by its prop type, either straight to a one-shot event or to
 * a confirmation event whose callback later runs the matching server call. invalidMode must be set
 * before initTitle and loadData, because both read it.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tx.newreward.activity.PropInvalidActivity;
import me.tx.newreward.activity.SaleActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.WeChatMiniAppPayRequestEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.prop.PropEntity;
import me.tx.newreward.request.appinfo.r_app;

import unnamed.AesUtils;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ContainerViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import unnamed.ResourceUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

public class PropCountViewModel extends ToolbarViewModel<ReportModel> {
    /**
     * The page number is 1-based: refresh resets it to 1, and load-more increments it before the
     * request. A failed request steps it back, so the next load-more asks for the same page again.
     */
    int page = 1; //请求的页
    /**
     * Serves both as the request size and as the end-of-data test: a page returning fewer rows
     * than this marks the list as finished.
     */
    int pageSize = 20; //每页显示20条

    //封装一个界面发生改变的观察者
    public PropCountViewModel.Events events = new PropCountViewModel.Events();
    /**
     * Chooses between GetPropInvailds and GetPropCounts, the row types and the toolbar title.
     * Nothing in this class assigns it, so the owner must set it before loading.
     */
    public boolean invalidMode;
    public ObservableList<ContainerViewModel> items = new ObservableArrayList<>();
    /**
     * The row's type string picks its layout. A type outside the five listed leaves the binding
     * unset for that row.
     */
    public ItemBinding<ContainerViewModel> itemBinding = ItemBinding.of(new OnItemBind<ContainerViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ContainerViewModel item) {
            //按条目类型选择布局
            Object tp = item.getItemType();
            if ("EMPTY".equals(tp))
                itemBinding.set(1, 2131493229);
            else if ("INVAILD_EMPTY".equals(tp))
                itemBinding.set(1, 2131493231);
            else if ("EXPIRE".equals(tp))
                itemBinding.set(1, 2131493230);
            else if ("CANUSED".equals(tp))
                itemBinding.set(1, 2131493228);
            else if ("USED".equals(tp))
                itemBinding.set(1, 2131493233);
        }
    });

    public PropCountViewModel(Application application) {
        super(application);
    }

    public PropCountViewModel(Application application, ReportModel model) {
        super(application, model);
    }

    //刷新
    public BindingCommand onRefresh = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            loadData();
        }
    });

    //去购买页面
    public BindingCommand onSaleClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SaleActivity.class);
        }
    });

    //加载更多
    public BindingCommand onLoadMore = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page++;
            loadData();
        }
    });

    @Override
    protected void onRightClick() {
        // Opens the invalid-prop list from the right toolbar text, which initTitle shows only in
        // normal mode.
        startActivity(PropInvalidActivity.class);
    }

    /**
     * The page counter decides which finish event fires: page 1 means a refresh is ending, and any
     * other page means a load-more is ending. done=true tells the list there is no more data.
     * Failure paths call this before stepping page back, so a failed load of page 3 still ends the
     * load-more state.
     */
    public void closeLoading(boolean done) {
        if (page == 1) {
            uiChangeEvents.getfinishRefreshing().setValue(done);
        } else {
            uiChangeEvents.getfinishLoadmore().setValue(done);
        }
    }

    /**
     * In invalid mode only the title changes. In normal mode the right-side text is also shown,
     * and it leads to the invalid list through onRightClick.
     */
    public void initTitle() {
        if (invalidMode) {
            setTitleText("已失效");
        } else {
            setTitleText("我的道具");
            setRightText("已失效");
            setRightTextVisible(View.VISIBLE);
        }
    }

    /**
     * Fetches the user's reward-bonus buff and stores it in the model under the logged-in user's
     * id. It returns early for guests and when no user is stored.
     */
    public void initUserRewardBonus() {
        if (isGuest()) return;

        LoginEntity userLogin = model.getUser();
        if (userLogin == null) return;

        // Long.parseLong throws NumberFormatException on a non-numeric id, before any request is
        // made.
        long userId = Long.parseLong(userLogin.getUserId());

        addSubscribe(model.GetUserRewardBonusUserBuff()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(content -> {
                            if (CheckResut(content)) {
                                // The buff is stored only when CheckResut accepts the response, so
                                // a rejected response keeps the previously stored value.
                                model.setUserRewardBonusUserBuff(userId, content.getInnerData());
                            }
                        }, throwable -> {
                            handleError(throwable);
                        }
                ));
    }

    public void loadData() {
        if (invalidMode) {
            addSubscribe(model.GetPropInvailds(pageSize, page)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(disposable -> {

                    }).subscribe(data -> {
                                if (CheckResut(data)) {
                                    // For example, with pageSize 20 and 7 rows returned, done is
                                    // true and load-more is closed as finished. Exactly 20 rows
                                    // gives done=false, so one more load can follow and may come
                                    // back empty.
                                    boolean done = data.getInnerData().size() < pageSize;
                                    closeLoading(done);

                                    // The list is cleared only after a successful page-1 response,
                                    // so the old rows stay visible during a refresh and survive a
                                    // failed one.
                                    if (page == 1 && items.size() > 0) items.clear();

                                    for (PropEntity item : data.getInnerData()) {
                                        ContainerViewModel itemVM = new ContainerViewModel(this, item);
                                        // isUse 2 shows as USED; any other value shows as EXPIRE.
                                        if (item.getIsUse() == 2) {
                                            itemVM.multiItemType("USED");
                                        } else {
                                            itemVM.multiItemType("EXPIRE");
                                        }
                                        items.add(itemVM);
                                    }

                                    // Adds a placeholder row whenever nothing has been appended to
                                    // an empty list. Only the next successful page-1 clear removes
                                    // it.
                                    if (items.size() == 0) {
                                        ContainerViewModel itemVM = new ContainerViewModel(this);
                                        itemVM.multiItemType("INVAILD_EMPTY");
                                        items.add(itemVM);
                                    }
                                } else {
                                    closeLoading(false);
                                    // Undoes the increment made by onLoadMore so a retry requests
                                    // the same page. The check keeps page at 1 or above.
                                    if (page > 1) page--;
                                }
                            }, throwable -> {
                                closeLoading(false);
                                if (page > 1) page--;
                                handleError(throwable);
                            }
                    ));
        } else {
            addSubscribe(model.GetPropCounts(pageSize, page)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(disposable -> {

                    }).subscribe(data -> {
                                if (CheckResut(data)) {
                                    boolean done = data.getInnerData().size() < pageSize;
                                    closeLoading(done);

                                    if (page == 1 && items.size() > 0) items.clear();

                                    for (PropEntity item : data.getInnerData()) {
                                        ContainerViewModel itemVM = new ContainerViewModel(this, item);
                                        // In normal mode every row is CANUSED, whatever its isUse
                                        // value.
                                        itemVM.multiItemType("CANUSED");
                                        items.add(itemVM);
                                    }

                                    if (items.size() == 0) {
                                        ContainerViewModel itemVM = new ContainerViewModel(this);
                                        itemVM.multiItemType("EMPTY");
                                        items.add(itemVM);
                                    }
                                } else {
                                    closeLoading(false);
                                    if (page > 1) page--;
                                }
                            }, throwable -> {
                                closeLoading(false);
                                if (page > 1) page--;
                                handleError(throwable);
                            }
                    ));
        }
    }

    /**
     * Requests the mini-program payment data and passes it to the view through payRequestEvent.
     * AesUtils.initialize runs before Aes256Encode builds the sign. The request carries app type
     * 0, that sign and the app's package name. The confirmation callback for prop type 6 reaches
     * this method.
     */
    public void startBuyShop() {
        //获取小程序支付信息
        AesUtils.initialize();
        r_app entity = new r_app();
        entity.setAppType(0);
        entity.setSign(AesUtils.Aes256Encode("wx"));
        entity.setPkgName(getApplication().getPackageName());
        addSubscribe(model.GetMallInfo(entity)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(payRequest -> {
                            if (CheckResut(payRequest)) {
                                events.payRequestEvent.setValue(payRequest.getInnerData());
                            }
                        }, throwable -> {
                            handleError(throwable);
                        }
                ));
    }

    /**
     * Prop types 0 and 2 fire navigateEvent or redirectEvent with no confirmation. Types 1, 3 and
     * 6 post a QuerySure titled "用卡须知" whose callback runs UseRewardBonus, useVipCard or
     * startBuyShop. Any other type does nothing. The server call happens only if the view observes
     * the event and invokes the callback.
     */
    public void useProp(ContainerViewModel item) {
        PropEntity data = item.c.get();

        if (data.getPropType() == 0) {
            this.events.navigateEvent.call();
        } else if (data.getPropType() == 1) {
            QuerySure querySure = new QuerySure();
            querySure.setiSure(() -> {
                UseRewardBonus(item);
            });

            querySure.setTitle("用卡须知");
            this.events.rewardBonusConfirmEvent.setValue(querySure);
        } else if (data.getPropType() == 3) {
            QuerySure querySure = new QuerySure();
            querySure.setiSure(() -> {
                useVipCard(item);
            });

            querySure.setTitle("用卡须知");
            this.events.vipCardConfirmEvent.setValue(querySure);
        } else if (data.getPropType() == 2) {
            this.events.redirectEvent.call();
        } else if (data.getPropType() == 6) {
            QuerySure querySure = new QuerySure();
            querySure.setiSure(() -> {
                startBuyShop();
            });

            querySure.setTitle("用卡须知");
            this.events.shopConfirmEvent.setValue(querySure);
        }
    }

    /**
     * On success the used card's row is removed from items. No empty placeholder is added, even if
     * the list becomes empty.
     */
    public void useVipCard(ContainerViewModel item) {
        PropEntity data = item.c.get();

        addSubscribe(model.UseVipCard(data.getId(), data.getPropId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(data2 -> {
                            if (CheckResut(data2)) {
                                ToastUtils.successShort("你已成功使用VIP体验卡");
                                //从列表中移除该道具
                                items.remove(item);
                            }
                        }, throwable -> {
                            handleError(throwable);
                        }
                ));
    }

    /**
     * The loading dialog is shown on subscribe and dismissed on both the result and the error
     * path, so it does not stay open.
     */
    private void UseRewardBonus(ContainerViewModel item) {
        PropEntity prop = item.c.get();

        addSubscribe(model.UseRewardBonus(prop.getId(), prop.getPropId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).subscribe(data -> {
                            dismissDialog();

                            if (CheckResut(data)) {
                                ToastUtils.successShort("你已成功使用赏金加成卡");
                                //删除之前的赏金加成卡
                                List<ContainerViewModel> removes = new ArrayList<>();
                                // Rows that are already active bonus cards (prop type 1, isUse 1)
                                // are collected first and removed in a second loop. Removing them
                                // inside this for-each would make the list iterator throw
                                // ConcurrentModificationException.
                                for (ContainerViewModel vm : items) {
                                    PropEntity _p = vm.c.get();
                                    if (_p.getPropType() == 1 && _p.getIsUse() == 1) {
                                        removes.add(vm);
                                    }
                                }

                                for (ContainerViewModel vm : removes) {
                                    items.remove(vm);
                                }

                                //修改当前赏金加成卡为启用状态
                                prop.setIsUse(1);
                                // The end time is the current time plus useInterval days counted
                                // in hours; for example, useInterval 3 passes 72 hours.
                                prop.setUseEndTime(ResourceUtils.getStringAddHour(24 * prop.getUseInterval()));
                                item.c.notifyChange();
                                // Re-fetches the stored bonus buff so the model reflects the newly
                                // activated card.
                                initUserRewardBonus();
                            } else {
                                closeLoading(false);
                            }
                        }, throwable -> {
                            dismissDialog();
                            handleError(throwable);
                        }
                ));
    }

    /**
     * Holds the one-shot SingleLiveEvents that the view observes for navigation, confirmation
     * dialogs and payment data. Confirmation events carry a QuerySure whose callback starts the
     * matching request.
     */
    public class Events {
        /**
         * 使用类型为0的道具
         */
        public SingleLiveEvent<Void> navigateEvent = new SingleLiveEvent<>();
        /**
         * 赏金加成卡弹窗确认
         */
        public SingleLiveEvent<QuerySure> rewardBonusConfirmEvent = new SingleLiveEvent<>();
        /**
         * vip弹窗确认
         */
        public SingleLiveEvent<QuerySure> vipCardConfirmEvent = new SingleLiveEvent<>();
        /**
         * 使用类型为2的道具
         */
        public SingleLiveEvent<Void> redirectEvent = new SingleLiveEvent<>();
        /**
         * 商城购买弹窗确认
         */
        public SingleLiveEvent<QuerySure> shopConfirmEvent = new SingleLiveEvent<>();
        /**
         * 小程序支付信息
         */
        public SingleLiveEvent<WeChatMiniAppPayRequestEntity> payRequestEvent = new SingleLiveEvent<>();
    }
}
