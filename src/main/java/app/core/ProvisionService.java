package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.avenue.ProvisionSublicense;

import app.core.eag;

public interface ProvisionService extends Refreshable {

    LiveData<eag<ProvisionSublicense>> getSublicenseResult();
}
