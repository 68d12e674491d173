package com.seltadex.mode;

/**
 * Posted on the event bus when the cart's content changed.
 */
public class TrolleyNum {
}
