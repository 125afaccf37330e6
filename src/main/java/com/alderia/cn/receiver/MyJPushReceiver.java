/*
 * Turns a tapped JPush notification into a screen launch. When the broadcast action is
 * ACTION_NOTIFICATION_OPENED, the notification's custom extra is parsed as JSON, and its keys
 * choose the activity to start and the ids to pass to it. Any other action, a missing bundle, a
 * missing extra, or JSON that fails to parse starts nothing. When none of the routing keys is
 * present, MainActivity is opened instead.
 */
package com.alderia.cn.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.module.infomation.InfomationDetailsActivity;
import com.alderia.cn.module.launch.MainActivity;
import com.alderia.cn.module.mall.GoodsDetailsActivity;
import com.alderia.cn.module.message.BulletinDetailActivity;
import com.alderia.cn.module.partner.BannerInfoActivity;
import com.alderia.cn.module.partner.PackageInfoActivity;
import com.alderia.cn.module.partner.PosterInfoActivity;
import com.alderia.cn.util.LogUtil;

/**
 * 自定义接收器：用户点击通知后，根据附加字段打开对应页面
 */
public class MyJPushReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
      // 用户点击打开了通知
      Bundle bundle = intent.getExtras();
      if (bundle == null) {
        return;
      }
      // EXTRA_EXTRA carries the custom key/value JSON that was sent with the push; the routing
      // below reads only that JSON.
      String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);//JSON
      LogUtil.debug("json:" + extra);

      if(extra != null){
        JSONObject jsonObject = null;
        try {
          jsonObject = JSON.parseObject(extra);
        } catch (Exception e) {
          LogUtil.debug(e.toString());
        }

        if (jsonObject != null) {
          String banner_url = jsonObject.getString("banner_url");
          String bulletin_id = jsonObject.getString("bulletin_id");// 公告
          String mall_id = jsonObject.getString("mall_id");// 商品
          String article_id = jsonObject.getString("article_id");// 资讯
          String package_id = jsonObject.getString("package_id");// 数据包
          String poster_id = jsonObject.getString("poster_id");// 海报
          String poster_image_id = jsonObject.getString("image_id");// 海报图片

          // One intent is filled by every block below. Each setClass replaces the target chosen by
          // an earlier block, so when several keys are present the last matching block wins. For
          // example, {"bulletin_id":"5","mall_id":"9"} opens GoodsDetailsActivity with id 9.
          Intent intent2 = new Intent();

          if (banner_url != null) {
            intent2.setClass(context, BannerInfoActivity.class);
            intent2.putExtra("url", banner_url);
          }

          // Ids arrive as strings and are parsed with Integer.valueOf. A value that is not a
          // decimal int, such as "12a", is logged, and the screen opens without this block adding
          // an "id" extra.
          if (bulletin_id != null) {
            intent2.setClass(context, BulletinDetailActivity.class);
            Integer id = null;
            try {
              id = Integer.valueOf(bulletin_id);
            } catch (NumberFormatException e) {
              LogUtil.debug(e.toString());
            }
            if (id != null) {
              intent2.putExtra("id", id.intValue());
            }
          }

          if (mall_id != null) {
            intent2.setClass(context, GoodsDetailsActivity.class);
            Integer id = null;
            try {
              id = Integer.valueOf(mall_id);
            } catch (NumberFormatException e) {
              LogUtil.debug(e.toString());
            }
            if (id != null) {
              intent2.putExtra("id", id.intValue());
            }
          }

          if (article_id != null) {
            intent2.setClass(context, InfomationDetailsActivity.class);
            Integer id = null;
            try {
              id = Integer.valueOf(article_id);
            } catch (NumberFormatException e) {
              LogUtil.debug(e.toString());
            }
            if (id != null) {
              intent2.putExtra("id", id.intValue());
            }
          }

          if (package_id != null) {
            intent2.setClass(context, PackageInfoActivity.class);
            Integer id = null;
            try {
              id = Integer.valueOf(package_id);
            } catch (NumberFormatException e) {
              LogUtil.debug(e.toString());
            }
            if (id != null) {
              intent2.putExtra("id", id.intValue());
            }
          }

          if (poster_id != null) {
            intent2.setClass(context, PosterInfoActivity.class);
            Integer id = null;
            try {
              id = Integer.valueOf(poster_id);
            } catch (NumberFormatException e) {
              LogUtil.debug(e.toString());
            }
            if (id != null) {
              intent2.putExtra("id", id.intValue());
            }

            // image_id is read only together with poster_id and goes out as the "poster_image_id"
            // extra. Sent alone, it routes to MainActivity through the check below.
            if (poster_image_id != null) {
              Integer poster_image = null;
              try {
                poster_image = Integer.valueOf(poster_image_id);
              } catch (NumberFormatException e) {
                LogUtil.debug(e.toString());
              }
              if (poster_image != null) {
                intent2.putExtra("poster_image_id", poster_image.intValue());
              }
            }
          }

          // image_id is left out of this test, so a JSON holding no routing key, or only image_id,
          // falls back to MainActivity.
          if (bulletin_id == null && banner_url == null && mall_id == null && article_id == null && package_id == null && poster_id == null) {
            intent2.setClass(context, MainActivity.class);
          }

          // A BroadcastReceiver's context is not an Activity, and Android requires
          // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
          intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent2);
        }

      }

    }
  }

}
