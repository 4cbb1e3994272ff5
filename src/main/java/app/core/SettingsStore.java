package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the app's key/value stores (EulaStore, ProvisioningSettings, DoormanStore, ...). Each
 * store keeps its values in one private preferences file, named by its subclass; a key is stored
 * under its id. A key with no stored value reads as its entry in the defaults map. Values given
 * with a class are kept as JSON. Every write is reported to the registered listeners, on the main thread.
 */
public abstract class SettingsStore<K> {
    private static final String DATE_SUFFIX = ".date";
    private static final List<String> FILE_NAMES = new ArrayList<>();

    private final SharedPreferences preferences;
    private final Map<Object, Object> defaults;
    private final List<SettingsListener<K>> listeners = new ArrayList<>();
    private final Gson gson = new Gson();

    public SettingsStore(Context context, String fileName) {
        this(context, fileName, Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    public SettingsStore(Context context, String fileName, Map defaults) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.defaults = defaults == null ? new HashMap<>() : new HashMap<Object, Object>(defaults);
        synchronized (FILE_NAMES) {
            if (!FILE_NAMES.contains(fileName)) FILE_NAMES.add(fileName);
        }
    }

    /** Removes the stored values of every store opened in this process. */
    public static void deleteAllSettingsFiles(Context context) {
        synchronized (FILE_NAMES) {
            for (String name : FILE_NAMES) {
                context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
            }
        }
    }

    private static String keyOf(Object key) {
        return String.valueOf(((Identifiable) key).getId());
    }

    public final synchronized void addSettingsChangedListener(SettingsListener<K> listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public final synchronized void removeSettingsChangedListener(SettingsListener<K> listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    private void notifyChanged(Object key) {
        List<SettingsListener<K>> copy;
        synchronized (this) {
            if (batchDepth > 0) { if (!batchChanged.contains(key)) batchChanged.add(key); return; }
            copy = new ArrayList<>(listeners);
        }
        // listeners hear of a write on the main thread, as SharedPreferences' listeners do (they set LiveData)
        Runnable tell = () -> { for (SettingsListener<K> listener : copy) listener.onSettingsChanged((K) key); };
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) tell.run();
        else new android.os.Handler(android.os.Looper.getMainLooper()).post(tell);
    }

    private synchronized Object stored(Object key) {
        String name = keyOf(key);
        if (preferences.contains(name + DATE_SUFFIX)) return new Date(preferences.getLong(name + DATE_SUFFIX, 0L));
        if (preferences.contains(name)) return preferences.getAll().get(name);
        return defaults.get(key);
    }

    public final String getStringValue(Identifiable key) {
        Object value = stored(key);
        return value == null ? null : String.valueOf(value);
    }

    public final boolean getBooleanValue(Identifiable key) {
        Object value = stored(key);
        if (value instanceof Boolean) return (Boolean) value;
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public final Integer getIntegerValue(Identifiable key) {
        Object value = stored(key);
        if (value instanceof Number) return ((Number) value).intValue();
        return value == null ? 0 : Integer.valueOf(String.valueOf(value));
    }

    public final long getLongValue(Identifiable key) {
        Object value = stored(key);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Date) return ((Date) value).getTime();
        return value == null ? 0L : Long.parseLong(String.valueOf(value));
    }

    public final Date getDateValue(Identifiable key) {
        Object value = stored(key);
        if (value instanceof Date) return (Date) value;
        if (value instanceof Number) return new Date(((Number) value).longValue());
        return null;
    }

    /** Reads a value that was stored with {@link #setValue(Identifiable, Object, java.lang.reflect.Type)}. */
    @SuppressWarnings("unchecked")
    public final <T> T getValue(Identifiable key, Class<T> type) {
        Object value = stored(key);
        if (value instanceof String) {
            try {
                return gson.fromJson((String) value, type);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return type.isInstance(value) ? (T) value : null;
    }

    public final void setValue(Identifiable key, Object value) {
        String name = keyOf(key);
        synchronized (this) {
            SharedPreferences.Editor editor = preferences.edit().remove(name).remove(name + DATE_SUFFIX);
            if (value instanceof Boolean) editor.putBoolean(name, (Boolean) value);
            else if (value instanceof Integer) editor.putInt(name, (Integer) value);
            else if (value instanceof Long) editor.putLong(name, (Long) value);
            else if (value instanceof Float) editor.putFloat(name, (Float) value);
            else if (value instanceof Date) editor.putLong(name + DATE_SUFFIX, ((Date) value).getTime());
            else if (value != null) editor.putString(name, String.valueOf(value));
            editor.commit();
        }
        notifyChanged(key);
    }

    /** True when no two of the keys share an id (each key's id names its stored value). */
    protected static boolean areSettingsKeysValid(Identifiable[] keys) {
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (Identifiable key : keys) {
            if (!ids.add(key.getId())) return false;
        }
        return true;
    }

    /** Reads a value stored as JSON of a generic type, as {@link #setValue(Identifiable, Object, java.lang.reflect.Type)} writes it. */
    @SuppressWarnings("unchecked")
    public final <T> T getValue(Identifiable key, java.lang.reflect.Type type) {
        Object value = stored(key);
        if (!(value instanceof String)) return null;
        try {
            return (T) gson.fromJson((String) value, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores the value as JSON of the given type (a class or a generic type). */
    public final void setValue(Identifiable key, Object value, java.lang.reflect.Type type) {
        String name = keyOf(key);
        synchronized (this) {
            SharedPreferences.Editor editor = preferences.edit().remove(name + DATE_SUFFIX);
            if (value == null) editor.remove(name);
            else editor.putString(name, gson.toJson(value, type));
            editor.commit();
        }
        notifyChanged(key);
    }

    /** Stores each value of the map under its key, as {@link #setValue(Identifiable, Object)} does. */
    public final void setValues(Map<? extends Identifiable, ?> values) {
        for (Map.Entry<? extends Identifiable, ?> entry : values.entrySet()) setValue(entry.getKey(), entry.getValue());
    }

    /** Removes every stored value, so that each key reads as its default again. */
    public void reset() {
        synchronized (this) {
            preferences.edit().clear().commit();
        }
    }

    private int batchDepth;
    private final List<Object> batchChanged = new ArrayList<>();

    /** Holds back the change reports of the writes that follow until {@link #endBatchEdit()}. */
    public final synchronized void startBatchEdit() {
        batchDepth++;
    }

    /** Ends a batch: each key written in it is reported once. */
    public final void endBatchEdit() {
        List<Object> changed;
        synchronized (this) {
            if (batchDepth == 0 || --batchDepth > 0) return;
            changed = new ArrayList<>(batchChanged);
            batchChanged.clear();
        }
        for (Object key : changed) notifyChanged(key);
    }
}
