/*
 * Declares only a private zero-length byte array constant.
 */
package com.fentarex.ads.listener;

public class ByteConstants {
    private static final byte[] EMPTY_BYTES = new byte[0];
}
