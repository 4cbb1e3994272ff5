package com.telteno.ufo.util;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Rows read back sorted: rows that share their sort values are all kept, in the order they were read.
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
}
