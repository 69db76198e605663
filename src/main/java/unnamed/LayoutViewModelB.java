package unnamed;

/** View model of SecondViewModelLayoutBinding's layout; the binding only stores it. */
public class LayoutViewModelB {
}
