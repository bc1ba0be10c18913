/*
 * Turns one image path into its image URL, uploading the file to OSS with STS credentials unless
 * PathCheck reports the path as already uploaded. The upload blocks and runs on the subscribing
 * thread each time the returned Observable is subscribed.
 */
package com.elsavel.dorviren.util;

import com.elsavel.dorviren.App;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import rx.Observable;
import rx.functions.Func1;

import app.util3.PathCheck;

public class Token2UrlSingFunc implements Func1<OSSPlainTextAKSKCredentialInfo, Observable<String>> {
    public static final String ENDPOINT = System.getProperty("dorviren.oss.endpoint", "https://oss-cn-beijing.aliyuncs.com");
    public static final String BUCKET_NAME = "huaxin-xiangsi";
    public static final String FOLDER = "yuejifile/";
    /**
     * Read when the Observable is subscribed, not when it is created.
     */
    public String mFilePath;

    public Token2UrlSingFunc(String filePath) {
        mFilePath = filePath;
    }

    @Override
    public Observable<String> call(OSSPlainTextAKSKCredentialInfo token) {
        // Exactly one string is emitted, then completion, or an error if the upload fails; an
        // empty path emits "" without uploading.
        return Observable.unsafeCreate(subscriber -> {
            String result = "";
            // A null path throws here.
            if (!mFilePath.isEmpty()) {
                // no upload needed, use the path as is
                if (PathCheck.isUploaded(mFilePath)) {
                    result = FileUtil.getImageUrl(mFilePath);
                } else {
                    // Keeps only the part after the last slash, or the whole path when it has
                    // none.
                    String fileName = mFilePath.substring(mFilePath.lastIndexOf("/") + 1);
                    String extension = getExtensionName(fileName);
                    // The millisecond count is appended straight to the file name before hashing:
                    // "pic.png" at T hashes "pic.png" followed by T's digits and keeps "png" as
                    // the extension; with no extension, the name ends in a bare dot.
                    String hashedName = String.format("%s.%s", MD5.md5(fileName + System.currentTimeMillis()), extension);
                    String upFileName = upload(token, hashedName, mFilePath);
                    // If the upload failed, upFileName is null and an error is signalled instead.
                    if (upFileName == null) {
                        // The error message names the generated object key, not the local path.
                        subscriber.onError(new IllegalStateException("Upload failed: " + hashedName));
                        return;
                    }
                    result = FileUtil.getImageUrl(upFileName);
                }
            }
            subscriber.onNext(result);
            subscriber.onCompleted();
        });
    }

    /**
     * A new client is built for each upload from the token's key id, secret and security token.
     */
    public static OSS getOSSClient(OSSPlainTextAKSKCredentialInfo token) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(token.accessKeyId,
                token.accessKeySecret, token.securityToken);
        return new OSSClient(App.getInstance(), ENDPOINT, credentialProvider);
    }

    /**
     * 上传
     */
    public static String upload(OSSPlainTextAKSKCredentialInfo token, String fileName, String mFilePath) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, fileName, mFilePath);
        try {
            OSS oss = getOSSClient(token);
            PutObjectResult putResult = oss.putObject(put);
            // Exceptions are printed and give null, as does any status but 200.
            if (putResult.getStatusCode() == 200) return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Text after the last dot: "a.tar.gz" gives "gz", and a name with no dot, a trailing dot, null
     * or "" gives "".
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

}
