package com.dream.baselib.utils;

/**
 * The only instance, created when the class is initialized; the class is final and declares no
 * other members.
 */
public final class BluetoothConnectItem extends UtilBase {
    /**
     * Static final, so every read gives this same object.
     */
    public static final BluetoothConnectItem INSTANCE = new BluetoothConnectItem();
}
