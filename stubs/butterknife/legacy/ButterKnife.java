// Stand-in for ButterKnife 7.x's binder API (ButterKnife.Finder, ButterKnife.ViewBinder, bind/unbind through a
// class's X$$ViewBinder), which the served ButterKnife 10.2.3 (butterknife.ButterKnife, X_ViewBinding) lacks;
// the legacy screens and their 7.x binders import this class in its place.
package butterknife.legacy;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Where the views are looked up. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override
            protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        protected abstract View findView(Object source, int id);

        public <T> T findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                // The message gives only the numeric id; ButterKnife 7 also names the id's
                // resource entry, looked up through the source's resources.
                throw new IllegalStateException("Required view with id " + id + " for " + who
                        + " was not found. If this view is optional add '@Nullable' annotation.");
            }
            return castView(view, id, who);
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    /** The generated binder of one class. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    private static final Map<Class<?>, ViewBinder<Object>> BINDERS = new LinkedHashMap<>();
    private static final ViewBinder<Object> NOP = new ViewBinder<Object>() {
        @Override
        public void bind(Finder finder, Object target, Object source) {
        }

        @Override
        public void unbind(Object target) {
        }
    };

    public static void bind(Activity target) {
        bind(target, target, Finder.ACTIVITY);
    }

    public static void bind(View target) {
        bind(target, target, Finder.VIEW);
    }

    public static void bind(Dialog target) {
        bind(target, target, Finder.DIALOG);
    }

    public static void bind(Object target, View source) {
        bind(target, source, Finder.VIEW);
    }

    public static void bind(Object target, Activity source) {
        bind(target, source, Finder.ACTIVITY);
    }

    public static void bind(Object target, Dialog source) {
        bind(target, source, Finder.DIALOG);
    }

    public static void unbind(Object target) {
        findViewBinderForClass(target.getClass()).unbind(target);
    }

    /**
     * ButterKnife 7 wraps any failure during binding in a RuntimeException naming the target
     * class; this stub lets a binder's exceptions, such as a missing required view, pass up as
     * thrown.
     */
    private static void bind(Object target, Object source, Finder finder) {
        findViewBinderForClass(target.getClass()).bind(finder, target, source);
    }

    @SuppressWarnings("unchecked")
    private static synchronized ViewBinder<Object> findViewBinderForClass(Class<?> cls) {
        ViewBinder<Object> binder = BINDERS.get(cls);
        if (binder != null) {
            return binder;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("java.")) {
            return NOP;
        }
        try {
            binder = (ViewBinder<Object>) Class.forName(name + "$$ViewBinder").getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            binder = findViewBinderForClass(cls.getSuperclass());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create view binder for " + name, e);
        }
        BINDERS.put(cls, binder);
        return binder;
    }
}
