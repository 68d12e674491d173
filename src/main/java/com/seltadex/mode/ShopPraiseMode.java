package com.seltadex.mode;

/**
 * Response to praising a product; the same answer as Code.
 */
public class ShopPraiseMode extends Code {
}
