package com.elsavel.dorviren.base;

/**
 * The envelope every API call answers with: {code, message, data}. code 200 is success (see
 * ApiSuccessAction / ResultBaseAction for the other codes the app reads).
 */
public class ResultBase<T> {
    public int code;
    public String message;
    public T data;

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultBase{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
