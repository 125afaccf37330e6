package com.alderia.cn.module.task;

import com.alderia.cn.AppTest;

import org.junit.Before;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** The task and rank screens' tests: clicks go through ButterKnife's debounced listeners. */
public abstract class TaskTestBase extends AppTest {

    /**
     * A click blocks further clicks until a task it posts runs; a test that ends right after a click
     * leaves that task unrun, so each test starts with clicks let through again.
     */
    @Before
    public void letClicksThrough() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
