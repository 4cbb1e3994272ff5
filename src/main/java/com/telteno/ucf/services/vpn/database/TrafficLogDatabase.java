/*
 * Declares the abstract Room database for traffic logs, exposing one record store accessor and a
 * singleton token whose constructor only this class can call.
 */
package com.telteno.ucf.services.vpn.database;

import app.core.TrafficRecordStore;
import androidx.room.RoomDatabase;

public abstract class TrafficLogDatabase extends RoomDatabase {

    public static final class ConstructorToken {

        private ConstructorToken() {
        }
    }

    public static final ConstructorToken CONSTRUCTOR_TOKEN = new ConstructorToken();

    public abstract TrafficRecordStore trafficRecordStore();
}
