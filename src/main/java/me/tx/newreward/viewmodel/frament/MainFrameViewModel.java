package me.tx.newreward.viewmodel.frament;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tx.newreward.R;
import me.tx.newreward.activity.BiddingActivity;
import me.tx.newreward.activity.BrowseMakeMoneyActivity;
import me.tx.newreward.activity.DailyTasksActivity;
import me.tx.newreward.activity.FollowCircleActivity;
import me.tx.newreward.activity.GameActivity;
import me.tx.newreward.activity.MessageCenterActivity;
import me.tx.newreward.activity.OneHourAuditActivity;
import me.tx.newreward.activity.PlaySprogActivity;
import me.tx.newreward.activity.RankActivity;
import me.tx.newreward.activity.RedHallActivity;
import me.tx.newreward.activity.SeachActivity;
import me.tx.newreward.base.MainLayoutEnum;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.BannerEntity;
import me.tx.newreward.entity.NotifyEntity;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.WeChatMiniAppPayRequestEntity;
import me.tx.newreward.entity.base.BaseArrayBean;
import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.common.CommonLongEntity;
import me.tx.newreward.request.appinfo.r_app;

import unnamed.AllDayViewModel;
import unnamed.AesUtils;
import unnamed.BaseFrameViewModel;
import unnamed.BannerLayoutStrategy;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.LayoutStrategy;
import unnamed.LayoutStrategyFactory;
import unnamed.MainBannerViewModel;
import unnamed.MainEnterListViewModel;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.NotifyViewModel;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.TaskItemViewModel;
import unnamed.ToastUtils;
import unnamed.TopTypeViewModel;

public class MainFrameViewModel extends MyBaseViewModel<ReportModel> {

    /**
     * Starts at 1. closeLoading and the cursor reset treat page 1 as a refresh.
     */
    private int pageIndex = 1;//列表当前页码
    /**
     * A page returning fewer than this many rows is taken as the end of the list.
     */
    private int pageSize = 50;//列表每页的数值
    private int topType;
    public LayoutStrategy layoutStrategy;
    /**
     * Continuation point for paging, in the form "id|isTop" of the last row loaded.
     */
    private String lastRewardCursor="";
    private long maxRewardId;//判断是否有新任务消息的标记

    //最新消息数量
    public ObservableField<Long> unreadCount = new ObservableField<>(0L);//未读消息条数
    public ObservableField<Boolean> hasNewReward  = new ObservableField<>(false);//是否有最新的任务
    public ObservableField<Boolean> hasPendingFlag  = new ObservableField<>(false);

