/*
 * Implements the toolkit's drawing calls on an Android Canvas with three paints: a stroke paint
 * for outlines, a fill paint for filled shapes, and the inherited text paint for strings. setColor
 * feeds all three paints, while line style and width change only the stroke paint, so fills and
 * text stay solid. Arcs, ovals and round rects share one scratch RectF, which each call overwrites
 * before drawing. A canvas must come from the constructor or setCanvas before any draw call, since
 * every draw goes through m_canvas.
 */
package com.telrebex.android.core.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.platform.IAdvancedGraphics;
import com.telrebex.application.toolkit.ui.platform.IFontMetrics;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.widgets.HasMetrics;

public class GraphicsImpl extends FontMetricsImpl implements IAdvancedGraphics, HasMetrics {
	public static final int DOT_LENGTH = 1;
	/**
	 * Dashes are four dot lengths on and two off, so with DOT_LENGTH 1 a dashed line runs 4 units
	 * drawn and 2 blank.
	 */
	public static final int DASH_LENGTH = DOT_LENGTH*4;
	public static final int DASH_GAP = DOT_LENGTH*2;
	
	/**
	 * Null after the no-argument constructor until setCanvas is called; the draw methods use it
	 * without a null check.
	 */
	private Canvas m_canvas;
	private Paint m_paint = new Paint();
	private Paint m_fillPaint = new Paint();
	private Rect m_rect = new Rect();
	private RectF m_rectF = new RectF();
	/**
	 * Destination rectangle for drawImage, kept apart from the m_rectF scratch rectangle.
	 */
	private RectF m_scaledRectF = new RectF();
	private Path m_path = new Path();
	
	public GraphicsImpl() {
		init();
	}
	
	public GraphicsImpl(Canvas canvas) {
		m_canvas = canvas;
		init();
	}

	/**
	 * Only sets style and antialiasing, so color, stroke width and path effect survive a setCanvas
	 * call; the fill paint gets no antialiasing.
	 */
	private void init() {
		m_paint.setStyle(Paint.Style.STROKE);
		m_paint.setAntiAlias(true);
		m_fillPaint.setStyle(Paint.Style.FILL);
	}
	
	public Canvas getCanvas() {
		return m_canvas;
	}
	
	public void setCanvas(Canvas canvas) {
		m_canvas = canvas;
		init();
	}
	
	public void setFont(ApplicationFont applicationFont) {
		super.setFont(applicationFont);
	}
	
