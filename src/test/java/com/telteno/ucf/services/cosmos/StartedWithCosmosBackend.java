package com.telteno.ucf.services.cosmos;

import app.core.ClientCredentialStore;
import app.core.DoormanStore;
import app.core.StartedBehindTheCheck;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * The app started behind its tamper check, with the services information (as the app stores the
 * doorman answer) naming the cosmos stand-in on this machine as the settings backend.
 */
public class StartedWithCosmosBackend extends StartedBehindTheCheck {
    public static CosmosBackendStandIn backend;
    /** What the backend answers from the start on (null: the learn-more link of kb/trojan). */
    public static java.util.function.Supplier<String> initialSettings;
    @Override
    public void onCreate() {
        try {
            backend = new CosmosBackendStandIn();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        backend.setSettings(initialSettings != null ? initialSettings.get() : learnMoreLink("kb/trojan"));
        String services = "{\"allowed_apis\":{\"cosmos\":{\"client_api\":{\"ttl\":86400,\"renew_after\":86400,"
                + "\"serviceUrl\":\"" + backend.getUrl() + "\",\"headers\":{},\"params\":{}}},"
                + "\"dis2\":{\"status\":{\"ttl\":86400,\"renew_after\":86400,\"serviceUrl\":\"" + backend.getUrl() + "dis\","
                + "\"headers\":{},\"params\":{}}}},\"denied_apis\":[]}";
        storeClientCredentials(this);
        new DoormanStore(this).setDoormanServicesJson(new Gson().fromJson(services, DoormanServicesJSON.class));
        super.onCreate();
    }

    /** The client credentials the backend issued to this device, kept as the app keeps them (CcrManager.setCredentials). */
    public static void storeClientCredentials(android.content.Context context) {
        ClientCredentialStore credentials = new ClientCredentialStore(context);
        credentials.setValue(ClientCredentialStore.CredentialKey.CLIENT_UUID, "stand-in-client");
        credentials.setValue(ClientCredentialStore.CredentialKey.CLIENT_PASSWORD, "stand-in-password");
    }

    /** Lets the main looper run while the app's background work goes on, until the condition holds (10 s at most). */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /** Settings as the backend answers them: the "learn more" page of the malware family "Trojan.*". */
    public static String learnMoreLink(String page) {
        return "{\"merged_values\":{\"android\":{\"malware_info_links\":{\"enabled\":true,\"links\":[{\"malware_name\":"
                + "\"Trojan.*\",\"url\":\"" + backend.getUrl() + page + "\"}]}}},\"eff_schema\":{}}";
    }
}
