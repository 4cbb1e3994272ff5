package com.telteno.ucf.services.vpn.database;

import app.core.TrafficRecordStore;
import app.core.cuu;

public abstract class TrafficLogDatabase extends cuu {

    public static final class ConstructorToken {

        private ConstructorToken() {
        }
    }

    public static final ConstructorToken CONSTRUCTOR_TOKEN = new ConstructorToken();

    public abstract TrafficRecordStore trafficRecordStore();
}
