/*
 * Draws a list of CurlPage objects with OpenGL ES on a GLSurfaceView and works out where pages
 * sit. onSurfaceChanged builds an orthographic projection whose height spans -1..1. updateRects
 * then derives one page rectangle (mode 1) or two side-by-side halves (mode 2) from that
 * projection and the margins, and reports the page size in pixels through CurlCallback.
 * onDrawFrame clears to the background color and draws the pages in insertion order. Page-list and
 * layout changes are synchronized on the renderer, so drawing on the GL thread does not interleave
 * with them.
 */
package com.calritia.invitation.fragments.galleryCurl;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class CurlRenderer implements GLSurfaceView.Renderer
{

    private CurlCallback callback;
    private int backgroundColor;
    /**
     * Sets the draw order; a page appears at most once because addPage removes it before
     * appending.
     */
    private Vector<CurlPage> pages;
    private int mode = 1;
    private RectF margins = new RectF();
    private RectF orthoBounds = new RectF();
    /**
     * getRect returns these same objects, and updateRects mutates them in place, so callers see
     * later layout changes.
     */
    private RectF rightRect;
    private RectF leftRect;
    private int viewWidth;
    private int viewHeight;

    public CurlRenderer(CurlCallback callback)
    {
        this.callback = callback;
        pages = new Vector<CurlPage>();
        leftRect = new RectF();
        rightRect = new RectF();
    }

    public final synchronized void addPage(CurlPage page)
    {
        removePage(page);
        pages.add(page);
    }

    public final RectF getRect(int page)
    {
        if(page == 1)
        {
            return leftRect;
        }
        if(page == 2)
        {
            return rightRect;
        } else
        {
            return null;
        }
    }

    @Override
    public final synchronized void onDrawFrame(GL10 gl10)
    {
        callback.onFrameStart();
        // Each 0..255 channel is scaled to 0..1, so a red of 255 becomes 1.0.
        gl10.glClearColor((float)Color.red(backgroundColor)/255F, (float)Color.green(backgroundColor)/255F, (float)Color.blue(backgroundColor)/255F, (float)Color.alpha(backgroundColor)/255F);
        gl10.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl10.glLoadIdentity();
        for(int i = 0; i < pages.size(); i++)
        {
            pages.get(i).draw(gl10);
        }

    }

    @Override
    public final synchronized void onSurfaceChanged(GL10 gl10, int width, int height)
    {
        gl10.glViewport(0, 0, width, height);
        viewWidth = width;
        viewHeight = height;
        // Height always maps to -1..1 and width to the aspect ratio; for 1080x1920, aspectRatio is
        // 0.5625, so x spans -0.5625..0.5625.
        float aspectRatio = (float)width / (float)height;
        orthoBounds.top =  1.0F;
        orthoBounds.bottom = -1F;
        orthoBounds.left = -aspectRatio;
        orthoBounds.right = aspectRatio;
        updateRects();
        // The projection is set once here; switching back to modelview lets onDrawFrame's
        // glLoadIdentity reset only the model transform.
        gl10.glMatrixMode(GL10.GL_PROJECTION);
        gl10.glLoadIdentity();
        GLU.gluOrtho2D(gl10, orthoBounds.left, orthoBounds.right, orthoBounds.bottom, orthoBounds.top);
        gl10.glMatrixMode(GL10.GL_MODELVIEW);
        gl10.glLoadIdentity();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eglconfig)
    {
        gl10.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        gl10.glShadeModel(GL10.GL_SMOOTH);
        gl10.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        gl10.glHint(GL10.GL_LINE_SMOOTH_HINT, GL10.GL_NICEST);
        gl10.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);
        gl10.glEnable(GL10.GL_LINE_SMOOTH);
        gl10.glDisable(GL10.GL_DEPTH_TEST);
        gl10.glDisable(GL10.GL_CULL_FACE);
        callback.onSurfaceReady();
    }

    /**
     * Vector.remove drops only the first match, so the loop repeats until none remain.
     */
    public final synchronized void removePage(CurlPage page)
    {
        while(pages.remove(page)) ;
    }

    public final void setBackgroundColor(int color)
    {
        backgroundColor = color;
    }

    /**
     * Horizontal margins are fixed at 10% of the width on each side, while top and bottom are
     * fractions of the height.
     */
    public final synchronized void setMargins(float top, float bottom)
    {
        margins.left = 0.1f;
        margins.top = top;
        margins.right =  0.1f;
        margins.bottom = bottom;
        updateRects();
    }

    public final synchronized void setMode(int m)
    {
        if(m == 1)
        {
            mode = m;
            updateRects();
        } else
        if(m == 2)
        {
            mode = m;
            updateRects();
            return;
        }
    }

    // Converts view pixel coordinates into the orthographic coordinates used for rendering.
    public final void toPageCoords(PointF pointf)
    {
        // For a 1080-wide view with x spanning -0.5625..0.5625, pixel 540 maps to 0.
        // RectF.height() is bottom minus top, here -2, so y becomes top - 2*y/viewHeight: pixel 0
        // maps to 1 and viewHeight maps to -1.
        pointf.x = (orthoBounds.left + (orthoBounds.width() * pointf.x) / (float)viewWidth);
        pointf.y = (orthoBounds.top - (-orthoBounds.height() * pointf.y) / (float)viewHeight);
    }

    private void updateRects()
    {
        // Before the first onSurfaceChanged the bounds are zero, and the pixel-size divisions
        // below would divide by zero, so nothing is computed or reported.
        if(orthoBounds.width() != 0.0f && orthoBounds.height() != 0.0f){
    
        if(mode == 1)
        {
            rightRect.set(orthoBounds);
            rightRect.left += orthoBounds.width() * margins.left;
            rightRect.right -= orthoBounds.width() * margins.right;
            // Because height() is negative here, adding height*top moves the top edge down and
            // subtracting height*bottom moves the bottom edge up.
            rightRect.top += orthoBounds.height() * margins.top;
            rightRect.bottom -= orthoBounds.height() * margins.bottom;
            leftRect.set(rightRect);
            // With margins of 0.1 on a 0.5625 aspect, rightRect spans -0.45..0.45 and leftRect,
            // the same size placed directly to its left, spans -1.35..-0.45.
            leftRect.offset(-rightRect.width(), 0.0F);
            // In that example 0.9 * 1080 / 1.125 gives 864 pixels; the height ratio divides two
            // negative heights, so it comes out positive.
            int pageWidth = (int)((rightRect.width() * (float)viewWidth) / orthoBounds.width());
            int pageHeight = (int)((rightRect.height() * (float)viewHeight) / orthoBounds.height());
            callback.onPageSizeChanged(pageWidth, pageHeight);
            
        } else
        if(mode == 2)
        {
            rightRect.set(orthoBounds);
            rightRect.left += orthoBounds.width() * margins.left;
            rightRect.right -= orthoBounds.width() * margins.right;
            rightRect.top += orthoBounds.height() * margins.top;
            rightRect.bottom -= orthoBounds.height() * margins.bottom;
            leftRect.set(rightRect);
            // Splits at the midpoint: with the same margins leftRect spans -0.45..0 and rightRect
            // 0..0.45, each 432 pixels wide on a 1080-wide view.
            leftRect.right = (leftRect.right + leftRect.left) / 2.0F;
            rightRect.left = leftRect.right;
            int pageWidth = (int)((rightRect.width() * (float)viewWidth) / orthoBounds.width());
            int pageHeight = (int)((rightRect.height() * (float)viewHeight) / orthoBounds.height());
            callback.onPageSizeChanged(pageWidth, pageHeight);
        }
        }
    }
}
