/*
 * Defines integer identifier constants, one nested class per kind (drawable, anim, color, bool,
 * dimen, id, integer, layout, string, style, attr), with no methods and no state beyond the
 * constants. Names pair with values: the suffix after the underscore is the value in hexadecimal,
 * so drawable_7f020000 is 0x7f020000 = 2130837504. Within a nested class the values share their
 * upper 16 bits and differ only in the low 16, which keeps the kinds apart numerically. Every
 * field is a public static final int set from a literal, so Java treats it as a compile-time
 * constant that other classes copy into their own bytecode when they are compiled.
 */
package com.weltemex.pray;

/**
 * Outer holder only: code reaches a value through two names, as in
 * ResourceIds.LayoutIds.layout_7f030000. The upper 16 bits select the kind: 0x7f02 drawable,
 * 0x7f03 layout, 0x7f04 anim, 0x7f05 bool, 0x7f06 color, 0x7f07 dimen, 0x7f08 id, 0x7f09 integer,
 * 0x7f0a style, 0x7f0b string. Neighbouring kinds therefore start 65536 apart. Because those bits
 * differ between classes, constants from different classes never share a value, so they can sit
 * together as case labels in one switch without a duplicate-label compile error.
 */
public final class ResourceIds {

    /**
     * Holds 251 constants whose low 16 bits run from 0x0000 to 0x00fa with each offset used
     * exactly once, so the range 0x7f020000 to 0x7f0200fa has no gaps. The constants are declared
     * in runs rather than in numeric order. Each field has its own literal, so moving a line
     * changes no value. Editing a literal, however, reaches callers only after they are
     * recompiled, because they hold copies. Changing a literal without its name also breaks the
     * pairing between the name's hex suffix and its value.
     */
    public static final class DrawableIds {

