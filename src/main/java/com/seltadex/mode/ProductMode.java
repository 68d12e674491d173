package com.seltadex.mode;

/**
 * A product in a sorted product list.
 */
public class ProductMode {
}
