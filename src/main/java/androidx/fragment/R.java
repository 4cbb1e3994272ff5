package androidx.fragment;

public final class R {
    private R() {}

    public static final class Drawables {
        public static final int icon1 = 2130837509;
        public static final int icon2 = 2130837508;
        public static final int icon3 = 2130837507;
        public static final int icon4 = 2130837511;
        public static final int icon5 = 2130837512;
        public static final int icon6 = 2130837510;
    }

    public static final class Ids {
        public static final int viewId1 = 2131362114;
        public static final int viewId2 = 2131362554;
        public static final int viewId3 = 2131362675;
    }

    public static final class Styleables {
        public static final int zero = 0;
        public static final int two = 2;
        public static final int indexZero = 0;
        public static final int indexOne = 1;
        public static final int indexOne2 = 1;
        public static final int[] attrsA = new int[]{
                16842755,
                16842960,
                16842961
        };
        public static final int[] attrsB = new int[]{
                16842755,
                16842961
        };
    }
}
