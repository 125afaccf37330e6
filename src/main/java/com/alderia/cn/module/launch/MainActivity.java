/*
 * Hosts the home screen: a three-tab bar whose tabs swap fragments in one container, plus a marker
 * on a tab for unread notices. initData creates the arrays and adds only the first fragment;
 * initView builds a custom view per tab and attaches a selection listener, and showFragment adds
 * the other two fragments the first time their index is shown. EventBus events select a tab or
 * refresh the notice count, and onResume fetches the count and checks the saved area only when the
 * login flag read in initData was true.
 */
package com.alderia.cn.module.launch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.alderia.cn.model.event.MessageEvent;
import com.alderia.cn.model.event.MoveEvent;
import com.alderia.cn.model.event.UpdateNumEvent;
import com.alderia.cn.module.base.CheckAppVersionActivity;
import com.alderia.cn.module.infomation.InfomationListFragment;
import com.alderia.cn.module.mall.MallFragment;
import com.alderia.cn.module.userinfo.MyFragment;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.util.ToastUtils;
import com.tencent.bugly.beta.Beta;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends CheckAppVersionActivity {
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;

  /**
   * Indexed like tabIcons and tabTitles; slots 1 and 2 stay null until showFragment first needs
   * them.
   */
  private Fragment[] fragments;
  private int[] tabIcons;
  private String[] tabTitles;
  private FragmentManager fragmentManager;
  private boolean loggedIn;
  /**
   * Time of the last back press that showed the exit toast; 0 until the first press.
   */
  private long lastBackPressTime;

  /**
   * The super call is skipped, so nothing, including the fragment manager's state, is written into
   * outState.
   */
  @SuppressLint("MissingSuperCall")
  @Override
  protected void onSaveInstanceState(Bundle outState) {
  }

  /**
   * 获取公告未读消息的数目
   */
  private void fetchNoticeBadge() {
    String token = UserSession.getToken();
    OkHttpUtils.get().url("https://www.app.example/api/eighth/notices/badge.json")
      .addHeader("Authorization", token)
      .build()
      .execute(new MainNoticeCallback(this,context));
  }

  /**
   * 设置区域信息
   */
  private void checkAreaSelected() {
    // An area id of 0 is treated as none chosen, which opens SetAreaActivity.
    if (UserSession.getAreaId() == 0) {
      startActivity(new Intent(context, SetAreaActivity.class));
    }
  }

  @Override
  protected void initData() {
    loggedIn = UserSession.isLoggedIn();
    fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    fragments = new Fragment[3];
    tabIcons = new int[]{R.drawable.btn_home,R.drawable.btn_mall,R.drawable.btn_my};
    tabTitles = new String[]{"首页","商城","我的"};
    fragments[0] = new InfomationListFragment();
    transaction.add(R.id.realtabcontent,fragments[0]).commit();
  }

  @Override
  protected void initView() {
    // fragments must already be created, since its length, 3, sets how many tabs are added and
    // indexes tabIcons and tabTitles.
    for(int i=0,len=fragments.length;i<len;i++){
      View tabView = View.inflate(context,R.layout.item_tab,null);
      ImageView iv = tabView.findViewById(R.id.iv);
      TextView tv = tabView.findViewById(R.id.tv);
      iv.setBackgroundResource(tabIcons[i]);
      tv.setText(tabTitles[i]);
      tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
    }
    tabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this));
    checkUpgrade();
    Beta.checkUpgrade(false, false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void move(MoveEvent event) {
    if (tabLayout == null) {
      return;
    }
    int position = event.getPosition();
    // getTabAt returns null for an out-of-range position, so such events are ignored.
    TabLayout.Tab tabAt = tabLayout.getTabAt(position);
    if (tabAt != null) {
      tabAt.select();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Example: lastBackPressTime 0 and a press at 10000 ms gives 10000 > 2000, so the toast
      // shows and 10000 is stored; a press at 11500 gives 1500, so the activity finishes.
      if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
        ToastUtils.showToast(this,"再按一次退出"+getString(R.string.app_name));
        lastBackPressTime = System.currentTimeMillis();
        return true;
      }
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // loggedIn holds the value read in initData and is not re-read here.
    if (loggedIn) {
      fetchNoticeBadge();
      checkAreaSelected();
    } else {
      // When not logged in a sticky MessageEvent is posted, which EventBus keeps for subscribers
      // that register later.
      EventBus.getDefault().postSticky(new MessageEvent(0, 0));
    }  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void update(UpdateNumEvent event) {
    fetchNoticeBadge();
  }

  void showFragment(int index) {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // The chosen index is shown or added and every other created fragment is hidden, all in one
    // transaction; an index outside 0 to 2 hides them all and shows none.
    for (int i = 0; i < fragments.length; i++) {
      if (i == index) {
        // Slot 0 is filled in initData, so only 1 and 2 reach this switch.
        if (fragments[i] == null) {
          switch (i) {
            case 1:
              fragments[i] = new MallFragment();
              break;
            case 2:
              fragments[i] = new MyFragment();
              break;
          }
          transaction.add(R.id.realtabcontent, fragments[i]);
        } else {
          transaction.show(fragments[i]);
        }
      } else {
        if (fragments[i] != null) {
          transaction.hide(fragments[i]);
        }
      }
    }
    // commitAllowingStateLoss lets the switch commit even after state would have been saved.
    transaction.commitAllowingStateLoss();
  }

  final void updateTabBadge(int tabPosition, int unreadTopicReplyCount) {
    if (tabLayout == null) return;
    TabLayout.Tab tabAt = tabLayout.getTabAt(tabPosition);

    if(tabAt != null){
      View customView = tabAt.getCustomView();
      if (customView != null) {
        ImageView iv_tag = customView.findViewById(R.id.iv_tag);
        // Any non-zero count, negative included, shows the marker; the number itself is not
        // displayed.
        if (unreadTopicReplyCount != 0) {
          iv_tag.setVisibility(View.VISIBLE);
        } else {
          iv_tag.setVisibility(View.GONE);
        }
      }
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void onDataReady() {

  }
}
