package unnamed;

/** Picks the home tab's layout strategy from the app run type (saved setting "appRunType"). */
public class LayoutStrategyFactory {
    public static final int RUN_TYPE_BANNER = 1;

    public static LayoutStrategy initConvert(int appType, int treatmentType) {
        return appType == RUN_TYPE_BANNER ? new BannerLayoutStrategy() : new LayoutStrategy();
    }
}
