package com.seltadex.mode;

/**
 * Response listing the user's addresses for the address picker; the same answer as UserAddresses.
 */
public class AddressList extends UserAddresses {
}
