/*
 * Holds the signed-in user and third-party account in memory, lazily restored from and saved to
 * Prefs as serialized strings. A single lazily created instance shares both caches.
 */
package app.data;

import android.text.TextUtils;

import com.belvolor.read.mvp.model.entity.ThirdUserInfo;
import com.belvolor.read.mvp.model.entity.UserInfo;

public class UserManager {
    public static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Clears only the third-party account and reading-time keys; userInfo in memory and in Prefs
     * stays.
     */
    public synchronized void clear() {
        this.thirdUserInfo = null;
        Prefs.thirdUserInfo.remove();
        Prefs.readTime.remove();
        Prefs.readTimeForDate.remove();
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // A serialization failure is only logged; the in-memory value is already set.
        try {
            Prefs.userInfo.set(CommonUtils.serialize(userInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UserInfo userInfo;

    public UserInfo getUserInfo() {
        // If deserialization fails the field stays null and the next call retries.
        if (userInfo == null) {
            try {
                userInfo = (UserInfo) CommonUtils.deserialize(Prefs.userInfo.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userInfo;
    }

    public synchronized void setThirdUserInfo(ThirdUserInfo userInfo) {
        this.thirdUserInfo = userInfo;
        try {
            Prefs.thirdUserInfo.set(CommonUtils.serialize(userInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ThirdUserInfo thirdUserInfo;

    public synchronized ThirdUserInfo getThirdUserInfo() {
        if (thirdUserInfo == null) {
            try {
                // The empty check skips deserializing the default "" when nothing was saved,
                // leaving null.
                if (!TextUtils.isEmpty(Prefs.thirdUserInfo.get())) {
                    thirdUserInfo = (ThirdUserInfo) CommonUtils.deserialize(Prefs.thirdUserInfo.get());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return thirdUserInfo;
    }
}
