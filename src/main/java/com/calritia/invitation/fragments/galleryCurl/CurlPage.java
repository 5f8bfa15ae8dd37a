// Plain stand-in for the page-curl renderer's page (the curl itself is a renderer): drawn flat, no curl.
package com.calritia.invitation.fragments.galleryCurl;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Plain stand-in for the curl page mesh of the page-curl renderer: the page's bitmap is drawn flat,
 * as one textured rectangle filling the renderer's page rect, with no curl.
 */
public final class CurlPage
{

    /**
     * Read again at every draw, so size changes the renderer makes to this rect appear without a
     * call here.
     */
    private final RectF rect;
    private final FloatBuffer vertices;
    private final FloatBuffer texCoords;
    private Bitmap bitmap;
    private boolean textureStale;
    private int[] texture;

    /**
     * The rect is the renderer's own, kept up to date by it as the surface changes size.
     */
    public CurlPage(RectF rect)
    {
        this.rect = rect;
        // 8 floats of 4 bytes each hold four 2D corners; GL needs direct buffers in native byte
        // order.
        vertices = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texCoords = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Coordinates follow the vertex order, so t = 0 falls on the top corners and the bitmap's
        // top row shows at the top.
        texCoords.put(new float[] {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f}).position(0);
    }

    /**
     * Called from the UI thread; the texture is loaded on the GL thread at the next draw.
     */
    public final synchronized void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        textureStale = true;
    }

    /**
     * A new GL context has no textures: the next draw loads the bitmap again.
     */
    public final synchronized void resetTexture()
    {
        texture = null;
        textureStale = true;
    }

    public final synchronized void draw(GL10 gl)
    {
        // A page with no bitmap, or a recycled one, draws nothing.
        if (bitmap == null || bitmap.isRecycled())
        {
            return;
        }
        if (texture == null)
        {
            // The texture name is made on the GL thread at the first draw and again after
            // resetTexture clears it.
            texture = new int[1];
            gl.glGenTextures(1, texture, 0);
        }
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        if (textureStale)
        {
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
            // GL ES 1.0 textures need power-of-two sides.
            Bitmap square = Bitmap.createScaledBitmap(bitmap, powerOfTwo(bitmap.getWidth()),
                    powerOfTwo(bitmap.getHeight()), true);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, square, 0);
            // createScaledBitmap can hand back the source itself when sizes already match, and
            // recycling it would destroy the page's bitmap.
            if (square != bitmap)
            {
                square.recycle();
            }
            textureStale = false;
        }
        // Triangle strip: top left, bottom left, top right, bottom right; y grows upward in GL.
        vertices.put(new float[] {rect.left, rect.top, rect.left, rect.bottom,
                rect.right, rect.top, rect.right, rect.bottom}).position(0);
        // Texturing and the client arrays are enabled only for this draw and turned off after it.
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glColor4f(1f, 1f, 1f, 1f);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    /**
     * Smallest power of two not below size: 300 gives 512, 512 stays 512, 0 and 1 give 1.
     */
    private static int powerOfTwo(int size)
    {
        int side = 1;
        while (side < size)
        {
            side <<= 1;
        }
        return side;
    }
}
