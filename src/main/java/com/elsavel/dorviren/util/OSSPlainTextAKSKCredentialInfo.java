/*
 * Holds three credential strings; @Keep stops code shrinking from removing or renaming them.
 */
package com.elsavel.dorviren.util;

import androidx.annotation.Keep;

@Keep
public class OSSPlainTextAKSKCredentialInfo {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
}
