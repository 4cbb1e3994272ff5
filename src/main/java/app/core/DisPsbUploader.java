/*
 * Sends DIS PSB status lists upstream, either alone or with an id and a timestamp. It also sends
 * single remote-action results and URL diagnostic data keyed by a remote action id and a
 * timestamp. flush and clear round out the upload calls, and setUploadCallback registers the
 * UploadCallback whose onUploadComplete reports a finished upload.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.dis.DisPsbRemoteActionUpstream;
import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;

import java.util.List;

public interface DisPsbUploader extends Refreshable {
    void uploadStatus(List<DisPsbStatusUpstream> statuses, String id, long timestamp);

    void uploadRemoteAction(DisPsbRemoteActionUpstream disPsbRemoteActionUpstream);

    void setUploadCallback(UploadCallback uploadCallback);

    void uploadStatusFor(String id, List<DisPsbStatusUpstream> statuses, long timestamp);

    void flush();

    void uploadUrlData(String remoteActionId, String url, CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData data, long timestamp);

    void clear();

    void uploadStatus(List<DisPsbStatusUpstream> statuses);

    public interface UploadCallback {
        void onUploadComplete();
    }
}
