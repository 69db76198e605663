/*
 * Bottom popup that builds one radio button per level the caller passes. On submit it fills an
 * r_apprais with the chosen level and the trimmed comment and hands it to ISubmit.submit; close
 * just calls ISubmit.close.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.request.task.r_apprais;

/** Appraises a taken mission: a level (0 good, 1 fair, 2 bad, as the caller offers them) and a comment. */
public class MineAppraiseBottom extends BottomPopupView {
    /**
     * Indexed by level value; a level of 3 or more is shown as its number.
     */
    private static final String[] NAMES = {"好评", "中评", "差评"};
    public r_apprais apprais;
    private final List<Integer> levels;
    private ISubmit iSubmit;

    public interface ISubmit {
        void close();

        void submit(r_apprais apprais);
    }

    public MineAppraiseBottom(Context context, List<Integer> levels) {
        super(context);
        this.levels = levels;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_mine_appraise;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RadioGroup group = findViewById(R.id.appraise_levels);
        for (int level : levels) {
            RadioButton b = new RadioButton(getContext());
            // Ids are level + 1 and submit subtracts 1 again, so a checked button with id 3 yields
            // leave 2.
            b.setId(level + 1);
            b.setText(level < NAMES.length ? NAMES[level] : String.valueOf(level));
            group.addView(b);
        }
        findViewById(R.id.appraise_close).setOnClickListener(v -> { if (iSubmit != null) iSubmit.close(); });
        findViewById(R.id.appraise_submit).setOnClickListener(v -> {
            // Without an ISubmit, the submit tap builds nothing.
            if (iSubmit == null) return;
            // An apprais set by the caller is kept, so its msgId and rewardAcceptedId survive;
            // only leave and content are overwritten.
            if (apprais == null) apprais = new r_apprais();
            apprais.setLeave(group.getCheckedRadioButtonId() - 1);
            apprais.setContent(((EditText) findViewById(R.id.appraise_content)).getText().toString().trim());
            iSubmit.submit(apprais);
        });
    }

    public void setiSubmit(ISubmit iSubmit) {
        this.iSubmit = iSubmit;
    }
}
