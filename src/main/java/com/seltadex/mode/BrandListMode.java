package com.seltadex.mode;

import com.seltadex.mode.homemodel.BigBrand;

/**
 * Response listing the brands; the same answer as BigBrand.
 */
public class BrandListMode extends BigBrand {
}
