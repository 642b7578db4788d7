/*
 * ImageView that draws its bitmap through its own matrix, so the image can be fitted, centred and
 * panned. setImageBitmap records the bitmap size. onMeasure uses that size to compute the fit
 * scale, the centring offsets, the fitted content size and the pan limits. ZoomTouchListener reads
 * these fields and moves the matrix. onMeasure divides by the image size, so the bitmap needs to
 * be set before the view is measured.
 */
package com.albelio.free.six_pro.rss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
    /**
     * Half the empty space left on each axis after fitting, used to centre the image.
     */
    float offsetX;
    float offsetY;
    float viewHeight;
    /**
     * Pan limits: on each axis, the translation is kept between minus these values and zero.
     */
    float maxOffsetX;
    float maxOffsetY;
    /**
     * Size of the fitted image at zoom 1.
     */
    float contentWidth;
    float contentHeight;
    float viewWidth;
    float imageWidth;
    float imageHeight;

    Matrix matrix = new Matrix();

    /**
     * 0 means no gesture, 1 a one-finger drag, and 2 a second finger down or a pinch.
     * ZoomTouchListener and ZoomScaleListener set it.
     */
    int touchMode = 0;
    /**
     * touchMode and both points are written by the touch listeners through these package-private
     * fields.
     */
    PointF lastTouch = new PointF(), startTouch = new PointF();

    /**
     * Zoom bounds. Each onMeasure resets currentZoom to 1.
     */
    float minZoom = 1, maxZoom = 4, currentZoom = 1;

    Context context;
    ScaleGestureDetector scaleDetector;

    /**
     * Sized 9, because Matrix.getValues fills a 3x3 matrix.
     */
    float[] matrixValues;

    public ZoomableImageView(Context c, AttributeSet attrs) {
        super(c, attrs);
        // Made clickable so the performClick that ZoomTouchListener calls on a tap reaches a click
        // listener.
        super.setClickable(true);
        this.context = c;

        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));

        // This translation is replaced once onMeasure calls setScale.
        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // The MATRIX scale type makes ImageView draw with this matrix instead of its own fitting.
        setScaleType(ImageView.ScaleType.MATRIX);

        setOnTouchListener(new ZoomTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        //
        // Rescale image
        //
        float scaleX = viewWidth / imageWidth;
        float scaleY = viewHeight / imageHeight;
        // Fit example: for a 1080x1920 view and a 540x540 image, scaleX is 2 and scaleY is about
        // 3.56, so the scale is 2 and the image is drawn at 1080x1080.
        float scale = Math.min(scaleX, scaleY);
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
        currentZoom = 1;

        //
        // Center the image
        //
        offsetY = (viewHeight - (scale * imageHeight)) ;
        offsetX = (viewWidth - (scale * imageWidth)) ;
        offsetY = offsetY / 2;
        offsetX = offsetX / 2;
        matrix.postTranslate(offsetX, offsetY);

        // In the example, the content size is 1080x1080, maxOffsetX is 0, and maxOffsetY is 1920 -
        // 1920 - 840 = -840.
        contentWidth = viewWidth - 2 * offsetX;
        contentHeight = viewHeight - 2 * offsetY;
        maxOffsetX = viewWidth * currentZoom - viewWidth - 2 * offsetX * currentZoom;
        maxOffsetY = viewHeight * currentZoom - viewHeight - 2 * offsetY * currentZoom;

        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Records the size that onMeasure scales against. A null bitmap throws here.
        imageWidth = bm.getWidth();
        imageHeight = bm.getHeight();
    }

    public void setMaxZoom(float x) {
        // Only stores the value in maxZoom.
        maxZoom = x;
    }
}
