package app.core;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telteno.ufo.IDeleteStatusCallback;
import com.telteno.ufo.IScanManager;
import com.telteno.ufo.UltralightService;
import com.telteno.ufo.constants.FileDeletionResult;
import com.telteno.ufo.util.UltralightServiceUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the app's side of the scan engine: the binding to UltralightService, the IScanManager it
 * hands out, the account token the engine authenticates with, and the progress of file deletions
 * the engine reports through IDeleteStatusCallback. The notification parts are kept for the
 * engine's foreground notification.
 */
public final class UltralightManager {
    private static final String TAG = "UltralightManager";

    public enum ConnectionState {
        STATE_UNBOUND,
        STATE_BOUND
    }

    private final ScanSettings scanSettings;
    private final ProtectionStatus protectionStatus;
    private final Context context;
    private final String title;
    private final String[] messages;
    private final Notification notification;
    private final int notificationId;
    private final Intent contentIntent;
    /** Null when the product runs without an account: then there is no token to give the engine. */
    private final AccountSettings accountSettings;
    private final boolean realTimeEnabled;

    private volatile IScanManager scanManager;
    private volatile ConnectionState state = ConnectionState.STATE_UNBOUND;
    private volatile boolean credentialsSet;
    private MutableLiveData<DeleteOperationData> deleteData = newDeleteData();
    private final Map<String, DeleteOperationData.FileState> fileStates = new HashMap<>();

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DiagnosticLogger.info(TAG, "engine service bound");
            attach(IScanManager.Stub.asInterface(service));
            state = ConnectionState.STATE_BOUND;
            notifyState(ConnectionState.STATE_BOUND);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            DiagnosticLogger.info(TAG, "engine service disconnected");
            state = ConnectionState.STATE_UNBOUND;
            scanManager = null;
            credentialsSet = false;
            notifyState(ConnectionState.STATE_UNBOUND);
        }
    };

    private volatile Function1<? super ConnectionState, Unit> stateListener;

    /** Hears the binding's state (the scanner joins the bound engine: VirusScanManager, as ScanInitializer). */
    public void setConnectionStateListener(Function1<? super ConnectionState, Unit> listener) {
        stateListener = listener;
    }

    private void notifyState(ConnectionState connectionState) {
        Function1<? super ConnectionState, Unit> listener = stateListener;
        if (listener != null) {
            listener.invoke(connectionState);
        }
    }

    /** The engine's scan manager while bound, else null. */
    public IScanManager getScanManager() {
        return scanManager;
    }

    private final IDeleteStatusCallback deleteCallback = new IDeleteStatusCallback.Stub() {
        @Override
        public void deleteOperationStarted(int fileCount) {
            synchronized (fileStates) {
                fileStates.clear();
                post(DeleteOperationData.OperationState.IN_PROGRESS);
            }
        }

        @Override
        public void fileDeletionCompleted(String file, int deleteStatus) {
            synchronized (fileStates) {
                fileStates.put(file, toFileState(deleteStatus));
                post(DeleteOperationData.OperationState.IN_PROGRESS);
            }
        }

        @Override
        public void deleteOperationCompleted() {
            synchronized (fileStates) {
                post(DeleteOperationData.OperationState.COMPLETED);
            }
        }
    };

    public UltralightManager(ScanSettings scanSettings, ProtectionStatus protectionStatus, Context context,
                             String title, String[] messages, Notification notification, int notificationId,
                             Intent contentIntent, AccountSettings accountSettings, boolean realTimeEnabled) {
        this.scanSettings = scanSettings;
        this.protectionStatus = protectionStatus;
        this.context = context;
        this.title = title;
        this.messages = messages;
        this.notification = notification;
        this.notificationId = notificationId;
        this.contentIntent = contentIntent;
        this.accountSettings = accountSettings;
        this.realTimeEnabled = realTimeEnabled;
    }

    /** Binds to the engine's service; the binder arrives in the service connection. */
    public static void initialize(UltralightManager manager) {
        manager.context.bindService(new Intent(manager.context, UltralightService.class), manager.connection,
                Context.BIND_AUTO_CREATE);
    }

    /** The account token the engine should authenticate with, null without one. */
    public static String currentToken(UltralightManager manager) {
        AccountSettings account = manager.accountSettings;
        return account == null ? null : account.getToken();
    }

    /** Takes the engine's scan manager and listens to the deletions it runs. */
    public void attach(IScanManager manager) {
        scanManager = manager;
        credentialsSet = false;
        if (manager == null) {
            return;
        }
        try {
            manager.registerDeleteStatusCallback(deleteCallback);
        } catch (RemoteException e) {
            DiagnosticLogger.error(TAG, "could not listen to deletions", e);
        }
    }

    /**
     * Once bound: keeps the engine's service running when real-time protection was on at start
     * (it then runs in the foreground), and gives the engine the account token when asked to.
     */
    public void connect(boolean keepRunning, boolean withCredentials) {
        if (state != ConnectionState.STATE_BOUND && scanManager == null) {
            return;
        }
        if (keepRunning && realTimeEnabled) {
            UltralightServiceUtils.startForegroundService(context, new Intent(context, UltralightService.class));
        }
        if (withCredentials) {
            applyCredentials(false);
        }
    }

    /** Gives the engine the account token; false when there is no engine, no token or the call fails. */
    public boolean applyCredentials(boolean force) {
        IScanManager manager = scanManager;
        String token = currentToken(this);
        if (manager == null || token == null) {
            return false;
        }
        if (credentialsSet && !force) {
            return true;
        }
        try {
            manager.setOAuth2Bearer(token);
            credentialsSet = true;
            return true;
        } catch (RemoteException e) {
            DiagnosticLogger.error(TAG, "could not set credentials", e);
            return false;
        }
    }

    /** True when the engine has the token, setting it first if it hasn't. */
    public boolean ensureCredentials(boolean force) {
        return applyCredentials(force);
    }

    /** Progress of the engine's file deletions. */
    public LiveData<DeleteOperationData> getLiveData() {
        synchronized (fileStates) {
            return deleteData;
        }
    }

    /** Starts afresh after a finished deletion, so the next user does not see the old result. */
    public void refresh() {
        synchronized (fileStates) {
            fileStates.clear();
            deleteData = newDeleteData();
        }
    }

    private void post(DeleteOperationData.OperationState operationState) {
        deleteData.postValue(new DeleteOperationData(operationState, new HashMap<>(fileStates)));
    }

    private static DeleteOperationData.FileState toFileState(int deleteStatus) {
        switch (deleteStatus) {
            case FileDeletionResult.FILE_DELETE_RESULT_OK_DELETED:
            case FileDeletionResult.FILE_DELETE_RESULT_OK_UNINSTALL_STARTED:
                return DeleteOperationData.FileState.SUCCESS;
            case FileDeletionResult.FILE_DELETE_RESULT_COULD_NOT_DELETE_NO_PERMISSION:
                return DeleteOperationData.FileState.PERMISSION_ERROR;
            default:
                return DeleteOperationData.FileState.ERROR;
        }
    }

    private static MutableLiveData<DeleteOperationData> newDeleteData() {
        return new MutableLiveData<>();
    }
}
