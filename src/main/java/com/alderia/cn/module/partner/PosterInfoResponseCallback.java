/*
 * Handles the poster request for PosterInfoActivity, showing a progress dialog before the call and
 * closing it on the response. A status above 299 is read as a JSON error, and the register-first
 * error closes this screen and opens PartnerWebActivity. Any other response is parsed as a Poster,
 * and one image is chosen from it. Its cover, the introduction text and a QR code built from the
 * poster link are then written into the activity's views. The callback reads and writes the
 * activity's posterImageId, position and introduction fields.
 */
package com.alderia.cn.module.partner;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Poster;
import com.alderia.cn.widget.ProgressDialog;

import java.util.List;

import okhttp3.Request;

class PosterInfoResponseCallback extends ApiCallback {

    final PosterInfoActivity posterInfoActivity;

    PosterInfoResponseCallback(PosterInfoActivity posterInfoActivity, Context context) {
        super(context);
        this.posterInfoActivity = posterInfoActivity;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(posterInfoActivity.context);
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The dialog is closed before any parsing, so it also closes when the body is malformed
        // and nothing else happens.
        ProgressDialog.getInstance().stopProgressDialog();
        // statusCode is inherited from ApiCallback, and any value up to 299 takes the success
        // branch below.
        if (statusCode > 299) {
            JSONObject jsonObj = null;
            try {
                jsonObj = JSON.parseObject(response);
            } catch (Exception e) {
                LogUtil.debug(e.toString());
            }
            if (jsonObj != null) {
                String error = jsonObj.getString("error");
                // Only this exact error text causes a redirect; other error bodies are ignored
                // after logging nothing.
                if (error != null && "请先注册".equals(error)) {
                    // The current screen is finished before PartnerWebActivity starts, so going
                    // back from registration does not return to this poster.
                    posterInfoActivity.finish();
                    Intent intent = new Intent(posterInfoActivity.context, PartnerWebActivity.class);
                    posterInfoActivity.startActivity(intent);
                }
            }
        } else {
            Poster poster = null;
            try {
                poster = JSON.parseObject(response, Poster.class);
            } catch (Exception e) {
                LogUtil.debug(e.toString());
            }
            if (poster != null) {
                Poster.PosterBean posterBean = poster.getPoster();
                if (posterBean != null) {
                    String posterImageUrl = "";
                    List<Poster.PosterBean.ImageBean> posterImages = posterBean.getPoster_images();
                    if (posterImages != null && posterImages.size() > 0) {
                        // A non-zero posterImageId means an image was already chosen, so only a
                        // cover with that id is used; if no id matches, posterImageUrl stays as
                        // first set.
                        if (posterInfoActivity.posterImageId != 0) {
                            for (int i = 0; i < posterImages.size(); i++) {
                                Poster.PosterBean.ImageBean imageBean = posterImages.get(i);
                                if (posterInfoActivity.posterImageId == imageBean.getId()) {
                                    posterImageUrl = imageBean.getCover();
                                    break;
                                }
                            }
                        } else {
                            Poster.PosterBean.ImageBean imageBean;
                            // With no id chosen, position selects the image and falls back to
                            // index 0 when out of range, e.g. position 3 with two images uses
                            // image 0.
                            if (posterImages.size() > posterInfoActivity.position) {
                                imageBean = posterImages.get(posterInfoActivity.position);
                            } else {
                                imageBean = posterImages.get(0);
                            }
                            // The chosen id is stored back on the activity, so later responses
                            // take the id-matching branch above instead of using position again.
                            posterInfoActivity.posterImageId = imageBean.getId();
                            posterImageUrl = imageBean.getCover();
                        }
                    }
                    String link = posterBean.getLink();
                    posterInfoActivity.introduction = posterBean.getIntroduction();
                    posterInfoActivity.tv_content.setText(posterInfoActivity.introduction);
                    PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
                    // AspectRatioListener receives the activity context and is attached before the
                    // URI is set, so it observes the load of this cover.
                    controllerBuilder.setControllerListener(new PosterInfoActivity.AspectRatioListener(posterInfoActivity.context));
                    com.facebook.drawee.interfaces.DraweeController mDraweeController = controllerBuilder.setUri(posterImageUrl).build();
                    posterInfoActivity.simpleDraweeView.setController(mDraweeController);
                    // The QR code is drawn from the poster link after the image controller is set,
                    // and this runs only when the poster body is present.
                    posterInfoActivity.showQrCode(link);
                }
            }
        }

    }


}
