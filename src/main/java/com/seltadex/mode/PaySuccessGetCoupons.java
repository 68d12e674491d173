package com.seltadex.mode;

/**
 * Response to taking the coupons offered after a payment; the same answer as Code.
 */
public class PaySuccessGetCoupons extends Code {
}
