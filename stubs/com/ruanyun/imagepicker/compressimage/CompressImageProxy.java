// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.compressimage.CompressImageProxy: makes an
// implementation of a service interface whose methods return a CompressTask over the images passed
// (lists, arrays or single CompressImageInfoGetter arguments after the output folder).
package com.ruanyun.imagepicker.compressimage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CompressImageProxy {
    @SuppressWarnings("unchecked")
    public <T> T getProxyService(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return service.getName() + "@proxy";
                }
            }
            String outDir = args != null && args.length > 0 && args[0] instanceof String ? (String) args[0] : "";
            List<CompressImageInfoGetter> images = new ArrayList<>();
            if (args != null) {
                for (Object arg : args) collect(arg, images);
            }
            return new CompressTask(outDir, images);
        });
    }

    private static void collect(Object arg, List<CompressImageInfoGetter> out) {
        if (arg instanceof CompressImageInfoGetter) {
            out.add((CompressImageInfoGetter) arg);
        } else if (arg instanceof Collection) {
            for (Object o : (Collection<?>) arg) collect(o, out);
        } else if (arg instanceof Object[]) {
            for (Object o : Arrays.asList((Object[]) arg)) collect(o, out);
        }
    }
}
