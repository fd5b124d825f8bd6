package com.dream.baselib.utils;

/**
 * The only instance, created when the class is initialized; the class is final and declares no
 * other members.
 */
public final class BluetoothScanItem extends UtilBase {
    /**
     * Static final, so every read gives this same object.
     */
    public static final BluetoothScanItem INSTANCE = new BluetoothScanItem();
}
