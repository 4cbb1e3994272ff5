package androidx.navigation.common;

public final class R {

    private R() {}

    public static final class Styleables {
        public static final int iconIndex = 8;
        public static final int mediaIndexA = 4;
        public static final int mediaIndexB = 7;
        public static final int mediaIndexC = 1;
        public static final int descriptionIndex = 0;
        public static final int attrIndexA = 3;
        public static final int attrIndexB = 1;
        public static final int describeIndex = 9;
        public static final int fromDescIndex = 1;
        public static final int fromListIndex = 0;
        public static final int descriptionIndex2 = 10;

        public static final int extrasIndex = 3;
        public static final int flagsIndex = 1;
        public static final int iconBitmapIndex = 2;
        public static final int subtitleIndex = 0;
        public static final int browsableIndex = 3;
        public static final int playableIndex = 2;
        public static final int resultIndex = 5;
        public static final int readIndex = 2;

        public static final int stringIndex = 2;
        public static final int writeIndex = 6;
        public static final int parcelIndex = 0;

        public static final int[] emptyAttrs = new int[]{};

        public static final int[] fromMediaAttrs = new int[]{
                16842755,
                16843245,
                2130968633,
                2130969393
        };

        public static final int[] mediaIdAttrs = new int[]{
                16844014,
                2130968576,
                2130969332,
                2130969739
        };
        public static final int[] mediaItemAttrs = new int[]{
                2130969539
        };
        public static final int[] searchResultAttrs = new int[]{
                16842753,
                16842960,
                2130969471
        };
    }
}
