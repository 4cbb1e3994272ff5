package androidx.drawerlayout;

public final class R {
    private R() {}

    public static final class Ids {
        public static final int drawerId = 2130968958;
    }

    public static final class Ids2 {
        public static final int drawerContentId = 2131165285;
    }

    public static final class Styleables {
        public static final int firstIndex = 0;
        public static final int[] drawerLayoutAttrs = new int[]{
                16843173,
                16843551,
                16844359,
                2130968622,
                2130969167
        };
        public static final int[] drawerItemAttrs = new int[]{2130968966};
        public static final int[] drawerSheetAttrs = new int[]{
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969072,
                2130969073
        };
        public static final int[] emptyAttrs = new int[]{};
        public static final int[] emptyAttrs2 = new int[]{};
        public static final int[] drawerAttrs2 = new int[]{
                16843173,
                16844052
        };
    }
}
