package com.telrebex.application.toolkit.ui.richtext;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.platform.IAdvancedGraphics;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Base layout node. The document's layout pass sets its bounds. A node whose getPrefSize() stays
 * null takes no space and gets an empty rectangle.
 */
public class RichTextLayoutNode {
	public int m_x,m_y,m_width,m_height;
	public int m_rightGap;
	public int m_bottomGap;
	public int m_leftGap;
	public int m_topGap;
	protected boolean m_clip;
	public static final int FORMAT_TYPE_PARAGRAPH_START = 0;
	public static final int FORMAT_TYPE_PARAGRAPH_END = 1;
	public static final int FORMAT_TYPE_TEXT = 2;
	public static final int FORMAT_TYPE_IMAGE = 3;
	protected int m_type;
	RichTextElement m_element;
	
	/**
	 * Create a new basic format instance.
	 * @param element the element that the node belongs to
	 * @param type the format type of the node
	 */
	protected RichTextLayoutNode(RichTextElement element, int type) {
		m_type = type;
		m_element = element;
	}

	/**
	 * Returns whether the node results in clipping the content of the node.
	 * @return whether the node results in clipping the content of the node.
	 */
	public boolean isClip() {
		return m_clip;
	}
	
	/**
	 * If set to true the node will result in clipping the content of the node, otherwise
	 * the node will not clip the content.
	 * @param clip if set to true the node will result in clipping the content of the node, otherwise
	 * the node will not clip the content.
	 */
	public void setClip(boolean clip) {
		m_clip = clip;
	}

	/**
	 * Return the default gap between the individual text strings this layout node format will display.
	 * @return the default gap between the individual text strings this layout node format will display.
	 */
	public int getHGap() {
		// Needs an element; after dispose() m_element is null.
		return m_element.getHGap();
	}

	/**
	 * Return the offset applied when the text is over more that one line
	 * @return the offset applied when the text is over more that one line
	 */
	public int getOffset() {
		return m_element.getOffset();
	}

	/**
	 * Return the default gap between the lines of individual text strings this layout node format will display. 
	 * @return the default gap between the lines of individual text strings this layout node format will display.
	 */
	public int getVGap() {
		return m_element.getVGap();
	}

	/**
	 * Returns true if the first rectangle contains the second rectangle, otherwise false.
	 * @param rect1x rect1x x-coordinate 
	 * @param rect1y rect1y y-coordinate
	 * @param rect1w rect1w width
	 * @param rect1h rect1h height
	 * @param rect2x rect2x x-coordinate 
	 * @param rect2y rect2y y-coordinate
	 * @param rect2w rect2w width
	 * @param rect2h rect2h height
	 * @return true if the first rectangle contains the second rectangle, otherwise false.
	 */
	public static boolean contains(int rect1x, int rect1y, int rect1w, int rect1h,int rect2x, int rect2y, int rect2w, int rect2h) {
		int tw = rect1w;
		int th = rect1h;
		int rw = rect2w;
		int rh = rect2h;
		boolean outcome = false;
		// The OR of the four sizes is non-negative only if none of them is negative, because a
		// negative value sets the sign bit.
		if ((tw | th | rw | rh) >= 0 && rect2x >= rect1x && rect2y >= rect1y) {
	        tw += rect1x;
	        rw += rect2x;
	        // After the addition, a right edge not past the left one means zero width or int
	        // overflow. An overflowed edge is treated as reaching past every other edge.
	        if (rw <= rect2x) {
	            // overflow || intersect
	            if (tw >= rect1x || rw > tw) return outcome;
	        } 
	        else {
	            // overflow || intersect
	            if (tw >= rect1x && rw > tw) return outcome;
	        }
	        th += rect1y;
	        rh += rect2y;
	        if (rh <= rect2y) {
	            if (th >= rect1y || rh > th) return outcome;
	        } 
	        else {
	            if (th >= rect1y && rh > th) return outcome;
	        }
		    outcome = true;
		}
		return outcome;
	}

	/**
	 * Returns true if this instance contains the specified rectangle, otherwise false.
	 * @param rect2x rect2x x-coordinate 
	 * @param rect2y rect2y y-coordinate
	 * @param rect2w rect2w width
	 * @param rect2h rect2h height
	 * @return true if this instance contains the specified rectangle, otherwise false.
	 */
	public boolean contains(int rect2x, int rect2y, int rect2w, int rect2h) {
		return contains(m_x,m_y,m_width,m_height,rect2x, rect2y, rect2w, rect2h);
	}

