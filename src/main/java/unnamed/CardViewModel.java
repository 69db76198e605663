package unnamed;

/** View model of CardItemBinding's layout; the binding only stores it. */
public class CardViewModel {
}
