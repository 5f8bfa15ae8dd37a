package com.calritia.invitation.fragments.galleryCurl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Shows one page at a time through a CurlRenderer; a horizontal swipe over a quarter of the width
 * turns to the next page (leftward) or the previous one (rightward). Each page shown is asked of
 * the CurlPageListener at the page's size in pixels.
 */
public class CurlView extends GLSurfaceView implements CurlCallback
{

    private final CurlRenderer renderer;
    private final CurlPage page;
    private final CurlTouchState touchState;
    private CurlPageListener pageListener;
    private SizeChangeListener sizeChangeListener;
    private int pageCount;
    private int currentIndex;
    private int pageWidth;
    private int pageHeight;
    /**
     * Once true, view size changes no longer set the page size.
     */
    private boolean sizedByRenderer;
    /**
     * X at ACTION_DOWN; every later swipe share is measured from it.
     */
    private float downX;

    public CurlView(Context context)
    {
        this(context, null);
    }

    public CurlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        renderer = new CurlRenderer(this);
        // In the single-page mode the visible page is the right rect.
        page = new CurlPage(renderer.getRect(2));
        renderer.addPage(page);
        touchState = new CurlTouchState(this);
        setRenderer(renderer);
        // Frames are drawn only on requestRender, as updatePage asks.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public final void setPageListener(CurlPageListener listener)
    {
        pageListener = listener;
        updatePage();
    }

    public final void setSizeChangeListener(SizeChangeListener listener)
    {
        sizeChangeListener = listener;
    }

    public final void setPageCount(int count)
    {
        pageCount = count;
        // Keeps the index in range: index 5 with 3 pages becomes 2, and 0 pages gives 0.
        currentIndex = Math.max(0, Math.min(currentIndex, count - 1));
        updatePage();
    }

    public final int getCurrentIndex()
    {
        return currentIndex;
    }

    /**
     * Asks the listener for the current page and hands its bitmap to the renderer's page.
     */
    private void updatePage()
    {
        // Nothing is asked until listener, pages and size are all known; each of their setters
        // calls this again.
        if (pageListener == null || pageCount == 0 || pageWidth <= 0 || pageHeight <= 0)
        {
            return;
        }
        CurlPageData data = new CurlPageData();
        pageListener.onPageUpdated(data, pageWidth, pageHeight, currentIndex);
        page.setBitmap(data.getBitmap());
        requestRender();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null)
        {
            sizeChangeListener.onSizeChanged(w, h);
        }
        // Until the renderer reports the page's own size (it may never run, as without GL), the
        // view's size stands for it.
        if (!sizedByRenderer)
        {
            pageWidth = w;
            pageHeight = h;
            updatePage();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        touchState.position.set(event.getX(), event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            downX = event.getX();
        }
        // Share of the width swiped so far, positive leftward.
        touchState.progress = getWidth() == 0 ? 0f : (downX - event.getX()) / getWidth();
        // Width 1000, down at 800, up at 500 gives 0.3, past 0.25, so the next page shows, if
        // there is one.
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            if (touchState.progress > 0.25f && currentIndex < pageCount - 1)
            {
                currentIndex++;
                updatePage();
            }
            else if (touchState.progress < -0.25f && currentIndex > 0)
            {
                currentIndex--;
                updatePage();
            }
        }
        // Taking ACTION_DOWN is what lets this view receive the rest of the gesture, including
        // ACTION_UP.
        return true;
    }

    /**
     * Flat pages do not move between frames, so there is nothing to advance.
     */
    @Override
    public void onFrameStart()
    {
    }

    /**
     * Runs on the GL thread; the page is asked for again at its new size on the UI thread.
     */
    @Override
    public void onPageSizeChanged(final int width, final int height)
    {
        post(new Runnable()
        {
            @Override
            public void run()
            {
                // Set even when the size is unchanged, so from then on only the renderer sizes the
                // page.
                sizedByRenderer = true;
                if (width != pageWidth || height != pageHeight)
                {
                    pageWidth = width;
                    pageHeight = height;
                    updatePage();
                }
            }
        });
    }

    /**
     * Runs on the GL thread when its context is new, so the page's texture has to be loaded again.
     */
    @Override
    public void onSurfaceReady()
    {
        page.resetTexture();
    }
}
