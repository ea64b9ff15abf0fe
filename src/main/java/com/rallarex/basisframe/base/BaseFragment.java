package com.rallarex.basisframe.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates the first non-zero layout id, binds views, then in onViewCreated
 * calls every view hook and then every data hook once. Subclasses override one name of each.
 * The no-arg initView() of RxBaseFragment is not called here (RxBaseFragment calls it).
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getLayoutId();
        if (layout == 0) {
            layout = getLayoutResId();
        }
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layout, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
        initView(view);
        setupView(view);
        setupViews(view);
        initHelpers(view);
        initDialPadView(view);

        initData();
        initComponents();
        initTonePlayer();
        checkLocationOnStart();
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    // ---- layout ----
    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return 0;
    }

    // ---- view setup ----
    public void onViewCreated(View view) {
    }

    public void initView(View view) {
    }

    public void setupView(View view) {
    }

    public void setupViews(View view) {
    }

    public void initHelpers(View view) {
    }

    public void initDialPadView(View view) {
    }

    // ---- data ----
    public void initData() {
    }

    public void initComponents() {
    }

    public void initTonePlayer() {
    }

    public void checkLocationOnStart() {
    }
}
