/*
 * Builds the parameters of a remote action from JSON and picks the concrete subtype by which keys
 * are present. An object with url becomes WsDiagParameters, holding the url's path, host and port
 * plus the consent message. Otherwise an object with message becomes WsMessageParameter. Anything
 * else, including null and non-object input, gives null. deserialize only forwards to parse so
 * Gson can use it.
 */
package com.telteno.ucf.services.remoteactions;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

public final class RemoteActionParametersDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parse(json, typeOfT, context);
    }

    public CosmosMergedValues.Android.RemoteAction.Parameters parse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json != null) {
            // url is tested first, so an object carrying both url and message is read as
            // diagnostic parameters and its message is ignored.
            if (json.isJsonObject() && json.getAsJsonObject().has("url")) {
                // These are inner classes, so each needs an enclosing instance. A fresh
                // CosmosMergedValues, Android and RemoteAction chain is built just to create the
                // object, and again for diagParams below.
                CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData url = (new CosmosMergedValues()).new Android().new RemoteAction().new WsDiagParameters().new UrlData();
                JsonElement jsonElement = json.getAsJsonObject().get("url");
                JsonObject urlJson = jsonElement.getAsJsonObject();
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData) url).path = urlJson.get("path").getAsString();
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData) url).host = urlJson.get("host").getAsString();
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData) url).port = urlJson.get("port").getAsInt();
                // A missing consent_message becomes an empty string, so content is never left null
                // on this path.
                String consentMessage = json.getAsJsonObject().has("consent_message") ? json.getAsJsonObject().get("consent_message").getAsString() : "";
                CosmosMergedValues.Android.RemoteAction.WsDiagParameters diagParams = (new CosmosMergedValues()).new Android().new RemoteAction().new WsDiagParameters();
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters)diagParams).url = url;
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters)diagParams).content = consentMessage;
                return (CosmosMergedValues.Android.RemoteAction.Parameters)diagParams;
            }
            // Reached only when url is absent; the message value is read with getAsString.
            if (json.isJsonObject() && json.getAsJsonObject().has("message")) {
                CosmosMergedValues.Android.RemoteAction.WsMessageParameter msgParams = (new CosmosMergedValues()).new Android().new RemoteAction().new WsMessageParameter();
                ((CosmosMergedValues.Android.RemoteAction.WsMessageParameter)msgParams).message =
                                json.getAsJsonObject().get("message").getAsString();
                return (CosmosMergedValues.Android.RemoteAction.Parameters)msgParams;
            }
        }
        return null;
    }
}
