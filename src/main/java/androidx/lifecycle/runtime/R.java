package androidx.lifecycle.runtime;

public final class R {

    private R() {}

    public static final class Ids {
        public static final int itemId = 2131362670;
    }
}
