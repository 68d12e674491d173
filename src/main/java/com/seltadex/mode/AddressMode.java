package com.seltadex.mode;

/**
 * Response holding one address to edit; the same answer as DefaultAddress.
 */
public class AddressMode extends DefaultAddress {
}
