/*
 * Small helpers for trimming float text, round-tripping serializable objects through strings,
 * opening deep links through SplashActivity, and validating comma-separated email lists.
 */
package app.data;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.belvolor.read.mvp.ui.activity.DeepLinkingActivity;
import com.belvolor.read.mvp.ui.activity.SplashActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * 删除浮点数后缀 .00 或 .0
     */
    public static String formatFloat(float original) {
        // Both 0f and -0f compare equal to 0 and return "0"; otherwise 2.0f prints as "2.0" and
        // becomes "2", while 2.5f stays "2.5".
        if (original == 0) {
            return "0";
        }
        String result = String.valueOf(original);
        if (result.endsWith(".00")) {
            result = result.replace(".00", "");
        } else if (result.endsWith(".0")) {
            result = result.replace(".0", "");
        }
        return result;
    }

    /**
     * write object to string
     *
     * @param object A serializable object
     * @return String which contains the given object content
     */
    public static String serialize(Object object) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);
        // ISO-8859-1 maps each byte to exactly one char, so deserialize gets back the identical
        // bytes with the same charset; a multi-byte charset would break the stream.
        String serializedString = baos.toString("ISO-8859-1");
        oos.close();
        baos.close();
        return serializedString;
    }

    /**
     * read object from string
     *
     * @param str serialized string
     * @return Object which is deserialized from the given serialized string
     */
    public static Object deserialize(String str) throws IOException, ClassNotFoundException {
        // The string must come from serialize, and the stored object's classes must be on the
        // classpath or ClassNotFoundException is thrown.
        ByteArrayInputStream bais = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object object = ois.readObject();
        ois.close();
        bais.close();
        return object;
    }

    public static void openDeepLink(Activity activity, Uri uri) {
        SplashActivity.start(activity, uri);
        // Only a DeepLinkingActivity is finished; any other calling activity stays open beneath
        // the splash screen.
        if (activity instanceof DeepLinkingActivity) {
            activity.finish();
        }
    }

    /** 邮箱合法性 */
    public static boolean isValidEmails(String emails) {
        if (TextUtils.isEmpty(emails)) {
            return false;
        }
        boolean isValid = false;

        // 多个邮箱以英文逗号","分隔
        try {
            String emailReg = "[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+";
            String[] emailList = emails.split(",");
            Pattern pattern = Pattern.compile(emailReg);

            // Every entry must match the whole pattern, and the loop stops at the first failure;
            // "x@y" fails because the domain needs at least one dot.
            for (String e : emailList) {
                // “@”两侧都有内容，且不能为空格，允许字母、数字、下划线、英文句号、以及中划线组成
                isValid = pattern.matcher(e).matches();
                if (!isValid) {
                    break;
                }
            }
        } catch (Exception e) {
        }

        return isValid;
    }

}
