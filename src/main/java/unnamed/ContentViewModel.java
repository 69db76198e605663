package unnamed;

/** View model of ContentBinding's layout; the binding only stores it. */
public class ContentViewModel {
}
