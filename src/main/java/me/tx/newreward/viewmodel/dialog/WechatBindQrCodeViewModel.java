package me.tx.newreward.viewmodel.dialog;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import me.tx.newreward.base.MyBaseViewModel;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import unnamed.ToastUtils;

/** The QR code popup: the code drawn from its content, a tip by purpose (1 cash-out binding, 2 publishing), save or close. */
public class WechatBindQrCodeViewModel extends MyBaseViewModel<ReportModel> {
  public interface QrCodeActionListener {
    void cancelCashout();

    void saveQrCode(Bitmap qrCode);
  }

  public ObservableField<Bitmap> qrCode = new ObservableField<>();
  public ObservableField<String> tip = new ObservableField<>("");
  private QrCodeActionListener iClick;

  public BindingCommand cancelCommand = new BindingCommand(() -> iClick.cancelCashout());
  public BindingCommand saveCommand = new BindingCommand(() -> {
    if (qrCode.get() == null) ToastUtils.infoShort("二维码生成失败");
    else iClick.saveQrCode(qrCode.get());
  });

  public WechatBindQrCodeViewModel(@NonNull Application application) { super(application); }

  public WechatBindQrCodeViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void setIClick(QrCodeActionListener iClick) { this.iClick = iClick; }

  public void initData(String content, int type) {
    tip.set(type == 1 ? "保存二维码,在微信中扫码关注公众号即可绑定微信,绑定后才能提现到微信" : "保存二维码,在微信中扫码关注公众号即可绑定微信,绑定后才能发布任务");
    try {
      BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
      Bitmap bitmap = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.RGB_565);
      for (int x = 0; x < m.getWidth(); x++)
        for (int y = 0; y < m.getHeight(); y++) bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
      qrCode.set(bitmap);
    } catch (WriterException | IllegalArgumentException e) {
      qrCode.set(null);
    }
  }
}
