package com.branono.azdtmfbz;

/**
 * Empty holder for navigation resource ids; it has no fields, so nothing can reference them.
 */
public final class R$navigation {
}
