/*
 * Executor step that hands the network fragment to UpstreamImplementation.onData to be merged into
 * its extras; a thrown JSONException is held by the executor's Future, not logged.
 */
package app.core;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

class ConnectionSendTask implements Callable<Object> {
    final ConnectionListenerAdapter adapter;
    final JSONObject data;

    ConnectionSendTask(ConnectionListenerAdapter adapter, JSONObject data){
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public Object call() throws JSONException {
        adapter.setupTask.upstream.onData(data);
        return null;
    }
}
