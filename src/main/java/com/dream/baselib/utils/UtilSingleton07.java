package com.dream.baselib.utils;

/**
 * The only instance, created when the class is initialized; the class is final and declares no
 * other members.
 */
public final class UtilSingleton07 extends UtilBase {
    public static final UtilSingleton07 INSTANCE = new UtilSingleton07();
}
