/*
 * Uploads local files to Alibaba Cloud OSS with temporary STS credentials and maps each entry's
 * key to the resulting image URL. As an RxJava function, call(token) returns an Observable whose
 * subscription runs Token2UpSubscribe, which uploads the files one at a time in list order through
 * upload(). It emits the finished map once and completes, or it ends with an error at the first
 * failed upload.
 */
package com.elsavel.dorviren.util;

import androidx.annotation.Keep;

import com.elsavel.dorviren.App;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.netease.nim.uikit.common.util.log.sdk.util.FileUtils;
import com.ruanyun.imagepicker.compressimage.CompressImageInfoGetter;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class Token2UrlFunc implements Func1<OSSPlainTextAKSKCredentialInfo, Observable<LinkedHashMap<String, String>>> {
    public static final String ENDPOINT = System.getProperty("dorviren.oss.endpoint", "https://oss-cn-beijing.aliyuncs.com");
    public static final String BUCKET_NAME = "huaxin-xiangsi";
    public static final String FOLDER = "yuejifile/";
    /**
     * Static, so each constructor overwrites it, and every subscription reads whichever value was
     * set last at the time it runs.
     */
    public static String userNum;
    public List<InputInfo> mInputInfos;

    public Token2UrlFunc(String userNum,List<InputInfo> inputInfos) {
        mInputInfos = inputInfos;
        Token2UrlFunc.userNum = userNum;
    }

    @Override
    public Observable<LinkedHashMap<String, String>> call(OSSPlainTextAKSKCredentialInfo token) {
        // unsafeCreate runs the blocking uploads on the subscribing thread each time the
        // Observable is subscribed.
        return Observable.unsafeCreate(new Token2UpSubscribe(mInputInfos, token));
    }

    public static class Token2UpSubscribe implements Observable.OnSubscribe<LinkedHashMap<String, String>> {
        public List<InputInfo> mInputInfos;
        public OSSPlainTextAKSKCredentialInfo token;

        public Token2UpSubscribe(List<InputInfo> list, OSSPlainTextAKSKCredentialInfo _token) {
            mInputInfos = list;
            this.token = _token;
        }

        @Override
        public void call(Subscriber<? super LinkedHashMap<String, String>> subscriber) {
            LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
            for (int i = 0; i < mInputInfos.size(); i++) {
                InputInfo upBean = mInputInfos.get(i);
                File file = upBean.upFile;
                // Entries with a null file are skipped, so their key is absent from the map; a
                // repeated key keeps its first position but takes the later URL.
                if (file != null) {
                    String extension = FileUtils.getExtensionName(file.getName());
                    // The object key is the MD5 of the user number, an underscore and the current
                    // milliseconds, plus the original extension.
                    String fileName = String.format("%s.%s", MD5.md5(userNum + "_" + System.currentTimeMillis()), extension);
                    // A failed upload returns null and ends the stream with an error.
                    String upFileName = upload(token, fileName, file.getPath());
                    if (upFileName == null) {
                        // Files uploaded before the failure stay in the bucket, and the partial
                        // map is never emitted.
                        subscriber.onError(new RuntimeException("Upload failed: " + file.getPath()));
                        return;
                    }
                    String url = FileUtil.getImageUrl(upFileName);
                    dataMap.put(upBean.key, url);
                }
            }

            // An empty input list still emits one empty map.
            subscriber.onNext(dataMap);
            subscriber.onCompleted();
        }
    }


    @Keep
    public static class InputInfo implements CompressImageInfoGetter {
        public String key;
        public File upFile;

        public InputInfo(String key, String filePath) {
            this(key, new File(filePath));
        }

        public InputInfo(String key, File file) {
            this.key = key;
            upFile = file;
        }

        @Override
        public String requestPramsName() {
            return key;
        }

        @Override
        public void setParamsName(String s) {
            key = s;
        }

        @Override
        public String imageFilePath() {
            return upFile.getPath();
        }

        @Override
        public String imageFileName() {
            return upFile.getName();
        }
    }

    /**
     * Builds a new client on every call; the endpoint comes from the dorviren.oss.endpoint system
     * property, read once at class load, with a Beijing default.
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
        // Any exception from building the client or putting the object is printed and yields null,
        // as does any status other than 200; on success the object key is returned.
        try {
            OSS oss = getOSSClient(token);
            PutObjectResult putResult = oss.putObject(put);
            if (putResult.getStatusCode() == 200) return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
