package com.elsavel.dorviren.model;

/**
 * The answer to recording a chat attempt: whether the user may send, and how many free
 * messages are left.
 */
public class AddRecordResult {

    public boolean sendAuthority;
    public int frequency;

    public boolean isSendAuthority() {
        return sendAuthority;
    }

    public int getFrequency() {
        return frequency;
    }
}
