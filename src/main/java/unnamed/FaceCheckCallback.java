package unnamed;

/** The end of a face check: passed or not. */
public interface FaceCheckCallback {
  void checkPassCallBack(boolean checkPass);
}
