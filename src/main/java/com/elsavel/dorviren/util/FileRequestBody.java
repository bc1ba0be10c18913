package com.elsavel.dorviren.util;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body that streams a picked (compressed) image file as it is on disk. kind tells which
 * body the caller wants; DefaultCompressResultFactory passes 11 for an image part.
 */
public class FileRequestBody extends RequestBody {

    public final int kind;
    public final File file;

    public FileRequestBody(int kind, File file) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
