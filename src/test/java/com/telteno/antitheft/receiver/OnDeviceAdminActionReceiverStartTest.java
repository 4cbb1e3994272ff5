package com.telteno.antitheft.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;

import app.core.StartedBehindTheCheck;
import app.core.VpnStateObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class OnDeviceAdminActionReceiverStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The system grants, then revokes the app's device admin: the receiver's intents reach the app's admin state. */
    @Test
    public void deviceAdminGrantedAndRevoked() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();
        // the device admin state as the app resolves it (PolicyReceiver, bound as VpnStateObserver)
        VpnStateObserver admin = (VpnStateObserver) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VpnStateObserver.class), null, null);
        admin.isActive().observeForever(active -> { });
        assertEquals(false, admin.isActive().getValue());

        ComponentName component = new ComponentName(app, OnDeviceAdminActionReceiver.class);
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        Shadows.shadowOf(dpm).setActiveAdmin(component);
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setComponent(component));
        ShadowLooper.idleMainLooper();
        assertEquals(true, admin.isActive().getValue());

        dpm.removeActiveAdmin(component);
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED).setComponent(component));
        ShadowLooper.idleMainLooper();
        assertEquals(false, admin.isActive().getValue());
    }
}
