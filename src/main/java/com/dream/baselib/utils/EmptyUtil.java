/*
 * Declares one final class that has no fields or methods.
 */
package com.dream.baselib.utils;

public final class EmptyUtil {}
