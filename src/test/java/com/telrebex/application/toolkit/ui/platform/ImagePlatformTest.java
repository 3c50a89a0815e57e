/*
 * Runs on Robolectric with native graphics mode, so Android Bitmap and Canvas really rasterise and
 * pixels can be read back. redPng builds a solid red PNG in memory; the tests decode it through
 * BitmapFactory into ImageImpl and draw through GraphicsImpl onto a white 40 by 40 target.
 * Assertions then probe pixels inside and outside the drawn areas.
 */
package com.telrebex.application.toolkit.ui.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.android.core.ui.ImageImpl;

/**
 * An image loaded through the platform (PNG bytes decoded into an IImage) has its size and is
 * drawn by IGraphics where it is asked to, stretched to the box given. A polygon's outline is
 * closed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePlatformTest {

    private static byte[] redPng(int width, int height) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value, so the decoded pixels stay pure red.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void loadedImageHasItsSizeAndDraws() {
        byte[] png = redPng(8, 5);
        IImage image = new ImageImpl(BitmapFactory.decodeByteArray(png, 0, png.length));
        assertEquals(8, image.getWidth());
        assertEquals(5, image.getHeight());

        Bitmap target = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        target.eraseColor(Color.WHITE);
        IGraphics g = new GraphicsImpl(new Canvas(target));
        // The box starting at 10,10 and sized 16 by 10 covers x 10 to 25 and y 10 to 19; the 8 by
        // 5 image is stretched to fill it.
        g.drawImage(image, 10, 10, 16, 10, true, true);

        // (12,12) lies near the box's top-left and (25,19) is its bottom-right pixel; (5,5) and
        // (30,30) lie outside it.
        assertEquals(Color.RED, target.getPixel(12, 12));
        assertEquals(Color.RED, target.getPixel(25, 19));
        assertEquals(Color.WHITE, target.getPixel(5, 5));
        assertEquals(Color.WHITE, target.getPixel(30, 30));
    }

    @Test
    public void triangleOutlineHasAllThreeSides() {
        Bitmap target = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        target.eraseColor(Color.WHITE);
        IGraphics g = new GraphicsImpl(new Canvas(target));
        // Vertices (5,5), (30,5) and (30,30); the probes hit the top edge, the right edge and the
        // closing diagonal back to (5,5).
        g.drawPolygon(new float[] { 5, 30, 30 }, new float[] { 5, 5, 30 });

        assertNotEquals(Color.WHITE, target.getPixel(17, 5));
        assertNotEquals(Color.WHITE, target.getPixel(30, 17));
        assertNotEquals(Color.WHITE, target.getPixel(17, 17));
    }
}
