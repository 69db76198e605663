package unnamed;

/** View model of RecyclerBinding's layout; the binding only stores it. */
public class RecyclerViewModel {
}
