/*
 * Sets up a Banner with an image adapter, 8dp rounded corners and a rectangle indicator, and ties
 * it to the hosting MainActivity's lifecycle; null or empty data leaves the banner untouched.
 */
package unnamed;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import me.tx.newreward.activity.MainActivity;
import me.tx.newreward.entity.BannerEntity;

public class BannerHelper {
    public static void BannerProcess(Banner banner, List<BannerEntity> data){
        if(data!=null){
            if(data.size()>=1) {
                // The banner's context must be a MainActivity, or this cast throws
                // ClassCastException.
                MainActivity context = (MainActivity) banner.getContext();
                banner.addBannerLifecycleObserver(context)//添加生命周期观察者
                        .setAdapter(new BannerImageAdapter(data))
                        .setBannerRound(DensityUtils.dip2px(context, 8))
                        .setIndicator(new RectangleIndicator(context));
            }
        }
    }
}
