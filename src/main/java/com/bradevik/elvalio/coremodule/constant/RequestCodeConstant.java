/*
 * Request codes for opening screens for a result; each name only restates its number. Values run
 * from 1 to 295, with gaps, and five ALT constants repeat a value that already has a decimal name.
 * A result handler must test the same constant the caller passed.
 */
package com.bradevik.elvalio.coremodule.constant;

/**
 * 跳转页面请求码常量类
 */
public class RequestCodeConstant {

    /**
     * javac copies each of these compile-time constants into the classes that use it; after
     * changing a value, recompile every user or it keeps the old number.
     */
    public static final int REQUEST_CODE_1 = 1;
    public static final int REQUEST_CODE_2 = 2;
    public static final int REQUEST_CODE_3 = 3;
    public static final int REQUEST_CODE_4 = 4;
    public static final int REQUEST_CODE_5 = 5;
    public static final int REQUEST_CODE_6 = 6;
    public static final int REQUEST_CODE_8 = 8;
    public static final int REQUEST_CODE_16 = 16;
    public static final int REQUEST_CODE_17 = 17;
    public static final int REQUEST_CODE_18 = 18;
    public static final int REQUEST_CODE_34 = 34;
    public static final int REQUEST_CODE_35 = 35;
    public static final int REQUEST_CODE_36 = 36;
    public static final int REQUEST_CODE_38 = 38;
    public static final int REQUEST_CODE_39 = 39;
    public static final int REQUEST_CODE_40 = 40;
    public static final int REQUEST_CODE_41 = 41;
    public static final int REQUEST_CODE_48 = 48;
    public static final int REQUEST_CODE_49 = 49;
    public static final int REQUEST_CODE_50 = 50;
    public static final int REQUEST_CODE_51 = 51;
    public static final int REQUEST_CODE_52 = 52;
    public static final int REQUEST_CODE_53 = 53;
    public static final int REQUEST_CODE_55 = 55;
    public static final int REQUEST_CODE_57 = 57;
    public static final int REQUEST_CODE_64 = 64;

    public static final int REQUEST_CODE_65 = 65;
    public static final int REQUEST_CODE_66 = 66;

    public static final int REQUEST_CODE_67 = 67;
    public static final int REQUEST_CODE_68 = 68;

    public static final int REQUEST_CODE_69 = 69;
    public static final int REQUEST_CODE_70 = 70;
    public static final int REQUEST_CODE_71 = 71;
    public static final int REQUEST_CODE_72 = 72;
    public static final int REQUEST_CODE_73 = 73;

    public static final int REQUEST_CODE_81 = 81;

    public static final int REQUEST_CODE_82 = 82;
    public static final int REQUEST_CODE_83 = 83;
    public static final int REQUEST_CODE_84 = 84;

    public static final int REQUEST_CODE_85 = 85;

    public static final int REQUEST_CODE_86 = 86;
    public static final int REQUEST_CODE_87 = 87;
    public static final int REQUEST_CODE_88 = 88;
    public static final int REQUEST_CODE_89 = 89;
    /**
     * Declared before 96 to 99; declaration order has no effect, since each is an independent
     * constant.
     */
    public static final int REQUEST_CODE_100 = 100;
    public static final int REQUEST_CODE_96 = 96;
    public static final int REQUEST_CODE_97 = 97;
    public static final int REQUEST_CODE_98 = 98;
    public static final int REQUEST_CODE_99 = 99;
    public static final int REQUEST_CODE_101 = 101;
    public static final int REQUEST_CODE_102 = 102;

