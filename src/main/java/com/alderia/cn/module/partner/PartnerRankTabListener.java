/*
 * Switches PartnerRankFragment between its two cached rankings when a tab is picked, rebuilding
 * the shared rankList and refreshing the adapter. Position 0 restores monthRanks and sets
 * monthSelected; any other position uses totalRanks.
 */
package com.alderia.cn.module.partner;

import android.support.design.widget.TabLayout;

class PartnerRankTabListener implements TabLayout.OnTabSelectedListener {
  final PartnerRankFragment fragment;

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    int i = tab.getPosition();
    // Because the list is cleared first, a tab whose ranking is not cached yet shows nothing until
    // a response fills rankList.
    fragment.rankList.clear();
    if (i == 0) {
      fragment.monthSelected = true;
      if (fragment.monthRanks != null)
        fragment.rankList.addAll(fragment.monthRanks);
    } else {
      fragment.monthSelected = false;
      // The second tab's data is loaded on first use
      if (fragment.totalRanks != null)
        fragment.rankList.addAll(fragment.totalRanks);
      else
        fragment.loadRank();
    }
    fragment.adapter.notifyDataSetChanged();
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  PartnerRankTabListener(PartnerRankFragment partnerrankfragment) {
    super();
    fragment = partnerrankfragment;
  }
}
