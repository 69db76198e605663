/*
 * Turns a string from the caller into a black-and-white QR bitmap and a matching title for a
 * popup, and hands the cancel and save taps to a listener the host supplies. initData fills title
 * and qrCode, which the layout reads, and saveCommand passes whatever bitmap qrCode holds at that
 * moment. setIClick must run before either command fires, because both lambdas call the listener
 * directly.
 */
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

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;

/** The WeChat binding QR popup: draws the server's QR content; save puts the picture in the gallery. */
public class WechatBindQrCodeViewModel extends BaseViewModel<Object> {
    /**
     * Starts empty and is filled by initData; the text depends only on whether type is 1.
     */
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<Bitmap> qrCode = new ObservableField<>();
    /**
     * Listener set by the host through setIClick; both commands read it only when tapped, not when
     * built.
     */
    private QrCodeActionListener iClick;
    public final BindingCommand cancelCommand = new BindingCommand(() -> iClick.cancelCashout());
    /**
     * Sends the current bitmap, which is null if initData was not called or encoding failed.
     */
    public final BindingCommand saveCommand = new BindingCommand(() -> iClick.saveQrCode(qrCode.get()));

    public WechatBindQrCodeViewModel(@NonNull Application application) {
        super(application);
    }

    public void setIClick(QrCodeActionListener iClick) {
        this.iClick = iClick;
    }

    /** type 1: bind for cash-out; otherwise bind to get task notices. */
    public void initData(String content, int type) {
        title.set(type == 1 ? "扫码关注公众号绑定微信提现" : "扫码关注公众号接收任务通知");
        try {
            // Asks for a 400 by 400 matrix, so the bitmap below takes its size from the matrix
            // rather than from these numbers.
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
            // RGB_565 is enough, since every pixel is set to pure black or pure white.
            Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.RGB_565);
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            qrCode.set(b);
        } catch (WriterException | IllegalArgumentException e) {
            // On any encoding failure the field is cleared, so a bitmap from an earlier call is
            // not left showing.
            qrCode.set(null);
        }
    }

    public interface QrCodeActionListener {
        void cancelCashout();

        void saveQrCode(Bitmap bitmap);
    }
}
