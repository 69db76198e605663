/*
 * Shows the shop page: a banner of titles and a one-page ViewPager holding ShopExposureFragment,
 * both driven by ShopsViewModel events. initData sets the title, caches the banner and pager views
 * and asks the view model for the remaining exposure count; the pager is built only when
 * surplusNum arrives, because that number goes into the page's arguments. Refresh events reload
 * the banners, and top events move the pager to page 0.
 */
package me.tx.newreward.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.base.BaseFragmentPagerAdapter;
import me.tx.newreward.entity.BannerEntity;
import me.tx.newreward.viewmodel.frament.ShopsViewModel;
import unnamed.ShopsFragmentBinding;

/** The shops tab: notice banners, the shop-exposure page ("置顶店铺" opens it), refresh. */
public class ShopsFragment extends BaseFragment<ShopsFragmentBinding, ShopsViewModel> {
    /**
     * Assigned in initData; the observers below dereference them, so no event may be handled
     * before initData has run.
     */
    private ViewPager pager;
    private Banner banner;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.shops_fragment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ShopsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(ShopsViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("店铺");
        viewModel.initMessager();
        banner = binding.getRoot().findViewById(R.id.banner);
        pager = binding.getRoot().findViewById(R.id.view_pager);
        // The pager gets an adapter only in initPages, which runs when surplusNum is emitted;
        // until then the ViewPager stays empty.
        viewModel.initSurplusExposure();
    }

    /** The exposure page, handed the user's remaining exposure count from the server. */
    private void initPages(int surplusNum) {
        List<Fragment> pages = new ArrayList<>();
        Fragment exposure = new unnamed.ShopExposureFragment();
        Bundle args = new Bundle();
        // Stored under "surplusnum", so the page has to read the same key.
        args.putInt("surplusnum", surplusNum);
        exposure.setArguments(args);
        pages.add(exposure);
        // Each new count builds a new adapter over a fresh fragment list; the one title matches
        // the one page.
        pager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), pages, Collections.singletonList("店铺曝光")));
    }

    @Override
    public void initViewObservable() {
        // Every banner list creates a new adapter rather than updating the old one.
        viewModel.events.banners.observe(this, list -> banner.setAdapter(new TitleBannerAdapter(list)));
        viewModel.events.refreshEvent.observe(this, v -> viewModel.initBanner());
        // Page 0 is the only page, so this returns the pager to the exposure page.
        viewModel.events.topEvent.observe(this, v -> pager.setCurrentItem(0));
        viewModel.events.surplusNum.observe(this, this::initPages);
    }

    static class TitleBannerAdapter extends BannerAdapter<BannerEntity, TitleBannerAdapter.Holder> {
        TitleBannerAdapter(List<BannerEntity> data) {
            super(data);
        }

        @Override
        public Holder onCreateHolder(ViewGroup parent, int viewType) {
            // Each banner slide is a full-size TextView showing only the entry's title.
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(text);
        }

        @Override
        public void onBindView(Holder holder, BannerEntity data, int position, int size) {
            ((TextView) holder.itemView).setText(data.getTitle());
        }

        static class Holder extends RecyclerView.ViewHolder {
            Holder(@NonNull TextView itemView) {
                super(itemView);
            }
        }
    }
}
