package com.rallarex.basisframe.base;

import base.common.frame.mvp.presenter.BasePresenter;
import base.common.frame.mvp.view.BatchActionView;

/**
 * Screen with a presenter. The inject hook fills presenter (some screens read mPresenter:
 * both names hold the same object); it is attached before the view hooks run and detached in
 * onDestroy.
 */
public abstract class RxBaseActivity<P extends BasePresenter> extends BaseActivity implements BatchActionView {

    public P presenter;
    public P mPresenter;

    @Override
    protected void afterInject() {
        if (presenter == null) {
            presenter = mPresenter;
        } else if (mPresenter == null) {
            mPresenter = presenter;
        }
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
