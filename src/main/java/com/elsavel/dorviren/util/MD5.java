/*
 * Hashes strings with MD5 and renders the 16-byte digest as 32 lowercase hex characters. MD5Encode
 * builds the hex through byteArrayToHexString and byteToHexString using the hexDigits table, while
 * md5 uses Integer.toHexString with zero padding. Both encode text with the platform default
 * charset.
 */
package com.elsavel.dorviren.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 helpers producing lowercase hex strings.
 */
public class MD5 {
	/**
	 * Indexed by a nibble value from 0 to 15.
	 */
	public static final String hexDigits[] = { "0", "1", "2", "3", "4", "5",
		"6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };  

	  
    /**
     * If hashing throws after the copy, the unhashed input is returned. A null origin throws
     * inside the try, so null is returned.
     */
    public static String MD5Encode(String origin) {  
        String resultString = null;  
        try {  
            resultString = new String(origin);  
            MessageDigest md = MessageDigest.getInstance("MD5");  
            resultString = byteArrayToHexString(md.digest(resultString  
                    .getBytes()));  
        } catch (Exception ex) {  
            ex.printStackTrace();  
        }  
        return resultString;  
    }  
    public static String byteArrayToHexString(byte[] b) {  
        StringBuffer resultSb = new StringBuffer();  
        for (int i = 0; i < b.length; i++) {  
            resultSb.append(byteToHexString(b[i]));  
        }  
        return resultSb.toString();  
    }  
    public static String byteToHexString(byte b) {  
        int n = b;  
        // Maps the signed byte to 0..255; for example, -1 becomes 255, which splits into 15 and 15
        // and gives "ff".
        if (n < 0) n += 256;  
        int d1 = n / 16;  
        int d2 = n % 16;  
        return hexDigits[d1] + hexDigits[d2];  
    } 

	/**
	 * @param stringToEncrypt the string to hash
	 * @return the MD5 digest as a lowercase hex string, or "" if MD5 is unavailable
	 */
	public static String md5(String stringToEncrypt) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// A null argument throws NullPointerException here, and it is not caught.
			md.update(stringToEncrypt.getBytes());
			byte bytes[] = md.digest();

            StringBuilder builder = new StringBuilder();
            for (byte temp : bytes) {
                String temp1;
                // left-pad each byte's hex to two digits
                for (temp1 = Integer.toHexString(temp & 0XFF); temp1.length() < 2; temp1 = "0" + temp1) ;
                builder.append(temp1);
            }
            return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}
	}
}