    public static final int REQUEST_CODE_103 = 103;
    public static final int REQUEST_CODE_104 = 104;
    public static final int REQUEST_CODE_105 = 105;
    public static final int REQUEST_CODE_112 = 112;
    public static final int REQUEST_CODE_114 = 114;
    public static final int REQUEST_CODE_115 = 115;
    public static final int REQUEST_CODE_116 = 116;
    public static final int REQUEST_CODE_117 = 117;
    public static final int REQUEST_CODE_119 = 119;
    public static final int REQUEST_CODE_120 = 120;
    public static final int REQUEST_CODE_121 = 121;
    /**
     * 0x79 is 7 * 16 + 9 = 121, the same as REQUEST_CODE_121, so results from the two callers
     * cannot be told apart by code.
     */
    public static final int REQUEST_CODE_121_ALT = 0x79;
    public static final int REQUEST_CODE_128 = 128;
    /**
     * 0x80 is 8 * 16 = 128, duplicating REQUEST_CODE_128.
     */
    public static final int REQUEST_CODE_128_ALT = 0x80;
    public static final int REQUEST_CODE_129 = 129;
    public static final int REQUEST_CODE_130 = 130;
    public static final int REQUEST_CODE_134 = 134;
    public static final int REQUEST_CODE_136 = 136;


    public static final int REQUEST_CODE_137 = 137;
    public static final int REQUEST_CODE_144 = 144;
    public static final int REQUEST_CODE_145 = 145;
    public static final int REQUEST_CODE_146 = 146;
    public static final int REQUEST_CODE_147 = 147;
    public static final int REQUEST_CODE_148 = 148;
    /**
     * 0x94 is 9 * 16 + 4 = 148, duplicating REQUEST_CODE_148; a switch can list only one of the
     * pair, since duplicate case labels do not compile.
     */
    public static final int REQUEST_CODE_148_ALT = 0x94;
    public static final int REQUEST_CODE_150 = 150;
    public static final int REQUEST_CODE_151 = 151;

    public static final int REQUEST_CODE_152 = 152;
    public static final int REQUEST_CODE_153 = 153;

    /**
     * Codes from 256 up still fit in the lower 16 bits that androidx fragments allow for
     * startActivityForResult; the largest here, 295, is far below 65535.
     */
    public static final int REQUEST_CODE_256 = 256;
    public static final int REQUEST_CODE_257 = 257;
    public static final int REQUEST_CODE_258 = 258;
    public static final int REQUEST_CODE_259 = 259;
    public static final int REQUEST_CODE_260 = 260;
    public static final int REQUEST_CODE_261 = 261;
    public static final int REQUEST_CODE_262 = 262;
    public static final int REQUEST_CODE_263 = 263;

    public static final int REQUEST_CODE_264 = 264;
    public static final int REQUEST_CODE_265 = 265;
    public static final int REQUEST_CODE_272 = 272;
    /**
     * 0x110 is 256 + 16 = 272, identical to REQUEST_CODE_272.
     */
    public static final int REQUEST_CODE_272_ALT = 0x110;
    public static final int REQUEST_CODE_273 = 273;
    public static final int REQUEST_CODE_274 = 274;
    public static final int REQUEST_CODE_275 = 275;
    public static final int REQUEST_CODE_276 = 276;
    public static final int REQUEST_CODE_277 = 277;
    public static final int REQUEST_CODE_278 = 278;
    public static final int REQUEST_CODE_279 = 279;
    public static final int REQUEST_CODE_280 = 280;
    /**
     * 0x118 is 256 + 16 + 8 = 280, identical to REQUEST_CODE_280.
     */
    public static final int REQUEST_CODE_280_ALT = 0x118;
    public static final int REQUEST_CODE_281 = 281;
    public static final int REQUEST_CODE_288 = 288;
    public static final int REQUEST_CODE_289 = 289;
    public static final int REQUEST_CODE_290 = 290;
    public static final int REQUEST_CODE_291 = 291;
    public static final int REQUEST_CODE_292 = 292;
    public static final int REQUEST_CODE_293 = 293;
    public static final int REQUEST_CODE_294 = 294;

    /**
     * Highest code in the class; a new code above it will not collide with any value here.
     */
    public static final int REQUEST_CODE_295 = 295;
}
