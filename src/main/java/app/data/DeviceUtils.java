/*
 * Derives device identifiers. getDeviceId returns a stable id: it checks the static
 * Constants.baseUrl first, then Prefs.deviceId, and otherwise hashes the Android ID (or a random
 * UUID) plus hardware build fields, storing the result in both places. getDeviceFingerprint
 * recomputes a hash of the telephony device id, the Android ID and many build properties on every
 * call and stores nothing. Both hash through md5, which yields 32 uppercase hex characters.
 */
package app.data;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.belvolor.read.app.utils.Constants;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(Constants.baseUrl)) {
            return Constants.baseUrl;
        }
        Context c = context.getApplicationContext();
        if (c != null) {
            // Switches to the application's base context; the cast requires
            // getApplicationContext() to return an Application instance.
            context = ((Application) c).getBaseContext();
        }
        String sDeviceId = Prefs.deviceId.get();
        if (!TextUtils.isEmpty(sDeviceId)) {
            Constants.baseUrl = sDeviceId;
            return sDeviceId;
        }

        StringBuilder sb = new StringBuilder();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty Android ID, the text "null" or the listed fixed value is replaced by a random
        // UUID; in that case the id stays stable only because it is persisted below, so cleared
        // Prefs produce a new one.
        sb.append(TextUtils.isEmpty(androidId) || "null".equals(androidId) || "9774d56d682e549c".equals(androidId) ? UUID.randomUUID().toString() : androidId);
        sb.append(Build.BOARD)
                .append(Build.BRAND)
                .append(Build.DEVICE)
                .append(Build.MANUFACTURER)
                .append(Build.MODEL);

        // The input is trimmed and uppercased before hashing, so inputs that differ only in case
        // give the same digest.
        sDeviceId = md5(sb.toString().trim().toUpperCase());
        Prefs.deviceId.set(sDeviceId);
        Constants.baseUrl = sDeviceId;
        return sDeviceId;
    }

    /**
     * MD5 摘要
     * @param content
     * @return 大写十六进制字符串
     */
    public static String md5(String content){
        byte[] hash;

        try {
            // Either exception returns null instead of a digest.
            hash = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Each byte becomes two hex digits, and values below 0x10 get a leading zero, e.g.
            // byte 0x0A gives "0a"; so 16 digest bytes always make 32 characters before
            // uppercasing.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString().toUpperCase();
    }

    /**
     * 生成代表当前机器的'唯一'指纹字符串
     *
     * @return 指纹字符串
     */
    public static String getDeviceFingerprint(Context context) {
        Context c = context.getApplicationContext();
        if (c != null) {
            context = ((Application) c).getBaseContext();
        }
        StringBuilder sb = new StringBuilder();

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                // Reading the telephony id can throw, for instance without phone-state permission;
                // any exception is swallowed and the id is left out.
                String deviceId = tm.getDeviceId();
                if (!TextUtils.isEmpty(deviceId))
                    sb.append(deviceId);
            } catch (Exception e) {
            }
        }
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            sb.append(androidId);
        }
        // Build fields such as VERSION.INCREMENTAL and FINGERPRINT change with system updates, so
        // this result can change after an update, unlike the persisted getDeviceId value.
        sb.append(Build.BOARD)
                .append(Build.BOOTLOADER)
                .append(Build.BRAND)
                .append(Build.DEVICE)
                .append(Build.DISPLAY)
                .append(Build.FINGERPRINT)
                .append(Build.HARDWARE)
                .append(Build.ID)
                .append(Build.MODEL)
                .append(Build.MANUFACTURER)
                .append(Build.PRODUCT)
                .append(Build.TAGS)
                .append(Build.TYPE)
                .append(Build.USER)
                .append(Build.VERSION.RELEASE)
                .append(Build.VERSION.CODENAME)
                .append(Build.VERSION.INCREMENTAL)
                .append(Build.VERSION.SDK_INT)
                .append(Build.SERIAL)
        ;
        return md5(sb.toString().trim().toUpperCase());
    }
}
