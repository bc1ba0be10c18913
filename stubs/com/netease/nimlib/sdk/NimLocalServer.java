// Part of the stand-in for NetEase IM SDK: takes the place of NetEase's IM servers and of the SDK's local database.
// Every account's messages live in one JSON file per account under the store directory (the app's files dir,
// SDKOptions.sdkStorageRootPath, or the system property "nim.store.dir" when several processes should share one
// store). Sending writes the sender's copy and the receiver's copy; the receiver's observers get it when the
// receiver is logged in here (at login, or at its next query when another process wrote it).
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class NimLocalServer {
    private static final String CLIENT_ID = UUID.randomUUID().toString();
    private static Handler main;
    private static File dir;
    private static String account;

    private NimLocalServer() {
    }

    static synchronized void init(Context context, SDKOptions options) {
        String path = System.getProperty("nim.store.dir");
        if (TextUtils.isEmpty(path) && options != null && !TextUtils.isEmpty(options.sdkStorageRootPath)) {
            path = options.sdkStorageRootPath + "/store";
        }
        dir = TextUtils.isEmpty(path) ? new File(context.getFilesDir(), "nim") : new File(path);
        dir.mkdirs();
    }

    /** Where downloaded attachment files are kept. */
    public static synchronized File fileDir() {
        return new File(dir, "file");
    }

    /** Runs on the main thread, after the current call returns, like the SDK's callbacks. */
    public static void post(Runnable runnable) {
        synchronized (NimLocalServer.class) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
        }
        main.post(runnable);
    }

    public static synchronized String account() {
        return account;
    }

    public static void login(String who) {
        synchronized (NimLocalServer.class) {
            account = who;
            write("online_" + who, CLIENT_ID);
        }
        AuthServiceObserver.notifyStatus(StatusCode.LOGINING);
        AuthServiceObserver.notifyStatus(StatusCode.LOGINED);
    }

    public static void logout() {
        synchronized (NimLocalServer.class) {
            if (account == null) {
                return;
            }
            if (CLIENT_ID.equals(read("online_" + account))) {
                write("online_" + account, "");
            }
            account = null;
        }
        AuthServiceObserver.notifyStatus(StatusCode.UNLOGIN);
    }

    /**
     * The account of this client, or null when it is not logged in. A client whose account has since logged in
     * on another client (another process on the same store) is kicked out here.
     */
    public static String checkedAccount() {
        synchronized (NimLocalServer.class) {
            if (account == null || dir == null) {
                return null;
            }
            if (CLIENT_ID.equals(read("online_" + account))) {
                return account;
            }
            account = null;
        }
        AuthServiceObserver.notifyStatus(StatusCode.KICKOUT);
        return null;
    }

    /** The JSON array kept under this name (e.g. the messages of one account); empty when there is none. */
    public static synchronized JSONArray load(String name) {
        String text = read(name);
        if (!TextUtils.isEmpty(text)) {
            try {
                return new JSONArray(text);
            } catch (JSONException ignored) {
                // an unreadable file counts as empty
            }
        }
        return new JSONArray();
    }

    public static synchronized void save(String name, JSONArray array) {
        write(name, array.toString());
    }

    private static String read(String name) {
        File file = file(name);
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static void write(String name, String text) {
        File file = file(name);
        if (file == null) {
            return;
        }
        File tmp = new File(file.getPath() + "." + CLIENT_ID);
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    private static File file(String name) {
        if (dir == null) {
            return null;
        }
        return new File(dir, name.replaceAll("[^A-Za-z0-9_.-]", "_") + ".json");
    }
}
