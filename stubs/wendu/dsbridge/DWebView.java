// Stand-in for DSBridge-Android (wendu.dsbridge, not served), on the X5 WebView the code configures.
// The page reaches native code through the "_dsbridge" interface: call("namespace.method", "{data, _dscbstub}")
// runs the @JavascriptInterface method of the object registered under that namespace (sync methods take
// (Object), async ones (Object, CompletionHandler) and answer through the page's callback _dscbstub).
// callHandler(name, args, onReturn) runs window._handleMessageFromNative in the page once it has announced
// itself with "_dsb.dsinit" (calls made before are queued); the page answers through "_dsb.returnValue".
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> callInfoList = new ArrayList<>();
    private int callID;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Only the bridge objects are registered here, while DSBridge's DWebView also enables
     * JavaScript and DOM storage in its settings during construction, so a page in this stub runs
     * script only if the caller turns it on.
     */
    private void init() {
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptInterface(), "_dsb");
    }

    /** Registers object's @JavascriptInterface methods under namespace (null or "" for the page's top level). */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONObject info = new JSONObject();
        int id = ++callID;
        try {
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", args == null ? "[]" : new JSONArray(java.util.Arrays.asList(args)).toString());
        } catch (JSONException e) {
            return;
        }
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        if (callInfoList != null) {
            callInfoList.add(info.toString());
        } else {
            dispatch(info.toString());
        }
    }

    private void dispatch(String info) {
        evaluate("window._handleMessageFromNative(" + info + ")");
    }

    private void evaluate(final String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String namespace = "";
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object data = args.opt("data");
            final String callback = args.optString("_dscbstub", null);
            Method method = find(target.getClass(), methodName, callback != null);
            if (method == null || !method.isAnnotationPresent(JavascriptInterface.class)) {
                return ret.toString();
            }
            method.setAccessible(true);
            if (callback != null) {
                method.invoke(target, data, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("code", 0);
                            result.put("data", retValue);
                        } catch (JSONException ignored) {
                        }
                        evaluate(callback + "(" + result + ");delete window." + callback);
                    }
                });
                ret.put("code", 0);
            } else {
                ret.put("data", method.invoke(target, data));
                ret.put("code", 0);
            }
        } catch (Exception e) {
            // the answer keeps code -1
        }
        return ret.toString();
    }

    private static Method find(Class<?> type, String name, boolean async) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name)
                    && m.getParameterTypes().length == (async ? 2 : 1)
                    && (!async || m.getParameterTypes()[1] == CompletionHandler.class)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Only dsinit and returnValue are offered here, while DSBridge's internal _dsb object also
     * answers the page's hasNativeMethod and closePage calls, which in this stub find no target
     * and get code -1.
     */
    private class InnerJavascriptInterface {
        @JavascriptInterface
        public void dsinit(Object ignored) {
            mainHandler.post(() -> {
                List<String> queued = callInfoList;
                callInfoList = null;
                if (queued != null) {
                    for (String info : queued) {
                        dispatch(info);
                    }
                }
            });
        }

        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public void returnValue(final Object obj) {
            mainHandler.post(() -> {
                JSONObject answer = (JSONObject) obj;
                int id = answer.optInt("id");
                boolean complete = answer.optBoolean("complete");
                OnReturnValue handler = handlerMap.get(id);
                Object data = answer.opt("data");
                if (handler != null) {
                    handler.onValue(data == JSONObject.NULL ? null : data);
                    if (complete) {
                        handlerMap.remove(id);
                    }
                }
            });
        }
    }
}