        /**
         * Lowest drawable value: 0x7f000000 is 2130706432 and 0x020000 adds 131072, giving
         * 2130837504. Each drawable here is this number plus its last three hex digits, so
         * drawable_7f0200fa is 2130837504 + 250.
         */
        public static final int drawable_7f020000 = 2130837504;
        /**
         * Starts a run of 26 consecutive values, 0x4d through 0x66, each one above the last. The
         * offset 0x4d is 77, so 2130837504 + 77 = 2130837581, and the run ends at 2130837606.
         */
        public static final int drawable_7f02004d = 2130837581;
        public static final int drawable_7f02004e = 2130837582;
        public static final int drawable_7f02004f = 2130837583;
        public static final int drawable_7f020050 = 2130837584;
        public static final int drawable_7f020051 = 2130837585;
        public static final int drawable_7f020052 = 2130837586;
        public static final int drawable_7f020053 = 2130837587;
        public static final int drawable_7f020054 = 2130837588;
        public static final int drawable_7f020055 = 2130837589;
        public static final int drawable_7f020056 = 2130837590;
        public static final int drawable_7f020057 = 2130837591;
        public static final int drawable_7f020058 = 2130837592;
        public static final int drawable_7f020059 = 2130837593;
        public static final int drawable_7f02005a = 2130837594;
        public static final int drawable_7f02005b = 2130837595;
        public static final int drawable_7f02005c = 2130837596;
        public static final int drawable_7f02005d = 2130837597;
        public static final int drawable_7f02005e = 2130837598;
        public static final int drawable_7f02005f = 2130837599;
        public static final int drawable_7f020060 = 2130837600;
        public static final int drawable_7f020061 = 2130837601;
        public static final int drawable_7f020062 = 2130837602;
        public static final int drawable_7f020063 = 2130837603;
        public static final int drawable_7f020064 = 2130837604;
        public static final int drawable_7f020065 = 2130837605;
        public static final int drawable_7f020066 = 2130837606;
        /**
         * The run above stops at 0x66, and the declarations jump back down to 0x3a and 0x3b
         * (2130837562 and 2130837563). 0x3a is the value directly after the 0x04–0x39 run declared
         * at the end of this class.
         */
        public static final int drawable_7f02003a = 2130837562;
        public static final int drawable_7f02003b = 2130837563;
        /**
         * 0x7f0200fa = 2130837754 is the largest drawable value. It is declared between 0x3b and
         * 0x3c rather than at the end. Anyone scanning for the top of the block will find it here,
         * not after the 0xe9–0xf9 run it follows numerically.
         */
        public static final int drawable_7f0200fa = 2130837754;
        /**
         * Resumes counting at 0x3c and climbs by one to 0x4c (17 entries), ending one below the
         * 0x4d that opens the first run. Together with that run and the 0x3a/0x3b pair, these
         * lines cover 0x3a to 0x66 with no offset missing.
         */
        public static final int drawable_7f02003c = 2130837564;
        public static final int drawable_7f02003d = 2130837565;
        public static final int drawable_7f02003e = 2130837566;
        public static final int drawable_7f02003f = 2130837567;
        public static final int drawable_7f020040 = 2130837568;
        public static final int drawable_7f020041 = 2130837569;
        public static final int drawable_7f020042 = 2130837570;
        public static final int drawable_7f020043 = 2130837571;
        public static final int drawable_7f020044 = 2130837572;
        public static final int drawable_7f020045 = 2130837573;
        public static final int drawable_7f020046 = 2130837574;
        public static final int drawable_7f020047 = 2130837575;
        public static final int drawable_7f020048 = 2130837576;
        public static final int drawable_7f020049 = 2130837577;
        public static final int drawable_7f02004a = 2130837578;
        public static final int drawable_7f02004b = 2130837579;
        public static final int drawable_7f02004c = 2130837580;
        /**
         * Single value, 0x7f020001 = 2130837505. The offsets 0x0001, 0x0002 and 0x0003 each appear
         * alone, and each is followed by runs of much higher values. 0x0000 opens the class in the
         * same way.
         */
        public static final int drawable_7f020001 = 2130837505;
        /**
         * Run of 26 values from 0x81 to 0x9a: 2130837504 + 129 = 2130837633 up to 2130837658. The
         * numeric successor 0x9b is not next in the list; it appears further down, after the lone
         * 0x0002.
         */
        public static final int drawable_7f020081 = 2130837633;
        public static final int drawable_7f020082 = 2130837634;
        public static final int drawable_7f020083 = 2130837635;
        public static final int drawable_7f020084 = 2130837636;
        public static final int drawable_7f020085 = 2130837637;
        public static final int drawable_7f020086 = 2130837638;
        public static final int drawable_7f020087 = 2130837639;
        public static final int drawable_7f020088 = 2130837640;
        public static final int drawable_7f020089 = 2130837641;
        public static final int drawable_7f02008a = 2130837642;
        public static final int drawable_7f02008b = 2130837643;
        public static final int drawable_7f02008c = 2130837644;
        public static final int drawable_7f02008d = 2130837645;
        public static final int drawable_7f02008e = 2130837646;
        public static final int drawable_7f02008f = 2130837647;
        public static final int drawable_7f020090 = 2130837648;
        public static final int drawable_7f020091 = 2130837649;
        public static final int drawable_7f020092 = 2130837650;
        public static final int drawable_7f020093 = 2130837651;
        public static final int drawable_7f020094 = 2130837652;
        public static final int drawable_7f020095 = 2130837653;
        public static final int drawable_7f020096 = 2130837654;
        public static final int drawable_7f020097 = 2130837655;
        public static final int drawable_7f020098 = 2130837656;
        public static final int drawable_7f020099 = 2130837657;
        public static final int drawable_7f02009a = 2130837658;
        /**
         * Run of 26 values from 0x67 to 0x80 (2130837607 to 2130837632). It fills exactly the
         * space between the 0x66 that ends the first run and the 0x81 that opens the run above.
         * Those two runs alone would leave these 26 offsets unused.
         */
        public static final int drawable_7f020067 = 2130837607;
        public static final int drawable_7f020068 = 2130837608;
        public static final int drawable_7f020069 = 2130837609;
        public static final int drawable_7f02006a = 2130837610;
        public static final int drawable_7f02006b = 2130837611;
        public static final int drawable_7f02006c = 2130837612;
        public static final int drawable_7f02006d = 2130837613;
        public static final int drawable_7f02006e = 2130837614;
        public static final int drawable_7f02006f = 2130837615;
        public static final int drawable_7f020070 = 2130837616;
        public static final int drawable_7f020071 = 2130837617;
        public static final int drawable_7f020072 = 2130837618;
        public static final int drawable_7f020073 = 2130837619;
        public static final int drawable_7f020074 = 2130837620;
        public static final int drawable_7f020075 = 2130837621;
        public static final int drawable_7f020076 = 2130837622;
        public static final int drawable_7f020077 = 2130837623;
        public static final int drawable_7f020078 = 2130837624;
        public static final int drawable_7f020079 = 2130837625;
        public static final int drawable_7f02007a = 2130837626;
        public static final int drawable_7f02007b = 2130837627;
        public static final int drawable_7f02007c = 2130837628;
        public static final int drawable_7f02007d = 2130837629;
        public static final int drawable_7f02007e = 2130837630;
        public static final int drawable_7f02007f = 2130837631;
        public static final int drawable_7f020080 = 2130837632;
        /**
         * 0x7f020002 = 2130837506, two above the class base and declared alone like 0x0001.
         */
        public static final int drawable_7f020002 = 2130837506;
        /**
         * Run from 0xb5 to 0xce, 181 to 206 above the base, so 2130837685 to 2130837710. These 26
         * entries are declared ahead of the lower 0x9b run that follows.
         */
        public static final int drawable_7f0200b5 = 2130837685;
        public static final int drawable_7f0200b6 = 2130837686;
        public static final int drawable_7f0200b7 = 2130837687;
        public static final int drawable_7f0200b8 = 2130837688;
        public static final int drawable_7f0200b9 = 2130837689;
        public static final int drawable_7f0200ba = 2130837690;
        public static final int drawable_7f0200bb = 2130837691;
        public static final int drawable_7f0200bc = 2130837692;
        public static final int drawable_7f0200bd = 2130837693;
        public static final int drawable_7f0200be = 2130837694;
        public static final int drawable_7f0200bf = 2130837695;
        public static final int drawable_7f0200c0 = 2130837696;
        public static final int drawable_7f0200c1 = 2130837697;
        public static final int drawable_7f0200c2 = 2130837698;
        public static final int drawable_7f0200c3 = 2130837699;
        public static final int drawable_7f0200c4 = 2130837700;
        public static final int drawable_7f0200c5 = 2130837701;
        public static final int drawable_7f0200c6 = 2130837702;
        public static final int drawable_7f0200c7 = 2130837703;
        public static final int drawable_7f0200c8 = 2130837704;
        public static final int drawable_7f0200c9 = 2130837705;
        public static final int drawable_7f0200ca = 2130837706;
        public static final int drawable_7f0200cb = 2130837707;
        public static final int drawable_7f0200cc = 2130837708;
        public static final int drawable_7f0200cd = 2130837709;
        public static final int drawable_7f0200ce = 2130837710;
        /**
         * Run from 0x9b to 0xb4, 26 entries from 2130837659 to 2130837684. It joins the 0x81–0x9a
         * run below it and the 0xb5–0xce run above it, so no offset between 0x67 and 0xce is
         * unassigned.
         */
        public static final int drawable_7f02009b = 2130837659;
        public static final int drawable_7f02009c = 2130837660;
        public static final int drawable_7f02009d = 2130837661;
        public static final int drawable_7f02009e = 2130837662;
        public static final int drawable_7f02009f = 2130837663;
        public static final int drawable_7f0200a0 = 2130837664;
        public static final int drawable_7f0200a1 = 2130837665;
        public static final int drawable_7f0200a2 = 2130837666;
        public static final int drawable_7f0200a3 = 2130837667;
        public static final int drawable_7f0200a4 = 2130837668;
        public static final int drawable_7f0200a5 = 2130837669;
        public static final int drawable_7f0200a6 = 2130837670;
        public static final int drawable_7f0200a7 = 2130837671;
        public static final int drawable_7f0200a8 = 2130837672;
        public static final int drawable_7f0200a9 = 2130837673;
        public static final int drawable_7f0200aa = 2130837674;
        public static final int drawable_7f0200ab = 2130837675;
        public static final int drawable_7f0200ac = 2130837676;
        public static final int drawable_7f0200ad = 2130837677;
        public static final int drawable_7f0200ae = 2130837678;
        public static final int drawable_7f0200af = 2130837679;
        public static final int drawable_7f0200b0 = 2130837680;
        public static final int drawable_7f0200b1 = 2130837681;
        public static final int drawable_7f0200b2 = 2130837682;
        public static final int drawable_7f0200b3 = 2130837683;
        public static final int drawable_7f0200b4 = 2130837684;
        /**
         * 0x7f020003 = 2130837507, the last of the lone low offsets. The next low value, 0x04,
         * opens the long run near the end of the class.
         */
        public static final int drawable_7f020003 = 2130837507;
        /**
         * Run from 0xe9 to 0xf9, 17 entries (2130837737 to 2130837753). The value one higher,
         * 0xfa, is the lone entry declared near the top of the class, so this is the top run of
         * the block.
         */
        public static final int drawable_7f0200e9 = 2130837737;
        public static final int drawable_7f0200ea = 2130837738;
        public static final int drawable_7f0200eb = 2130837739;
        public static final int drawable_7f0200ec = 2130837740;
        public static final int drawable_7f0200ed = 2130837741;
        public static final int drawable_7f0200ee = 2130837742;
        public static final int drawable_7f0200ef = 2130837743;
        public static final int drawable_7f0200f0 = 2130837744;
        public static final int drawable_7f0200f1 = 2130837745;
        public static final int drawable_7f0200f2 = 2130837746;
        public static final int drawable_7f0200f3 = 2130837747;
        public static final int drawable_7f0200f4 = 2130837748;
        public static final int drawable_7f0200f5 = 2130837749;
        public static final int drawable_7f0200f6 = 2130837750;
        public static final int drawable_7f0200f7 = 2130837751;
        public static final int drawable_7f0200f8 = 2130837752;
        public static final int drawable_7f0200f9 = 2130837753;
        /**
         * Run from 0xcf to 0xe8, 26 entries from 2130837711 to 2130837736. It bridges the
         * 0xb5–0xce run and the 0xe9 run above, keeping the block gap-free up to its end.
         */
        public static final int drawable_7f0200cf = 2130837711;
        public static final int drawable_7f0200d0 = 2130837712;
        public static final int drawable_7f0200d1 = 2130837713;
        public static final int drawable_7f0200d2 = 2130837714;
        public static final int drawable_7f0200d3 = 2130837715;
        public static final int drawable_7f0200d4 = 2130837716;
        public static final int drawable_7f0200d5 = 2130837717;
        public static final int drawable_7f0200d6 = 2130837718;
        public static final int drawable_7f0200d7 = 2130837719;
        public static final int drawable_7f0200d8 = 2130837720;
        public static final int drawable_7f0200d9 = 2130837721;
        public static final int drawable_7f0200da = 2130837722;
        public static final int drawable_7f0200db = 2130837723;
        public static final int drawable_7f0200dc = 2130837724;
        public static final int drawable_7f0200dd = 2130837725;
        public static final int drawable_7f0200de = 2130837726;
        public static final int drawable_7f0200df = 2130837727;
        public static final int drawable_7f0200e0 = 2130837728;
        public static final int drawable_7f0200e1 = 2130837729;
        public static final int drawable_7f0200e2 = 2130837730;
        public static final int drawable_7f0200e3 = 2130837731;
        public static final int drawable_7f0200e4 = 2130837732;
        public static final int drawable_7f0200e5 = 2130837733;
        public static final int drawable_7f0200e6 = 2130837734;
        public static final int drawable_7f0200e7 = 2130837735;
        public static final int drawable_7f0200e8 = 2130837736;
        /**
         * Longest run, 54 entries from 0x04 to 0x39 (2130837508 to 2130837561), strictly
         * ascending. With the four lone values 0x00 to 0x03, it covers the bottom of the block up
         * to the 0x3a declared near the top of the class.
         */
        public static final int drawable_7f020004 = 2130837508;
        public static final int drawable_7f020005 = 2130837509;
        public static final int drawable_7f020006 = 2130837510;
        public static final int drawable_7f020007 = 2130837511;
        public static final int drawable_7f020008 = 2130837512;
        public static final int drawable_7f020009 = 2130837513;
        public static final int drawable_7f02000a = 2130837514;
        public static final int drawable_7f02000b = 2130837515;
        public static final int drawable_7f02000c = 2130837516;
        public static final int drawable_7f02000d = 2130837517;
        public static final int drawable_7f02000e = 2130837518;
        public static final int drawable_7f02000f = 2130837519;
        public static final int drawable_7f020010 = 2130837520;
        public static final int drawable_7f020011 = 2130837521;
        public static final int drawable_7f020012 = 2130837522;
        public static final int drawable_7f020013 = 2130837523;
        public static final int drawable_7f020014 = 2130837524;
        public static final int drawable_7f020015 = 2130837525;
        public static final int drawable_7f020016 = 2130837526;
        public static final int drawable_7f020017 = 2130837527;
        public static final int drawable_7f020018 = 2130837528;
        public static final int drawable_7f020019 = 2130837529;
        public static final int drawable_7f02001a = 2130837530;
        public static final int drawable_7f02001b = 2130837531;
        public static final int drawable_7f02001c = 2130837532;
        public static final int drawable_7f02001d = 2130837533;
        public static final int drawable_7f02001e = 2130837534;
        public static final int drawable_7f02001f = 2130837535;
        public static final int drawable_7f020020 = 2130837536;
        public static final int drawable_7f020021 = 2130837537;
        public static final int drawable_7f020022 = 2130837538;
        public static final int drawable_7f020023 = 2130837539;
        public static final int drawable_7f020024 = 2130837540;
        public static final int drawable_7f020025 = 2130837541;
        public static final int drawable_7f020026 = 2130837542;
        public static final int drawable_7f020027 = 2130837543;
        public static final int drawable_7f020028 = 2130837544;
        public static final int drawable_7f020029 = 2130837545;
        public static final int drawable_7f02002a = 2130837546;
        public static final int drawable_7f02002b = 2130837547;
        public static final int drawable_7f02002c = 2130837548;
        public static final int drawable_7f02002d = 2130837549;
        public static final int drawable_7f02002e = 2130837550;
        public static final int drawable_7f02002f = 2130837551;
        public static final int drawable_7f020030 = 2130837552;
        public static final int drawable_7f020031 = 2130837553;
        public static final int drawable_7f020032 = 2130837554;
        public static final int drawable_7f020033 = 2130837555;
        public static final int drawable_7f020034 = 2130837556;
        public static final int drawable_7f020035 = 2130837557;
        public static final int drawable_7f020036 = 2130837558;
        public static final int drawable_7f020037 = 2130837559;
        public static final int drawable_7f020038 = 2130837560;
        /**
         * Last declared drawable: 0x39 = 57, so 2130837504 + 57 = 2130837561. The declarations end
         * here even though larger drawable values exist above it.
         */
        public static final int drawable_7f020039 = 2130837561;
    }

