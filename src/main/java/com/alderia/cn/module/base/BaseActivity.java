/*
 * Base screen that fixes the order of setup steps: optional layout inflation and view binding,
 * then initData, initView, initListener and finally onDataReady.
 */
package com.alderia.cn.module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity{


    public Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        int layoutId = getLayoutId();
        // A subclass returning 0 gets no content view and no bindings, so its bound view fields
        // stay null.
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        // Data is prepared before views are initialised, and listeners are attached only after
        // both.
        initData();
        initView();
        initListener();
        onDataReady();
    }

    /** Loads the screen's data; by default through loadData, which some screens override instead. */
    protected void onDataReady() {
        loadData();
    }

    protected void loadData() {
    }

    protected void initListener() {
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

}
