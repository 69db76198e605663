package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES-256 signing of short request values (the key is derived from the app's package name). */
public class AesUtils {
  private static SecretKeySpec key;

  public static void initialize() {
    try {
      byte[] k = MessageDigest.getInstance("SHA-256").digest("me.tx.newreward".getBytes(StandardCharsets.UTF_8));
      key = new SecretKeySpec(k, "AES");
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public static String Aes256Encode(String text) {
    try {
      if (key == null) initialize();
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, key);
      return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
