package com.dream.baselib.utils;

/**
 * The only instance, created when the class is initialized; the class is final and declares no
 * other members.
 */
public final class UtilSingleton12 extends UtilBase {
    public static final UtilSingleton12 INSTANCE = new UtilSingleton12();
}
