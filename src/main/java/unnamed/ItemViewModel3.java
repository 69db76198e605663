package unnamed;

/** View model of ViewModelLayoutBinding2's layout; the binding only stores it. */
public class ItemViewModel3 {
}