	public void drawString(String text, float x, float y, float width, float height, int alignment, int truncation, ApplicationColor color, TextShadow shadow) {
		if(text != null) {
			if(color != null) {
				// The color stays on the text paint after this call, so later strings keep it
				// until setColor or another colored drawString changes it.
				m_textPaint.setColor(color.getValue());
			}
			if(shadow != null) {			 
				// Blur radius 1 with the given offsets; the layer is cleared at the end, so the
				// shadow applies to this string only.
				m_textPaint.setShadowLayer(1, shadow.getShadowXOffset(), shadow.getShadowYOffset(), shadow.getShadowColor().getValue());
			}
			
			Paint.Align a = Paint.Align.LEFT;
			
			// 1 = center, 2 = right
			if(alignment == 1) {
				// Canvas aligns text around x, so x moves to the anchor: with x 10 and width 100,
				// centered text sits around 60 and right-aligned text ends at 110.
				x = x + width / 2;
				a =  Paint.Align.CENTER;
			}
			else if(alignment == 2) {
				x += width;
				a = Paint.Align.RIGHT;
			}
			
			m_textPaint.setTextAlign(a);
			
			String truncatedText = text;
			
			// 0 = no wrapping, 4 = word wrap; 1, 2 and 3 truncate at start, end and middle
			if(truncation != 0 && truncation != 4) {
				TextUtils.TruncateAt t = null;
				if(truncation == 1) {
					t = TextUtils.TruncateAt.START;
				}
				else if(truncation == 3) {
					t = TextUtils.TruncateAt.MIDDLE;
				}
				else if(truncation == 2) {
					t = TextUtils.TruncateAt.END;
				}
				else {
					t = TextUtils.TruncateAt.START;
				}
				// Cuts the text to fit width pixels with the ellipsis at the chosen place;
				// truncation 2 keeps the start and ends in an ellipsis, and codes above 4 fall
				// back to the start.
				truncatedText = TextUtils.ellipsize(text, m_textPaint, width, t).toString();
			}
			
			if(truncation == 4) {
				// Lines wrap at width and the block's top-left lands at (x, y); restore undoes the
				// translate so later draws are unaffected.
				StaticLayout s = new StaticLayout(truncatedText, m_textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
				m_canvas.save();
				m_canvas.translate(x, y);
				s.draw(m_canvas);
				m_canvas.restore();
			}
			else {
				// y is the top of the text: ascent is negative, so subtracting it moves the
				// baseline down by the ascent height.
				m_canvas.drawText(truncatedText, x, (y - m_textPaint.ascent()), m_textPaint);
			}
			   
			 m_textPaint.setShadowLayer(0, 0, 0, 0);
		}
	}
	
	/**
	 * x, y is the center and rx, ry the radii, so the bounds run from x - rx to x + rx; angles are
	 * radians, and arcAngle acts as the end angle, the sweep being its difference from startAngle.
	 */
	public void drawArc(float x, float y, float rx, float ry, float startAngle, float arcAngle, int arcCount) {
		m_rectF.left = x - rx;
		m_rectF.top = y - ry;
		m_rectF.right = m_rectF.left + rx + rx;
		m_rectF.bottom = m_rectF.top + ry + ry;
		// Negated because Canvas angles grow clockwise; start π/2 and arcAngle π give start -90°
		// and sweep -90°, the upper-left quarter traced counterclockwise.
		float startAngleDegrees = -(float) Math.toDegrees(startAngle);
		float arcAngleDegrees = -(float) Math.toDegrees(arcAngle - startAngle);
		m_canvas.drawArc (m_rectF, startAngleDegrees, arcAngleDegrees, false, m_paint);
	}

	public void drawEllipse(float x, float y, float width, float height) {
		m_rectF.left = x;
		m_rectF.top = y;
		m_rectF.right = x + width;
		m_rectF.bottom = y + height;
		m_canvas.drawOval (m_rectF, m_paint);
	}

	public void drawImage(IImage image, float x, float y, float width, float height, boolean stretchToFitHorizontally, boolean stretchToFitVertically) {
		Bitmap b = null;
		if(image != null) {
			// Any image passed here must be an ImageImpl, or the cast throws ClassCastException; a
			// null image or bitmap draws nothing.
			b = ((ImageImpl) image).getImage();
		}
		if(b != null) {
			m_rect.left = (int) x;
			m_rect.top = (int) y;
			m_rect.right = (int) x + b.getWidth();
			m_rect.bottom = (int) y + b.getHeight();
						
			// Without stretching the bitmap keeps its own size: a 32x32 bitmap at (5, 5) with
			// width 100 and horizontal stretch covers 5..105 by 5..37.
			m_scaledRectF.left = x;
			m_scaledRectF.top = y;
			m_scaledRectF.right = stretchToFitHorizontally ? x + width : b.getWidth() + x;
			m_scaledRectF.bottom = stretchToFitVertically ? y + height : b.getHeight() + y;
									
			// A null source rectangle takes the whole bitmap and scales it into the destination.
			m_canvas.drawBitmap(b, null, m_scaledRectF, m_paint);
		}
	}

	public void drawLine(float x1, float y1, float x2, float y2) {
		m_canvas.drawLine(x1, y1, x2, y2, m_paint);
	}

	/**
	 * Mismatched array lengths or fewer than two points draw nothing. drawLines draws separate
	 * segments, so each point gets one to the next, and the last one back to the first.
	 */
	public void drawPolygon(float[] x, float[] y) {
		if(x.length != y.length || x.length <= 1) {
			return;
		}
		
		// Four floats per segment: three points give 12 values and the segments 0-1, 1-2 and 2-0.
		float[] points = new float[x.length * 4];
		int j = 0;
		
		for(int i = 0; i < x.length; i++) {
			int next = (i + 1) % x.length;
			points[j++] = x[i];
			points[j++] = y[i];
			points[j++] = x[next];
			points[j++] = y[next];
		}
		m_canvas.drawLines(points, m_paint);
	}

	public void drawRect(float x, float y, float width, float height) {
		m_canvas.drawRect(x, y, x + width, y + height, m_paint);
	}

	public void drawRoundRect(float x, float y, float width, float height, float radiusX, float radiusY) {
		m_rectF.left = x;
		m_rectF.top = y;
		m_rectF.right = x + width;
		m_rectF.bottom = y + height;
		// Radii are halved, so radiusX 10 rounds the corners with radius 5; fillRoundRect does the
		// same.
		m_canvas.drawRoundRect(m_rectF, radiusX / 2, radiusY / 2, m_paint);
	}

	public void drawString(String text, float x, float y) {
		if(text != null) {
			// No alignment, wrapping or shadow here, and y again marks the top of the text.
			m_canvas.drawText(text, x, (y - m_textPaint.ascent()), m_textPaint);
		}
	}

	public void fillEllipse(float x, float y, float width, float height) {
		m_rectF.left = x;
		m_rectF.top = y;
		m_rectF.right = x + width;
		m_rectF.bottom = y + height;
		m_canvas.drawOval (m_rectF, m_fillPaint);
	}
	
	public void fillPolygon(float[] x, float[] y) {
		// The reset comes before the length check, so a rejected call leaves the path empty.
		m_path.reset();
		
		if(x.length != y.length || x.length <= 1) {
			return;
		}
		
		// The outline is left open; filling joins the last point back to the first.
		m_path.moveTo(x[0], y[0]);
		for(int i = 1; i < x.length; i++) {
			m_path.lineTo(x[i], y[i]);
		}
	
		m_canvas.drawPath(m_path, m_fillPaint);
	}

	public void fillRect(float x, float y, float width, float height) {
		m_canvas.drawRect(x, y, x + width, y + height, m_fillPaint);
	}

	public void fillRoundRect(float x, float y, float width, float height, float radiusX, float radiusY) {
		m_rectF.left = x;
		m_rectF.top = y;
		m_rectF.right = x + width;
		m_rectF.bottom = y + height;
		m_canvas.drawRoundRect(m_rectF, radiusX / 2, radiusY / 2, m_fillPaint);
	}

	public void fillSector(float x, float y, float rx, float ry, float startAngle, float arcAngle, int arcCount) {
		m_rectF.left = x - rx;
		m_rectF.top = y - ry;
		m_rectF.right = m_rectF.left + rx + rx;
		m_rectF.bottom = m_rectF.top + ry + ry;
		float startAngleDegrees = -(float) Math.toDegrees(startAngle);
		float arcAngleDegrees = -(float) Math.toDegrees(arcAngle - startAngle);
		// Same bounds and angles as drawArc; useCenter true joins the ends to the center, so the
		// fill is a pie slice.
		m_canvas.drawArc(m_rectF, startAngleDegrees, arcAngleDegrees, true, m_fillPaint);
	}

	public ApplicationColor getColor() {
		// Reads the stroke paint only, so a color given to drawString does not show up here.
		return new ApplicationColor(m_paint.getColor());
	}

	public void setColor(ApplicationColor color) {
		// A null color changes nothing.
		if(color != null) {
			m_paint.setColor(color.getValue());
			m_textPaint.setColor(color.getValue());
			m_fillPaint.setColor(color.getValue());
		}
	}

	public void setLineStyle(int lineStyle) {
		// 2 = dotted, 3 = dashed
		if(lineStyle == 2) {
			// Dotted is 1 on, 1 off, with phase 1 shifting where the pattern starts; only the
			// stroke paint gets the effect.
			m_paint.setPathEffect(new DashPathEffect(new float[] {DOT_LENGTH, DOT_LENGTH}, DOT_LENGTH));
		}
		else if(lineStyle == 3) {
			m_paint.setPathEffect(new DashPathEffect(new float[] {DASH_LENGTH, DASH_GAP}, DOT_LENGTH));
		}
		else {//solid line
			m_paint.setPathEffect(null);
		}
	}

	public void setLineWidth(int lineWidth) {
		// Applies to outlines only; a width of 0 gives Android's hairline stroke.
		m_paint.setStrokeWidth(lineWidth);
	}
	
	public IFontMetrics getMetrics() {
		// The graphics object serves as its own font metrics through FontMetricsImpl.
		return this;
	}

}
