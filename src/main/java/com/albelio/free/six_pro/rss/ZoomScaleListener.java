/*
 * Pinch-zoom handler that writes straight into a ZoomableImageView's fields: each gesture step
 * multiplies currentZoom, clamps it to the view's limits, recomputes how far the image may pan,
 * and applies the step to the view's matrix. The step zooms about the fingers when the image
 * overfills both axes, otherwise about the view centre, and on zoom-out the matrix is shifted back
 * so no edge leaves its bounds.
 */
package com.albelio.free.six_pro.rss;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ZoomableImageView zoomView;

    ZoomScaleListener(ZoomableImageView view) {
        this.zoomView = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // switch the view into zoom mode
        this.zoomView.touchMode = 2;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        // Ratio of the current finger span to the previous event's; above 1 zooms in, below 1
        // zooms out.
        float scaleFactor = detector.getScaleFactor();
        float prevScale = this.zoomView.currentZoom;
        this.zoomView.currentZoom *= scaleFactor;

        // keep the scale between the minimum and maximum zoom
        if (this.zoomView.currentZoom > this.zoomView.maxZoom) {
            this.zoomView.currentZoom = this.zoomView.maxZoom;
            // Shrink the step so the matrix lands exactly on the cap: prevScale 2.5, max 3 and a
            // gesture of 1.5 give 3.75, clamped to 3, so the matrix scales by 1.2.
            scaleFactor = this.zoomView.maxZoom / prevScale;
        } else if (this.zoomView.currentZoom < this.zoomView.minZoom) {
            this.zoomView.currentZoom = this.zoomView.minZoom;
            // Same at the floor: prevScale 1.2, min 1 and a gesture of 0.5 clamp to 1, and the
            // step becomes about 0.83.
            scaleFactor = this.zoomView.minZoom / prevScale;
        }

        // How far the image may be shifted left at this scale. For example, width 1000, scale 2
        // and offsetX 0 give 1000.
        this.zoomView.maxOffsetX = this.zoomView.viewWidth * this.zoomView.currentZoom - this.zoomView.viewWidth - (2 * this.zoomView.offsetX * this.zoomView.currentZoom);
        // Vertical counterpart: height 800, scale 1.5 and offsetY 0 give 400.
        this.zoomView.maxOffsetY = this.zoomView.viewHeight * this.zoomView.currentZoom - this.zoomView.viewHeight - (2 * this.zoomView.offsetY * this.zoomView.currentZoom);

        // image larger than the view on both axes: scale around the gesture focus
        if ((this.zoomView.imageWidth * this.zoomView.currentZoom > this.zoomView.viewWidth) && (this.zoomView.imageHeight * this.zoomView.currentZoom > this.zoomView.viewHeight)) {
            this.zoomView.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            this.zoomView.matrix.getValues(this.zoomView.matrixValues);
            float x = this.zoomView.matrixValues[Matrix.MTRANS_X];
            float y = this.zoomView.matrixValues[Matrix.MTRANS_Y];
            // when zooming out, pull the image back inside its bounds
            if (scaleFactor < 1) {
                // The offset is kept in the range [-maxOffsetX, 0], so no gap opens at either
                // edge.
                if (x < -this.zoomView.maxOffsetX) this.zoomView.matrix.postTranslate(-(x + this.zoomView.maxOffsetX), 0);
                else if (x > 0) this.zoomView.matrix.postTranslate(-x, 0);

                // Vertical clamp like the horizontal one: y of -500 with maxOffsetY 400 moves down
                // by 100 to -400; y of 30 moves up to 0.
                if (y < -this.zoomView.maxOffsetY) this.zoomView.matrix.postTranslate(0, -(y + this.zoomView.maxOffsetY));
                else if (y > 0) this.zoomView.matrix.postTranslate(0, -y);
            }
        } else {
            // Image fits the view on at least one axis: scale about the view's centre rather than
            // the finger focus.
            this.zoomView.matrix.postScale(scaleFactor, scaleFactor, this.zoomView.viewWidth / 2f, this.zoomView.viewHeight / 2f);
            if (scaleFactor < 1) {
                this.zoomView.matrix.getValues(this.zoomView.matrixValues);
                float x = this.zoomView.matrixValues[Matrix.MTRANS_X];
                float y = this.zoomView.matrixValues[Matrix.MTRANS_Y];
                if (scaleFactor < 1) {
                    // Width is compared after rounding to whole pixels; a narrower image gets only
                    // its vertical offset clamped, a wider one only its horizontal offset.
                    if (Math.round(this.zoomView.imageWidth * this.zoomView.currentZoom) < this.zoomView.viewWidth) {
                        if (y < -this.zoomView.maxOffsetY) this.zoomView.matrix.postTranslate(0, -(y + this.zoomView.maxOffsetY));
                        else if (y > 0) this.zoomView.matrix.postTranslate(0, -y);
                    } else {
                        if (x < -this.zoomView.maxOffsetX) this.zoomView.matrix.postTranslate(-(x + this.zoomView.maxOffsetX), 0);
                        else if (x > 0) this.zoomView.matrix.postTranslate(-x, 0);
                    }
                }
            }
        }
        // Returning true makes the detector measure the next factor from this event, so steps do
        // not pile up.
        return true;
    }
}
