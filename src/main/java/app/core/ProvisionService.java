/*
 * A refreshable source whose sublicense result is observed as LiveData.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.avenue.ProvisionSublicense;



public interface ProvisionService extends Refreshable {

    LiveData<Result<ProvisionSublicense>> getSublicenseResult();
}
