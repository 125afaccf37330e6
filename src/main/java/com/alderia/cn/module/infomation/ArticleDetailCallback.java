/*
 * Handles the article-detail response for InfomationDetailsActivity, with a progress dialog shown
 * from onBefore until the response arrives. The JSON is parsed into PostInfo, and the auditing
 * flag decides whether the article or the post object is used. Its icon, title, like state and
 * link are written into the activity's fields, and a ReadEvent is posted. The callback then
 * updates the title bar and like toggle, and fills the page from the inline body or by loading the
 * link in the web view.
 */
package com.alderia.cn.module.infomation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.PostInfo;
import com.alderia.cn.model.event.ReadEvent;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

class ArticleDetailCallback extends ApiCallback {

    final InfomationDetailsActivity outer;

    ArticleDetailCallback(InfomationDetailsActivity outer, Context context) {
        super(context);
        this.outer = outer;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The dialog is closed before parsing, so it also goes away when the body cannot be
        // parsed.
        ProgressDialog.getInstance().stopProgressDialog();
        PostInfo postInfo = null;
        try {
            postInfo = JSON.parseObject(response, PostInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (postInfo != null) {
            PostInfo.PostBean post;
            // While auditing, the response carries the item under getArticle instead of getPost.
            if (outer.auditing) {
                post = postInfo.getArticle();
            } else {
                post = postInfo.getPost();
            }
            if (post != null) {
                // The read event carries the post id and is posted as soon as a post is found,
                // before any view is filled.
                EventBus.getDefault().post(new ReadEvent(post.getId()));
                outer.imageUrl = post.getIcon();
                outer.title = post.getTitle();
                String author = post.getAuthor();
                String created = post.getRelease_at();
                outer.liked = post.is_liked();
                outer.shareUrl = post.getLink();
                outer.tv_title_bar.setText(outer.title);
                // The like toggle is touched only when sharing is enabled: liked checks sb and
                // hides iv, not liked unchecks sb and shows iv.
                if (outer.shareEnabled) {
                    if (outer.liked) {
                        outer.sb.setChecked(true);
                        outer.iv.setVisibility(View.GONE);
                    } else {
                        outer.sb.setChecked(false);
                        outer.iv.setVisibility(View.VISIBLE);
                    }
                }
                String body = post.getBody();
                // WeChat articles are opened by their link instead of the inline body
                if (!TextUtils.isEmpty(body) && (outer.shareUrl == null || !outer.shareUrl.contains("mp.weixin.qq.com"))) {
                    // Author and release time go to loadDetailHtml along with the body.
                    outer.loadDetailHtml(author, created, body);
                } else {
                    if (outer.webView != null) {
                        // The link is loaded only if it is non-empty and contains "http"; with an
                        // empty body and no such link, nothing is loaded.
                        if (!TextUtils.isEmpty(outer.shareUrl) && outer.shareUrl.contains("http")) {
                            outer.webView.loadUrl(outer.shareUrl);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // Progress dialog is opened on the activity's context before the request is sent.
        ProgressDialog.getInstance().startProgressDialog(outer.context);
    }
}
