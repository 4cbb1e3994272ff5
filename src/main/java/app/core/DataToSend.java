/*
 * Wraps a list of PackageBlockData as a value object whose equality, hash and string form all come
 * from that list.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataToSend {

    private final ArrayList<PackageBlockData> packageData;
    
    public DataToSend(ArrayList<PackageBlockData> packageData) {
        Intrinsics.checkNotNullParameter((Object) packageData, "");
        // The caller's list is kept itself, not copied, so later changes by either side are
        // visible to both.
        this.packageData = packageData;
    }
    
    public /* synthetic */ DataToSend(ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask replaces the argument with a new empty ArrayList; the no-arg
        // constructor passes null with mask 1, and 1 & 1 = 1 picks the empty list.
        this((i & 1) != 0 ? new ArrayList() : arrayList);
    }
    
    public final ArrayList<PackageBlockData> getPackageData() {
        // Returns the live list, so callers can add blocks to it directly.
        return this.packageData;
    }
    
    public DataToSend() {
        this((ArrayList) null, 1, (DefaultConstructorMarker) null);
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataToSend)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.packageData, (Object) ((DataToSend) obj).packageData)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        return this.packageData.hashCode();
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisDataToSend(packageData=");
        sb.append(this.packageData);
        sb.append(')');
        return sb.toString();
    }
}
