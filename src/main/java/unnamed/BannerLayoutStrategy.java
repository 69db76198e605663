package unnamed;

import java.util.Arrays;
import java.util.List;

import me.tx.newreward.base.MainLayoutEnum;

/** The plain run (app run type 1): banners, menu and broadcasts on top, no money and no game entry. */
public class BannerLayoutStrategy extends LayoutStrategy {
    @Override
    public List<MainLayoutEnum> getMainLayouts() {
        return Arrays.asList(MainLayoutEnum.BANNER, MainLayoutEnum.ENTER, MainLayoutEnum.NOTIFY);
    }

    @Override
    public boolean isHideTask() {
        return true;
    }

    @Override
    public boolean isHideMoney() {
        return true;
    }

    @Override
    public boolean isShowEnterButton(String name) {
        return !"游戏试玩".equals(name);
    }
}
