/*
 * Declares an empty final class with no fields or methods.
 */
package com.telsalia.help.shop;

public final class ShopActivity$$ExternalSyntheticBackport0 {}
