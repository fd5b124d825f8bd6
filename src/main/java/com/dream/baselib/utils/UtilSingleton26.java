package com.dream.baselib.utils;

/**
 * The only instance, created when the class is initialized; the class is final and declares no
 * other members.
 */
public final class UtilSingleton26 extends UtilBase {
    public static final UtilSingleton26 INSTANCE = new UtilSingleton26();
}
