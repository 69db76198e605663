/*
 * RecyclerView adapter that shows one TextView per item of an observable list. A Text function
 * produces each row's text, and an optional consumer handles clicks. It listens to the list only
 * while attached to a RecyclerView. Every kind of list change triggers a full notifyDataSetChanged
 * instead of ranged updates.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/** Rows of one text each over an observable list, for the record lists the money screens bind. */
class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Maps an item to the text its row shows.
   */
  interface Text<T> { CharSequence of(T item); }

  private final ObservableList<T> items;
  private final Text<T> text;
  /**
   * When this is null, rows get no click listener.
   */
  private final java.util.function.Consumer<T> click;
  private final ObservableList.OnListChangedCallback<ObservableList<T>> listChanged;

  TextRowAdapter(ObservableList<T> items, Text<T> text) {
    this(items, text, null);
  }

  TextRowAdapter(ObservableList<T> items, Text<T> text, java.util.function.Consumer<T> click) {
    this.items = items;
    this.text = text;
    this.click = click;
    this.listChanged = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
      @Override public void onChanged(ObservableList<T> sender) { notifyDataSetChanged(); }
      @Override public void onItemRangeChanged(ObservableList<T> sender, int from, int count) { notifyDataSetChanged(); }
      @Override public void onItemRangeInserted(ObservableList<T> sender, int from, int count) { notifyDataSetChanged(); }
      @Override public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) { notifyDataSetChanged(); }
      @Override public void onItemRangeRemoved(ObservableList<T> sender, int from, int count) { notifyDataSetChanged(); }
    };
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // Registering on attach and removing on detach stops the list from holding the adapter after
    // it is swapped out of its RecyclerView.
    items.addOnListChangedCallback(listChanged);
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    items.removeOnListChangedCallback(listChanged);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    TextView view = new TextView(parent.getContext());
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    // Padding is in pixels and is not scaled by screen density.
    view.setPadding(32, 24, 32, 24);
    return new RecyclerView.ViewHolder(view) { };
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    T item = items.get(position);
    ((TextView) holder.itemView).setText(text.of(item));
    // The listener captures the item bound at this position. Without a consumer this adapter never
    // sets a listener, so recycled rows have none.
    if (click != null) holder.itemView.setOnClickListener(v -> click.accept(item));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
