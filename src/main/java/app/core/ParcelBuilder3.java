package app.core;

final class ParcelBuilder3 extends fpk implements fod {
    public static final ParcelBuilder3 INSTANCE = new ParcelBuilder3();

    ParcelBuilder3() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // These casts are unchecked, so arguments that are not gkv and gkm fail here with
        // ClassCastException before any lookup.
        return invoke((gkv) scope, (gkm) params);
    }

    public final PageLoader invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        TrafficRecordStore trafficRecordStore = (TrafficRecordStore) scope.writeToParcel(fpr.read(TrafficRecordStore.class), null, null);
        return new PageLoader(trafficRecordStore);
    }
}
