package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Hashtable;
import java.util.Map;

/**
 * InfoStore's database: the info XML settings (table infoxml) and the promotion messages (table
 * promotionmessaging), each a key/value table. Version 3 stores the info XML keys hashed and the values
 * encrypted; older databases are brought up by InfoXmlUpgrader.
 */
final class InfoDbHelper extends SQLiteOpenHelper {
    private static final String TAG = "InfoDbHelper";
    private static final String DATABASE_NAME = "info.db";
    private static final int DATABASE_VERSION = 3;

    private final Context context;

    InfoDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE infoxml (info_xml_keys TEXT PRIMARY KEY, info_xml_values TEXT)");
        db.execSQL("CREATE TABLE promotionmessaging (promotion_messaging_keys TEXT PRIMARY KEY, promotion_messaging_values TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        InfoXmlUpgrader.upgrade(context, db, oldVersion, newVersion);
    }

    /** Deletes every row of the table; false if the database refuses. */
    public boolean clearTable(SQLiteDatabase db, String table) {
        try {
            db.delete(table, null, null);
            return true;
        } catch (SQLException e) {
            DiagnosticLogger.errorWithCause(TAG, "clearTable failed!", e);
            return false;
        }
    }

    /** Replaces the table's rows with the given key/value pairs, in one transaction. */
    public boolean writeTable(SQLiteDatabase db, Hashtable<String, String> values, String table, String keyColumn, String valueColumn) {
        if (values == null) {
            return false;
        }
        db.beginTransaction();
        try {
            db.delete(table, null, null);
            for (Map.Entry<String, String> entry : values.entrySet()) {
                ContentValues row = new ContentValues();
                row.put(keyColumn, entry.getKey());
                row.put(valueColumn, entry.getValue());
                db.insertOrThrow(table, null, row);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            DiagnosticLogger.errorWithCause(TAG, "writeTable failed!", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }
}