    public SingleLiveEvent<WeChatMiniAppPayRequestEntity> mallInfoEvent=new SingleLiveEvent<>();//商场信息
    public SingleLiveEvent<Void> refreshEvent=new SingleLiveEvent<>();//刷新控件
    public SingleLiveEvent<Void> loadMoreEvent=new SingleLiveEvent<>();//加载更多数据

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    //点击发现 圈子
    public BindingCommand onDynamicClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Guests only get a toast. The new-task dot and the stored id stay unchanged.
            if(!isGuest()){
                hasNewReward.set(false);//前端标记关闭，取消新任务的小圆点的标识
                // maxRewardId stays 0 until initMaxRewardId succeeds. Skipping 0 keeps a click
                // made before that from overwriting the stored id.
                if(maxRewardId>0){
                    model.setDTMaxId(maxRewardId);//存放上一次查看的最高奖励为当前
                }
                startActivity(FollowCircleActivity.class);
            } else{
                ToastUtils.infoShort("游客身份无法使用动态圈，请登陆正式帐号");
            }
        }
    });

    //点击选中刷新数据
    public BindingCommand onRefreshClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    //点击进入竞标
    public BindingCommand biddingClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(BiddingActivity.class);
        }
    });

    //刷新列表处理
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A refresh goes back to page 1 and reloads every section, while load-more below only
            // fetches the next task page.
            pageIndex=1;
            loadData();
        }
    });

    //加载更多数据
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page number is raised before the request, so closeLoading treats the answer as a
            // load-more.
            pageIndex++;
            initTop();
        }
    });

    //点击搜索
    public BindingCommand searchClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SeachActivity.class);
        }
    });

    //点击消息
    public BindingCommand messageClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MessageCenterActivity.class);
        }
    });

    public MainFrameViewModel(Application application, ReportModel model) {
        super(application, model);

    }

    /**
     * Row positions follow the order of layoutStrategy.getMainLayouts(). The loaders and the
     * first-page cleanup depend on fixed positions 0 and 2 and on keeping three header rows.
     * initConvert must run first, or layoutStrategy is null here.
     */
    public void initLayouts() {
        for (MainLayoutEnum layout:layoutStrategy.getMainLayouts()) {
            switch (layout){
                case ALLDAY:
                    AllDayViewModel itemViewModel =new AllDayViewModel(this);
                    itemViewModel.multiItemType("ALL_DAY");
                    items.add(itemViewModel);//顶部任务
                    break;
                case ENTER:
                    MainEnterListViewModel enterListViewModel=new MainEnterListViewModel(this);
                    enterListViewModel.multiItemType("ENTER");
                    items.add(enterListViewModel);//功能菜单
                    break;
                case NOTIFY:
                    NotifyViewModel notifyViewModel=new NotifyViewModel(this);
                    notifyViewModel.multiItemType("NOTIFY");
                    items.add(notifyViewModel);//顶部广播
                    break;
                case TOPDES:
                    TopTypeViewModel topTypeViewModel=new TopTypeViewModel(this);
                    topTypeViewModel.multiItemType("TOPDES");
                    items.add(topTypeViewModel);//任务类型
                    break;
                case BANNER:
                    MainBannerViewModel bannerViewModel=new MainBannerViewModel(this);
                    bannerViewModel.multiItemType("BANNER");
                    items.add(bannerViewModel);//首页焦点图
                    break;
            }
        }
    }

    //任务类型选中后的逻辑处理
    public void resetTopType(boolean isTop,int topType) {
        // topType is sent with every later GetTop call, including load-more pages.
        this.topType=topType;
        // Only a non-top selection resets data before the list is requested again.
        if(!isTop){
            resetData();
        }
        pageIndex=1;
        initTop();
    }

    public void initMessager() {
        //来自其他模块的消息
        Messenger.getDefault().register(this,"MESSAGE_FRAME_INIT_UNREAD", Long.class,new BindingConsumer<Long>(){
            @Override
            public void call(Long count) {
                unreadCount.set(count);
            }
        });
        Messenger.getDefault().register(this,"MESSAGE_FRAME_CHANGE_UNREAD", Long.class,new BindingConsumer<Long>(){
            @Override
            public void call(Long count) {
                // The message carries a change to add to the current count, unlike the INIT
                // message, which replaces it. A null payload would fail when the Long is unboxed.
                unreadCount.set(unreadCount.get()+count);
            }
        });
    }

    /**
     * 跳转
     */
    public void enterClick(int index) {
        // The case values are menu positions. Games (1) and game download (9) send guests to
        // login, and any other index does nothing.
        switch (index) {
            case 2://浏览赚钱
                startActivity(BrowseMakeMoneyActivity.class);
                break;

            case 6://排行榜
                startActivity(RankActivity.class);
                break;
            case 3://红人堂
                startActivity(RedHallActivity.class);
                break;

            case 0://一小时审核
                startActivity(OneHourAuditActivity.class);
                break;

            case 4://新人必玩
                startActivity(PlaySprogActivity.class);
                break;
            case 8://商城
                startMall();
                break;

            case 7://每日任务
                startActivity(DailyTasksActivity.class);
                break;

            case 1://游戏
                if(isGuest()){
                    startLogin();
                }else{
                    startActivity(GameActivity.class);
                }
                break;

            case 9://下载游戏
                if(isGuest()){
                    startLogin();
                }else{
                    Messenger.getDefault().send(1,"MESSAGE_OPEN_DOWNLOAD_GAME");
                }
                break;
        }
    }

    /**
     * 置顶任务数据获取
     */
    public void initAllDays() {
        int treatmentType=model.getTreatmentType();
        addSubscribe(model.GetSuperTopTaskList(layoutStrategy.isHideTask(),treatmentType).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseArrayBean<RewardEntity>>() {
                    @Override
                    public void accept(BaseArrayBean<RewardEntity> baseArrayEntity) throws Exception {
                        //请求成功
                        if(CheckResut(baseArrayEntity)){
                            if(items.size()>0){
                                // The top tasks are stored only when the AllDayViewModel is the
                                // first row. With any other layout order the response is dropped
                                // without notice.
                                if(items.get(0) instanceof AllDayViewModel){//存放顶部任务的viewmodel
                                    ((AllDayViewModel)items.get(0)).setAllTopDatas(baseArrayEntity.getInnerData());//存入数据
                                    setIsAllDaysIds(baseArrayEntity.getInnerData());//存放ids
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * banner数据
     */
    public void initBanner() {
        addSubscribe(model.GetNotices().compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseArrayBean<BannerEntity>>() {
                    @Override
                    public void accept(BaseArrayBean<BannerEntity> baseArrayEntity) throws Exception {
                        //请求成功
                        if(CheckResut(baseArrayEntity)){
                            List<BannerEntity> bannerEntities=baseArrayEntity.getInnerData();
                            if(items.size()>0){
                                // Banners land only when the banner item is at position 0. Layouts
                                // that are not BannerLayoutStrategy get an empty list, so no
                                // banner is shown.
                                if(items.get(0) instanceof MainBannerViewModel){//存放焦点的viewmodel
                                    MainBannerViewModel mainBannerViewModel =(MainBannerViewModel)items.get(0);
                                    if(!(layoutStrategy instanceof BannerLayoutStrategy)){
                                        mainBannerViewModel.addBanner(new ArrayList<BannerEntity>());//存入空数据
                                    }else{
                                        mainBannerViewModel.addBanner(baseArrayEntity.getInnerData());
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * 广播数据
     */
    public void initNotify() {
        List<NotifyEntity> notifies=new ArrayList<>();
        addSubscribe(model.GetNotifys().compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseArrayBean<NotifyEntity>>() {
                    @Override
                    public void accept(BaseArrayBean<NotifyEntity> baseArrayEntity) throws Exception {
                        //请求成功
                        if(CheckResut(baseArrayEntity)){
                            notifies.addAll(baseArrayEntity.getInnerData()) ;
                            // Broadcasts reach the view only when the NotifyViewModel sits at
                            // position 2. They replace the notifies it already holds.
                            if(items.size()>2){
                                if(items.get(2) instanceof NotifyViewModel){//存放广播的viewmodel
                                    ((NotifyViewModel)items.get(2)).notifies.clear();
                                    ((NotifyViewModel)items.get(2)).notifies.addAll(notifies);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * 获取最高奖励ID，更新新任务的标识
     */
    public void initMaxRewardId() {
        addSubscribe(model.GetMaxRewardId().compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseObjectBean<CommonLongEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<CommonLongEntity> commonLongEntityBaseObjectBean) throws Exception {
                        //请求成功
                        if(CheckResut(commonLongEntityBaseObjectBean)){
                            maxRewardId=commonLongEntityBaseObjectBean.getInnerData().getId();
                            // The dot shows only when the server's highest reward id is above the
                            // one stored when the circle was last opened. For example, a stored
                            // 100 and a server value of 105 set the flag.
                            if(model.getDTMaxId() < maxRewardId){
                                hasNewReward.set(true);//显示新任务的圆点标识
                            } else {
                                hasNewReward.set(false);//取消新任务的圆点标识
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * 任务列表数据
     */
    public void initTop() {
        int treatmentType=model.getTreatmentType();
        // Page 1 always starts from an empty cursor, so a refresh or a type switch never continues
        // from an older position.
        if(pageIndex==1){
            lastRewardCursor="";
        }
        addSubscribe(model.GetTop(pageSize,pageIndex, layoutStrategy.isHideTask(),treatmentType,topType,lastRewardCursor).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseArrayBean<RewardEntity>>() {
                    @Override
                    public void accept(BaseArrayBean<RewardEntity> baseArrayEntity) throws Exception {
                        //请求成功
                        if(CheckResut(baseArrayEntity)){

                            // A page shorter than pageSize means the server has no more rows. An
                            // empty result counts too, since 0 < 50, so it never reaches the
                            // cursor branch below.
                            boolean isLoadAll= baseArrayEntity.getInnerData().size()<pageSize;
                            //列表请求完成，关闭刷新
                            closeLoading(isLoadAll);

                            // A first-page result keeps only the first three rows, positions 0 to
                            // 2, which are the header items. Every task row and any "more" footer
                            // after them is dropped before the new rows are added.
                            if(pageIndex==1&&items.size()>3){
                                // Rows are collected first and removed afterwards, because
                                // removing from items while iterating over it would throw
                                // ConcurrentModificationException.
                                List<MultiItemViewModel> clearUpitems=new ArrayList<>();
                                int index=0;
                                for (MultiItemViewModel item:items) {
                                    if(index>2){
                                        clearUpitems.add(item);
                                    }
                                    index++;
                                }
                                for (MultiItemViewModel item:clearUpitems) {
                                    items.remove(item);
                                }
                            }
                            boolean hideMoney=layoutStrategy.isHideMoney();//判断任务列表显不显示金额
                            for (RewardEntity rewardEntity : baseArrayEntity.getInnerData()){
                                TaskItemViewModel taskItemViewModel=new TaskItemViewModel(MainFrameViewModel.this,rewardEntity,hideMoney,false);
                                taskItemViewModel.multiItemType("REWARD");
                                items.add(taskItemViewModel);
                            }
                            closeLoading(isLoadAll);
                            // The footer row is added only once the last page has arrived. A later
                            // first-page load clears it along with the task rows.
                            if(isLoadAll){
                                BaseFrameViewModel moreViewModel=new BaseFrameViewModel(MainFrameViewModel.this);
                                moreViewModel.multiItemType("MORE_REWARD");
                                items.add(moreViewModel);
                            }else{
                                // Runs only for a full page, so the list has at least pageSize
                                // rows and the last index exists. The cursor becomes "id|isTop" of
                                // the last row, e.g. "1234|1", and it is sent with the next page
                                // request.
                                RewardEntity rewardEntity=baseArrayEntity.getInnerData().get(baseArrayEntity.getInnerData().size()-1);
                                lastRewardCursor=rewardEntity.getId()+"|"+rewardEntity.getIsTop();
                            }
                        }else {
                            closeLoading(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //请求失败，关闭刷新和加载更多
                    closeLoading(false);
                        handleError(throwable);
                    }
                }));
    }


    /**
     * Page 1 ends the pull-to-refresh and any other page ends the load-more. true tells the view
     * that nothing is left to load, and false keeps loading enabled, which is also what the error
     * paths pass.
     */
    public void closeLoading(boolean isLoadAll) {
        if(pageIndex==1){
            uiChangeEvents.getfinishRefreshing().setValue(isLoadAll);
        }else {
            uiChangeEvents.getfinishLoadmore().setValue(isLoadAll);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadData() {
        initAllDays();
        initBanner();
        initNotify();
        initTop();
        initMaxRewardId() ;
    }

    /**
     * Picks the layout strategy from the run type and treatment type. It has to run before
     * initLayouts or any loader that reads layoutStrategy.
     */
    public void initConvert() {
        int appType=model.getAppRunType();
        int treatmentType=model.getTreatmentType();
        layoutStrategy= LayoutStrategyFactory.initConvert(appType,treatmentType);
    }

    public void setFirstStartTime() {
        model.setFirstStartTime();
    }

    /**
     * 登录商城
     */
    public void startMall(){
        // The sign is built with AesUtils, so it is initialised before Aes256Encode is called.
        AesUtils.initialize();
        r_app app=new r_app();
        app.setAppType(0);
        app.setSign(AesUtils.Aes256Encode("wx"));
        app.setPkgName(getApplication().getPackageName());
        addSubscribe(model.GetMallInfo(app).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseObjectBean<WeChatMiniAppPayRequestEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<WeChatMiniAppPayRequestEntity> weChatMiniAppPayRequestEntityBaseObjectBean) throws Exception {
                        //请求成功
                        if(CheckResut(weChatMiniAppPayRequestEntityBaseObjectBean)){
                            // The mall details go to the view through mallInfoEvent only on a
                            // successful check. A failed request produces no event.
                            mallInfoEvent.setValue(weChatMiniAppPayRequestEntityBaseObjectBean.getInnerData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                }));

    }


    //列表设置item布局
    public ItemBinding<MultiItemViewModel> itemBinding=ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // These type strings must match the ones set with multiItemType when rows are created.
            // A type not listed here leaves the binding unset. Every layout binds its item to
            // variable id 1.
            String multiItemType=(String)item.getItemType();
            if("ALL_DAY".equals(multiItemType)){
                itemBinding.set(1, R.layout.item_all_day);
            }else if("ENTER".equals(multiItemType)) {
                itemBinding.set(1, R.layout.item_main_enterlist);
            }else if("NOTIFY".equals(multiItemType)) {
                itemBinding.set(1, R.layout.item_notify);
            }else if("TOPDES".equals(multiItemType)) {
                itemBinding.set(1, R.layout.item_top_type);
            }else if("REWARD".equals(multiItemType)) {
                itemBinding.set(1, R.layout.item_tasklist_normal);
            }else if("MORE_REWARD".equals(multiItemType)) {
                itemBinding.set(1, R.layout.item_loadmore);
            }else if("BANNER".equals(multiItemType)) {
                itemBinding.set(1, R.layout.item_main_banner);
            }
        }
    });
}