    /**
     * Ten constants, 0x7f040000 to 0x7f040009, declared in ascending order with no gaps. The block
     * begins 2 × 65536 = 131072 above the drawable base because the third byte is 0x04 rather than
     * 0x02.
     */
    public static final class AnimIds {

        /**
         * 0x7f040000 = 2130706432 + 262144 = 2130968576; each later entry adds one.
         */
        public static final int anim_7f040000 = 2130968576;
        public static final int anim_7f040001 = 2130968577;
        public static final int anim_7f040002 = 2130968578;
        public static final int anim_7f040003 = 2130968579;
        public static final int anim_7f040004 = 2130968580;
        public static final int anim_7f040005 = 2130968581;
        public static final int anim_7f040006 = 2130968582;
        public static final int anim_7f040007 = 2130968583;
        public static final int anim_7f040008 = 2130968584;
        /**
         * Top of the anim block: 2130968576 + 9 = 2130968585. This is far below the next block at
         * 0x7f050000 = 2131034112, so the two ranges cannot overlap.
         */
        public static final int anim_7f040009 = 2130968585;
    }

    /**
     * 36 constants whose low offsets cover 0x00 through 0x23 exactly once each, in shuffled order.
     * The smallest, 0x7f060000, is declared last. Values run from 2131099648 to 2131099683.
     */
    public static final class ColorIds {

        /**
         * The base 0x7f060000 is 2130706432 + 393216 = 2131099648, and offset 1 gives 2131099649.
         */
        public static final int color_7f060001 = 2131099649;
        public static final int color_7f060007 = 2131099655;
        public static final int color_7f060004 = 2131099652;
        public static final int color_7f060008 = 2131099656;
        public static final int color_7f060009 = 2131099657;
        public static final int color_7f06000a = 2131099658;
        public static final int color_7f060002 = 2131099650;
        public static final int color_7f060005 = 2131099653;
        public static final int color_7f06000b = 2131099659;
        public static final int color_7f060003 = 2131099651;
        public static final int color_7f060006 = 2131099654;
        /**
         * Jumps from 0x06 straight to 0x10 (2131099664). Offsets 0x0c to 0x0f are declared a few
         * entries later, so reading the list top to bottom does not show the numeric sequence.
         */
        public static final int color_7f060010 = 2131099664;
        public static final int color_7f060011 = 2131099665;
        public static final int color_7f060012 = 2131099666;
        public static final int color_7f060013 = 2131099667;
        /**
         * 0x0e, 0x0d, 0x0f and 0x0c fill the gap left by the earlier jump. Their mixed order has
         * no effect on any value, because each literal stands alone.
         */
        public static final int color_7f06000e = 2131099662;
        public static final int color_7f06000d = 2131099661;
        public static final int color_7f06000f = 2131099663;
        public static final int color_7f06000c = 2131099660;
        public static final int color_7f060014 = 2131099668;
        public static final int color_7f060016 = 2131099670;
        public static final int color_7f060015 = 2131099669;
        public static final int color_7f060018 = 2131099672;
        public static final int color_7f060017 = 2131099671;
        public static final int color_7f06001b = 2131099675;
        /**
         * 0x22 and 0x23 (2131099682 and 2131099683) are the highest color values, although they
         * sit mid-list; 0x23 is 35 above the base.
         */
        public static final int color_7f060022 = 2131099682;
        public static final int color_7f060023 = 2131099683;
        public static final int color_7f06001a = 2131099674;
        public static final int color_7f060019 = 2131099673;
        public static final int color_7f06001e = 2131099678;
        public static final int color_7f06001f = 2131099679;
        public static final int color_7f06001c = 2131099676;
        public static final int color_7f06001d = 2131099677;
        public static final int color_7f060021 = 2131099681;
        public static final int color_7f060020 = 2131099680;
        /**
         * Lowest color value, 2131099648, with offset zero. Its place at the end does not matter
         * to callers, who read each field by name.
         */
        public static final int color_7f060000 = 2131099648;
    }

