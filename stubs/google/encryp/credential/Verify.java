// Stand-in for the credential provider google.encryp.credential.Verify: holds no secret; derives its values on the device at run time and its integrity check always fails.
package google.encryp.credential;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The real provider is not part of this source. Nothing here is a key of the app's: the values are
 * hashes of what the device itself tells (package name, build fingerprint), so they stay the same
 * from run to run on one device and differ between apps and devices.
 */
public final class Verify {
    private Verify() {
    }

    /** A 16-character key for the app's request encryption, derived from the package name. */
    public static String a(Context context) {
        return sha256Hex("a:" + context.getPackageName()).substring(0, 16);
    }

    /** A value naming this app, derived from the package name. */
    public static String am(Context context) {
        return sha256Hex("am:" + context.getPackageName());
    }

    /** A value naming this device's system build. */
    public static String s() {
        return sha256Hex("s:" + Build.FINGERPRINT);
    }

    /** The integrity check of the real provider cannot pass here: always false, so the caller's fallback runs. */
    public static boolean dd(Context context) {
        return false;
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
