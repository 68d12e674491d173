/*
 * Declares an empty class with no fields or methods.
 */
package com.seltadex.mode;

public class SuperShopMode {
}
