package com.seltadex.mode;

/**
 * Response to a refund request; the same answer as Code.
 */
public class RefundMode extends Code {
}
