package androidx.viewpager2;

public final class R {
    private R() {}

    public static final class Styleables {
        public static final int indexZero = 0;
        public static final int[] attrsA = new int[]{
                16843173,
                16843551,
                16844359,
                2130968622,
                2130969167
        };
        public static final int[] indexAttrs = new int[]{
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969072,
                2130969073
        };
        public static final int[] readAttrs = new int[]{};
        public static final int[] emptyAttrs = new int[]{};
        public static final int[] writeAttrs = new int[]{
                16843173,
                16844052
        };
        public static final int[] itemAttrs = new int[]{};
        public static final int[] iconAttrs = new int[]{16842948};
    }
}
