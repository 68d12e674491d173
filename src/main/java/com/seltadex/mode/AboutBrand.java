package com.seltadex.mode;

/**
 * Response listing the other brands shown under a brand's details page; its brands have the fields
 * of the brand list.
 */
public class AboutBrand extends BrandListMode {
}
