package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class Attr {
        public static final int attr1;

        static {
            attr1 = 2130968884;
        }
    }

    public static final class Style {
        public static final int style1;

        static {
            style1 = 2131952735;
        }
    }

    public static final class Styleable {
        public static final int[] attrs1 = {16843173, 16843551, 16844359, 2130968622, 2130969167};
        public static final int[] attrs2 = {2130969166, 2130969556};
        public static final int[] attrs3 = {16842931, 2130969178, 2130969179, 2130969180, 2130969225, 2130969234, 2130969235};
        public static final int[] attrs4 = {2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073};
        public static final int[] attrs5 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969065, 2130969074, 2130969075, 2130969076, 2130969738};
        public static final int[] attrs6 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrs7 = {16843173, 16844052};
        public static final int attrIndex1 = 2;
        public static final int attrIndex2 = 3;
        public static final int attrIndex3 = 6;
        public static final int attrIndex4 = 1;
        public static final int attrIndex5 = 1;
        public static final int attrIndex6 = 0;
        public static final int attrIndex7 = 4;
        public static final int attrIndex8 = 5;
        public static final int attrIndex9 = 0;
    }
}
