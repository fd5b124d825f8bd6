package com.dream.baselib.utils;

public abstract class UtilBase {}
