package app.ads;

import com.dream.common.ad.IAdvertising;

/**
 * The app's IAdvertising; one instance, handed out by {@link AppInstanceHolder} through the
 * static {@code Companion} field that AdsHolder.createAdvertising looks up.
 */
public final class Advertising implements IAdvertising {
    static Advertising instance;

    /**
     * Created when the class initializes, before any instance is requested.
     */
    public static final AppInstanceHolder Companion = new AppInstanceHolder();
}
