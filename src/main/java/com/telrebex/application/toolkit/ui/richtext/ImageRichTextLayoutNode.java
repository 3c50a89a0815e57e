package com.telrebex.application.toolkit.ui.richtext;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.platform.IAdvancedGraphics;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * Layout node that shows one image at its natural size; the image reference is dropped on dispose.
 */
public class ImageRichTextLayoutNode extends RichTextLayoutNode {
	IImage m_image;

	/**
	 * Creates a new format instance
	 * @param element the element this layout node format belongs to
	 * @param image the image to be displayed
	 */
	public ImageRichTextLayoutNode(RichTextElement element, IImage image) {
		super(element, RichTextLayoutNode.FORMAT_TYPE_IMAGE);
		m_image = image;
	}

	/**
	 * Return the image to be displayed
	 * @return the image to be displayed
	 */
	public IImage getImage() {
		return m_image;
	}

	/* (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.richtext.RichTextLayoutNode#dispose()
	 */
	public void dispose() {
		// Clears the image before the base class disposes the element.
		m_image = null;
		super.dispose();
	}

	/* (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.richtext.RichTextLayoutNode#getPrefSize(com.telrebex.application.toolkit.ui.richtext.RichTextContainer, int)
	 */
	public Dimension getPrefSize(RichTextContainer container, int wh) {
		Dimension size = null;
		// Yields null when wh is 0 or no element or image is set. The layout passes skip null
		// sizes, so such a node takes no space. A non-zero wh does not scale the image.
		if (wh != 0 && m_element != null && m_image != null) {
			int ih = m_image.getHeight();
			int iw = m_image.getWidth();
			size = new Dimension(iw,ih);
		}
		return size;
	}

	/* (non-Javadoc)
	 * @see com.telrebex.application.toolkit.ui.richtext.RichTextLayoutNode#draw(com.telrebex.application.toolkit.ui.platform.IAdvancedGraphics, int, int, int, int)
	 */
	protected void draw(IAdvancedGraphics graphics, int x, int y, int width, int height) {
		if (m_element != null && m_image != null) {
			int ih = m_image.getHeight();
			int iw = m_image.getWidth();
			
			// Draws into the bounds set by layout, not the region passed in. Both flags are the
			// negation of m_clip, and layout sets clip only on a node too wide for a line.
			graphics.drawImage(m_image, m_x, m_y, m_width, m_height, !m_clip, !m_clip ? true : false);
		}
	}
}
