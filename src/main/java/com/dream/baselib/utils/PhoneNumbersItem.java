package com.dream.baselib.utils;

/**
 * The only instance, created when the class is initialized; the class is final and declares no
 * other members.
 */
public final class PhoneNumbersItem extends UtilBase {
    /**
     * Whatever this class does is inherited from UtilBase; it adds nothing itself.
     */
    public static final PhoneNumbersItem INSTANCE = new PhoneNumbersItem();
}
