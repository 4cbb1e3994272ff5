package coil.base;

public final class R {
    private R() {}

    public static final class Ids {
        public static final int buttonId = 2131361974;
    }
}
