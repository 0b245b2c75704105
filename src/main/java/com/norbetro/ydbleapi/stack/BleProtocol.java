/*
 * Holds the integer codes of the BLE protocol as public constants, with no behaviour of its own.
 * Each name is a group prefix plus the number it carries, so a name states its value and nothing
 * more. Constants from different groups are interleaved rather than grouped, and several values
 * repeat across groups, so a code read from a frame can only be matched against the group its
 * position in the message defines.
 */
package com.norbetro.ydbleapi.stack;

public class BleProtocol {
    /**
     * OP_, EVENT_ and STATUS_ codes run side by side in declaration order; nothing in the class
     * ties an OP_ to the EVENT_ after it, so any pairing lives in the code that uses them.
     */
    public static final int OP_32 = 32;
    public static final int EVENT_93 = 93;
    public static final int STATUS_30 = 30;
    public static final int OP_36 = 36;
    public static final int EVENT_95 = 95;
    public static final int STATUS_51 = 51;
    /**
     * Same value as STATUS_51, so one switch over a single int cannot hold both as separate case
     * labels.
     */
    public static final int OP_51 = 51;
    public static final int EVENT_96 = 96;
    public static final int STATUS_31 = 31;
    public static final int OP_52 = 52;
    public static final int EVENT_85 = 85;
    public static final int STATUS_32 = 32;
    public static final int OP_53 = 53;
    public static final int EVENT_86 = 86;
    public static final int STATUS_35 = 35;
    public static final int OP_40 = 40;
    public static final int EVENT_1 = 1;
    public static final int OP_46 = 46;
    /**
     * Values above 127, such as 130, do not fit a signed Java byte: cast with (byte) they turn
     * negative (130 becomes -126), so a byte read back must be masked with & 255 before comparing,
     * as StackL1 does for the magic byte.
     */
    public static final int EVENT_130 = 130;
    public static final int OP_67 = 67;
    public static final int EVENT_173 = 173;
    public static final int OP_126 = 126;
    public static final int EVENT_244 = 244;
    public static final int OP_94 = 94;
    public static final int EVENT_247 = 247;
    public static final int OP_87 = 87;
    public static final int EVENT_110 = 110;
    public static final int OP_88 = 88;
    public static final int EVENT_160 = 160;
    public static final int OP_161 = 161;
    public static final int EVENT_81 = 81;
    public static final int OP_68 = 68;
    public static final int EVENT_82 = 82;
    public static final int OP_71 = 71;
    public static final int EVENT_84 = 84;
    public static final int OP_69 = 69;
    public static final int EVENT_142 = 142;
    public static final int OP_70 = 70;
    public static final int EVENT_143 = 143;
    public static final int OP_72 = 72;
    public static final int EVENT_131 = 131;
    public static final int OP_75 = 75;
    public static final int EVENT_73 = 73;
    /**
     * 73 is shared by EVENT_73, OP_73 and EXT_OP_73; which one a value means depends on where in
     * the message it was read.
     */
    public static final int OP_73 = 73;
    public static final int EVENT_83 = 83;
    public static final int OP_105 = 105;
    public static final int EVENT_144 = 144;
    public static final int OP_106 = 106;
    public static final int EVENT_145 = 145;
    public static final int OP_74 = 74;
    public static final int EVENT_146 = 146;
    public static final int OP_76 = 76;
    public static final int EVENT_147 = 147;
    public static final int OP_77 = 77;
    public static final int EVENT_148 = 148;
    public static final int OP_78 = 78;
    public static final int EVENT_176 = 176;
    /**
     * 171 is 0xAB, or -85 as a signed byte, the literal StackL1 writes as the first byte of each
     * frame; StackL1 declares its own MAGIC and does not read this one, so changing it here alone
     * leaves framing unchanged.
     */
    public static final int MAGIC = 171;
    public static final int EXT_OP_73 = 73;
    public static final int ATTR_65 = 65;
    /**
     * DEFAULT_VALUE, RESERVED and PARAM_0 are all 0, so once written they cannot be told apart.
     */
    public static final int DEFAULT_VALUE = 0;
    public static final int EXT_OP_162 = 162;
    public static final int ATTR_62 = 62;
    public static final int RESERVED = 0;
    public static final int EXT_OP_163 = 163;
    public static final int ATTR_63 = 63;
    public static final int LENGTH_4 = 4;
    public static final int EXT_OP_164 = 164;
    public static final int ATTR_57 = 57;
    public static final int LENGTH_5 = 5;
    public static final int EXT_OP_113 = 113;
    public static final int ATTR_56 = 56;
    /**
     * MODE_, STATE_, LEVEL_ and OPTION_ reuse 1 and 2, overlapping each other and PARAM_1, PARAM_2
     * and EVENT_1.
     */
    public static final int MODE_1 = 1;
    public static final int EXT_OP_241 = 241;
    public static final int ATTR_216 = 216;
    public static final int MODE_2 = 2;
    public static final int EXT_OP_114 = 114;
    public static final int ATTR_91 = 91;
    public static final int STATE_1 = 1;
    public static final int EXT_OP_159 = 159;
    public static final int ATTR_177 = 177;
    public static final int LEVEL_1 = 1;
    public static final int EXT_OP_116 = 116;
    public static final int ATTR_58 = 58;
    public static final int LEVEL_2 = 2;
    public static final int EXT_OP_117 = 117;
    public static final int ATTR_59 = 59;
    public static final int OPTION_1 = 1;
    public static final int EXT_OP_118 = 118;
    public static final int PARAM_10 = 10;
    public static final int OPTION_2 = 2;
    public static final int EXT_OP_47 = 47;
    public static final int PARAM_4 = 4;
    /**
     * Most CMD_ values sit above 127, and several repeat other groups: CMD_144, CMD_145 and
     * CMD_160 equal the EVENT_ constants of the same number, and CMD_161 equals OP_161.
     */
    public static final int CMD_145 = 145;
    public static final int EXT_OP_172 = 172;
    public static final int PARAM_5 = 5;
    public static final int CMD_144 = 144;
    public static final int EXT_OP_202 = 202;
    public static final int PARAM_6 = 6;
    public static final int CMD_160 = 160;
    public static final int TYPE_3 = 3;
    public static final int PARAM_0 = 0;
    public static final int CMD_161 = 161;
    public static final int TYPE_4 = 4;
    public static final int PARAM_1 = 1;
    public static final int CMD_3 = 3;
    public static final int TYPE_5 = 5;
    public static final int PARAM_2 = 2;
    public static final int CMD_129 = 129;
    public static final int TYPE_6 = 6;
    public static final int PARAM_3 = 3;
    public static final int CMD_5 = 5;
    public static final int TYPE_7 = 7;
    public static final int PARAM_210 = 210;
    public static final int CMD_133 = 133;
    public static final int TYPE_8 = 8;
    public static final int PARAM_8 = 8;
    public static final int CMD_134 = 134;
    public static final int TYPE_16 = 16;
    public static final int PARAM_39 = 39;
    public static final int CMD_136 = 136;
    public static final int TYPE_128 = 128;
    public static final int PARAM_47 = 47;
    public static final int CMD_150 = 150;
    public static final int TYPE_152 = 152;
    public static final int PARAM_48 = 48;
    public static final int CMD_154 = 154;
    /**
     * TYPE_16 and SUBTYPE_16 are both 16, and TYPE_8 equals PARAM_8.
     */
    public static final int SUBTYPE_16 = 16;
    public static final int PARAM_49 = 49;
    public static final int CMD_139 = 139;
    public static final int SUBTYPE_20 = 20;
    public static final int PARAM_50 = 50;
    public static final int CMD_35 = 35;
    public static final int SUBTYPE_9 = 9;
    public static final int PARAM_29 = 29;
}
