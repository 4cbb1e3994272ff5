package app.core;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The events SDK's readers: a column of the cursor's current row as the type SQLite holds it in
 * (INTEGER as Long, TEXT as String, NULL as null), and a JSON object from a response text.
 */
public final class CursorReader {
    private CursorReader() {
    }

    public static Object readValue(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(index);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(index);
            default:
                return null;
        }
    }

    public static JSONObject parse(String text) throws JSONException {
        return new JSONObject(text);
    }
}
