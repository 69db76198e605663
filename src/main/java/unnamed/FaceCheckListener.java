package unnamed;

import me.tx.newreward.entity.ApiFaceCheckToken;

/** The steps of a face check that the screen and the server requests report to. */
public interface FaceCheckListener {
  void checkPassCallBack(boolean checkPass);

  void showLoading();

  void closeLoading();

  void finish();

  void setToken(int checkType, String checkParam, ApiFaceCheckToken token);
}
