/*
 * Wraps a string or raw bytes as an OkHttp body typed text/plain; the bytes are fixed at
 * construction and writeTo writes all of them on every call.
 */
package com.elsavel.dorviren.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class TextRequestBody extends RequestBody {

    public byte[] content;

    public TextRequestBody(String content) {
        if (content == null){
            content = "";
        }
        // getBytes() uses the platform default charset.
        this.content = content.getBytes();
    }

    public TextRequestBody(byte[] content) {
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("text/plain");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, 0, content.length);

    }
}
