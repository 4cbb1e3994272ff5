package com.telteno.ufo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Rows read back sorted: rows that share their sort values are all kept, in the order they were read. A query's
// arguments: the one of an obfuscated column is encrypted, even after a condition such as LIKE ?. A query sorted by a
// column it doesn't return comes back in that column's order.
@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilitiesTest {

    @Test
    public void rowsWithTheSameSortValuesAreAllKept() {
        MatrixCursor rows = new MatrixCursor(new String[]{"name", "path"});
        rows.addRow(new Object[]{"b", "/b"});
        rows.addRow(new Object[]{"a", "/a1"});
        rows.addRow(new Object[]{"a", "/a2"});

        Cursor sorted = DatabaseUtilities.readRowsDecryptedAndSorted(rows, null, null, "name");
        assertEquals(3, sorted.getCount());
        sorted.moveToPosition(1);
        assertEquals("/a2", sorted.getString(1));
    }

    @Test
    public void aQueryIsSortedByAColumnOutsideItsProjection() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (name TEXT, size INTEGER)");
        db.execSQL("INSERT INTO files VALUES ('x', 2), ('y', 3), ('z', 1)");

        Cursor sorted = DatabaseUtilities.query(new DatabaseUtilities.QueryWrapper(db, "files",
                new StringObfuscator("secret", "salt")).setProjection(new String[]{"name"}).setSortOrder("size"));
        sorted.moveToFirst();
        assertEquals("z", sorted.getString(0));
        sorted.moveToLast();
        assertEquals("y", sorted.getString(0));
    }

    @Test
    public void theArgumentOfTheObfuscatedColumnIsEncryptedAfterALikeCondition() {
        StringObfuscator cipher = new StringObfuscator("secret", "salt");
        String[] args = DatabaseUtilities.encryptQuerySelectionArgs(cipher, Collections.singleton("c2"),
                "c1 LIKE ? AND c2=?", new String[]{"/sdcard/%", "EICAR"});
        assertArrayEquals(new String[]{"/sdcard/%", cipher.encrypt("EICAR")}, args);
    }
}
