package androidx.core;

public final class R {
    private R() {
    }

    public static final class Attr {
        public static final int attr1;
        public static final int attr2;
        public static final int attr3;

        static {
            attr1 = 2130969391;
            attr2 = 2130969167;
            attr3 = 2130968622;
        }
    }

    public static final class Dimen {
        public static final int dimen1;
        public static final int dimen2;

        static {
            dimen1 = 2131165282;
            dimen2 = 2131165283;
        }
    }

    public static final class Id {
        public static final int id1;
        public static final int id10;
        public static final int id11;
        public static final int id12;
        public static final int id13;
        public static final int id14;
        public static final int id15;
        public static final int id16;
        public static final int id17;
        public static final int id18;
        public static final int id19;
        public static final int id2;
        public static final int id20;
        public static final int id21;
        public static final int id22;
        public static final int id23;
        public static final int id24;
        public static final int id25;
        public static final int id26;
        public static final int id27;
        public static final int id28;
        public static final int id29;
        public static final int id3;
        public static final int id30;
        public static final int id31;
        public static final int id32;
        public static final int id33;
        public static final int id34;
        public static final int id35;
        public static final int id36;
        public static final int id37;
        public static final int id38;
        public static final int id39;
        public static final int id4;
        public static final int id40;
        public static final int id41;
        public static final int id42;
        public static final int id43;
        public static final int id44;
        public static final int id45;
        public static final int id46;
        public static final int id5;
        public static final int id6;
        public static final int id7;
        public static final int id8;
        public static final int id9;

        static {
            id1 = 2131361830;
            id2 = 2131361831;
            id3 = 2131361829;
            id4 = 2131361838;
            id5 = 2131361847;
            id6 = 2131361844;
            id7 = 2131361848;
            id8 = 2131361855;
            id9 = 2131361856;
            id10 = 2131362601;
            id11 = 2131361825;
            id12 = 2131361826;
            id13 = 2131361827;
            id14 = 2131362590;
            id15 = 2131361835;
            id16 = 2131361846;
            id17 = 2131361834;
            id18 = 2131361836;
            id19 = 2131361854;
            id20 = 2131362602;
            id21 = 2131362594;
            id22 = 2131362595;
            id23 = 2131361837;
            id24 = 2131361845;
            id25 = 2131361839;
            id26 = 2131361853;
            id27 = 2131361852;
            id28 = 2131362596;
            id29 = 2131361851;
            id30 = 2131361843;
            id31 = 2131362593;
            id32 = 2131361849;
            id33 = 2131362592;
            id34 = 2131362598;
            id35 = 2131361850;
            id36 = 2131362600;
            id37 = 2131362591;
            id38 = 2131361842;
            id39 = 2131361841;
            id40 = 2131362597;
            id41 = 2131361833;
            id42 = 2131361824;
            id43 = 2131362599;
            id44 = 2131361840;
            id45 = 2131361832;
            id46 = 2131361828;
        }
    }

    public static final class Styleable {
        public static final int[] attrs1 = {2130969454, 2130969501};
        public static final int[] attrs2 = {16843173, 16843551, 16844359, 2130968622, 2130969167};
        public static final int[] attrs3 = {2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073};
        public static final int[] attrs4 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969065, 2130969074, 2130969075, 2130969076, 2130969738};
        public static final int[] attrs5 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrs6 = {16843173, 16844052};
        public static final int attrIndex1 = 4;
        public static final int attrIndex10 = 10;
        public static final int attrIndex11 = 2;
        public static final int attrIndex12 = 2;
        public static final int attrIndex13 = 4;
        public static final int attrIndex14 = 1;
        public static final int attrIndex15 = 3;
        public static final int attrIndex16 = 9;
        public static final int attrIndex17 = 11;
        public static final int attrIndex18 = 3;
        public static final int attrIndex19 = 4;
        public static final int attrIndex2 = 0;
        public static final int attrIndex20 = 6;
        public static final int attrIndex21 = 1;
        public static final int attrIndex22 = 6;
        public static final int attrIndex23 = 8;
        public static final int attrIndex24 = 0;
        public static final int attrIndex25 = 5;
        public static final int attrIndex26 = 0;
        public static final int attrIndex27 = 0;
        public static final int attrIndex28 = 6;
        public static final int attrIndex29 = 7;
        public static final int attrIndex3 = 5;
        public static final int attrIndex30 = 7;
        public static final int attrIndex31 = 9;
        public static final int attrIndex32 = 2;
        public static final int attrIndex33 = 1;
        public static final int attrIndex34 = 8;
        public static final int attrIndex35 = 2;
        public static final int attrIndex36 = 3;
        public static final int attrIndex4 = 1;
        public static final int attrIndex5 = 3;
        public static final int attrIndex6 = 5;
        public static final int attrIndex7 = 4;
        public static final int attrIndex8 = 1;
        public static final int attrIndex9 = 0;
    }
}