	/**
	 * Tests the specified point against the specified rectangle.
	 * @param rect1x rect1x x-coordinate 
	 * @param rect1y rect1y y-coordinate
	 * @param rect1w rect1w width
	 * @param rect1h rect1h height
	 * @param x x-coordinate of the point
	 * @param y y-coordinate of the point
	 * @return the outcome of the test
	 */
	public static boolean inside(int rect1x, int rect1y, int rect1w, int rect1h,int x, int y) {
		int tw = rect1w;
		int th = rect1h;
		boolean outcome = false;
		// Same sign-bit test for both sizes at once.
		if ((tw | th) >= 0 && x >= rect1x && y >= rect1y) {
	        tw += rect1x;
	        th += rect1y;
	        // Left and top edges are inclusive, right and bottom exclusive. For the rectangle
	        // 0,0,10,10, x 9 is inside and x 10 is not. An edge that overflowed counts as
	        // infinite.
	        if ((tw < rect1x || tw > x) && (th < rect1y || th > y)) {
	        	outcome = true;
	        }
		}
		return outcome;
	}

	/**
	 * Tests the specified point against the bounds of this instance.
	 * @param x x-coordinate
	 * @param y y-coordinate
	 * @return the outcome of the test
	 */
	public boolean inside(int x, int y) {
		return inside (m_x,m_y,m_width,m_height,x,y);
	}

	/**
	 * Returns true if the supplied arguments intersect this instance
	 * @param rect2x rect2x x-coordinate 
	 * @param rect2y rect2y y-coordinate
	 * @param rect2w rect2w width
	 * @param rect2h rect2h height
	 * @return true if the supplied arguments intersect this instance
	 */
	public boolean intersects(int rect2x,int rect2y,int rect2w,int rect2h) {
		return intersects(m_x,m_y,m_width,m_height,rect2x,rect2y,rect2w,rect2h);
	}

	/**
	 * Returns true if the two supplied rectangles intersect
	 * @param rect1x rect1x x-coordinate 
	 * @param rect1y rect1y y-coordinate
	 * @param rect1w rect1w width
	 * @param rect1h rect1h height
	 * @param rect2x rect2x x-coordinate 
	 * @param rect2y rect2y y-coordinate
	 * @param rect2w rect2w width
	 * @param rect2h rect2h height
	 * @return true if the two supplied rectangles intersect
	 */
	public static boolean intersects(int rect1x, int rect1y, int rect1w, int rect1h,int rect2x, int rect2y, int rect2w, int rect2h) {
		int tw = rect1w;
		int th = rect1h;
		int rw = rect2w;
		int rh = rect2h;
		boolean outcome = false;	
		// Rectangles with zero or negative size never intersect.
		if (rw > 0 && rh > 0 && tw > 0 && th > 0) {
	        tw += rect1x;
	        th += rect1y;
	        rw += rect2x;
	        rh += rect2y;
	        // overflow || intersect
	        if ((tw < rect1x || tw > rect2x) && (th < rect1y || th > rect2y) && (rw < rect2x || rw > rect1x) && (rh < rect2y || rh > rect1y)) {
	        	outcome = true;
	        }
		}
		return outcome;
	}

	/**
	 * Returns the element that this layout node format represents, if x and y hit this instance
	 * @param x x-coordinate
	 * @param y y-coordinate
	 * @return Returns the element that this layout node format represents, if x and y hit this instance
	 */
	public RichTextElement hitTest(int x, int y) {
		return inside(x,y) ? m_element : null;
	}
	
	/**
	 * Return the preferred size for this represented layout node format.
	 * @param container the container this layout node format is displayed in
	 * @param wh the available width
	 * @return the preferred size for this represented layout node format.
	 */
	public Dimension getPrefSize(RichTextContainer container, int wh) {
		return null;
	}
	
	/**
	 * Draw this instance if the supplied arguments intersect it bounds.
	 * @param graphics the Graphics instance being drawn to
	 * @param regionx the region x-coordinate
	 * @param regiony the region y-coordinate
	 * @param regionwidth the region width
	 * @param regionheight the region height
	 */
	public void drawNode(IAdvancedGraphics graphics, int regionx,int regiony, int regionwidth,int regionheight) {
		// Nodes outside the region, and nodes with an empty rectangle, are never drawn.
		if (intersects(regionx,regiony,regionwidth, regionheight)) {
			draw(graphics,regionx,regiony, regionwidth,regionheight);
		}
	}

	/**
	 * Draw this instance.
	 * @param graphics the Graphics instance being drawn to
	 * @param regionx the region x-coordinate
	 * @param regiony the region y-coordinate
	 * @param regionwidth the region width
	 * @param regionheight the region height
	 */
	protected void draw(IAdvancedGraphics graphics,int regionx, int regiony, int regionwidth, int regionheight) {
	}
		
	/**
	 * Print this instance
	 */
	public void print() {
		Platform.println(toString()+" x:"+m_x+" y:"+m_y+" width:"+m_width+" height:"+m_height);
	}

	/**
	 * Dispose of this resources
	 */
	public void dispose() {
		// The node disposes its element, and the isDisposed() check stops an element shared by
		// several nodes from being disposed twice.
		if (m_element != null) {
			if (!m_element.isDisposed())
				m_element.dispose();
			m_element = null;
		}
	}
}
