package unnamed;

/** View model of PanelBinding's layout; the binding only stores it. */
public class PanelViewModel {
}
