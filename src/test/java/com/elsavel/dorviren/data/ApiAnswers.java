package com.elsavel.dorviren.data;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.ResultBase;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import dagger.android.DaggerApplication;

import rx.Observable;

/**
 * For tests: puts in place of the app's ApiService one that answers the named calls with the given {code, message, data} and fails
 * every other call as an unreachable backend does. {@link #reset()} gives the real service back.
 */
public final class ApiAnswers {
    private final Map<String, Object> answers = new HashMap<>();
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

    /** Answers a call whose type is not the {code,message,data} envelope (such as getOSSUpToken) with the value itself. */
    public ApiAnswers answerAsIs(String method, Object value) {
        answers.put(method, value);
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
        useInTheAppComponent(ApiManger.apiService);
        return this;
    }

    /** The app's Dagger component keeps the ApiService it resolved at start; screens it injects get this one instead. */
    private static void useInTheAppComponent(ApiService service) {
        try {
            Object injector = field(DaggerApplication.class, "androidInjector").get(App.getInstance());
            Map<?, ?> factories = (Map<?, ?>) field(injector.getClass(), "injectorFactories").get(injector);
            Object provider = factories.values().iterator().next();
            Object component = field(provider.getClass(), "this$0").get(provider);
            Object apiProvider = field(component.getClass(), "provideApiserviceProvider").get(component);
            field(apiProvider.getClass(), "instance").set(apiProvider, service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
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
