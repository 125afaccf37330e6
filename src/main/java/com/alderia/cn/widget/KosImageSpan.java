/*
 * Image span that centers its drawable vertically in the text line and adjusts the line's font
 * metrics so the image fits.
 */
package com.alderia.cn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.style.ImageSpan;

public class KosImageSpan extends ImageSpan{
    public KosImageSpan(Context context,@DrawableRes int resourceId){
        super(context,resourceId);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b=getDrawable();
        canvas.save();
        // The bounds' bottom serves as the drawable height; e.g. line top 0, bottom 60 and height
        // 40 place the image at y 10.
        int transY=(bottom-top-b.getBounds().bottom)/2+top;
        canvas.translate(x,transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d=getDrawable();
        Rect rect=d.getBounds();

        if(fm!=null){
            Paint.FontMetricsInt fmPaint=paint.getFontMetricsInt();
            int fontHeight=fmPaint.bottom-fmPaint.top;
            int drHeight=rect.bottom-rect.top;
            // A quarter of the font height shifts the image up; e.g. font height 40 and image
            // height 40 give ascent -30 and descent 10.
            int centerY=fontHeight/4;
            int halfY=drHeight/2-centerY;

            fm.ascent=-(drHeight/2+centerY);
            fm.top=fm.ascent;
            fm.bottom=halfY;
            fm.descent=halfY;
        }
        // The span's width is the drawable's right bound.
        return rect.right;
    }
}
