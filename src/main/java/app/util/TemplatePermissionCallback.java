package app.util;

import com.hjq.permissions.OnPermissionCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * A storage-permission callback for a caller that is not a callback itself (e.g. an anonymous
 * confirm action): once granted, it calls the target's public onPermissionGranted(List, boolean),
 * which no interface declares, so it is found by reflection.
 */
public class TemplatePermissionCallback implements OnPermissionCallback {

    private final Object target;

    public TemplatePermissionCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        try {
            Method method = target.getClass().getMethod("onPermissionGranted", List.class, boolean.class);
            method.setAccessible(true);
            method.invoke(target, permissions, all);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            LogUtils.e("TemplatePermissionCallback", "no onPermissionGranted on " + target.getClass().getName());
        }
    }
}
