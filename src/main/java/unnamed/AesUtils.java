/*
 * Turns a text into the Base64 form of its AES encryption, under a key made once as the SHA-256 of
 * a fixed string. initialize() has to run before Aes256Encode, because the key is null until then.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Signs requests: AES-256 of a text with the app's key, Base64 encoded. */
public class AesUtils {
    private static SecretKeySpec key;

    public static synchronized void initialize() {
        if (key != null) return;
        try {
            // SHA-256 gives 32 bytes, so the cipher runs as AES-256.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest("me.tx.newreward".getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(digest, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String Aes256Encode(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // NO_WRAP keeps the output on one line with no newline characters.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a null text, surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