    /**
     * Five constants, 0x7f050000 to 0x7f050004, in ascending order. The base is 2130706432 + 5 ×
     * 65536 = 2131034112.
     */
    public static final class BoolIds {

        public static final int bool_7f050000 = 2131034112;
        public static final int bool_7f050001 = 2131034113;
        public static final int bool_7f050002 = 2131034114;
        public static final int bool_7f050003 = 2131034115;
        /**
         * Highest bool value: 2131034112 + 4 = 2131034116.
         */
        public static final int bool_7f050004 = 2131034116;
    }

    /**
     * 13 constants covering offsets 0x00 to 0x0c once each, declared out of order. The base is
     * 0x7f070000 = 2131165184 and the top is 0x7f07000c = 2131165196. Reading one of these
     * constants from another class does not trigger initialization of this nested class, since
     * Java resolves constant variables at compile time.
     */
    public static final class DimenIds {

        public static final int dimen_7f070000 = 2131165184;
        public static final int dimen_7f070001 = 2131165185;
        public static final int dimen_7f070003 = 2131165187;
        /**
         * 0x0a is 10 above the base, giving 2131165194, yet it is placed between 0x03 and 0x02.
         * Numeric position and declaration position are unrelated throughout this class.
         */
        public static final int dimen_7f07000a = 2131165194;
        public static final int dimen_7f070002 = 2131165186;
        public static final int dimen_7f070005 = 2131165189;
        public static final int dimen_7f070009 = 2131165193;
        public static final int dimen_7f070004 = 2131165188;
        public static final int dimen_7f070007 = 2131165191;
        public static final int dimen_7f070006 = 2131165190;
        public static final int dimen_7f070008 = 2131165192;
        public static final int dimen_7f07000b = 2131165195;
        public static final int dimen_7f07000c = 2131165196;
    }

    /**
     * 122 constants whose offsets cover 0x00 through 0x79 once each, in scattered order. Values
     * span 2131230720 (0x7f080000) to 2131230841 (0x7f080079).
     */
    public static final class IdIds {

        /**
         * 0x74 = 116, so 2131230720 + 116 = 2131230836. The first fourteen entries of this class
         * are exactly the offsets 0x6c to 0x79, the top of the block.
         */
        public static final int id_7f080074 = 2131230836;
        public static final int id_7f08006c = 2131230828;
        public static final int id_7f080078 = 2131230840;
        public static final int id_7f080072 = 2131230834;
        public static final int id_7f080076 = 2131230838;
        public static final int id_7f08006e = 2131230830;
        public static final int id_7f080075 = 2131230837;
        public static final int id_7f080071 = 2131230833;
        public static final int id_7f080077 = 2131230839;
        /**
         * 0x79 = 121 gives 2131230841, the largest id value, reached before any of the low offsets
         * are declared.
         */
        public static final int id_7f080079 = 2131230841;
        public static final int id_7f08006f = 2131230831;
        public static final int id_7f080073 = 2131230835;
        public static final int id_7f080070 = 2131230832;
        public static final int id_7f08006d = 2131230829;
        /**
         * 0x01 is declared before 0x00 (2131230721, then 2131230720), so the base value with
         * offset zero comes second in the low group.
         */
        public static final int id_7f080001 = 2131230721;
        public static final int id_7f080000 = 2131230720;
        public static final int id_7f08006b = 2131230827;
        public static final int id_7f080005 = 2131230725;
        public static final int id_7f080002 = 2131230722;
        public static final int id_7f080003 = 2131230723;
        public static final int id_7f080011 = 2131230737;
        public static final int id_7f080006 = 2131230726;
        public static final int id_7f08000f = 2131230735;
        public static final int id_7f080010 = 2131230736;
        public static final int id_7f080007 = 2131230727;
        public static final int id_7f080008 = 2131230728;
        public static final int id_7f080009 = 2131230729;
        public static final int id_7f08000a = 2131230730;
        public static final int id_7f08000b = 2131230731;
        public static final int id_7f08000c = 2131230732;
        public static final int id_7f08000d = 2131230733;
        public static final int id_7f08000e = 2131230734;
        public static final int id_7f080004 = 2131230724;
        public static final int id_7f080030 = 2131230768;
        public static final int id_7f080032 = 2131230770;
        public static final int id_7f080031 = 2131230769;
        public static final int id_7f080033 = 2131230771;
        public static final int id_7f080017 = 2131230743;
        public static final int id_7f080016 = 2131230742;
        public static final int id_7f080013 = 2131230739;
        public static final int id_7f080015 = 2131230741;
        public static final int id_7f08001d = 2131230749;
        public static final int id_7f08001e = 2131230750;
        public static final int id_7f080018 = 2131230744;
        public static final int id_7f080021 = 2131230753;
        public static final int id_7f080014 = 2131230740;
        public static final int id_7f08001c = 2131230748;
        public static final int id_7f08001f = 2131230751;
        public static final int id_7f080019 = 2131230745;
        public static final int id_7f080020 = 2131230752;
        public static final int id_7f08001a = 2131230746;
        public static final int id_7f08001b = 2131230747;
        /**
         * 0x64 = 100 (2131230820) interrupts a stretch of offsets in the 0x13–0x21 range. Several
         * other offsets from the 0x60s reappear in the same way further down.
         */
        public static final int id_7f080064 = 2131230820;
        public static final int id_7f080024 = 2131230756;
        public static final int id_7f080027 = 2131230759;
        public static final int id_7f080022 = 2131230754;
        public static final int id_7f080026 = 2131230758;
        public static final int id_7f080023 = 2131230755;
        public static final int id_7f08002f = 2131230767;
        public static final int id_7f08002e = 2131230766;
        public static final int id_7f08002d = 2131230765;
        public static final int id_7f08002c = 2131230764;
        public static final int id_7f08002a = 2131230762;
        public static final int id_7f080028 = 2131230760;
        public static final int id_7f08002b = 2131230763;
        public static final int id_7f080029 = 2131230761;
        public static final int id_7f080025 = 2131230757;
        /**
         * From here to the end, the offsets stay between 0x12 and 0x6a and interleave freely. To
         * find a value, search by its hex name, not by its position.
         */
        public static final int id_7f080037 = 2131230775;
        public static final int id_7f080067 = 2131230823;
        public static final int id_7f080035 = 2131230773;
        public static final int id_7f080036 = 2131230774;
        public static final int id_7f080066 = 2131230822;
        public static final int id_7f080039 = 2131230777;
        public static final int id_7f080069 = 2131230825;
        public static final int id_7f080044 = 2131230788;
        public static final int id_7f080043 = 2131230787;
        public static final int id_7f08003f = 2131230783;
        public static final int id_7f08003e = 2131230782;
        public static final int id_7f08003d = 2131230781;
        public static final int id_7f080038 = 2131230776;
        public static final int id_7f080034 = 2131230772;
        public static final int id_7f08003a = 2131230778;
        public static final int id_7f080068 = 2131230824;
        public static final int id_7f08006a = 2131230826;
        public static final int id_7f080042 = 2131230786;
        public static final int id_7f080063 = 2131230819;
        public static final int id_7f080046 = 2131230790;
        public static final int id_7f080045 = 2131230789;
        public static final int id_7f08004a = 2131230794;
        public static final int id_7f080060 = 2131230816;
        public static final int id_7f08004b = 2131230795;
        public static final int id_7f08005a = 2131230810;
        public static final int id_7f080049 = 2131230793;
        public static final int id_7f08005d = 2131230813;
        public static final int id_7f08005e = 2131230814;
        public static final int id_7f08005f = 2131230815;
        public static final int id_7f08005c = 2131230812;
        public static final int id_7f08005b = 2131230811;
        public static final int id_7f08004d = 2131230797;
        public static final int id_7f080050 = 2131230800;
        public static final int id_7f08004e = 2131230798;
        public static final int id_7f08004f = 2131230799;
        public static final int id_7f080048 = 2131230792;
        public static final int id_7f080047 = 2131230791;
        public static final int id_7f08004c = 2131230796;
        public static final int id_7f080051 = 2131230801;
        public static final int id_7f080059 = 2131230809;
        public static final int id_7f080056 = 2131230806;
        public static final int id_7f080057 = 2131230807;
        public static final int id_7f080058 = 2131230808;
        public static final int id_7f080065 = 2131230821;
        public static final int id_7f080052 = 2131230802;
        public static final int id_7f080053 = 2131230803;
        public static final int id_7f080054 = 2131230804;
        public static final int id_7f080055 = 2131230805;
        public static final int id_7f080062 = 2131230818;
        public static final int id_7f080061 = 2131230817;
        public static final int id_7f08003b = 2131230779;
        public static final int id_7f08003c = 2131230780;
        public static final int id_7f080040 = 2131230784;
        public static final int id_7f080041 = 2131230785;
        /**
         * Last id declared: 0x12 = 18, giving 2131230738.
         */
        public static final int id_7f080012 = 2131230738;
    }

