package com.elsavel.dorviren.data;

import com.elsavel.dorviren.base.ResultBase;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import rx.Observable;

/**
 * For tests: puts in place of the app's ApiService one that answers the named calls with the given {code, message, data} and fails
 * every other call as an unreachable backend does. {@link #reset()} gives the real service back.
 */
public final class ApiAnswers {
    private final Map<String, ResultBase<Object>> answers = new HashMap<>();
    /** The arguments of each method's last call. */
    public final Map<String, Object[]> asked = new HashMap<>();

    public ApiAnswers answer(String method, Object data) {
        return answer(method, 200, "", data);
    }

    public ApiAnswers answer(String method, int code, String message, Object data) {
        ResultBase<Object> result = new ResultBase<>();
        result.code = code;
        result.message = message;
        result.data = data;
        answers.put(method, result);
        return this;
    }

    public ApiAnswers install() {
        ApiManger.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                    asked.put(method.getName(), args);
                    if (!answers.containsKey(method.getName())) return Observable.error(new IOException("no backend"));
                    return Observable.just(answers.get(method.getName()));
                });
        return this;
    }

    public static void reset() {
        ApiManger.apiService = null;
    }

    /** Runs the main looper until the condition holds (the answers come back through an io thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
