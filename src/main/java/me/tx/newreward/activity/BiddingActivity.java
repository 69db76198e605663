/*
 * Shows the bids as a numbered text list, built by hand in a RecyclerView inside the bar_bidding
 * layout. The view model publishes its rows, and the observer copies them into a local list that
 * the adapter reads. A tap on a row runs that row's clickCommand.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.BiddingEntity;
import me.tx.newreward.viewmodel.BiddingViewModel;
import unnamed.BiddingBinding;
import unnamed.BiddingItemViewModel;

/** Bidding ranking (home entry "竞标"): the bar (BiddingBinding) over the server's placed tasks by bid price; a row opens its task. */
public class BiddingActivity extends MyBaseActivity<BiddingBinding, BiddingViewModel> {
    /**
     * The adapter's only data. It is cleared and refilled on each emission from viewModel.rows,
     * never edited in place.
     */
    private final List<BiddingItemViewModel> rows = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) { return R.layout.bar_bidding; }

    @Override
    public int initVariableId() { return 1; }

    @Override
    public void initData() {
        super.initData();
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Each row is a bare TextView made in code, and no item layout is inflated.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                TextView v = new TextView(parent.getContext());
                // setPadding takes pixels, so these values do not scale with screen density.
                v.setPadding(32, 24, 32, 24);
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BiddingItemViewModel row = rows.get(position);
                BiddingEntity b = row.bidding.get();
                ((TextView) holder.itemView).setText(String.format(Locale.CHINA, "%d. %s  竞价 ¥%.2f", position + 1, b.getTitle(), b.getPrice()));
                // The listener is set again on every bind because holders are reused for other
                // positions; a stale listener would run the wrong row's command.
                holder.itemView.setOnClickListener(v -> row.clickCommand.execute());
            }

            @Override
            public int getItemCount() { return rows.size(); }
        };
        list.setAdapter(adapter);
        // clear and addAll must finish before notifyDataSetChanged, so the adapter never counts a
        // half-filled list.
        viewModel.rows.observe(this, l -> { rows.clear(); rows.addAll(l); adapter.notifyDataSetChanged(); });
        // Loading starts only after the observer is attached.
        viewModel.loadData();
    }

    @Override
    public BiddingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(BiddingViewModel.class);
    }
}
