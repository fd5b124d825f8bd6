/*
 * Routes observed changes by a type code fixed at construction. Codes 0 and 1 run the target as a
 * Function0; any other code treats the target as a HomeActivity and navigates when the value
 * equals 2.
 */
package com.dream.baselib.utils;

import androidx.lifecycle.Observer;

import com.branono.azdtmfbz.HomeActivity;
import com.dream.baselib.R;

import kotlin.jvm.functions.Function0;

public final class CallbackObserver<T> implements Observer<T> {
    public final int type ;
    public final Object target ;

    public CallbackObserver(Object target, int type) {

        this.type = type ;
        this.target = target ;
    }


    @Override
    public final void onChanged(T o) {
        int type = this.type ;
        Object target = this.target ;
        // Codes 0 and 1 never read the emitted value. Other codes need a HomeActivity target and
        // Integer values, or the casts throw ClassCastException.
        switch(type) {

            case 0:

                ((Function0) target).invoke() ;
                return ;

            case 1:

                ((Function0) target).invoke() ;
                return ;

            default:

                HomeActivity activity = (HomeActivity) target ;
                Integer val = (Integer) o ;
                // Null values and any value other than 2 do nothing: 2 navigates, 3 is ignored.
                if (val != null && val == 2) {
                    // navigation action id
                    activity.getNavController().navigate(R.id.action_to_component);
                }
                return ;
        }
    }
}
