package com.branono.azdtmfbz;

/**
 * Empty holder for view id resources; the bindings use literal integers instead.
 */
public final class R$id {
}
