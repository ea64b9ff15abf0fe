package com.rallarex.basisframe.di.module;

import androidx.fragment.app.Fragment;

/** The fragment a FragmentComponent is built for. */
public class ViewModule {

    private final Fragment fragment;

    public ViewModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment fragment() {
        return fragment;
    }
}
