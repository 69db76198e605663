package unnamed;

import android.view.View;
import android.widget.ImageView;

import me.tx.newreward.R;

/** The VIP badge: hidden for ordinary users, the badge at the VIP level otherwise. */
public class VipBindingAdapter {
  public static void VipLoad(ImageView view, int vipType) {
    view.setVisibility(vipType > 0 ? View.VISIBLE : View.GONE);
    if (vipType > 0) {
      view.setImageResource(R.drawable.icon_vip);
      view.setImageLevel(vipType);
    }
  }
}
