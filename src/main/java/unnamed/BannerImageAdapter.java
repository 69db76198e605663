/*
 * Feeds a banner with full-size, centre-cropped ImageViews built in code, one per item. Items of
 * both kinds may share the list: a MineBannerEntity shows its drawable, and any other item is cast
 * to BannerEntity and loaded by URL.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.tx.newreward.entity.MineBannerEntity;

/** A banner of pictures: the mine tab's local ones (MineBannerEntity) or the server's (BannerEntity, by address). */
public class BannerImageAdapter extends BannerAdapter<Object, BannerImageAdapter.Holder> {
  @SuppressWarnings("unchecked")
  public BannerImageAdapter(List<?> data) {
    // The unchecked cast lets any List<?> in. Item types are checked only in onBindView, where an
    // item of another type throws ClassCastException.
    super((List<Object>) data);
  }

  @Override
  public Holder onCreateHolder(ViewGroup parent, int viewType) {
    ImageView image = new ImageView(parent.getContext());
    image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // CENTER_CROP fills the page by cropping rather than letterboxing.
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    return new Holder(image);
  }

  @Override
  public void onBindView(Holder holder, Object data, int position, int size) {
    if (data instanceof MineBannerEntity) ((ImageView) holder.itemView).setImageDrawable(((MineBannerEntity) data).getDrawable());
    else ViewBindingAdapters.NullAbleUrl((ImageView) holder.itemView, ((me.tx.newreward.entity.BannerEntity) data).getNoticeImgSrc());
  }

  static class Holder extends RecyclerView.ViewHolder {
    Holder(@NonNull ImageView itemView) {
      super(itemView);
    }
  }
}
