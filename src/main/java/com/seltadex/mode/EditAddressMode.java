package com.seltadex.mode;

/**
 * Response to a saved address; the same answer as Code.
 */
public class EditAddressMode extends Code {
}
