/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.branono.azdtmfbz.tab2.fragment;

public final class Tab2FragmentHolder {
}
