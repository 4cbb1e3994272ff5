package com.telteno.ucf.services.remoteactions;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.lang.reflect.Type;

import app.core.ezr;
import app.core.ezs;
import app.core.ezt;
import app.core.ezy;

/**
 * Produces one of two Parameters subtypes, chosen by which key the object holds.
 */
public final class RemoteActionParametersDeserializer implements ezr {
    @Override
    public Object deserialize(ezs json, Type typeOfT, ezt context) {
        return parse(json, typeOfT, context);
    }

    /**
     * "url" is checked first, so an object holding both "url" and "message" yields
     * WsDiagParameters and its message is ignored. Returns null for null input or when neither key
     * is present.
     */
    public CosmosMergedValues.Android.RemoteAction.Parameters parse(ezs json, Type typeOfT, ezt context) {
        if (json != null) {
            if (json.MediaBrowserCompat$MediaItem() && json.MediaBrowserCompat$CustomActionResultReceiver().read("url")) {
                // Each nested type is an inner class, so every instance needs its own chain of
                // enclosing instances starting from a new CosmosMergedValues.
                CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData url = (new CosmosMergedValues()).new Android().new RemoteAction().new WsDiagParameters().new UrlData();
                ezs jsonElement = json.MediaBrowserCompat$CustomActionResultReceiver().writeToParcel("url");
                ezy urlJson = jsonElement.MediaBrowserCompat$CustomActionResultReceiver();
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData) url).path = urlJson.writeToParcel("path").MediaBrowserCompat$ItemReceiver();
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData) url).host = urlJson.writeToParcel("host").MediaBrowserCompat$ItemReceiver();
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData) url).port = urlJson.writeToParcel("port").RemoteActionCompatParcelizer();
                // A missing consent_message becomes an empty string rather than null; it is stored
                // in the content field below.
                String consentMessage = json.MediaBrowserCompat$CustomActionResultReceiver().read("consent_message") ? json.MediaBrowserCompat$CustomActionResultReceiver().writeToParcel("consent_message").MediaBrowserCompat$ItemReceiver() : "";
                CosmosMergedValues.Android.RemoteAction.WsDiagParameters diagParams = (new CosmosMergedValues()).new Android().new RemoteAction().new WsDiagParameters();
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters)diagParams).url = url;
                ((CosmosMergedValues.Android.RemoteAction.WsDiagParameters)diagParams).content = consentMessage;
                return (CosmosMergedValues.Android.RemoteAction.Parameters)diagParams;
            }
            if (json.MediaBrowserCompat$MediaItem() && json.MediaBrowserCompat$CustomActionResultReceiver().read("message")) {
                CosmosMergedValues.Android.RemoteAction.WsMessageParameter msgParams = (new CosmosMergedValues()).new Android().new RemoteAction().new WsMessageParameter();
                ((CosmosMergedValues.Android.RemoteAction.WsMessageParameter)msgParams).message =
                                json.MediaBrowserCompat$CustomActionResultReceiver().writeToParcel("message").MediaBrowserCompat$ItemReceiver();
                return (CosmosMergedValues.Android.RemoteAction.Parameters)msgParams;
            }
        }
        return null;
    }
}
