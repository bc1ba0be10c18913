package com.elsavel.dorviren.data;

import android.os.Looper;

import com.elsavel.dorviren.base.ResultBase;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.di.component.DaggerApplicationComponent;

import dagger.android.DispatchingAndroidInjector;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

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
        injectThroughApiManger();
        forgetEarlierScreens();
        return this;
    }

    /**
     * Data sources and presenters that the app's component injects hold the ApiService it made when the app started;
     * this points the component at ApiManger's, so the screens built afterwards get these answers too.
     */
    private static void injectThroughApiManger() {
        try {
            Field factories = DispatchingAndroidInjector.class.getDeclaredField("injectorFactories");
            factories.setAccessible(true);
            Object provider = ((Map<?, ?>) factories.get(App.getInstance().androidInjector())).values().iterator().next();
            Field component = provider.getClass().getDeclaredField("this$0");
            component.setAccessible(true);
            ((DaggerApplicationComponent) component.get(provider)).provideApiserviceProvider = ApiManger::getApiService;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void reset() {
        ApiManger.apiService = null;
        forgetEarlierScreens();
    }

    /**
     * Screens are never destroyed at a test's end, and the app's EventBus outlives the test (Robolectric keeps its
     * classes), so they would answer a later test's events (with their old users, or a pull-to-refresh that spins on
     * the test's still clock): unsubscribe them.
     */
    private static void forgetEarlierScreens() {
        try {
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object screen : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(screen);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (the answers come back through an io thread), moving the clock on a
     * frame at a time as on a phone: an animation that posts itself until its time is up (the pull-to-refresh header's)
     * would keep a looper that idles at a standing clock busy for ever.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 400; i++) {
            for (int task = 0; task < 500 && !main.isIdle(); task++) main.runOneTask();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
    }
}
