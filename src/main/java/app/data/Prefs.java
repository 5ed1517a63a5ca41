/*
 * Declares the app's persisted settings as typed keys in one private preferences file. Building
 * these fields reads nothing, so class initialization does not need appContext; it is used only
 * when a field is read, set or removed.
 */
package app.data;

import android.content.Context;

public class Prefs {
    public static final PreferenceStore store = new PreferenceStore("game_store", Context.MODE_PRIVATE);
    /**
     * Defaults apply only while a key is missing; a stored value, even 0 or empty text, is
     * returned as stored.
     */
    public static final PreferenceStore.Preference<Integer> displayMatureContentLock = store.intPreference("DisplayMatureContentLock", 0);
    public static final PreferenceStore.Preference<String> searchHistory = store.stringPreference("search_history", "");
    public static final PreferenceStore.Preference<String> viewed = store.stringPreference("Viewed", "");
    public static final PreferenceStore.Preference<String> userInfo = store.stringPreference("UserInfo", "");
    public static final PreferenceStore.Preference<String> thirdUserInfo = store.stringPreference("ThirdUserInfo", "");
    public static final PreferenceStore.Preference<Integer> readTime = store.intPreference("ReadTime", 0);
    public static final PreferenceStore.Preference<Long> readTimeForDate = store.longPreference("ReadTimeForDate", 0L);
    public static final PreferenceStore.Preference<String> lastReadNovel = store.stringPreference("LastReadNovel", "");
    public static final PreferenceStore.Preference<String> deviceId = store.stringPreference("DEVICE_ID", "");
}
