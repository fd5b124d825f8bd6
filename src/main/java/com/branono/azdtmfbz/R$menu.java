package com.branono.azdtmfbz;

/**
 * Empty holder for menu resource ids; it has no fields, so nothing can reference them.
 */
public final class R$menu {
}
