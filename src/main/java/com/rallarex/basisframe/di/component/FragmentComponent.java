package com.rallarex.basisframe.di.component;

import com.rallarex.basisframe.base.RxBaseFragment;
import com.rallarex.basisframe.di.module.ViewModule;

import base.common.frame.mvp.presenter.BasePresenter;

/**
 * Hand-written fragment component: inject creates the fragment's presenter from the type
 * argument it gives RxBaseFragment and stores it in the presenter field.
 */
public final class FragmentComponent {

    private FragmentComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public <P extends BasePresenter> void inject(RxBaseFragment<P> target) {
        target.presenter = ActivityComponent.newPresenter(target, RxBaseFragment.class);
    }

    public static final class Builder {
        private ViewModule viewModule;
        private AppComponent appComponent;

        public Builder viewModule(ViewModule viewModule) {
            this.viewModule = viewModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public FragmentComponent build() {
            if (viewModule == null || appComponent == null) {
                throw new IllegalStateException("viewModule and appComponent must be set");
            }
            return new FragmentComponent();
        }
    }
}
