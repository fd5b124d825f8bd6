package com.dream.baselib.utils;

/**
 * The only instance, created when the class is initialized; the class is final and declares no
 * other members.
 */
public final class UtilSingleton05 extends UtilBase {
    public static final UtilSingleton05 INSTANCE = new UtilSingleton05();
}
