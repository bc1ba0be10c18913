/*
 * Turns a list of image paths into a list of image URLs in the same order, uploading to OSS with
 * STS credentials only the paths that PathCheck does not report as already uploaded. call(token)
 * returns an Observable that does the blocking uploads on the subscribing thread, emits the list
 * once and completes, or errors on the first failed upload.
 */
package com.elsavel.dorviren.util;

import com.elsavel.dorviren.App;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

import app.util3.PathCheck;

public class Token2UrlMuiltFunc implements Func1<OSSPlainTextAKSKCredentialInfo, Observable<List<String>>> {
    public static final String ENDPOINT = System.getProperty("dorviren.oss.endpoint", "https://oss-cn-beijing.aliyuncs.com");
    public static final String BUCKET_NAME = "huaxin-xiangsi";
    public static final String FOLDER = "yuejifile/";
    public List<String> mFilePaths;

    public Token2UrlMuiltFunc(List<String> filePath) {
        mFilePaths = filePath;
    }

    @Override
    public Observable<List<String>> call(OSSPlainTextAKSKCredentialInfo token) {
        return Observable.unsafeCreate(subscriber -> {
            List<String> pic = new ArrayList<>();
            for (int i = 0; i < mFilePaths.size(); i++) {
                String path = mFilePaths.get(i);
                // Empty paths are skipped, so the result can be shorter than the input; a null
                // entry throws here.
                if (!path.isEmpty()) {
                    // no upload needed, use the path as is
                    if (PathCheck.isUploaded(path)) {
                        pic.add(FileUtil.getImageUrl(path));
                        continue;
                    }
                    // With no slash, lastIndexOf gives -1, so the whole path is kept;
                    // "/sdcard/a/pic.png" gives "pic.png".
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    String extension = getExtensionName(fileName);
                    // For "pic.png" at millisecond T, the name is the MD5 of "pic.png" followed by
                    // T's digits, plus ".png"; a file name without an extension ends in a bare
                    // dot.
                    String hashedName = String.format("%s.%s", MD5.md5(String.format(Locale.CHINA, "%s%d", fileName, System.currentTimeMillis())), extension);
                    String upFileName = upload(token, hashedName, path);
                    // A failed upload gives null here, which ends the stream with an error.
                    if (upFileName == null) {
                        // URLs gathered so far are dropped with the error.
                        subscriber.onError(new RuntimeException("upload failed: " + path));
                        return;
                    }
                    String url = FileUtil.getImageUrl(upFileName);
                    pic.add(url);
                }
            }

            subscriber.onNext(pic);
            subscriber.onCompleted();
        });
    }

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
            // Exceptions are printed and give null, as does any status but 200; success returns
            // the object key.
            if (putResult.getStatusCode() == 200) return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the text after the last dot: "a.tar.gz" gives "gz" and ".nomedia" gives "nomedia",
     * while "name", "name.", null and "" give "".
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
