package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class Ids2 {
        public static final int itemId = 2130969460;
    }

    public static final class Ids {
        public static final int viewId1 = 2131165351;
        public static final int viewId2 = 2131165350;
        public static final int viewId3 = 2131165349;
    }

    public static final class Styleables {
        public static final int iconIndex = 2;
        public static final int indexOne = 1;
        public static final int indexTwo = 3;
        public static final int indexThree = 4;
        public static final int describeIndex = 8;
        public static final int fromItemIndex = 7;
        public static final int fromListIndex = 5;
        public static final int descriptionIndex = 6;
        public static final int mediaIdIndex = 10;
        public static final int browsableIndex = 11;
        public static final int stringIndex = 9;
        public static final int writeIndex = 0;

        public static final int[] writeAttrs = new int[]{
                16843173,
                16843551,
                16844359,
                2130968622,
                2130969167
        };
        public static final int[] attrsB = new int[]{
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969072,
                2130969073
        };
        public static final int[] readAttrs = new int[]{};
        public static final int[] indexAttrs = new int[]{};
        public static final int[] attrsC = new int[]{
                16843173,
                16844052
        };
        public static final int[] resultAttrs = new int[]{};
    }
}
