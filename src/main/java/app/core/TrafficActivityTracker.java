/*
 * Passes the size of each chunk the proxy receives from upstream servers to a
 * ConnectionTimeListener, and logs it.
 */
package app.core;

import com.telteno.ufo.util.log.FsLog;

import org.littleshoot.proxy.ActivityTrackerAdapter;
import org.littleshoot.proxy.FullFlowContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficActivityTracker extends ActivityTrackerAdapter {
    private final ConnectionManager.ConnectionTimeListener listener;
    public static final Companion companion = new Companion(null);

    public TrafficActivityTracker(ConnectionManager.ConnectionTimeListener connectionTimeListener) {
        super();
        // A null listener is rejected here, so the callback needs no null check.
        Intrinsics.checkNotNullParameter(connectionTimeListener, "");
        this.listener = connectionTimeListener;
    }


    @Override
    public void bytesReceivedFromServer(FullFlowContext fullFlowContext, int numberOfBytes) {
        // Called once per received chunk, so the listener gets increments rather than a running
        // total.
        this.listener.onBytesReceived(numberOfBytes);
        FsLog.i("LocalVPNActivityTracker", "bytesReceivedFromServer : " + numberOfBytes);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
