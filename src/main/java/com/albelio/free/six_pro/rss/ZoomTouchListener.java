/*
 * Touch handler for ZoomableImageView. It pans the image by changing the view's matrix and keeps
 * all gesture state in fields of that view. Each event first goes to the view's scale detector.
 * The listener then reads the current translation and updates touchMode, lastTouch and startTouch
 * according to the action. Drags are clamped so that on each free axis the translation stays
 * between minus maxOffset and zero. A release within 3 pixels of the press counts as a click.
 * After each event the matrix is applied again and the view redrawn.
 */
package com.albelio.free.six_pro.rss;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

 class ZoomTouchListener implements View.OnTouchListener
{
    final ZoomableImageView zoomView;

    ZoomTouchListener(ZoomableImageView zoomView)
    {
        this.zoomView=zoomView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector receives every event, including actions the switch below ignores.
        zoomView.scaleDetector.onTouchEvent(event);

        zoomView.matrix.getValues(zoomView.matrixValues);
        // Current translation, read from the nine matrix values copied just above.
        float x = zoomView.matrixValues[Matrix.MTRANS_X];
        float y = zoomView.matrixValues[Matrix.MTRANS_Y];
        // getX and getY without an index read the first pointer, including in multi-touch events.
        PointF curr = new PointF(event.getX(), event.getY());

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                zoomView.lastTouch.set(event.getX(), event.getY());
                zoomView.startTouch.set( zoomView.lastTouch );
                zoomView.touchMode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                // One finger pans only when zoomed in past minZoom. Mode 2 pans at any zoom.
                if ( (zoomView.touchMode == 2) ||
                        (zoomView.touchMode == 1 && zoomView.currentZoom > zoomView.minZoom) ) {
                    float deltaX = curr.x - zoomView.lastTouch.x;
                    float deltaY = curr.y - zoomView.lastTouch.y;
                    // Size of the fitted image at the current zoom, rounded to whole pixels.
                    float scaleWidth = Math.round(zoomView.contentWidth * zoomView.currentZoom);
                    float scaleHeight = Math.round(zoomView.contentHeight * zoomView.currentZoom);

                    // When the scaled image is narrower than the view, horizontal movement is
                    // cancelled and only the vertical translation is clamped.
                    if (scaleWidth < zoomView.viewWidth ) {
                        //
                        // Image is scaled small than screen, don't move it
                        //
                        deltaX = 0;
                        if (y + deltaY > 0)
                            deltaY = -y;
                        else if (y + deltaY < -zoomView.maxOffsetY)
                            deltaY = -(y + zoomView.maxOffsetY);
                    } else if (scaleHeight < zoomView.viewHeight) {
                        //
                        // Image is scaled small than screen, don't move it
                        //
                        deltaY = 0;
                        if (x + deltaX > 0)
                            deltaX = -x;
                        else if (x + deltaX < -zoomView.maxOffsetX)
                            deltaX = -(x + zoomView.maxOffsetX);
                    } else {
                        // Clamp examples. With y = -10 and deltaY = 25, the sum is 15, which is
                        // above 0, so deltaY becomes 10 and y ends at 0. With maxOffsetY = 100, y
                        // = -90 and deltaY = -20, the sum is -110, which is below -100, so deltaY
                        // becomes -10 and y ends at -100.
                        if (x + deltaX > 0)
                            deltaX = -x;
                        else if (x + deltaX < -zoomView.maxOffsetX)
                            deltaX = -(x + zoomView.maxOffsetX);
                        if (y + deltaY > 0)
                            deltaY = -y;
                        else if (y + deltaY < -zoomView.maxOffsetY)
                            deltaY = -(y + zoomView.maxOffsetY);
                    }
                    zoomView.matrix.postTranslate(deltaX, deltaY);
                    // lastTouch advances only when a pan was applied, so the next move measures
                    // from here.
                    zoomView.lastTouch.set(curr.x, curr.y);
                }
                break;
            case MotionEvent.ACTION_UP:
                zoomView.touchMode = 0;
                int xDiff = (int)Math.abs(curr.x - zoomView.startTouch.x);
                int yDiff = (int)Math.abs(curr.y - zoomView.startTouch.y);
                // Both axes must move less than 3 pixels to count as a tap. A press at (100,100)
                // released at (102,101) clicks, but a release at (104,100) does not.
                if (xDiff < 3 && yDiff < 3) {
                    zoomView.performClick();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture. The remaining finger does not pan until
                // a new ACTION_DOWN arrives.
                zoomView.touchMode = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The position recorded here comes from the first pointer, not the finger that
                // just went down.
                zoomView.lastTouch.set(event.getX(), event.getY());
                zoomView.startTouch.set(zoomView.lastTouch);
                zoomView.touchMode = 2;
                break;
        }

        zoomView.setImageMatrix(zoomView.matrix);
        zoomView.invalidate();

        // Returning true consumes the event, so the view's own onTouchEvent does not run. This is
        // why a tap calls performClick itself.
        return true;
    }

}
