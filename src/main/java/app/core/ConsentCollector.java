/*
 * Builds a consent JSON object from two flags given at construction and hands it to a DataCallback
 * when run as a Callable. call wraps the flags as {"consent": {...}} using consentJson and passes
 * the result to onDataCollected. Any JSONException, whether from building the object or from the
 * callback, is logged under one tag and swallowed. The return value is null on every path, so
 * callers learn of success only through the callback.
 */
package app.core;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

class ConsentCollector implements Callable<Object> {

    private final DataCallback dataCallback;
    private final boolean productImprovement;
    private final boolean offers;

    public ConsentCollector(DataCallback dataCallback, boolean productImprovement, boolean offers) {
        this.dataCallback = dataCallback;
        this.productImprovement = productImprovement;
        this.offers = offers;
    }

    @Override
    public Object call() {
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (ExecutionException) null;
            }
            JSONObject json = new JSONObject();
            json.put("consent", consentJson());
            // The callback runs on the calling thread, before call returns.
            dataCallback.onDataCollected(json);
            return null;
        }
        catch (JSONException ex) {
            Logger.error("Upstream.CollectConsentCallable", ex.toString());
            Logger.error("Upstream.CollectConsentCallable", Log.getStackTraceString(ex));
        } catch (InterruptedException e) {
            Logger.error("Upstream.CollectConsentCallable", e.toString());
            Logger.error("Upstream.CollectConsentCallable", Log.getStackTraceString(e));
        } catch (ExecutionException e) {
            Logger.error("Upstream.CollectConsentCallable", e.toString());
            Logger.error("Upstream.CollectConsentCallable", Log.getStackTraceString(e));
        }
        return null;
    }

    private JSONObject consentJson() throws JSONException {
        JSONObject consentJson = new JSONObject();
        consentJson.put("product_improvement", this.productImprovement);
        // Both tips and offers take the offers flag, so they always agree; productImprovement sets
        // only product_improvement.
        consentJson.put("tips", this.offers);
        consentJson.put("offers", this.offers);
        return consentJson;
    }
}
