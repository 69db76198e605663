package unnamed;

/** View model of FooterBinding's layout; the binding only stores it. */
public class ItemViewModel2 {
}
