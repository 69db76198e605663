/*
 * Screen fragment bound to MineFrameViewModel: initData sets up the status bar, header spacing, a
 * scroll listener that fades the app bar in, view-model startup work and a two-image banner, while
 * initViewObservable wires view-model events to UI actions. Avatar changes run through
 * UpdateHeadObserver, UpdateHeadClickListener, GalleryPermissionCallback and the selector
 * callbacks, which share the popupView field and end in updateUserAvatar. Base info is reloaded
 * each time the fragment resumes while visible or is unhidden.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.ChangeLimit;
import me.tx.newreward.entity.MineBannerEntity;
import me.tx.newreward.entity.appinfo.AppVersionEntity;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.attach.popup.AttachChoseCashout;
import me.tx.newreward.viewmodel.dialog.PayBottomViewModel;
import me.tx.newreward.viewmodel.frament.MineFrameViewModel;

/**
 *  类描述：我的
 */
public class MineFrameFragment extends BaseFragment<MineFrameBinding, MineFrameViewModel> {
    /**
     * Written by UpdateHeadObserver when the avatar popup is built and dismissed by
     * UpdateHeadClickListener; it stays null until the first updateHead event.
     */
    BasePopupView popupView;

    private void initScrollViewListener() {
        // Starts fully transparent; mutate() gives this view its own drawable state so the alpha
        // change does not reach other users of the same background.
        binding.appBarLayout.getBackground().mutate().setAlpha(0);
        //设置滚动监听
        binding.scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            // Scroll distance in pixels, 120 dp, over which the bar goes from transparent to
            // opaque.
            final int scrollThreshold = DensityUtils.dip2px(getActivity(),120);
            // Last applied values, compared on each scroll so views are only touched when the
            // result changes.
            int lastAlpha = 0;
            float maxElevation = 12f;
            float lastElevation = 0;
            @Override
            public void onScroll(int scrollY) {
                // Example: scrolling half the threshold gives fraction 0.5 and alpha 127 (127.5
                // truncated); twice the threshold gives 510, clamped to 255.
                float fraction = scrollY / (float)scrollThreshold;
                int alpha = (int)(fraction * 255);
                // A negative scrollY, as in overscroll, gives a negative alpha and leaves the bar
                // and label as they were.
                if (alpha >= 0) {
                    if (alpha > 255)
                        alpha = 255;

                    if (lastAlpha != alpha) {
                        binding.appBarLayout.getBackground().mutate().setAlpha(alpha);
                        lastAlpha = alpha;
                        // The name label fades in together with the bar, in a fixed dark grey
                        // carrying the bar's alpha.
                        binding.headerView.nameLabel.setTextColor(Color.argb(alpha, 0x21, 0x21, 0x21));
                    }

                }

                // For lollipop, we also want to give the toolbar an elevation as well
                float elevation = Math.round(maxElevation * Math.min(Math.max(fraction, 0f), 1f));
                // Elevation uses the fraction clamped to 0..1 and rounded: half the threshold
                // gives 6, any scroll past it gives 12, and overscroll gives 0.
                if (lastElevation != elevation) {
                    // setElevation exists only from API 21, so older devices keep a flat bar while
                    // the value is still tracked.
                    if (Build.VERSION.SDK_INT >= 21) {
                        binding.appBarLayout.setElevation(elevation);
                    }
                    lastElevation = elevation;
                }
            }
        });
    }

    /**
     * Builds two local banner entries, type 2 then type 1, each with a bundled drawable, and hands
     * them to BannerImageAdapter.
     */
    public void initBanner(){
        List<MineBannerEntity> Data = new ArrayList<>();
        //-----------banner数据--------------
        MineBannerEntity  entity = new MineBannerEntity();
        entity.setType(2);
        entity.setDrawable(getResources().getDrawable(R.drawable.image_mine_bottom_banner));
        Data.add(entity);
        MineBannerEntity  entity2 = new MineBannerEntity();
        entity2.setType(1);
        entity2.setDrawable(getResources().getDrawable(R.drawable.image_mine_bottom_banner2));
        Data.add(entity2);
        // Ties the banner to the activity lifecycle, starts at the first item and calls stop()
        // after setup.
        binding.bannerView.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setAdapter(new BannerImageAdapter(Data))
                .setIndicator(new RectangleIndicator(getActivity()))
                .setCurrentItem(0)
                .setScrollTime(850)
                .setBannerRound(10)
                .stop();
    }

    /**
     * Sets up the view side first (status bar, header spacing, scroll fading), then starts the
     * view model's notification and message work, and builds the banner last.
     */
    @Override
    public void initData() {
        super.initData();
        initStatusBar(false);
        setScrollPanding();
        initScrollViewListener();
        viewModel.asyncFimNotify();
        viewModel.initMessager();
        initBanner();
    }

    /**
     * The first call, with isRefresh false, also hands the header's title bar to ImmersionBar so
     * it is laid out below the status bar; refreshes from onResume and onHiddenChanged only
     * reapply the white navigation bar and dark status-bar text.
     */
    public void initStatusBar(boolean isRefresh){
        if (isRefresh){
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.white) //底部导航栏颜色
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                    .init();
        }else {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.white) //底部导航栏颜色
                    .titleBar(binding.headerView.titleBar)   //解决状态栏和布局重叠问题，任选其一
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                    .init();
        }

    }

    @Override
    public void initViewObservable() {

        //监听App更新事件
        viewModel.appVersionEvents.showUpdate.observe(this, new androidx.lifecycle.Observer<AppVersionEntity>() {
            @Override
            public void onChanged(@Nullable AppVersionEntity appVersionEntity) {
                GetBaseActivity().showAppUpdate(appVersionEntity);
            }
        });

        // Copies the uid with a "UID:" prefix, so uid 123 is copied as "UID:123".
        viewModel.events.copyUid.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String uid) {
                AppUtils.copy(getActivity(),"UID:"+uid);
            }
        });


        // UpdateHeadObserver opens the avatar change popup for each ChangeLimit emitted.
        viewModel.events.updateHead.observe(this, new UpdateHeadObserver(this));

        // Each event builds a new cash-out bubble; isDestroyOnDismiss lets it be discarded after
        // closing, and the chosen position is passed to startCashOut.
        viewModel.events.cashOut.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                AttachChoseCashout choseCashout = new AttachChoseCashout(getContext(), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        viewModel.startCashOut(position);
                    }
                });
                // The bubble is anchored to the name text, centred horizontally and shifted by
                // offsetX 100, with its arrow moved by the same 100.
                new XPopup.Builder(getContext())
                        .isCenterHorizontal(true) //是否与目标水平居中对齐
                        .isDestroyOnDismiss(true)
                        .atView(binding.nameText)
                        .hasShadowBg(Boolean.TRUE)//是否显示阴影背景
                        .offsetX(100)
                        .asCustom(choseCashout
                        .setArrowOffset(100)
                        .setBubbleBgColor(getResources().getColor(R.color.colorPrimary)))
                        .show();

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When the fragment is shown again, the status bar styling is reapplied and base info
     * reloaded; the focus flag follows visibility in both directions.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            initStatusBar(true);

            viewModel.loadBaseInfo();
        }
        setIsFocus(!hidden);
    }

    /**
     * onResume also runs for a fragment hidden behind another, so isVisible keeps a hidden tab
     * from reloading.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()){
            initStatusBar(true);
            viewModel.loadBaseInfo();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Places the level badge below the status bar plus action bar with 13 dp side margins; for
     * example a 24 px status bar and a 56 px action bar give a top margin of 80 px.
     */
    public void setScrollPanding() {
        FragmentActivity activity = getActivity();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
                int toolBarPanding = ImmersionBar.getActionBarHeight(activity);
        // The cast requires the badge's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params2 = (ConstraintLayout.LayoutParams) binding.levelBadgeView.getLayoutParams();
        int dip2px = DensityUtils.dip2px(activity,13);
        params2.setMargins(dip2px,statusBarHeight + toolBarPanding,dip2px,0);
    }

    /**
     * Scoped to this fragment through the app factory, so the same view model is returned after a
     * configuration change.
     */
    @Override
    public MineFrameViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(MineFrameViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mine_frame_fragment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * End of the avatar flow: when the change must be paid, the head update waits for the payment
     * popup's transaction callback, charged with the limit's fee; otherwise it is applied at once.
     */
    public void updateUserAvatar(ChangeLimit changeLimit, String url) {
        if (changeLimit.getPay()) {
            //半屏弹窗支付
            PayBottomPopup bottomSheetPay = new PayBottomPopup();
            bottomSheetPay.ShowPay( (MyBaseActivity) getContext(), new PayBottomViewModel.PayTransactionCallback() {
                @Override
                public void toTransaction() {
                    viewModel.setUpdateHead(url);
                }
            }, 0, changeLimit.getFee());
        } else {
            viewModel.setUpdateHead(url);
        }
    }

}
