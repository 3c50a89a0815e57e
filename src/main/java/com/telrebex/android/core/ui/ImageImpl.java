/*
 * Wraps an Android Bitmap as a toolkit image and offers its size, a grayscale copy and a resized
 * copy; GraphicsImpl.drawImage takes the bitmap out through getImage. Transparent colors are not
 * supported: the getter returns null and the setter ignores its argument.
 */
package com.telrebex.android.core.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.platform.IImage;

public class ImageImpl implements IImage {
	private Bitmap m_bitmap;

	public ImageImpl(Bitmap bitmap) {
		m_bitmap = bitmap;
	}
	
	public Bitmap getImage() {
		return m_bitmap;
	}
	
	public void setImage(Bitmap bitmap) {
		m_bitmap = bitmap;
	}
	
	public int getHeight() {
		// Throws NullPointerException after dispose, because the bitmap field is then null.
		return m_bitmap.getHeight();
	}

	public ApplicationColor getTransparentColor() {
		return null;
	}

	public int getWidth() {
		return m_bitmap.getWidth();
	}

	public void setTransparentColor(ApplicationColor color) {
	}
	
	public ImageImpl convertToGrayScale()
	{
	  ColorMatrix colorMatrix = new ColorMatrix();
	  Paint paint = new Paint();

	  int width = m_bitmap.getWidth();
	  int height = m_bitmap.getHeight();
	  // RGB_565 has no alpha channel, so the copy is opaque and uses 16 bits per pixel.
	  Bitmap bmpGrayscale = Bitmap.createBitmap
	    (width, height, Bitmap.Config.RGB_565);

	  Canvas c = new Canvas(bmpGrayscale);

	  // Grayscale paint
	  colorMatrix.setSaturation(0);  // modFactor 1 is no change; 0=gray/desaturated, >1=more saturated
	  ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
	  paint.setColorFilter(colorFilter);

	  // Saturation 0 turns each pixel gray as it is drawn into the copy; the source bitmap is not
	  // changed.
	  c.drawBitmap(m_bitmap, 0, 0, paint);

	  return new ImageImpl(bmpGrayscale);
	}
	
	public Bitmap getScaledBitmap(int width, int height) {
		// The factor comes from the widths alone and is applied to the height argument: bitmap
		// width 200, width 100 and height 80 give a factor of 0.5 and a 100x40 result.
		final float scaleFactor = (float) width / (float) m_bitmap.getWidth();
		return Bitmap.createScaledBitmap(m_bitmap, width, (int) (scaleFactor * height),false);
	}
	
	public void dispose() {
		// Frees the pixels; the size getters fail afterwards because they use the cleared field.
		m_bitmap.recycle();
		m_bitmap = null;
	}
}
