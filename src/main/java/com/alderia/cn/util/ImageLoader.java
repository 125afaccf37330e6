/*
 * Loads an image from a URL into an ImageView with Glide, center-cropped, with the avatar shown
 * until it arrives.
 */
package com.alderia.cn.util;

import android.content.Context;
import android.widget.ImageView;

import cn.yby.wanfen.R;

import com.bumptech.glide.Glide;

public class ImageLoader {


    //加载图片
    public static void loadImage(Context context, String url, ImageView imageView) {
       Glide.with(context) //传入你Activity或者Fragment实例
                .load(url) //加载地址
                .placeholder(R.mipmap.avatar) //占位图
                .centerCrop()
                .into(imageView);//设置ImageView
    }

}
