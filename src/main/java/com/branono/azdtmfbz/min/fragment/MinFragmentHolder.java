/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.branono.azdtmfbz.min.fragment;

public final class MinFragmentHolder {
}
