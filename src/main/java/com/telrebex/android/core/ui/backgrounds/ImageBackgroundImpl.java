/*
 * Draws a bitmap into whatever bounds a view, or BackgroundImpl.paint, gives its drawable, in one
 * of three modes chosen by the static factories and stored in m_kind. Every field is final and set
 * once by the private constructor, so the outer object is a fixed description. createDrawable
 * makes a new inner ImageDrawable each time; it reads those fields and owns only its Paint, so
 * alpha and colour filters apply per drawable. Aligned and tiled drawing clip to the bounds, while
 * the nine-part mode maps source slices onto destination slices.
 */
package com.telrebex.android.core.ui.backgrounds;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import com.telrebex.android.core.ui.ImageImpl;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * An image background. Three kinds:
 * aligned (the image at its size, placed by x and y alignment, 3 = scaled to fit that way),
 * tiled (repeated horizontally, vertically or both), and
 * stretched (the image cut in nine parts by the cap sizes: corners keep their size, edges and
 * middle stretch; used by the horizontally and vertically tiled and 9-part backgrounds).
 */
public class ImageBackgroundImpl extends BackgroundImpl
{
    /**
     * Values of m_kind; draw tests KIND_ALIGNED and KIND_TILED and treats any other value as
     * stretched.
     */
    public static final int KIND_ALIGNED = 0;
    public static final int KIND_TILED = 1;
    public static final int KIND_STRETCHED = 2;

    /**
     * Null when the image was null, in which case nothing is drawn.
     */
    private final Bitmap m_bitmap;
    private final int m_kind;
    private final int m_xAlign;
    private final int m_yAlign;
    /**
     * Repeat flags, read only for tiled backgrounds.
     */
    private final int m_repeat;
    /**
     * Cap sizes in bitmap pixels, used only by the nine-part mode, where they are drawn at the
     * same size on screen.
     */
    private final int m_top;
    private final int m_left;
    private final int m_bottom;
    private final int m_right;
    private final boolean m_rounded;

    private ImageBackgroundImpl(final IImage image, final int kind, final int xAlign, final int yAlign, final int repeat, final int top, final int left, final int bottom, final int right, final boolean rounded)
    {
        // The IImage must be an ImageImpl, or the cast throws ClassCastException.
        m_bitmap = (image != null) ? ((ImageImpl)image).getImage() : null;
        m_kind = kind;
        m_xAlign = xAlign;
        m_yAlign = yAlign;
        m_repeat = repeat;
        m_top = top;
        m_left = left;
        m_bottom = bottom;
        m_right = right;
        m_rounded = rounded;
    }

    public static ImageBackgroundImpl aligned(final IImage image, final int xAlign, final int yAlign, final boolean rounded)
    {
        return new ImageBackgroundImpl(image, KIND_ALIGNED, xAlign, yAlign, Background.REPEAT_NONE, 0, 0, 0, 0, rounded);
    }

    public static ImageBackgroundImpl tiled(final IImage image, final int repeat, final boolean rounded)
    {
        return new ImageBackgroundImpl(image, KIND_TILED, 0, 0, repeat, 0, 0, 0, 0, rounded);
    }

    public static ImageBackgroundImpl stretched(final IImage image, final int top, final int left, final int bottom, final int right, final boolean rounded)
    {
        // m_repeat is set to REPEAT_BOTH here, but draw picks the nine-part path from m_kind
        // alone.
        return new ImageBackgroundImpl(image, KIND_STRETCHED, 0, 0, Background.REPEAT_BOTH, top, left, bottom, right, rounded);
    }

    public boolean isRounded()
    {
        // Reports the flag given at creation.
        return m_rounded;
    }

    protected android.graphics.drawable.Drawable createDrawable()
    {
        // A new drawable per call, so each view can hold its own bounds, alpha and colour filter.
        return new ImageDrawable();
    }

