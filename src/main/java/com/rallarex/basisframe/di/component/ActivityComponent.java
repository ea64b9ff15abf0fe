package com.rallarex.basisframe.di.component;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.module.ActivityModule;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import base.common.frame.mvp.presenter.BasePresenter;

/**
 * Hand-written activity component: inject creates the screen's presenter, whose class is the
 * type argument the screen gives RxBaseActivity (no-arg constructor), and stores it in the
 * screen's presenter field.
 */
public final class ActivityComponent {

    private ActivityComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public <P extends BasePresenter> void inject(RxBaseActivity<P> target) {
        target.presenter = newPresenter(target, RxBaseActivity.class);
    }

    public <P extends BasePresenter> void injectInviteCodeList(RxBaseActivity<P> target) {
        inject(target);
    }

    public <P extends BasePresenter> void injectInviteCodeMain(RxBaseActivity<P> target) {
        inject(target);
    }

    public <P extends BasePresenter> void injectInviteJoin(RxBaseActivity<P> target) {
        inject(target);
    }

    /** Creates the presenter named by the type argument that target's class passes to base. */
    @SuppressWarnings("unchecked")
    static <T> T newPresenter(Object target, Class<?> base) {
        Class<?> cls = target.getClass();
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type arg = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        Class<?> type = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
        try {
            return (T) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create presenter " + type.getName(), e);
        }
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public ActivityComponent build() {
            if (activityModule == null || appComponent == null) {
                throw new IllegalStateException("activityModule and appComponent must be set");
            }
            return new ActivityComponent();
        }
    }
}
