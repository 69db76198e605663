package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.tx.newreward.entity.MineBannerEntity;

/** The mine tab's bottom banner: one local picture per entry. */
public class BannerImageAdapter extends BannerAdapter<MineBannerEntity, BannerImageAdapter.Holder> {
  public BannerImageAdapter(List<MineBannerEntity> data) {
    super(data);
  }

  @Override
  public Holder onCreateHolder(ViewGroup parent, int viewType) {
    ImageView image = new ImageView(parent.getContext());
    image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    return new Holder(image);
  }

  @Override
  public void onBindView(Holder holder, MineBannerEntity data, int position, int size) {
    ((ImageView) holder.itemView).setImageDrawable(data.getDrawable());
  }

  static class Holder extends RecyclerView.ViewHolder {
    Holder(@NonNull ImageView itemView) {
      super(itemView);
    }
  }
}