    private class ImageDrawable extends android.graphics.drawable.Drawable
    {
        /**
         * FILTER_BITMAP_FLAG smooths the bitmap when it is scaled to fit or stretched.
         */
        private final Paint m_paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        @Override
        public void draw(final Canvas canvas)
        {
            if(m_bitmap == null)
            {
                return;
            }
            // The bitmap size is read on each draw call, and every mode works in the pixel
            // coordinates of bounds.
            Rect bounds = getBounds();
            int width = m_bitmap.getWidth();
            int height = m_bitmap.getHeight();

            if(m_kind == KIND_ALIGNED)
            {
                Rect target = new Rect();
                // A start coordinate plus an offset of the free space: bounds 100 wide, a bitmap
                // 40 wide and alignment 1 give free 60 and offset 30, so the image spans 30 to 70.
                // A bitmap wider than the bounds gives negative free space, and the image
                // overflows to the left, cut by the clip below.
                target.left = (m_xAlign == Background.ALIGNMENT_X_SCALE_TO_FIT) ? bounds.left : bounds.left + offset(m_xAlign, bounds.width() - width);
                target.right = (m_xAlign == Background.ALIGNMENT_X_SCALE_TO_FIT) ? bounds.right : target.left + width;
                target.top = (m_yAlign == Background.ALIGNMENT_Y_SCALE_TO_FIT) ? bounds.top : bounds.top + offset(m_yAlign, bounds.height() - height);
                target.bottom = (m_yAlign == Background.ALIGNMENT_Y_SCALE_TO_FIT) ? bounds.bottom : target.top + height;
                // save, clipRect and restore keep an oversized image inside bounds without leaving
                // the clip on the canvas for later drawing.
                canvas.save();
                canvas.clipRect(bounds);
                canvas.drawBitmap(m_bitmap, null, target, m_paint);
                canvas.restore();
            }
            else if(m_kind == KIND_TILED)
            {
                // Each direction is tested by its own bit, so a value carrying both bits repeats
                // both ways.
                boolean horizontal = (m_repeat & Background.REPEAT_HORIZONTAL) != 0;
                boolean vertical = (m_repeat & Background.REPEAT_VERTICAL) != 0;
                canvas.save();
                canvas.clipRect(bounds);
                // Tiles start at the top-left corner and step by the bitmap size: bounds 100 wide
                // with a 30-pixel bitmap place tiles at 0, 30, 60 and 90, and the clip cuts the
                // last one. Without a direction's bit, that loop breaks after one tile, so with
                // neither bit set only one tile is drawn, at the corner.
                for(int y = bounds.top; y < bounds.bottom; y += height)
                {
                    for(int x = bounds.left; x < bounds.right; x += width)
                    {
                        canvas.drawBitmap(m_bitmap, x, y, m_paint);
                        if(!horizontal)
                        {
                            break;
                        }
                    }
                    if(!vertical)
                    {
                        break;
                    }
                }
                canvas.restore();
            }
            else
            {
                drawNinePart(canvas, bounds, width, height);
            }
        }

        /**
         * Corners keep their size, the edges stretch along their side and the middle both ways.
         */
        private void drawNinePart(final Canvas canvas, final Rect bounds, final int width, final int height)
        {
            // Caps are clamped to the bitmap: left takes at most half the width and right the
            // rest. With width 20 and both caps at 15, left and right become 10, leaving an empty
            // middle column that is skipped below.
            int left = Math.min(m_left, width / 2);
            int right = Math.min(m_right, width - left);
            int top = Math.min(m_top, height / 2);
            int bottom = Math.min(m_bottom, height - top);
            int[] srcX = {0, left, width - right, width};
            int[] srcY = {0, top, height - bottom, height};
            // Destination edges: the caps keep their pixel size at the sides of bounds and the
            // middle gets what remains. If bounds are narrower than the two caps together, the
            // middle edges cross.
            int[] dstX = {bounds.left, bounds.left + left, bounds.right - right, bounds.right};
            int[] dstY = {bounds.top, bounds.top + top, bounds.bottom - bottom, bounds.bottom};

            for(int row = 0; row < 3; row++)
            {
                for(int column = 0; column < 3; column++)
                {
                    // A cell is drawn only when its source and destination ranges are both
                    // non-empty and increasing, which skips zero-size caps and crossed destination
                    // edges.
                    if(srcX[column + 1] > srcX[column] && srcY[row + 1] > srcY[row] && dstX[column + 1] > dstX[column] && dstY[row + 1] > dstY[row])
                    {
                        canvas.drawBitmap(m_bitmap, new Rect(srcX[column], srcY[row], srcX[column + 1], srcY[row + 1]), new Rect(dstX[column], dstY[row], dstX[column + 1], dstY[row + 1]), m_paint);
                    }
                }
            }
        }

        /**
         * Alignment 1 returns half the free space and 2 all of it; any other value, including the
         * scale-to-fit ones handled before the call, returns 0.
         */
        private int offset(final int alignment, final int free)
        {
            if(alignment == 1)
            {
                return free / 2;
            }
            if(alignment == 2)
            {
                return free;
            }
            return 0;
        }

        @Override
        public int getIntrinsicWidth()
        {
            // -1 tells Android the drawable has no intrinsic size, so tiled backgrounds take the
            // view's size; the other modes report the bitmap's width.
            return (m_bitmap != null && m_kind != KIND_TILED) ? m_bitmap.getWidth() : -1;
        }

        @Override
        public int getIntrinsicHeight()
        {
            return (m_bitmap != null && m_kind != KIND_TILED) ? m_bitmap.getHeight() : -1;
        }

        @Override
        public void setAlpha(final int alpha)
        {
            m_paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(final ColorFilter colorFilter)
        {
            m_paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity()
        {
            // Always TRANSLUCENT, since the bitmap may leave pixels uncovered or transparent and
            // the alpha can be lowered.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
