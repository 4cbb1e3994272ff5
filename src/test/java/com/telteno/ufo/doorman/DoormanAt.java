package com.telteno.ufo.doorman;

import com.telteno.ufo.PersistentStorage;

import java.util.HashMap;
import java.util.Map;

// A doorman already signed in that names one address for every service (a server on the loopback address), for
// the engine's cloud look-ups in class-level tests.
public class DoormanAt extends ServiceConnectionParameters {
    private final String address;

    public DoormanAt(String address) {
        super(PersistentStorage.getInstance());
        this.address = address;
    }

    @Override public void clearStoredValues() { }
    @Override public Map<String, String> getHeaders(String serviceName, String apiName) { return new HashMap<>(); }
    @Override public Map<String, String> getParams(String serviceName, String apiName) { return null; }
    @Override public String getServiceAddress(String service, String apiName) { return address; }
    @Override public void cancel() { }
}
