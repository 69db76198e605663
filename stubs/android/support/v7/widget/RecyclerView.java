// Stand-in for the Android support library (android.support.*), which material-dialogs 0.9.6.0 is built on
// and which this AndroidX build does not have: it hands each call to the AndroidX class of the same role.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
  public RecyclerView(Context context) { super(context); }

  public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

  public void setAdapter(Adapter adapter) { super.setAdapter(adapter); }

  public void setLayoutManager(LayoutManager layout) { super.setLayoutManager(layout); }

  @Override
  public LayoutManager getLayoutManager() { return (LayoutManager) super.getLayoutManager(); }

  public void addOnScrollListener(OnScrollListener listener) { super.addOnScrollListener(listener); }

  public abstract static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ViewHolder(View itemView) { super(itemView); }
  }

  public abstract static class Adapter<VH extends ViewHolder> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(VH holder, int position);
  }

  public abstract static class LayoutManager extends androidx.recyclerview.widget.RecyclerView.LayoutManager {
  }

  public abstract static class OnScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
      if (recyclerView instanceof RecyclerView) onScrolled((RecyclerView) recyclerView, dx, dy);
    }
  }
}
