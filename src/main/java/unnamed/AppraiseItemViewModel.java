package unnamed;

/** View model of RoundedImageBinding's layout; the binding only stores it. */
public class AppraiseItemViewModel {
}
