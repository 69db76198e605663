package unnamed;

/** What a device check reports; a screen overrides the steps it acts on and calls super for the defaults. */
public class DeviceCheckCallback {
  public void fail(String msg) {
    ToastUtils.errorShort(msg);
  }

  public void getDeviceId(String deviceId) {
    DeviceCheckHelper.lastDeviceId = deviceId;
  }

  /** The signed device id (time stamp, SHA-256 of id and time stamp) for the server. */
  public void upLoadDeviceId(long timeStamp, String signature) {
    me.tx.newreward.app.AppRepositories.provideDemoRepository().UpLoadDeviceId(timeStamp, signature)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(r -> { }, e -> fail("设备信息上传失败"));
  }

  /** Hook: the device passed and no real-name check is due. */
  public void checkPass() {
  }

  public void needCheckIdCard() {
    ToastUtils.infoShort("请尽快完成实名认证");
  }
}
