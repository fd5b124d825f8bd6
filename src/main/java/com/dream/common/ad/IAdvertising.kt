package com.dream.common.ad

/**
 * An ad implementation that AdsHolder can load by class name.
 */
interface IAdvertising
