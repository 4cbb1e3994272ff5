package com.telteno.ufo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.MatrixCursor;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Rows read back sorted: rows that share their sort values are all kept, in the order they were read. A query's
// arguments: the one of an obfuscated column is encrypted, even after a condition such as LIKE ?.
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
    public void theArgumentOfTheObfuscatedColumnIsEncryptedAfterALikeCondition() {
        StringObfuscator cipher = new StringObfuscator("secret", "salt");
        String[] args = DatabaseUtilities.encryptQuerySelectionArgs(cipher, Collections.singleton("c2"),
                "c1 LIKE ? AND c2=?", new String[]{"/sdcard/%", "EICAR"});
        assertArrayEquals(new String[]{"/sdcard/%", cipher.encrypt("EICAR")}, args);
    }
}
