package app.core;

public class PreconditionsKt {
    /**
     * Every failing overload ends here, throwing an unchecked RuntimeException with the given
     * message. The overloads without a message pass an empty string.
     */
    private static void throwFailure(String str) {
        throw new RuntimeException(str);
    }

    public static void fail() {
        fail("");
    }

    public static void fail(String str) {
        throwFailure(str);
    }

    public static void check(boolean z) {
        check(z, "");
    }

    public static void check(boolean z, String str) {
        if (!z) {
            throwFailure(str);
        }
    }

    public static void checkNotNull(Object obj) {
        check(obj != null);
    }

    public static void checkNotNull(Object obj, String str) {
        check(obj != null, str);
    }

    public static void checkFalse(boolean z) {
        check(!z, "");
    }

    public static void checkFalse(boolean z, String str) {
        check(!z, str);
    }
}
