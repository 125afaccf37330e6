/*
 * Shows the task list to a logged-in user and reloads it on pull-to-refresh or on an
 * UpdateTaskStatusEvent over EventBus. The screen also has a login button and a dismissible
 * notice. A tapped task opens TaskDetailsActivity, unless its status is screenshot; then a dialog
 * offers to upload a proof screenshot, share again or view an example. The upload path runs in
 * order: showTaskActions records the task id, the photo picker opens, and onActivityResult posts
 * the chosen file with that id.
 */
package com.alderia.cn.module.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Task;
import com.alderia.cn.model.UpdateTaskStatusEvent;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享
 */

public class TaskFragment extends BaseFragment {

  @BindView(R.id.lay_notice)
  ViewGroup lay_notice;

  @BindView(R.id.tv_notice)
  TextView tv_notice;

  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.rc)
  RecyclerView rc;

  List<Task.WechatsBean> tasks;

  TaskAdapter adapter;

  boolean noticeVisible = true;

  /**
   * Captured in initData; initView reads it, so initData has to run first.
   */
  private boolean loggedIn;

  @Override protected int getLayoutId() {
    return R.layout.fragment_task;
  }

  @OnClick(R.id.btn_login) public void login() {
    startActivity(new Intent(activity, LoginActivity.class));
  }

  @OnClick(R.id.iv_close) public void close() {
    noticeVisible = false;
    lay_notice.setVisibility(View.GONE);
  }

  @Override protected void initData() {
    loggedIn = UserSession.isLoggedIn();
    tasks = new ArrayList<>();
    adapter = new TaskAdapter(tasks);
    adapter.openLoadAnimation();
    View emptyView = View.inflate(activity, R.layout.view_empty, null);
    ((TextView) emptyView.findViewById(R.id.tv)).setText("我还在努力酝酿中，过会儿再来看看我嘛！");
    adapter.setEmptyView(emptyView);
    // The click position is used directly as an index into tasks.
    adapter.setOnItemClickListener((adapter, view, position) -> showTaskActions(position));
  }

  @Override protected void initListeners() {
    rc.setLayoutManager(new LinearLayoutManager(activity));
    rc.setAdapter(adapter);
    swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    swipeRefreshLayout.setOnRefreshListener(this::loadTasks);
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override protected void initView() {
    // When logged out no request is made and the list is hidden.
    if (loggedIn) {
      loadTasks();
    } else {
      swipeRefreshLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Every load, whether from start, refresh or an event, sends offset 0, and the reply goes to
   * TaskFragmentCallback.
   */
  final void loadTasks() {
    String authorization = UserSession.getAuthorization();
    OkHttpUtils.get()
        .url("https://www.api.example/api/eighth/ads.json")
        .addParams("offset", "0")
        .addHeader("Authorization", authorization)
        .build()
        .execute(new TaskFragmentCallback(this, getActivity()));
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onViewCreated can run again for the same fragment, and EventBus rejects a second register of
    // a subscriber, so registration is guarded; onDestroy unregisters once.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void update(UpdateTaskStatusEvent event) {
    loadTasks();
  }

  /**
   * Remembered from the last tapped task, so that uploadScreenshot, which runs after the picker
   * returns, knows which task the screenshot belongs to.
   */
  private int wechatId;

  public void showTaskActions(int position) {
    Task.WechatsBean wechatsBean = tasks.get(position);
    String status = wechatsBean.getStatus();
    wechatId = wechatsBean.getId();
    // Only status screenshot gets the three-way dialog; any other status, null included, goes
    // straight to the details screen.
    if ("screenshot".equals(status)) {
      new AlertDialog.Builder(activity, R.style.BDAlertDialog).setTitle("请选择：")
          .setPositiveButton("上传截图", (dialog, which) -> {
            TCAgent.onEvent(activity, "首页", "上传截图");
            openPhotoPicker();
          })
          .setNeutralButton("重新分享", (dialog, which) -> {
            Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
            intent.putExtra("key", wechatsBean);
            startActivity(intent);
          })
          .setNegativeButton("截图示例",
              (dialog, which) -> startActivity(new Intent(getActivity(), ShowImageActivity.class)))
          .show();
    } else {
      Intent intent = new Intent(activity, TaskDetailsActivity.class);
      intent.putExtra("key", wechatsBean);
      startActivity(intent);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a successful PhotoPicker result that carries data triggers an upload; every result
    // still reaches super.
    if (resultCode == Activity.RESULT_OK
        && requestCode == PhotoPicker.REQUEST_CODE
        && data != null) {
      uploadScreenshot(data);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void openPhotoPicker() {
    // Allows at most one photo, with the camera shown and GIFs hidden; the result returns to this
    // fragment's onActivityResult under PhotoPicker.REQUEST_CODE.
    PhotoPicker.builder()
        .setPhotoCount(1)
        .setShowCamera(true)
        .setShowGif(false)
        .setPreviewEnabled(true)
        .start(activity, this, PhotoPicker.REQUEST_CODE);
  }

  private void uploadScreenshot(Intent data) {
    ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
    // A cancelled or empty selection ends here without a request.
    if (photos == null || photos.size() == 0) {
      return;
    }
    // The picker returns file paths; the first is sent as part pyq, and wechat_id is sent as text,
    // e.g. wechatId 42 becomes "42".
    String uri = photos.get(0);
    File file = new File(uri);
    OkHttpUtils.post()
        .url("https://www.api.example/api/v5/missions/confirm.json")
        .addFile("pyq", file.getName(), file)
        .addParams("wechat_id", wechatId + "")
        .addHeader("Authorization", UserSession.getAuthorization())
        .build()
        .execute(new TaskUploadCallback(this, activity));
  }
}
