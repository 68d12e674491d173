package com.seltadex.mode;

/**
 * Response holding one address to edit, the edits kept in it; the same answer as DefaultAddress.
 */
public class UserAddress extends DefaultAddress {
}
