package unnamed;

/** View model of RoundedImageBinding2's layout; the binding only stores it. */
public class RoundedImageViewModel {
}
