/*
 * Draws one image inside a box at a chosen alignment on each axis and passes the result to
 * IGraphics.drawImage. Codes 1 and 2 move the image's top-left corner to the center or to the
 * right or bottom edge, and code 3 keeps the corner and asks drawImage to stretch to the box. Any
 * other code leaves the image at the box's top-left at its own size.
 */
package com.telrebex.android.core.ui;

import com.telrebex.application.toolkit.ui.Overlay;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.platform.IImage;

public class OverlayImpl extends Overlay {
	
	private IImage m_image;
	private int m_yAlign;
	private int m_xAlign;
	
	public OverlayImpl(IImage image, int xAlign, int yAlign) {
		m_image = image;
		m_xAlign = xAlign;
		m_yAlign = yAlign;
	}

	public void paint(IGraphics g, float x, float y, float width, float height) {
		boolean stretchToFitHorizontally = false;
		boolean stretchToFitVertically = false;
			
		// The image must not be null; its size drives the offsets below.
		final int imageWidth = m_image.getWidth();
		final int imageHeight = m_image.getHeight();
		
		// Alignment: 1 = center, 2 = right/bottom, 3 = stretch
		if(m_xAlign == 3) {
			// Stretch fills the whole box width, e.g. width 100 at x 20 stays 100.
			width = (int) width;
		}
		else if(m_xAlign == 1) {
			// Box x 20, width 100 and image width 40 give x 50; an image wider than the box gets a
			// negative offset and overhangs both sides.
			x = x + ((width - imageWidth) / 2);
		}
		else if(m_xAlign == 2) {
			// With the same numbers, flush right gives x 80.
			x = x + (width - imageWidth);
		}
		
		if(m_yAlign == 3) {
			height = (int) height;
		}
		else if(m_yAlign == 1) {
			// Same rules as the horizontal ones: box height 60 and image height 20 give y + 20
			// when centered and y + 40 at the bottom.
			y = y + ((height - imageHeight) / 2);
		}
		else if(m_yAlign == 2) {
			y = y + (height - imageHeight);
		}
		
		// These flags make GraphicsImpl.drawImage use width and height instead of the bitmap's own
		// size; without them the box size is ignored.
		stretchToFitHorizontally = m_xAlign == 3;
		stretchToFitVertically = m_yAlign == 3;
				
		g.drawImage(m_image, x, y, width, height, stretchToFitHorizontally, stretchToFitVertically);
	}
}
