package unnamed;

import java.util.Arrays;
import java.util.List;

import me.tx.newreward.base.MainLayoutEnum;

/**
 * What the home tab shows in the normal run: top tasks, the function menu and the task-type tabs as
 * its three header rows, every menu entry, task money shown.
 */
public class LayoutStrategy {
    public List<MainLayoutEnum> getMainLayouts() {
        return Arrays.asList(MainLayoutEnum.ALLDAY, MainLayoutEnum.ENTER, MainLayoutEnum.TOPDES);
    }

    /** Whether the lists leave out the user's own tasks. */
    public boolean isHideTask() {
        return false;
    }

    public boolean isHideMoney() {
        return false;
    }

    public boolean isShowEnterButton(String name) {
        return true;
    }

    /** The chat's warning against private trades shows where money is shown. */
    public boolean isShowChatWarning() {
        return !isHideMoney();
    }
}
