package unnamed;

import me.tx.newreward.entity.ApiFaceCheckToken;

/** Alipay face check: the SDK's answer (none on a device without face verification) goes to the server for the verdict. */
public class AliFaceCheck extends BaseFaceCheck {
  @Override
  public void startSdk(int checkType, String checkParam, ApiFaceCheckToken token) {
    verifyAliFace(token, "");
  }
}
