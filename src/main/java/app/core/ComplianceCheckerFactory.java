package app.core;

import android.content.Context;

import com.telteno.ucf.utils.DeviceComplianceChecker;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ComplianceCheckerFactory extends fpk implements fod {
    public static final ComplianceCheckerFactory INSTANCE = new ComplianceCheckerFactory();

    ComplianceCheckerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    /**
     * Registered with kind Factory. Each run builds a new DeviceComplianceChecker from the scope's
     * Context, and nothing is cached here.
     */
    public final DeviceComplianceChecker create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new DeviceComplianceChecker((Context) scope.writeToParcel(fpr.read(Context.class), null, null));
    }
}
