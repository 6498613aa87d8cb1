/*
 * Exposes eight fixed int values for other code to read, with no methods or state, in a final
 * class that cannot be subclassed.
 */
package com.mbridge.msdk.config.component.load.model.constants;

/**
 * 整型常量
 */
public final class IntConstants {
    /**
     * Compile-time constants are inlined into callers, so changing a value requires recompiling
     * every class that reads it.
     */
    public static final int VALUE_1 = -515630130;
    public static final int VALUE_2 = -257268400;
    public static final int VALUE_3 = -62276343;
    public static final int VALUE_4 = -27532706;
    public static final int VALUE_5 = 2051193751;
    public static final int VALUE_6 = -1435791588;
    public static final int VALUE_7 = 1133401497;
    public static final int VALUE_8 = -1279252865;
}
