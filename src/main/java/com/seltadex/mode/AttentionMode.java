/*
 * An empty class with no fields or methods beyond the default constructor.
 */
package com.seltadex.mode;

public class AttentionMode {
}
