/*
 * An immutable value with three USB flags. Its equals, hashCode and toString all use the same
 * three fields, so equal states always hash alike.
 */
package com.dream.baselib.utils;

public final class UsbState {
    public final boolean adb ;
    public final boolean connect ;
    public final boolean mtp ;

    /**
     * Parameters come in connect, mtp, adb order, which differs from the order the fields are
     * declared in.
     */
    public UsbState(boolean connect, boolean mtp, boolean adb) {
        this.connect = connect ;
        this.mtp = mtp ;
        this.adb = adb ;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true ;
        }
        if (!(o instanceof UsbState)) {
            return false ;
        }
        UsbState other = (UsbState) o ;
        if (connect != other.connect) {
            return false ;
        }
        if (mtp != other.mtp) {
            return false ;
        }
        if (adb != other.adb) {
            return false ;
        }
        return true ;
    }


    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false, false) hashes
        // to (1231*31+1237)*31+1237 = 1222575.
        int result = Boolean.hashCode(connect) * 31 ;
        result = (Boolean.hashCode(mtp) + result) * 31 ;
        return Boolean.hashCode(adb) + result ;
    }


    @Override
    public final String toString() {
        return "UsbState(connect=" + connect + ", mtp=" + mtp + ", adb=" + adb + ")" ;
    }

}
