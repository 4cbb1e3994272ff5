package app.core;

import app.core.aaa;
import app.core.agj;
import app.core.fjr;
import app.core.fod;

public final class PrivacyPolicyComposables {
    public static final PrivacyPolicyComposables INSTANCE = new PrivacyPolicyComposables();

    public static fod<aaa, Integer, fjr> lambda1 = (fod) agj.read(1528224304, false, PrivacyPolicyLambda1.INSTANCE);

    public static fod<aaa, Integer, fjr> lambda2 = (fod) agj.read(-213642478, false, PrivacyPolicyLambda2.INSTANCE);

    public static fod<aaa, Integer, fjr> lambda3 = (fod) agj.read(-200893294, false, PrivacyPolicyLambda3.INSTANCE);

    public final fod<aaa, Integer, fjr> getLambda2() {
        return lambda2;
    }

    public final fod<aaa, Integer, fjr> getLambda1() {
        return lambda1;
    }
}
