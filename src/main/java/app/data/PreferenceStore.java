/*
 * Wraps SharedPreferences in typed, keyed Preference objects. A store holds a file name and mode,
 * and its factories return Preference subclasses whose read and write handle one type. get, set
 * and remove fetch the preferences through the static appContext on every call. setAppContext must
 * run before any Preference is read or written, since getPreferences dereferences appContext.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferenceStore {

    public static Context appContext;

    /**
     * Below API 9, commit writes synchronously and returns its result; otherwise apply queues the
     * write and true is returned without knowing whether it succeeded.
     */
    public static boolean commit(SharedPreferences.Editor editor) {
        if (Build.VERSION.SDK_INT < 9) {
            return editor.commit();
        }
        editor.apply();
        return true;
    }

    public final String name;
    public final int mode;

    public PreferenceStore(String name, int mode) {
        this.name = name;
        this.mode = mode;
    }

    public static void setAppContext(Context appContext) {
        PreferenceStore.appContext = appContext;
    }

    public SharedPreferences getPreferences() {
        return appContext.getSharedPreferences(name, mode);
    }

    public Preference<Integer> intPreference(final String key, final Integer defaultValue) {
        return new Preference<Integer>(this, key, defaultValue) {

            @Override
            public Integer read(SharedPreferences preferences) {
                // contains separates absent from stored, so a stored 0 comes back as 0 and only a
                // missing key yields defaultValue.
                return preferences.contains(key) ? preferences.getInt(key, 0) : defaultValue;
            }

            @Override
            public void write(SharedPreferences.Editor editor, Integer value) {
                // Null is rejected because putInt takes a primitive; clearing a key goes through
                // remove.
                if (value == null) {
                    throw new IllegalArgumentException("null cannot be written for <Integer>");
                }
                editor.putInt(key, value);
            }
        };
    }

    public Preference<Long> longPreference(final String key, final Long defaultValue) {
        return new Preference<Long>(this, key, defaultValue) {

            @Override
            public Long read(SharedPreferences preferences) {
                return preferences.contains(key) ? preferences.getLong(key, 0) : defaultValue;
            }

            @Override
            public void write(SharedPreferences.Editor editor, Long value) {
                if (value == null) {
                    throw new IllegalArgumentException("null cannot be written for <Long>");
                }
                editor.putLong(key, value);
            }
        };
    }

    public Preference<String> stringPreference(final String key, final String defaultValue) {
        return new Preference<String>(this, key, defaultValue) {

            @Override
            public String read(SharedPreferences preferences) {
                return preferences.contains(key) ? preferences.getString(key, null) : defaultValue;
            }

            @Override
            public void write(SharedPreferences.Editor editor, String value) {
                // Unlike the numeric writers, this one passes null straight to putString.
                editor.putString(key, value);
            }
        };
    }

    /**
     * An inner non-static class, so it needs an enclosing store, yet it reads through the store
     * passed in, which the factories set to this.
     */
    public abstract class Preference<T> {

        public PreferenceStore store;

        public final String key;
        public final T defaultValue;

        public Preference(PreferenceStore store, String key, T defaultValue) {
            this.store = store;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public abstract T read(SharedPreferences preferences);

        public abstract void write(SharedPreferences.Editor editor, T value);

        public final T get() {
            return read(store.getPreferences());
        }

        /**
         * Each set opens a new editor and commits one key; writes are not batched.
         */
        public final void set(T value) {
            SharedPreferences.Editor editor = store.getPreferences().edit();
            write(editor, value);
            commit(editor);
        }

        /**
         * After remove, get returns defaultValue again.
         */
        public final void remove() {
            SharedPreferences.Editor editor = store.getPreferences().edit();
            editor.remove(key);
            commit(editor);
        }

    }
}
