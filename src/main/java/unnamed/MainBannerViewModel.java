/*
 * Holds the observable banner list for bound views; addBanner rebuilds it with one local entry
 * ahead of the given ones.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;

import java.util.List;

import me.tx.newreward.entity.BannerEntity;
import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

public class MainBannerViewModel extends BaseFrameViewModel {

    public ObservableArrayList<BannerEntity> banners = new ObservableArrayList<>();

    public MainBannerViewModel(MainFrameViewModel viewModel) {
        super(viewModel);
        new ObservableArrayList<>();

    }

    /**
     * Replaces the contents: three given entities yield four entries, the local one at index 0;
     * listeners are notified on the clear, the add and the addAll.
     */
    public void addBanner(List<BannerEntity> bannerEntities){
        banners.clear();
        BannerEntity bannerEntity=new BannerEntity();
        bannerEntity.setLoacl(true);
        bannerEntity.setNoticeImgSrc(String.valueOf(2131231134) );
        banners.add(bannerEntity);

        banners.addAll(bannerEntities);
    }



}
