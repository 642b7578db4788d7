/*
 * Drives ZoomableImageView with hand-built MotionEvents and reads its package-visible matrix, zoom
 * limits and current zoom. It checks pinch zoom, pan limits and tap-to-click. setUp only measures
 * the view, so the tests rely on the fit holding without a layout pass.
 */
package com.albelio.free.six_pro.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A 200x200 image in a 400x800 view: it is fitted at scale 2, 200 pixels from the top.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewTest {

    /**
     * ACTION_POINTER_INDEX_SHIFT is 8, so this is 256. OR-ed into POINTER_DOWN or POINTER_UP, it
     * marks the pointer at index 1.
     */
    private static final int SECOND_POINTER = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

    private ZoomableImageView view;

    @Before
    public void setUp() {
        view = new ZoomableImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    }

    /** Sends one event whose pointers are at the given x, y pairs. */
    private void touch(int action, float... xy) {
        // xy holds x, y pairs, so four floats make a two-pointer event. Pointer ids equal their
        // indexes, and the times, meta state and flags are all zero.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Two fingers about the view's centre, moved from one distance apart to another. */
    private void pinch(float fromSpan, float toSpan) {
        // Both fingers lie on y 400, symmetric about x 200; for example, pinch(300, 6000) starts
        // them at 50 and 350.
        touch(MotionEvent.ACTION_DOWN, 200 - fromSpan / 2, 400);
        touch(MotionEvent.ACTION_POINTER_DOWN | SECOND_POINTER, 200 - fromSpan / 2, 400, 200 + fromSpan / 2, 400);
        // For pinch(300, 6000) the spans are 450 and then 6000, a twentyfold spread that must end
        // clamped at maxZoom.
        for (float span : new float[]{fromSpan * 1.5f, toSpan}) {
            touch(MotionEvent.ACTION_MOVE, 200 - span / 2, 400, 200 + span / 2, 400);
        }
        touch(MotionEvent.ACTION_POINTER_UP | SECOND_POINTER, 200 - toSpan / 2, 400, 200 + toSpan / 2, 400);
        touch(MotionEvent.ACTION_UP, 200 - toSpan / 2, 400);
    }

    private float matrixValue(int index) {
        // getValues copies the nine matrix entries into the view's own array, which is indexed by
        // constants such as Matrix.MSCALE_X and MTRANS_Y.
        view.matrix.getValues(view.matrixValues);
        return view.matrixValues[index];
    }

    @Test
    public void pinchZoomsWithinMinAndMax() {
        pinch(300, 6000);
        assertEquals(view.maxZoom, view.currentZoom, 0.001f);
        // The fitted scale of 2 multiplies the zoom, so the matrix scale is twice maxZoom.
        assertEquals(2 * view.maxZoom, matrixValue(Matrix.MSCALE_X), 0.001f);

        pinch(6000, 300);
        assertEquals(view.minZoom, view.currentZoom, 0.001f);
        assertEquals(2 * view.minZoom, matrixValue(Matrix.MSCALE_X), 0.001f);
    }

    @Test
    public void dragPansOnlyWhenZoomedAndStopsAtTheEdges() {
        touch(MotionEvent.ACTION_DOWN, 200, 400);
        touch(MotionEvent.ACTION_MOVE, 300, 500);
        touch(MotionEvent.ACTION_UP, 300, 500);
        // Without zoom, a drag leaves the fitted offset of (800 - 400) / 2 = 200 untouched.
        assertEquals(200, matrixValue(Matrix.MTRANS_Y), 0.001f);

        pinch(300, 6000);
        // At zoom 4 the 1600x1600 image may move between -1200 and 0 across, -800 and 0 down.
        touch(MotionEvent.ACTION_DOWN, 200, 400);
        // Both MOVEs belong to one gesture, and the far drags each way pin the translation to an
        // edge.
        touch(MotionEvent.ACTION_MOVE, 5000, 5000);
        assertEquals(0, matrixValue(Matrix.MTRANS_X), 0.001f);
        assertEquals(0, matrixValue(Matrix.MTRANS_Y), 0.001f);
        touch(MotionEvent.ACTION_MOVE, -5000, -5000);
        assertEquals(-1200, matrixValue(Matrix.MTRANS_X), 0.001f);
        assertEquals(-800, matrixValue(Matrix.MTRANS_Y), 0.001f);
    }

    @Test
    public void tapClicks() {
        boolean[] clicked = {false};
        view.setOnClickListener(v -> clicked[0] = true);
        // A one-pixel drift between down and up must still count as a tap and call the click
        // listener.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 101, 101);
        assertTrue(clicked[0]);
    }
}