    /**
     * 16 constants with offsets 0x00 to 0x0f once each, in shuffled order. The base is 0x7f090000
     * = 2130706432 + 589824 = 2131296256.
     */
    public static final class IntegerIds {

        public static final int integer_7f090000 = 2131296256;
        public static final int integer_7f090001 = 2131296257;
        /**
         * 0x0c and 0x0b (2131296268 and 2131296267) follow straight after 0x01, in descending
         * order.
         */
        public static final int integer_7f09000c = 2131296268;
        public static final int integer_7f09000b = 2131296267;
        public static final int integer_7f090002 = 2131296258;
        public static final int integer_7f090004 = 2131296260;
        public static final int integer_7f090005 = 2131296261;
        public static final int integer_7f090003 = 2131296259;
        public static final int integer_7f090009 = 2131296265;
        public static final int integer_7f090008 = 2131296264;
        public static final int integer_7f09000d = 2131296269;
        /**
         * 0x0f = 15 gives 2131296271, the highest integer value, declared five from the end.
         */
        public static final int integer_7f09000f = 2131296271;
        public static final int integer_7f09000e = 2131296270;
        public static final int integer_7f090007 = 2131296263;
        public static final int integer_7f090006 = 2131296262;
        public static final int integer_7f09000a = 2131296266;
    }

    /**
     * 68 constants, 0x7f030000 to 0x7f030043, in strict ascending order like the anim and bool
     * classes. The block starts 65536 above the drawable base because the third byte is 0x03.
     */
    public static final class LayoutIds {

        /**
         * Layout base: 2130706432 + 196608 = 2130903040.
         */
        public static final int layout_7f030000 = 2130903040;
        public static final int layout_7f030001 = 2130903041;
        public static final int layout_7f030002 = 2130903042;
        public static final int layout_7f030003 = 2130903043;
        public static final int layout_7f030004 = 2130903044;
        public static final int layout_7f030005 = 2130903045;
        public static final int layout_7f030006 = 2130903046;
        public static final int layout_7f030007 = 2130903047;
        public static final int layout_7f030008 = 2130903048;
        public static final int layout_7f030009 = 2130903049;
        public static final int layout_7f03000a = 2130903050;
        public static final int layout_7f03000b = 2130903051;
        public static final int layout_7f03000c = 2130903052;
        public static final int layout_7f03000d = 2130903053;
        public static final int layout_7f03000e = 2130903054;
        public static final int layout_7f03000f = 2130903055;
        public static final int layout_7f030010 = 2130903056;
        public static final int layout_7f030011 = 2130903057;
        public static final int layout_7f030012 = 2130903058;
        public static final int layout_7f030013 = 2130903059;
        public static final int layout_7f030014 = 2130903060;
        public static final int layout_7f030015 = 2130903061;
        public static final int layout_7f030016 = 2130903062;
        public static final int layout_7f030017 = 2130903063;
        public static final int layout_7f030018 = 2130903064;
        public static final int layout_7f030019 = 2130903065;
        public static final int layout_7f03001a = 2130903066;
        public static final int layout_7f03001b = 2130903067;
        public static final int layout_7f03001c = 2130903068;
        public static final int layout_7f03001d = 2130903069;
        public static final int layout_7f03001e = 2130903070;
        public static final int layout_7f03001f = 2130903071;
        public static final int layout_7f030020 = 2130903072;
        public static final int layout_7f030021 = 2130903073;
        public static final int layout_7f030022 = 2130903074;
        public static final int layout_7f030023 = 2130903075;
        public static final int layout_7f030024 = 2130903076;
        public static final int layout_7f030025 = 2130903077;
        public static final int layout_7f030026 = 2130903078;
        public static final int layout_7f030027 = 2130903079;
        public static final int layout_7f030028 = 2130903080;
        public static final int layout_7f030029 = 2130903081;
        public static final int layout_7f03002a = 2130903082;
        public static final int layout_7f03002b = 2130903083;
        public static final int layout_7f03002c = 2130903084;
        public static final int layout_7f03002d = 2130903085;
        public static final int layout_7f03002e = 2130903086;
        public static final int layout_7f03002f = 2130903087;
        public static final int layout_7f030030 = 2130903088;
        public static final int layout_7f030031 = 2130903089;
        public static final int layout_7f030032 = 2130903090;
        public static final int layout_7f030033 = 2130903091;
        public static final int layout_7f030034 = 2130903092;
        public static final int layout_7f030035 = 2130903093;
        public static final int layout_7f030036 = 2130903094;
        public static final int layout_7f030037 = 2130903095;
        public static final int layout_7f030038 = 2130903096;
        public static final int layout_7f030039 = 2130903097;
        public static final int layout_7f03003a = 2130903098;
        public static final int layout_7f03003b = 2130903099;
        public static final int layout_7f03003c = 2130903100;
        public static final int layout_7f03003d = 2130903101;
        public static final int layout_7f03003e = 2130903102;
        public static final int layout_7f03003f = 2130903103;
        public static final int layout_7f030040 = 2130903104;
        public static final int layout_7f030041 = 2130903105;
        public static final int layout_7f030042 = 2130903106;
        /**
         * 0x43 = 67, so 2130903040 + 67 = 2130903107, the last and largest layout value.
         */
        public static final int layout_7f030043 = 2130903107;
    }

