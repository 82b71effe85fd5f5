// Stand-in for se.simbio Encryption (se.simbio.encryption.Encryption), not served here:
// AES/CBC/PKCS5 with a key derived by PBKDF2 (HMAC-SHA1) from a password and salt; text in, Base64 text out.
package se.simbio.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final int ITERATIONS = 1000;
    private static final int KEY_LENGTH = 256;

    private final String key;
    private final String salt;
    private final byte[] iv;
    private SecretKey secretKey;

    private Encryption(String key, String salt, byte[] iv) {
        this.key = key;
        this.salt = salt;
        this.iv = iv.clone();
    }

    /** key: the password, salt: its salt, iv: the 16-byte AES initialisation vector. */
    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption(key, salt, iv);
    }

    public String encrypt(String data) throws GeneralSecurityException {
        if (data == null) return null;
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public String decrypt(String data) throws GeneralSecurityException {
        if (data == null) return null;
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, secretKey(), new IvParameterSpec(iv));
        return cipher;
    }

    private synchronized SecretKey secretKey() throws GeneralSecurityException {
        if (secretKey == null) {
            PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), ITERATIONS, KEY_LENGTH);
            byte[] derived = SecretKeyFactory.getInstance(KEY_ALGORITHM).generateSecret(spec).getEncoded();
            secretKey = new SecretKeySpec(derived, "AES");
        }
        return secretKey;
    }
}
