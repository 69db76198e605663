package unnamed;

/** View model of AvatarItemBinding's layout; the binding only stores it. */
public class AvatarViewModel {
}
