/*
 * Turns each network-change callback into a {"network": {"carrier", "connection"}} fragment and
 * queues it, as a ConnectionSendTask, on the outer UpstreamImplementation's single-thread
 * executor, so the merge runs there in order with other submitted work.
 */
package app.core;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class ConnectionListenerAdapter implements NetworkStateReceiver.NetworkListener{
    final UpstreamImplementation.SetupTask setupTask;

    ConnectionListenerAdapter(UpstreamImplementation.SetupTask setupTask){
        this.setupTask = setupTask;
    }
    @Override
    public void onNetworkChanged(final boolean isConnected, String connectionType, String carrier) {
        try {
            JSONObject eventContainer = new JSONObject();
            JSONObject network = new JSONObject();
            // isConnected is not sent, and with org.json a null carrier or connection type removes
            // that key instead of storing null.
            network.put("carrier", carrier);
            network.put("connection", connectionType);
            eventContainer.put("network", network);
            setupTask.outer.executor.submit(new ConnectionSendTask(this, eventContainer));
        } catch (JSONException exception) {
            Logger.error("Upstream.UpstreamImplementation", exception.toString());
            Logger.error("Upstream.UpstreamImplementation", Log.getStackTraceString(exception));
        }
    }
}
