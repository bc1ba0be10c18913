/*
 * Checks that md5 and MD5Encode both give the same 32-digit lowercase hex digest, and that
 * MD5Encode returns null for null input.
 */
package com.elsavel.dorviren.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MD5Test {
    @Test
    public void bothEncodersGiveLowercaseHexWithLeadingZeros() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.md5("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.MD5Encode("abc"));
        // This digest begins with 0, so a conversion that dropped leading zeros would return only
        // 31 digits.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", MD5.md5("a"));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", MD5.MD5Encode("a"));
    }

    @Test
    public void encodeOfNullIsNull() {
        assertNull(MD5.MD5Encode(null));
    }
}