    /**
     * Holds one constant outside the 0x7f0b block, marked by the comment below, and 343 inside it.
     * Those 343 range from 0x7f0b0000 = 2131427328 to 0x7f0b0156 = 2131427670, and their
     * declaration order follows neither value nor name. The largest value here is 16055977 below
     * Integer.MAX_VALUE. A decimal int literal above 2147483647 would not compile.
     */
    public static final class StringIds {

        // Framework resource id, not one of the app's own strings
        public static final int string_01010000 = 16842752;
        /**
         * The highest string value is declared first: 0x156 = 342, so 2131427328 + 342 =
         * 2131427670. The constant just above, 0x01010000 = 16842752, lies far below every 0x7f0b
         * value, so it cannot equal any of them.
         */
        public static final int string_7f0b0156 = 2131427670;
        public static final int string_7f0b004c = 2131427404;
        public static final int string_7f0b004d = 2131427405;
        public static final int string_7f0b0009 = 2131427337;
        public static final int string_7f0b0070 = 2131427440;
        public static final int string_7f0b0087 = 2131427463;
        /**
         * Lowest string value, offset zero, 2131427328; 0x7f0b0001 = 2131427329 follows directly.
         */
        public static final int string_7f0b0000 = 2131427328;
        public static final int string_7f0b0001 = 2131427329;
        public static final int string_7f0b00b8 = 2131427512;
        public static final int string_7f0b008a = 2131427466;
        public static final int string_7f0b0037 = 2131427383;
        public static final int string_7f0b00ab = 2131427499;
        public static final int string_7f0b0090 = 2131427472;
        public static final int string_7f0b0054 = 2131427412;
        public static final int string_7f0b008f = 2131427471;
        public static final int string_7f0b0089 = 2131427465;
        public static final int string_7f0b0015 = 2131427349;
        public static final int string_7f0b0004 = 2131427332;
        public static final int string_7f0b003a = 2131427386;
        public static final int string_7f0b0010 = 2131427344;
        public static final int string_7f0b0043 = 2131427395;
        public static final int string_7f0b008d = 2131427469;
        public static final int string_7f0b0014 = 2131427348;
        public static final int string_7f0b008b = 2131427467;
        public static final int string_7f0b0085 = 2131427461;
        public static final int string_7f0b0040 = 2131427392;
        public static final int string_7f0b0056 = 2131427414;
        public static final int string_7f0b0058 = 2131427416;
        public static final int string_7f0b005a = 2131427418;
        public static final int string_7f0b005c = 2131427420;
        public static final int string_7f0b0066 = 2131427430;
        public static final int string_7f0b0062 = 2131427426;
        public static final int string_7f0b0064 = 2131427428;
        public static final int string_7f0b0068 = 2131427432;
        public static final int string_7f0b005e = 2131427422;
        public static final int string_7f0b0060 = 2131427424;
        public static final int string_7f0b00ae = 2131427502;
        public static final int string_7f0b0093 = 2131427475;
        public static final int string_7f0b0091 = 2131427473;
        public static final int string_7f0b0092 = 2131427474;
        public static final int string_7f0b0109 = 2131427593;
        public static final int string_7f0b00b4 = 2131427508;
        /**
         * 0x27, 0x29, 0x28 (2131427367, 2131427369, 2131427368) are declared as n, n+2, n+1.
         */
        public static final int string_7f0b0027 = 2131427367;
        public static final int string_7f0b0029 = 2131427369;
        public static final int string_7f0b0028 = 2131427368;
        public static final int string_7f0b0039 = 2131427385;
        public static final int string_7f0b0071 = 2131427441;
        public static final int string_7f0b0033 = 2131427379;
        public static final int string_7f0b0073 = 2131427443;
        public static final int string_7f0b006e = 2131427438;
        public static final int string_7f0b0034 = 2131427380;
        public static final int string_7f0b0079 = 2131427449;
        public static final int string_7f0b00b5 = 2131427509;
        /**
         * Offsets here come in threes ordered n, n+2, n+1: 0x23, 0x25, 0x24, then 0x1f, 0x21,
         * 0x20. The same shape appears for 0x27–0x29, 0x2b–0x2d and 0x2f–0x31.
         */
        public static final int string_7f0b0023 = 2131427363;
        public static final int string_7f0b0025 = 2131427365;
        public static final int string_7f0b0024 = 2131427364;
        public static final int string_7f0b001f = 2131427359;
        public static final int string_7f0b0021 = 2131427361;
        public static final int string_7f0b0020 = 2131427360;
        public static final int string_7f0b00a2 = 2131427490;
        public static final int string_7f0b009f = 2131427487;
        public static final int string_7f0b0098 = 2131427480;
        public static final int string_7f0b00aa = 2131427498;
        public static final int string_7f0b00a7 = 2131427495;
        public static final int string_7f0b004b = 2131427403;
        public static final int string_7f0b002f = 2131427375;
        public static final int string_7f0b0031 = 2131427377;
        public static final int string_7f0b0030 = 2131427376;
        public static final int string_7f0b0081 = 2131427457;
        public static final int string_7f0b003d = 2131427389;
        public static final int string_7f0b003e = 2131427390;
        public static final int string_7f0b002b = 2131427371;
        public static final int string_7f0b002d = 2131427373;
        public static final int string_7f0b002c = 2131427372;
        public static final int string_7f0b00b7 = 2131427511;
        public static final int string_7f0b00a1 = 2131427489;
        public static final int string_7f0b009e = 2131427486;
        public static final int string_7f0b0097 = 2131427479;
        public static final int string_7f0b00a9 = 2131427497;
        public static final int string_7f0b00a6 = 2131427494;
        public static final int string_7f0b0007 = 2131427335;
        public static final int string_7f0b0005 = 2131427333;
        public static final int string_7f0b00b3 = 2131427507;
        public static final int string_7f0b002a = 2131427370;
        public static final int string_7f0b0082 = 2131427458;
        public static final int string_7f0b0026 = 2131427366;
        public static final int string_7f0b0022 = 2131427362;
        public static final int string_7f0b0032 = 2131427378;
        public static final int string_7f0b002e = 2131427374;
        public static final int string_7f0b009c = 2131427484;
        public static final int string_7f0b0080 = 2131427456;
        public static final int string_7f0b0083 = 2131427459;
        public static final int string_7f0b009a = 2131427482;
        public static final int string_7f0b00a4 = 2131427492;
        public static final int string_7f0b0049 = 2131427401;
        public static final int string_7f0b008e = 2131427470;
        public static final int string_7f0b00ba = 2131427514;
        public static final int string_7f0b0008 = 2131427336;
        public static final int string_7f0b0006 = 2131427334;
        public static final int string_7f0b00b9 = 2131427513;
        public static final int string_7f0b0095 = 2131427477;
        public static final int string_7f0b004a = 2131427402;
        public static final int string_7f0b0048 = 2131427400;
        public static final int string_7f0b00b6 = 2131427510;
        public static final int string_7f0b0036 = 2131427382;
        public static final int string_7f0b007e = 2131427454;
        public static final int string_7f0b0088 = 2131427464;
        public static final int string_7f0b008c = 2131427468;
        public static final int string_7f0b007b = 2131427451;
        public static final int string_7f0b0055 = 2131427413;
        public static final int string_7f0b0057 = 2131427415;
        public static final int string_7f0b0059 = 2131427417;
        public static final int string_7f0b005b = 2131427419;
        public static final int string_7f0b0065 = 2131427429;
        public static final int string_7f0b0061 = 2131427425;
        public static final int string_7f0b0063 = 2131427427;
        public static final int string_7f0b0077 = 2131427447;
        public static final int string_7f0b0067 = 2131427431;
        public static final int string_7f0b0003 = 2131427331;
        public static final int string_7f0b000d = 2131427341;
        public static final int string_7f0b005d = 2131427421;
        public static final int string_7f0b0072 = 2131427442;
        public static final int string_7f0b0076 = 2131427446;
        public static final int string_7f0b0074 = 2131427444;
        public static final int string_7f0b005f = 2131427423;
        public static final int string_7f0b00b2 = 2131427506;
        public static final int string_7f0b00a0 = 2131427488;
        public static final int string_7f0b0094 = 2131427476;
        public static final int string_7f0b009d = 2131427485;
        public static final int string_7f0b0096 = 2131427478;
        public static final int string_7f0b00a8 = 2131427496;
        public static final int string_7f0b00a5 = 2131427493;
        public static final int string_7f0b009b = 2131427483;
        public static final int string_7f0b0099 = 2131427481;
        public static final int string_7f0b00a3 = 2131427491;
        public static final int string_7f0b000a = 2131427338;
        public static final int string_7f0b0012 = 2131427346;
        public static final int string_7f0b0069 = 2131427433;
        public static final int string_7f0b006f = 2131427439;
        public static final int string_7f0b006c = 2131427436;
        public static final int string_7f0b007d = 2131427453;
        public static final int string_7f0b0075 = 2131427445;
        public static final int string_7f0b007a = 2131427450;
        public static final int string_7f0b0002 = 2131427330;
        public static final int string_7f0b0035 = 2131427381;
        /**
         * 0xe9 = 233, giving 2131427561, sits among much lower offsets on both sides.
         */
        public static final int string_7f0b00e9 = 2131427561;
        public static final int string_7f0b000f = 2131427343;
        public static final int string_7f0b004f = 2131427407;
        public static final int string_7f0b0050 = 2131427408;
        public static final int string_7f0b0051 = 2131427409;
        public static final int string_7f0b0052 = 2131427410;
        public static final int string_7f0b0053 = 2131427411;
        public static final int string_7f0b00ad = 2131427501;
        public static final int string_7f0b000c = 2131427340;
        public static final int string_7f0b00b1 = 2131427505;
        public static final int string_7f0b00b0 = 2131427504;
        public static final int string_7f0b006d = 2131427437;
        public static final int string_7f0b00ac = 2131427500;
        public static final int string_7f0b001e = 2131427358;
        public static final int string_7f0b000e = 2131427342;
        public static final int string_7f0b006b = 2131427435;
        /**
         * 0x118 = 280 gives 2131427608. The next four entries cluster at 0x130 to 0x133
         * (2131427632 to 2131427635).
         */
        public static final int string_7f0b0118 = 2131427608;
        public static final int string_7f0b0131 = 2131427633;
        public static final int string_7f0b0130 = 2131427632;
        public static final int string_7f0b0132 = 2131427634;
        public static final int string_7f0b0133 = 2131427635;
        public static final int string_7f0b0042 = 2131427394;
        public static final int string_7f0b0044 = 2131427396;
        public static final int string_7f0b0013 = 2131427347;
        public static final int string_7f0b004e = 2131427406;
        public static final int string_7f0b0041 = 2131427393;
        public static final int string_7f0b00e8 = 2131427560;
        public static final int string_7f0b00e3 = 2131427555;
        public static final int string_7f0b0045 = 2131427397;
        public static final int string_7f0b006a = 2131427434;
        public static final int string_7f0b0047 = 2131427399;
        public static final int string_7f0b0046 = 2131427398;
        public static final int string_7f0b0016 = 2131427350;
        public static final int string_7f0b001a = 2131427354;
        public static final int string_7f0b001d = 2131427357;
        public static final int string_7f0b0011 = 2131427345;
        public static final int string_7f0b00ea = 2131427562;
        public static final int string_7f0b0084 = 2131427460;
        public static final int string_7f0b003f = 2131427391;
        public static final int string_7f0b003b = 2131427387;
        public static final int string_7f0b001b = 2131427355;
        public static final int string_7f0b001c = 2131427356;
        public static final int string_7f0b0019 = 2131427353;
        public static final int string_7f0b0017 = 2131427351;
        public static final int string_7f0b0018 = 2131427352;
        public static final int string_7f0b003c = 2131427388;
        public static final int string_7f0b0086 = 2131427462;
        public static final int string_7f0b00e6 = 2131427558;
        public static final int string_7f0b00af = 2131427503;
        /**
         * 0xbb = 187 gives 2131427515. From here until the last seven declarations, every offset
         * is 0xbb or higher.
         */
        public static final int string_7f0b00bb = 2131427515;
        public static final int string_7f0b00bf = 2131427519;
        public static final int string_7f0b00bc = 2131427516;
        public static final int string_7f0b00c2 = 2131427522;
        public static final int string_7f0b00c1 = 2131427521;
        public static final int string_7f0b00be = 2131427518;
        public static final int string_7f0b00bd = 2131427517;
        public static final int string_7f0b00c0 = 2131427520;
        public static final int string_7f0b00c4 = 2131427524;
        public static final int string_7f0b00c3 = 2131427523;
        public static final int string_7f0b00c6 = 2131427526;
        public static final int string_7f0b00c7 = 2131427527;
        public static final int string_7f0b00c9 = 2131427529;
        public static final int string_7f0b00c8 = 2131427528;
        public static final int string_7f0b00ca = 2131427530;
        public static final int string_7f0b00cf = 2131427535;
        public static final int string_7f0b00d0 = 2131427536;
        public static final int string_7f0b00ce = 2131427534;
        public static final int string_7f0b00cc = 2131427532;
        public static final int string_7f0b00d1 = 2131427537;
        public static final int string_7f0b00cb = 2131427531;
        public static final int string_7f0b00c5 = 2131427525;
        public static final int string_7f0b00cd = 2131427533;
        public static final int string_7f0b00d4 = 2131427540;
        public static final int string_7f0b00d5 = 2131427541;
        public static final int string_7f0b00d9 = 2131427545;
        public static final int string_7f0b00e1 = 2131427553;
        public static final int string_7f0b00e2 = 2131427554;
        public static final int string_7f0b00dc = 2131427548;
        public static final int string_7f0b00dd = 2131427549;
        public static final int string_7f0b00df = 2131427551;
        public static final int string_7f0b00e0 = 2131427552;
        public static final int string_7f0b00ed = 2131427565;
        public static final int string_7f0b00ef = 2131427567;
        public static final int string_7f0b00ee = 2131427566;
        public static final int string_7f0b00e4 = 2131427556;
        public static final int string_7f0b00f6 = 2131427574;
        public static final int string_7f0b00f4 = 2131427572;
        public static final int string_7f0b00f5 = 2131427573;
        public static final int string_7f0b00f0 = 2131427568;
        public static final int string_7f0b00f3 = 2131427571;
        public static final int string_7f0b00f2 = 2131427570;
        public static final int string_7f0b00f1 = 2131427569;
        public static final int string_7f0b00f9 = 2131427577;
        public static final int string_7f0b00d3 = 2131427539;
        public static final int string_7f0b00f7 = 2131427575;
        public static final int string_7f0b00fb = 2131427579;
        public static final int string_7f0b00fd = 2131427581;
        public static final int string_7f0b00fa = 2131427578;
        public static final int string_7f0b00f8 = 2131427576;
        public static final int string_7f0b00fc = 2131427580;
        public static final int string_7f0b0107 = 2131427591;
        public static final int string_7f0b0108 = 2131427592;
        public static final int string_7f0b0101 = 2131427585;
        public static final int string_7f0b0106 = 2131427590;
        public static final int string_7f0b0102 = 2131427586;
        /**
         * 0x14d = 333, so 2131427328 + 333 = 2131427661.
         */
        public static final int string_7f0b014d = 2131427661;
        public static final int string_7f0b010d = 2131427597;
        public static final int string_7f0b010c = 2131427596;
        public static final int string_7f0b0115 = 2131427605;
        public static final int string_7f0b0116 = 2131427606;
        public static final int string_7f0b0128 = 2131427624;
        public static final int string_7f0b0113 = 2131427603;
        public static final int string_7f0b0110 = 2131427600;
        public static final int string_7f0b0112 = 2131427602;
        public static final int string_7f0b0111 = 2131427601;
        public static final int string_7f0b00d2 = 2131427538;
        public static final int string_7f0b0141 = 2131427649;
        public static final int string_7f0b014a = 2131427658;
        public static final int string_7f0b0100 = 2131427584;
        public static final int string_7f0b00d6 = 2131427542;
        public static final int string_7f0b00da = 2131427546;
        public static final int string_7f0b00d7 = 2131427543;
        public static final int string_7f0b00d8 = 2131427544;
        public static final int string_7f0b0105 = 2131427589;
        public static final int string_7f0b00e7 = 2131427559;
        public static final int string_7f0b013f = 2131427647;
        public static final int string_7f0b011e = 2131427614;
        public static final int string_7f0b011f = 2131427615;
        public static final int string_7f0b0146 = 2131427654;
        public static final int string_7f0b0145 = 2131427653;
        public static final int string_7f0b0143 = 2131427651;
        public static final int string_7f0b0144 = 2131427652;
        public static final int string_7f0b00fe = 2131427582;
        public static final int string_7f0b00ff = 2131427583;
        public static final int string_7f0b014b = 2131427659;
        public static final int string_7f0b0104 = 2131427588;
        public static final int string_7f0b011a = 2131427610;
        public static final int string_7f0b0121 = 2131427617;
        public static final int string_7f0b011b = 2131427611;
        public static final int string_7f0b011c = 2131427612;
        public static final int string_7f0b011d = 2131427613;
        public static final int string_7f0b0119 = 2131427609;
        public static final int string_7f0b0122 = 2131427618;
        public static final int string_7f0b0123 = 2131427619;
        public static final int string_7f0b0127 = 2131427623;
        public static final int string_7f0b0120 = 2131427616;
        public static final int string_7f0b00eb = 2131427563;
        public static final int string_7f0b010f = 2131427599;
        public static final int string_7f0b010e = 2131427598;
        public static final int string_7f0b0147 = 2131427655;
        public static final int string_7f0b012a = 2131427626;
        public static final int string_7f0b0126 = 2131427622;
        public static final int string_7f0b00db = 2131427547;
        public static final int string_7f0b0149 = 2131427657;
        public static final int string_7f0b012e = 2131427630;
        public static final int string_7f0b0129 = 2131427625;
        public static final int string_7f0b012b = 2131427627;
        public static final int string_7f0b012d = 2131427629;
        public static final int string_7f0b012c = 2131427628;
        public static final int string_7f0b0124 = 2131427620;
        public static final int string_7f0b0125 = 2131427621;
        public static final int string_7f0b0148 = 2131427656;
        public static final int string_7f0b012f = 2131427631;
        public static final int string_7f0b0134 = 2131427636;
        public static final int string_7f0b0135 = 2131427637;
        public static final int string_7f0b0136 = 2131427638;
        public static final int string_7f0b0137 = 2131427639;
        public static final int string_7f0b0103 = 2131427587;
        public static final int string_7f0b00e5 = 2131427557;
        public static final int string_7f0b00ec = 2131427564;
        public static final int string_7f0b010a = 2131427594;
        public static final int string_7f0b0138 = 2131427640;
        public static final int string_7f0b0139 = 2131427641;
        public static final int string_7f0b013a = 2131427642;
        public static final int string_7f0b013d = 2131427645;
        public static final int string_7f0b013e = 2131427646;
        public static final int string_7f0b013b = 2131427643;
        public static final int string_7f0b013c = 2131427644;
        public static final int string_7f0b0142 = 2131427650;
        public static final int string_7f0b0114 = 2131427604;
        public static final int string_7f0b014c = 2131427660;
        public static final int string_7f0b0140 = 2131427648;
        public static final int string_7f0b00de = 2131427550;
        public static final int string_7f0b0150 = 2131427664;
        public static final int string_7f0b0153 = 2131427667;
        public static final int string_7f0b0151 = 2131427665;
        public static final int string_7f0b014f = 2131427663;
        public static final int string_7f0b0154 = 2131427668;
        public static final int string_7f0b0152 = 2131427666;
        public static final int string_7f0b014e = 2131427662;
        public static final int string_7f0b010b = 2131427595;
        /**
         * The last seven declarations mix low and high offsets again: 0x7c, 0x78, 0x117, 0x7f,
         * 0x155, 0x38, 0x0b.
         */
        public static final int string_7f0b007c = 2131427452;
        public static final int string_7f0b0078 = 2131427448;
        public static final int string_7f0b0117 = 2131427607;
        public static final int string_7f0b007f = 2131427455;
        /**
         * 0x155 = 341 gives 2131427669, one below the highest string value, which opens the class.
         */
        public static final int string_7f0b0155 = 2131427669;
        public static final int string_7f0b0038 = 2131427384;
        /**
         * Final string constant: 0x0b is 11 above the base, giving 2131427339.
         */
        public static final int string_7f0b000b = 2131427339;
    }

    /**
     * A single constant makes up the whole 0x7f0a block. It falls between the integer block
     * (0x7f09) and the string block (0x7f0b).
     */
    public static final class StyleIds {

        /**
         * 0x7f0a0000 = 2130706432 + 655360 = 2131361792.
         */
        public static final int style_7f0a0000 = 2131361792;
    }

    /**
     * Declares no fields, so a reference through this class fails at compile time. No constant in
     * this file uses the upper bits 0x7f01.
     */
    public static final class AttrIds {

    }
}
