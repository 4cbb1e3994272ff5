package com.telteno.ufo.contentprovider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The scanner database upgraded from an older version keeps its jobs: t1 of version 12 (no c13-c15 yet) gets
// the new columns, so the self-test passes and nothing is cleared.
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void aVersion12DatabaseKeepsItsJobsOnUpgrade() {
        Application app = RuntimeEnvironment.getApplication();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("jobs"), null)) {
            old.execSQL("create table t1(_id INTEGER PRIMARY KEY AUTOINCREMENT, c1 INTEGER NOT NULL, c2 INTEGER NOT NULL, c3 TEXT, c5 INTEGER, c6 INTEGER, c7 INTEGER, c8 INTEGER, c9 TEXT, c4 INTEGER, c10 INTEGER DEFAULT 0, c11 INTEGER, c12 INTEGER );");
            old.execSQL("create table t2(_id INTEGER PRIMARY KEY AUTOINCREMENT, c1 INTEGER NOT NULL, c2 TEXT NOT NULL UNIQUE ON CONFLICT REPLACE, c4 TEXT NOT NULL, c5 INTEGER NOT NULL, c3 TEXT, c6 INTEGER DEFAULT 0,c7 INTEGER DEFAULT 0,c8 INTEGER DEFAULT 0);");
            old.execSQL("insert into t1 (c1, c2) values (3, 1)");
            old.setVersion(12);
        }

        assertEquals(1, new Database(app).getRowCount("t1"));
    }
}
