/*
 * An empty class; it declares no fields or methods.
 */
package com.seltadex.utils;

public class GlideDisplayImageUtils {

}
