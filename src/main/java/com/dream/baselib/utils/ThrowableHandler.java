/*
 * Holds a single shared Function1 instance. When invoked with a Throwable, it calls
 * CacheStore.initContext with the global context and returns Unit.
 */
package com.dream.baselib.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableHandler implements Function1 {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler() ;

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a Throwable makes this cast throw ClassCastException.
        Throwable e = (Throwable) p1 ;
        CacheStore cacheStore = CacheStore.INSTANCE ;
        cacheStore.initContext(GlobalScopeHelper.getGlobalContext()) ;
        return Unit.INSTANCE ;
    }
}
