/*
 * Base fragment that ties an optional presenter to the fragment's view lifecycle. initView runs
 * before the parent's onCreateView is called. A presenter set by a subclass is attached to this
 * fragment in onViewCreated and detached in onDestroy.
 */
package com.rallarex.basisframe.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import base.common.frame.mvp.presenter.BasePresenter;
import base.common.frame.mvp.view.BatchActionView;

public abstract class RxBaseFragment<P extends BasePresenter> extends BaseFragment implements BatchActionView {

    /**
     * Must be assigned before onViewCreated; a presenter set later is never attached, though
     * onDestroy still detaches it.
     */
    public P presenter;


    @Override
    public Context getContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 初始化View
     */
    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.detachView();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Attaching happens before the parent's onViewCreated is called.
        if(presenter != null){
            presenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
