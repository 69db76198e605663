/*
 * Styles the badge containers shown next to group members. load restyles a container that already
 * holds two TextView children, one for "Lv" and one for the number. loadManager and loadForbidden
 * instead clear the container and add a single new label. Because those two methods remove all
 * children, a container they have filled no longer has the two children that load reads at index 0
 * and 1.
 */
package unnamed;

import android.view.ViewGroup;
import me.tx.newreward.R;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LevelBadgeHelper {
    public static void load(LinearLayout linearLayout, int level) {
        int levelbg;
        int levelColor;
        // Chooses the tier from the level: above 15 is tier 4, 11 to 15 is tier 3, 6 to 10 is tier
        // 2, 1 to 5 is tier 1, and 0 or below is tier 0. For example, level 10 is tier 2 because
        // it is above 5 but not above 10.
        if (level > 15) {
            levelbg = R.mipmap.group_level_4;
            levelColor = R.color.gl_level_4;
        }else if (level > 10) {
            levelbg = R.mipmap.group_level_3;
            levelColor = R.color.gl_level_3;
        } else if (level > 5) {
            levelbg = R.mipmap.group_level_2;
            levelColor = R.color.gl_level_2;
        } else if (level > 0) {
            levelbg = R.mipmap.group_level_1;
            levelColor = R.color.gl_level_1;
        } else {
            levelbg = R.mipmap.group_level_0;
            levelColor = 2131099844;
        }
        linearLayout.setBackgroundResource(levelbg);
        TextView tv_level1 = (TextView) linearLayout.getChildAt(0);
        tv_level1.setText("Lv");
        tv_level1.setTextColor(linearLayout.getContext().getResources().getColor(levelColor));
        TextView tv_level = (TextView) linearLayout.getChildAt(1);
        // A negative level is displayed as 0.
        tv_level.setText((level >= 0 ? level : 0) + "");
        tv_level.setTextColor(linearLayout.getContext().getResources().getColor(levelColor));

        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // The width threshold here is separate from the tier thresholds and only gives two-digit
        // levels more room. For example, level 10 gets the tier 2 background but a width of 45dp,
        // while level 9 gets 42dp.
        if (level >= 10) {
            layoutParams.width = DensityUtils.dip2px(linearLayout.getContext(), 45);
        } else {
            layoutParams.width = DensityUtils.dip2px(linearLayout.getContext(), 42);
        }
    }

    public static void loadManager(LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        TextView tv_manager = new TextView(linearLayout.getContext());
        tv_manager.setPadding(10,2,10,5);
        tv_manager.setBackground(linearLayout.getContext().getResources().getDrawable(R.mipmap.group_danger));
        tv_manager.setTextColor(linearLayout.getContext().getResources().getColor(2131100196));
        tv_manager.setTextSize(12);
        tv_manager.setText("管理员");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,10,0);
        tv_manager.setLayoutParams(params);
        linearLayout.addView(tv_manager);
    }

    /**
     * Codes 1, 2 and 3 each get their own text. Any other ban_status still adds the label with its
     * background and color, but with no text.
     */
    public static void loadForbidden(LinearLayout linearLayout, int ban_status) {
        linearLayout.removeAllViews();
        TextView tv_ban = new TextView(linearLayout.getContext());
        tv_ban.setPadding(30,3,30,5);
        tv_ban.setBackground(linearLayout.getContext().getResources().getDrawable(R.mipmap.bg_bvip_bg));
        tv_ban.setTextSize(12);
        tv_ban.setTextColor(linearLayout.getContext().getResources().getColor(2131100196));
        if (ban_status == 1) {
            tv_ban.setText("禁言发言");
        } else if(ban_status == 2){
            tv_ban.setText("禁止访问");
        }else if(ban_status == 3){
            tv_ban.setText("永久冻结");
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,10,0);
        tv_ban.setLayoutParams(params);
        linearLayout.addView(tv_ban);
    }
}
