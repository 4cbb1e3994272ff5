package app.core;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

/**
 * Process-wide holder of the last services JSON DoormanWorker received from the doorman backend
 * (null until one arrives or when the response had no body).
 */
public final class DoormanServicesStore {
    public static final DoormanServicesStore INSTANCE = new DoormanServicesStore();

    private volatile DoormanServicesJSON services;

    private DoormanServicesStore() {
    }

    public void setServices(DoormanServicesJSON services) {
        this.services = services;
    }

    public DoormanServicesJSON getServices() {
        return services;
    }
}
