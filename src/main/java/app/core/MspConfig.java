/*
 * Holds ten connection and subscription-check settings as an immutable value: the constructor
 * stores each argument once into a final field, the getters return those fields unchanged, and
 * equals, hashCode and toString all cover every field. Nothing is computed or validated beyond
 * non-null checks on the six strings. Two instances built from the same arguments are therefore
 * equal and hash alike, so they can serve as map keys or set members.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Содержит параметры подключения к серверу и проверки подписки.
 */
public final class MspConfig {
    private final String address;

    private final int port;

    private final String filePath;

    private final String clientType;

    private final String customerDeviceType;

    private final String androidPlatformPrefix;

    private final String product;

    private final int subscriptionCheckCycleMinutes;

    private final int subscriptionCheckCycle;

    private final boolean subscriptionCheckRandomize;

    public MspConfig(String address, int port, String filePath, String clientType,
                     String customerDeviceType, String androidPlatformPrefix,
                     String product, int subscriptionCheckCycleMinutes, int subscriptionCheckCycle,
                     boolean subscriptionCheckRandomize) {
        // These checks run before any field is assigned, so a null in any of the six string
        // arguments throws at once and no partly built instance is left behind.
        Intrinsics.checkNotNullParameter(address, "");
        Intrinsics.checkNotNullParameter(filePath, "");
        Intrinsics.checkNotNullParameter(clientType, "");
        Intrinsics.checkNotNullParameter(customerDeviceType, "");
        Intrinsics.checkNotNullParameter(androidPlatformPrefix, "");
        Intrinsics.checkNotNullParameter(product, "");
        this.address = address;
        // The port, the two cycle ints and the flag are primitives, so they get no null check and
        // accept any value, including zero or negative numbers.
        this.port = port;
        this.filePath = filePath;
        this.clientType = clientType;
        this.customerDeviceType = customerDeviceType;
        this.androidPlatformPrefix = androidPlatformPrefix;
        this.product = product;
        // The minutes value and the plain cycle value are stored independently, and nothing here
        // ties one to the other.
        this.subscriptionCheckCycleMinutes = subscriptionCheckCycleMinutes;
        this.subscriptionCheckCycle = subscriptionCheckCycle;
        this.subscriptionCheckRandomize = subscriptionCheckRandomize;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getPort() {
        return this.port;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getClientType() {
        return this.clientType;
    }

    public final String getCustomerDeviceType() {
        return this.customerDeviceType;
    }

    public final String getAndroidPlatformPrefix() {
        return this.androidPlatformPrefix;
    }

    public final String getProduct() {
        return this.product;
    }

    public final int getSubscriptionCheckCycleMinutes() {
        return this.subscriptionCheckCycleMinutes;
    }

    public final int getSubscriptionCheckCycle() {
        return this.subscriptionCheckCycle;
    }

    public final boolean isSubscriptionCheckRandomize() {
        return this.subscriptionCheckRandomize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(other instanceof MspConfig)) return false;

        MspConfig that = (MspConfig) other;
        // The strings are compared by content through Intrinsics.areEqual and the primitive fields
        // with !=; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.address, that.address)) return false;
        if (this.port != that.port) return false;
        if (!Intrinsics.areEqual(this.filePath, that.filePath)) return false;
        if (!Intrinsics.areEqual(this.clientType, that.clientType)) return false;
        if (!Intrinsics.areEqual(this.customerDeviceType, that.customerDeviceType)) return false;
        if (!Intrinsics.areEqual(this.androidPlatformPrefix, that.androidPlatformPrefix)) return false;
        if (!Intrinsics.areEqual(this.product, that.product)) return false;
        if (this.subscriptionCheckCycleMinutes != that.subscriptionCheckCycleMinutes) return false;
        if (this.subscriptionCheckCycle != that.subscriptionCheckCycle) return false;
        if (this.subscriptionCheckRandomize != that.subscriptionCheckRandomize) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the strings with no null branch, which is sound only because the
        // constructor rejected null strings.
        int result = this.address.hashCode();
        result = 31 * result + Integer.hashCode(this.port);
        result = 31 * result + this.filePath.hashCode();
        result = 31 * result + this.clientType.hashCode();
        result = 31 * result + this.customerDeviceType.hashCode();
        result = 31 * result + this.androidPlatformPrefix.hashCode();
        result = 31 * result + this.product.hashCode();
        result = 31 * result + Integer.hashCode(this.subscriptionCheckCycleMinutes);
        result = 31 * result + Integer.hashCode(this.subscriptionCheckCycle);
        // The boolean adds 1 or 0 in the last step, so two configs that differ only in this flag
        // get hashes that differ by exactly 1, while equals treats them as unequal.
        result = 31 * result + (this.subscriptionCheckRandomize ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all ten fields by name in declaration order, with the string values unquoted.
        return "MspConfig(address=" + this.address + ", port=" + this.port + ", filePath=" + this.filePath + ", " +
                "clientType=" + this.clientType + ", customerDeviceType=" + this.customerDeviceType + ", " +
                "androidPlatformPrefix=" + this.androidPlatformPrefix + ", product=" + this.product + ", " +
                "subscriptionCheckCycleMinutes=" + this.subscriptionCheckCycleMinutes + ", " +
                "subscriptionCheckCycle=" + this.subscriptionCheckCycle + ", " +
                "subscriptionCheckRandomize=" + this.subscriptionCheckRandomize + ")";
    }

}
