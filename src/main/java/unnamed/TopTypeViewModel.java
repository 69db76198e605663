/*
 * Holds five tab titles and a position command for a top tab bar. The command forwards selections
 * to MainFrameViewModel.resetTopType, ignoring the first one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

public class TopTypeViewModel extends BaseFrameViewModel {

    public List<String> tabTitles = new ArrayList<>(Arrays.asList("推荐", "最新", "人气", "信誉", "价格"));
    public BindingCommand<Integer> topTypeChanged;
    /**
     * Starts true so that the first position delivered after setup is swallowed.
     */
    boolean skipFirstChange = true;
    public TopTypeViewModel(@NonNull MainFrameViewModel viewModel) {
        super(viewModel);
        new ObservableField<>(Boolean.FALSE);
        topTypeChanged = new BindingCommand<>(new BindingConsumer<Integer>() {
            @Override
            public void call(Integer pos) {
                // Example: positions 0 then 2 arrive. Position 0 clears the flag and returns;
                // position 2 calls resetTopType(false, 2), since the flag is false by then.
                if (skipFirstChange){
                    skipFirstChange = false;
                    return;
                }
                ((MainFrameViewModel) TopTypeViewModel.this.viewModel).resetTopType(skipFirstChange, pos);
            }
        });
    }



}
