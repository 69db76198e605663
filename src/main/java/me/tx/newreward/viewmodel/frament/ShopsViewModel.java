package me.tx.newreward.viewmodel.frament;

import android.app.Application;
import android.view.View;

import java.util.List;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.BannerEntity;
import me.tx.newreward.entity.base.BaseArrayBean;
import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.common.CommonIntEntity;

import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ReportModel;

public class ShopsViewModel extends ToolbarViewModel<ReportModel> {

    public ShopEvents events=new ShopEvents();

    /**
     * Only this constructor sets the toolbar's right text and requests banners right away. The
     * single-argument one does neither.
     */
    public ShopsViewModel(Application application, ReportModel model) {
        super(application, model);
        setRightText("置顶店铺");
        setRightTextVisible(View.VISIBLE);
        initBanner();
    }
    public ShopsViewModel(Application application) {
        super(application);
    }

    /**
     * 重新加载数据
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        events.refreshEvent.call();
    }

    @Override
    protected void onRightClick() {
        events.topEvent.call();
    }

    public int getUserRole(){
        return model.getRole();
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
                            // Banners are handed to the view unfiltered, and nothing is sent when
                            // the check fails.
                            events.banners.setValue(bannerEntities);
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
     * 剩余曝光次数 (a guest has none and is not sent to login)
     */
    public void initSurplusExposure() {
        if (isGuest()) { events.surplusNum.setValue(0); return; }
        addSubscribe(model.GetSurplusExposureNum().compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new Consumer<BaseObjectBean<CommonIntEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<CommonIntEntity> bean) throws Exception {
                        if(CheckResut(bean)){
                            events.surplusNum.setValue(bean.getInnerData().getValue());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                }));
    }

    public void initMessager() {
        // The Integer payload is ignored. Any MESSAGE_SHOP_TOP message simply fires topEvent for
        // the view.
        Messenger.getDefault().register(this,"MESSAGE_SHOP_TOP", Integer.class,new BindingConsumer<Integer>(){
            @Override
            public void call(Integer data) {
                events.topEvent.call();
            }
        });
    }

    /**
     * Saved state is kept in the model, keyed by the address and molel pair.
     */
    public boolean isImageSaved(String address, String molel){
      return model.isImageSaved(address,molel);
    }

    public void removeImageSaved(String address, String molel){
        model.removeImageSaved(address,molel);
    }

    public void setImagSaved(String address, String molel){
        model.setImagSaved(address,molel);
    }

    public class ShopEvents{
        public SingleLiveEvent<List<BannerEntity>> banners=new SingleLiveEvent<>();
        public SingleLiveEvent<Void> refreshEvent=new SingleLiveEvent<>();
        public SingleLiveEvent<Void> topEvent=new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> surplusNum=new SingleLiveEvent<>();
    }
}
