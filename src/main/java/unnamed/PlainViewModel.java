package unnamed;

/** View model of PlainBinding's layout; the binding only stores it. */
public class PlainViewModel {
}
