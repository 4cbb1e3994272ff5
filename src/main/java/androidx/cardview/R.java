package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class Attr {
        public static final int attr1;

        static {
            attr1 = 2130968731;
        }
    }

    public static final class Color {
        public static final int color1;
        public static final int color2;
        public static final int color3;
        public static final int color4;

        static {
            color1 = 2131099714;
            color2 = 2131099713;
            color3 = 2131099715;
            color4 = 2131099712;
        }
    }

    public static final class Dimen {
        public static final int dimen1;

        static {
            dimen1 = 2131165273;
        }
    }

    public static final class Style {
        public static final int style1;

        static {
            style1 = 2131951904;
        }
    }

    public static final class Styleable {
        public static final int attrIndex1 = 4;
        public static final int attrIndex10 = 5;
        public static final int attrIndex11 = 0;
        public static final int attrIndex12 = 7;
        public static final int attrIndex13 = 1;
        public static final int attrIndex2 = 6;
        public static final int attrIndex3 = 8;
        public static final int attrIndex4 = 10;
        public static final int attrIndex5 = 2;
        public static final int attrIndex6 = 3;
        public static final int attrIndex7 = 12;
        public static final int attrIndex8 = 11;
        public static final int attrIndex9 = 9;
        public static final int[] attrs = {16843071, 16843072, 2130968724, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730, 2130968874, 2130968875, 2130968877, 2130968878, 2130968880};
    }
}
