package com.branono.azdtmfbz;

/**
 * Empty holder for layout ids; the bindings inflate by literal integer instead.
 */
public final class R$layout {
}
