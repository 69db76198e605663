package unnamed;

/**
 * Receives the three ViewPager paging callbacks, plus attach, detach and relayout hooks from
 * MagicIndicator. Positions are page indexes exactly as ViewPager reports them.
 */
public interface IndicatorNavigator {

    /**
     * 从 ViewPager 获取当前的页面滚动状态
     * One of SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING.
     *
     * @param state 页面滚动状态
     */
    void onPageScrollStateChanged(int state);

    /**
     * 从 ViewPager 获取当前的滚动百分比和像素，主要用来控制 Indicator 的滚动
     *
     * @param position             当前显示在屏幕左侧的页面索引
     * @param positionOffset       值范围是 [0.0, 1.0]
     * @param positionOffsetPixels 屏幕上指定的偏移值(单位像素)
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 从 ViewPager 获取当前选中的页面
     *
     * @param position 页面索引，相当于 ViewPager 的 position
     */
    void onPageSelected(int position);

    /**
     * 将 MagicIndicator 与 navigator 绑定在一起时触发。
     */
    void onAttachToMagicIndicator();

    /**
     * 重新布局 MagicIndicator
     */
    void notifyDataSetChanged();

    /**
     * 将 Navigator 与 MagicIndicator 解除绑定时触发。
     */
    void onDetachFromMagicIndicator();
}
