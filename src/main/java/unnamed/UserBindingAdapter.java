package unnamed;

import android.widget.ImageView;

public class UserBindingAdapter {
  /** The publisher's avatar keeps the publisher's id for a tap. */
  public static void JumpShop(ImageView v, long userId) { v.setTag(me.tx.newreward.R.id.ll_content, userId); }

  /** The VIP badge shows from VIP level 1. */
  public static void VipLoad(ImageView v, int vipType) {
    v.setVisibility(vipType > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    if (vipType > 0) v.setImageResource(me.tx.newreward.R.drawable.icon_prop_vipcard);
  }
}
