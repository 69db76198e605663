/*
 * Shows the home page backed by MainFrameViewModel and opens the mall as a WeChat mini program
 * when the view model asks. initData runs the view model's setup and first load only while its
 * item list is empty, so a view recreated over a retained view model does not load again.
 * initViewObservable links refresh and load-more completion to the SmartRefreshLayout inside
 * contentFrame, routes refreshEvent to refreshCommand, and sends mall details to openMall.
 */
package me.tx.newreward.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.tx.newreward.BR;
import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.entity.WeChatMiniAppPayRequestEntity;
import me.tx.newreward.viewmodel.frament.MainFrameViewModel;
import unnamed.MainFrameBinding;
import unnamed.ToastUtils;

/** The home tab: top tasks, menu and task types over the paged task list. */
public class MainFrameFragment extends BaseFragment<MainFrameBinding, MainFrameViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_frame;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainFrameViewModel initViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(MainFrameViewModel.class);
    }

    @Override
    public void initData() {
        // A non-empty items list is taken to mean the setup below already ran, so it is skipped;
        // if loading leaves the list empty, the whole setup runs again on the next view creation.
        if (viewModel.items.isEmpty()) {
            viewModel.initConvert();
            viewModel.initLayouts();
            viewModel.initMessager();
            viewModel.setFirstStartTime();
            viewModel.loadData();
        }
    }

    @Override
    public void initViewObservable() {
        // Found by id inside contentFrame rather than through a binding field; the observers below
        // capture this view.
        SmartRefreshLayout refreshLayout = binding.contentFrame.findViewById(R.id.refresh_layout);
        // Observed with the view lifecycle so these callbacks stop when the view is destroyed and
        // never reach the captured layout afterwards.
        viewModel.uiChangeEvents.getfinishRefreshing().observe(getViewLifecycleOwner(), all -> refreshLayout.finishRefresh());
        viewModel.uiChangeEvents.getfinishLoadmore().observe(getViewLifecycleOwner(), all -> refreshLayout.finishLoadMore());
        viewModel.refreshEvent.observe(getViewLifecycleOwner(), v -> viewModel.refreshCommand.execute());
        viewModel.mallInfoEvent.observe(getViewLifecycleOwner(), this::openMall);
    }

    /** The mall is a WeChat mini program. */
    private void openMall(WeChatMiniAppPayRequestEntity mall) {
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), mall.getAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mall.getUserName();
        req.path = mall.getPath();
        req.miniprogramType = mall.getMiniprogramType();
        // sendReq is reached only when WeChat is installed; if either check fails, the same
        // install prompt is shown.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            ToastUtils.infoShort("请先安装微信");
        }
    }
}
