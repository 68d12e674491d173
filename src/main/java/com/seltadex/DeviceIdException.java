/*
 * Checked exception that carries a message explaining why the device id lookup failed.
 */
package com.seltadex;

/**
 * Thrown when no device id can be had.
 */
public class DeviceIdException extends Exception {

    public DeviceIdException(String message) {
        super(message);
    }
}
