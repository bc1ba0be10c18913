// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.permissions.PermissionsManager: runs the
// action at once when every permission is granted, else asks for the missing ones and runs it when the
// activity forwards the answer to notifyPermissionsChange.
package com.ruanyun.imagepicker.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PermissionsManager {
    private static final int REQUEST_CODE = 0x5a1;
    private static PermissionsManager instance;

    private final Map<PermissionsResultAction, List<String>> pending = new HashMap<>();

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (action != null) action.onGranted();
            return;
        }
        if (action != null) pending.put(action, missing);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        Map<String, Integer> answers = new HashMap<>();
        for (int i = 0; i < permissions.length && i < results.length; i++) answers.put(permissions[i], results[i]);
        Iterator<Map.Entry<PermissionsResultAction, List<String>>> it = pending.entrySet().iterator();
        List<Runnable> calls = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<PermissionsResultAction, List<String>> entry = it.next();
            List<String> waiting = entry.getValue();
            String denied = null;
            for (String p : new ArrayList<>(waiting)) {
                Integer answer = answers.get(p);
                if (answer == null) continue;
                if (answer == PackageManager.PERMISSION_GRANTED) {
                    waiting.remove(p);
                } else {
                    denied = p;
                    break;
                }
            }
            PermissionsResultAction action = entry.getKey();
            if (denied != null) {
                final String d = denied;
                it.remove();
                calls.add(() -> action.onDenied(d));
            } else if (waiting.isEmpty()) {
                it.remove();
                calls.add(action::onGranted);
            }
        }
        for (Runnable call : calls) call.run();
    }
}
