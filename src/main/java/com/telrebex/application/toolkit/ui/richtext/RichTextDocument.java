/*
 * Parses marked-up text into a flat, ordered list of layout nodes, measures its height for a given
 * width, and places each node for drawing, hit testing and repainting. parse hands the text to a
 * RichTextParser built on this document, and addString, startParagraph and endParagraph append
 * text and paragraph nodes to m_formats in document order. getPreferedHeight runs calculate, a
 * measuring pass that stores nothing on the nodes. setSize with layoutIfNeeded or draw runs
 * layout, which writes each node's bounds. m_needsRecalc and m_needsLayout mark which pass is
 * stale, and hitTest, highlight and invalidate all read the bounds from the last layout.
 */
package com.telrebex.application.toolkit.ui.richtext;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IAdvancedGraphics;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.StringTokenizer;
import com.telrebex.common.toolkit.platform.Platform;

public class RichTextDocument {
	RichTextParser m_parser;

	/**
	 * Nodes in document order; element m_first/m_last values and the start/end ranges of draw,
	 * invalidate and print are indices into this list.
	 */
	private ArrayImpl m_formats = new ArrayImpl();
	
	/**
	 * Cache of distinct registered elements built by getFocusedCount; null means it must be
	 * rebuilt, and disposeFormats resets it.
	 */
	private ArrayImpl m_focused = null;
	/**
	 * Tags checked by isRegistered; the constructor adds "a".
	 */
	private ArrayImpl m_registeredTags = new ArrayImpl(); 		
	int m_prefWidth = 0;
	int m_prefHeight = 0;
	
	/**
	 * Zero or less means no limit; a positive value stops calculate and leaves later nodes
	 * unplaced in layout.
	 */
	int m_numberOfLines = 0;
	
	int m_hGap = 5;
	int m_vGap = 5;
	int m_offset = 10;
	
	/**
	 * Paragraph elements that are still open; startParagraph reads the last one to close it.
	 */
	ArrayImpl m_paragraphs = new ArrayImpl();
	UIApplication m_application;
	RichTextContainer m_container;
	
	/**
	 * Set by setSize; layout wraps at m_width, and inside/invalidate use 0,0,m_width,m_height
	 * rather than m_x,m_y.
	 */
	int m_x,m_y,m_width,m_height;
	StyleSheet m_styles;
	private boolean m_needsLayout;
	private boolean m_needsRecalc;
	/**
	 * Fallback returned by hitTest when the point is inside the document but on no node;
	 * invalidate repaints everything for it.
	 */
	RichTextElement m_highlighted;
	RichTextElement m_topMost;

	public RichTextDocument(UIApplication application, RichTextContainer container) {
		m_application = application;
		m_container = container;
		m_styles = new StyleSheet();
		m_registeredTags.add("a");
		m_needsRecalc = true;
	}

	public int getHGap() {
		return m_hGap;
	}

	public void setHGap(int hGap) {
		m_hGap = hGap;
		setNeedsRecalc(true);
		setNeedsLayout(true);
	}

	public int getOffset() {
		return m_offset;
	}

	public void setOffset(int offset) {
		m_offset = offset;
		setNeedsRecalc(true);
		setNeedsLayout(true);
	}
	
	public int getVGap() {
		return m_vGap;
	}

	public void setVGap(int gap) {
		m_vGap = gap;
		setNeedsRecalc(true);
		setNeedsLayout(true);
	}

	public void registerTag(String tag) {
		m_registeredTags.add(tag);
	}
	
	public int getNumberOfLines() {
		return m_numberOfLines;
	}

	/**
	 * Marks both passes stale only when the limit actually changes.
	 */
	public void setNumberOfLines(int lines) {
		if (m_numberOfLines != lines) {
			setNeedsRecalc(true);
			setNeedsLayout(true);
			m_numberOfLines = lines;
		}
	}
	
	public boolean isRegistered(String tag) {
		if (m_registeredTags.contains(tag))
			return true;
		return false;
	}

	public boolean isNeedsLayout() {
		return m_needsLayout;
	}

	public void setNeedsRecalc(boolean needsRecalc) {
		m_needsRecalc = needsRecalc;
	}
	
	public void setNeedsLayout(boolean needsLayout) {
		m_needsLayout = needsLayout;
	}

	public StyleSheet getStyles() {
		return m_styles;
	}

	public void setParentStyle(StyleSheet styles) {
		m_styles.setParent(styles);
	}
	
	public void setStyles(StyleSheet styles) {
		if (styles != null)
			m_styles = styles;
	}

	/**
	 * The old parser and nodes are disposed first so node indices restart at zero; the text is
	 * wrapped in <x> tags so it has one enclosing element.
	 */
	public void parse(String text) {
		if (m_parser != null) {
			m_parser.dispose();
		}
		m_parser = new RichTextParser(this);
		disposeFormats();
		m_highlighted = null;
		m_topMost = null;
		if (m_container != null)
			m_container.started();
		m_parser.parse("<x>"+text+"</x>");
		setNeedsRecalc(true);
		setNeedsLayout(true);
	}

	/**
	 * Both notify the container and then repaint the whole area.
	 */
	void error(String message) {
		if (m_container != null)
			m_container.error(message);
		invalidate();
	}

	void done() {
		if (m_container != null)
			m_container.done();
		invalidate();
	}

	public void dispose() {
		// Runs before m_container is cleared, because unhighlighting repaints through the
		// container.
		highlight(null);
		if (m_parser != null)
			m_parser.dispose();
		disposeFormats();
		m_application = null;
		m_container = null;
		m_topMost = null;
		m_styles = null;
	}

	/**
	 * Adds one text node per token and returns how many were added, so callers can track node
	 * indices.
	 */
	public int addString(String string, RichTextElement element) {
		element.addText(string);
		StringTokenizer tokenizer = new StringTokenizer(string);
		int count = tokenizer.countTokens();
		int i;
		for (i = 0; i < count; i++) {
			TextRichTextLayoutNode format = new TextRichTextLayoutNode(element,tokenizer.nextToken());
			m_formats.add(format);
		}
		return count;
	}

	public IImage getImage(String string) {
		return UIPlatform.createImageFromResource(m_application, string);
	}

	/**
	 * A start while another paragraph is open first adds an end node for it, e.g. start A, start B
	 * gives [start A, end A, start B], so B begins on a new line.
	 */
	public void startParagraph(RichTextElement element) {
		int size = m_paragraphs.size();
		RichTextElement last;
		if (size > 0) {
			last = (RichTextElement)m_paragraphs.getElement(size-1);
			m_formats.add(new ParagraphEndLayoutNode(last));
		}
		m_paragraphs.add(element);				
		ParagraphStartLayoutNode format = new ParagraphStartLayoutNode(element);
		m_formats.add(format);
	}
	
	public void endParagraph(RichTextElement element) {
		m_paragraphs.remove(element);
		ParagraphEndLayoutNode format = new ParagraphEndLayoutNode(element);
		m_formats.add(format);
	}

	/**
	 * The word of the text node at index; paragraph and image nodes hold no string and give null.
	 */
	public String getString(int index) {
		Object f = m_formats.getElement(index);
		return (f instanceof TextRichTextLayoutNode)? ((TextRichTextLayoutNode)f).getText() : null;
	}

	/**
	 * Mirrors layout's wrapping against width wh but only sums heights. With both gaps 5, wh 100
	 * and three nodes 40 wide and 10 high: x goes 5, 50, 95; the third does not fit, so y becomes
	 * 5+10+5=20 and x becomes 50; the last line closes at 20+10+5=35.
	 */
	private int calculate(int wh) {
		RichTextLayoutNode f;
		int x,y;
		if (m_formats != null) {
			int count = m_formats.size();
			int rh = 0;
			x = m_hGap;
			y = m_vGap;
			int vGap,hGap,maxH,lines = 0;
			vGap = m_vGap;
			hGap = m_hGap;
			maxH = wh;
			for (int i = 0; i < count; i++) {
				f = (RichTextLayoutNode)m_formats.getElement(i);
				if (f != null) {
					if (f instanceof ParagraphEndLayoutNode) {
						y += vGap+rh;
						lines++;
						x = hGap;
						rh = 0;
					} 
					else {
						Dimension size = f.getPrefSize(m_container,wh);
						if (size != null) {
							int w = size.m_width;
							int h = size.m_height;
							// The node fits on the current line; the tallest node so far sets the
							// line height.
							if (w+x <= wh) {
								x += w;
								rh = Math.max(rh,h);
								// If the right edge is reached after the node, the line closes at
								// once.
								if (x+hGap >= maxH) {
									y = y+rh+vGap;
									lines++;
									x = hGap;
									rh = 0;
								} 
								else {
									x += hGap;
								}
							} 
							else {
								//start a new line
								if (rh > 0) {
									y = y+rh+vGap;
									lines++;
								}
								x = hGap;
								// A node that fills the width with its gaps takes a line of its
								// own height.
								if (x+w+hGap >= maxH) {
									y = y+h+vGap;
									lines++;
									x = hGap;
									rh = 0;
								} 
								else {
									x += w;
									if (x+hGap >= maxH) {
										y = y+h+vGap;
										lines++;
										x = hGap;
										rh = 0;
									} 
									else {
										x += hGap;
										rh = h;
									}
								}
							}
						}
					}
				}
				// Once the limit is reached, the remaining nodes add no height.
				if (m_numberOfLines > 0 && lines >= m_numberOfLines)
					break;
			}
			// Closes the last line, which may have no paragraph end after it, unless it lies past
			// the line limit.
			if (rh > 0 && (m_numberOfLines <= 0 || lines < m_numberOfLines))
				y += rh+vGap;
		} 
		else {
			y = 0;
		}
		return y;
	}
	
	/**
	 * Gives every node of the finished line the same top and the line height, then empties the
	 * list so the next line starts a new group.
	 */
	private void adjustVert(ArrayImpl formats,int start, int offset) {
		RichTextLayoutNode f;
		int size = formats.size();
		for (int i = 0; i < size; i++) {
			f = (RichTextLayoutNode)formats.getElement(i);
			if (f != null) {
				f.m_y = start;
				f.m_height = offset;
			}
		}
		formats.clear();
	}
	
	public RichTextElement getFocusedElement(int index) {
		int count = m_focused == null ? 0 : m_focused.size();
		if (index >= 0 && index < count)
			return (RichTextElement)m_focused.getElement(index);
		return null;
	}

	/**
	 * Builds the cache in node order; the old check skips consecutive nodes of one element and
	 * contains stops repeats when an element reappears later.
	 */
	public int getFocusedCount() {
		int count = 0;
		if (m_focused == null) {
			if (m_formats == null) return count;
			RichTextElement old = null;
			m_focused = new ArrayImpl();
			RichTextLayoutNode f;
			int size = m_formats.size();
			for (int i = 0; i < size; i++) {
				f = (RichTextLayoutNode)m_formats.getElement(i);
				if (f != null && f.m_element != null && f.m_element.isRegistered() && f.m_element != old) {
					if (!m_focused.contains(f.m_element))
						m_focused.add(f.m_element);
					old = f.m_element;
				}
			}
		}
		count = m_focused.size();
		return count;
	}
	
	
	/**
	 * Same walk as calculate, but against m_width, and it writes bounds; nodes on a line collect
	 * in rhGroup until the line closes and adjustVert sets their height.
	 */
	private void layout() {
		RichTextLayoutNode f;
		int x,y;
		if (m_formats != null) {
			int count = m_formats.size();
			int rh = 0;
			x = m_hGap;
			y = m_vGap;
			int vGap,hGap,maxW,lines = 0;
			ArrayImpl rhGroup = new ArrayImpl();
			vGap = m_vGap;
			hGap = m_hGap;
			maxW = m_width;
			int h,w;
			for (int i = 0; i < count; i++) {
				f = (RichTextLayoutNode)m_formats.getElement(i);
				if (f != null) {
					// Nodes past the line limit get zero bounds, so inside and intersects fail and
					// they are neither hit nor drawn.
					if (m_numberOfLines > 0 && lines >= m_numberOfLines) {
						f.m_x = 0;
						f.m_width = 0;
						f.m_height = 0;
						f.m_y = 0;
					}
					else {
						// Clipping is cleared each pass and set again only for oversized nodes.
						f.setClip(false);
						if (f instanceof ParagraphEndLayoutNode) {
							adjustVert(rhGroup,y,rh);
							y += vGap+rh;
							lines++;
							x = hGap;
							rh = 0;
						} 
						else {
							Dimension size = f.getPrefSize(m_container,m_width);
							if (size != null) {
								w = size.m_width;
								h = size.m_height;
								if (w+x <= m_width) {
									f.m_x = x;
									f.m_width = w;
									f.m_y = y;
									rhGroup.add(f);
									x += w;
									rh = Math.max(rh,h);
									if (x+hGap >= maxW) {
										adjustVert(rhGroup,y,rh);
										y = y+rh+vGap;
										lines++;
										x = hGap;
										rh = 0;
									} 
									else {
										x += hGap;
									}
								} 
								else {
									//Start a new line
									if (rh > 0) {
										adjustVert(rhGroup,y,rh);
										y = y+rh+vGap;
										lines++;
									}
									x = hGap;
									
									// An oversized node is narrowed to m_width-hGap, clipped, and
									// given its own height instead of joining a line group.
									if (x+w+hGap >= maxW) {
										f.m_x = x;
										f.m_width = Math.min(w,m_width-hGap);
										f.m_y = y;
										f.m_height = h;
										f.setClip(true);
										y = y+h+vGap;
										lines++;
										x = hGap;
										rh = 0;
									} 
									else {
										f.m_x = x;
										f.m_width = w;
										f.m_y = y;
										rhGroup.add(f);
										x += w;
										if (x+hGap >= maxW) {
											adjustVert(rhGroup,y,h);
											y = y+h+vGap;
											lines++;
											x = hGap;
											rh = 0;
										} 
										else {
											x += hGap;
											rh = h;
										}
									}
								}
							} 
							else {
								// A node with no preferred size gets zero bounds.
								f.m_x = 0;
								f.m_width = 0;
								f.m_y = 0;
								f.m_height = 0;
							}
						}
					}
				}
			}
			// Closes the last line, which may have no paragraph end after it.
			adjustVert(rhGroup,y,rh);
		} 
	}

	/**
	 * Disposing a node also disposes its element unless that element is already disposed.
	 */
	public void disposeFormats() {
		m_paragraphs.clear();
		if (m_formats != null) {
			int size = m_formats.size();
			for (int i = 0; i < size; i++) {
				RichTextLayoutNode f = (RichTextLayoutNode)m_formats.getElement(i);
				if (f != null) {
					f.dispose();
				}
			}
			m_formats.clear();
		}
		if (m_focused != null) {
			m_focused.clear();
			m_focused = null;
		}
	}
	
	public int count() {
		return m_formats != null ? m_formats.size() : 0;
	}

	public RichTextLayoutNode getNode(int index) {
		return m_formats != null ? (RichTextLayoutNode)m_formats.getElement(index) : null;
	}

	/**
	 * Returns false only for a non-null unregistered element, leaving the highlight unchanged; a
	 * change repaints the old and new element ranges.
	 */
	public boolean highlight(RichTextElement element) {
		boolean flag = true;
		if (m_highlighted != element) {
			if (element == null || element.isRegistered()) {
				if (m_highlighted != null) {
					m_highlighted.setHighlighted(false);
					invalidate(m_highlighted);
				}
				m_highlighted = element;
				if (m_highlighted != null) {
					m_highlighted.setHighlighted(true);
					invalidate(m_highlighted);
				}
			} else {
				flag = false;
			}
		}
		return flag;
	}

	public RichTextElement getHighlighted() {
		return m_highlighted;
	}

	/**
	 * Only registered elements reach the container.
	 */
	public void fireSelection(RichTextElement element) {
		if (element.isRegistered()) {
			m_container.onSelection(element.getTag(),element.getInfo(),element.getTarget());
		}
	}

	/**
	 * Recalculates only when the width differs from the cached one or a recalc was requested; the
	 * constructor requests one.
	 */
	public int getPreferedHeight(int wh) {
		if (wh != m_prefWidth || m_needsRecalc) {
			m_prefWidth = wh;
			m_needsRecalc = false;
			m_prefHeight = calculate(wh);
		}
		return m_prefHeight;
	}

	public boolean inside(int x, int y) {
		return RichTextLayoutNode.inside(0,0,m_width,m_height,x,y);
	}

	/**
	 * Returns the element of the first node in order whose bounds contain the point.
	 */
	public RichTextElement hitTest(int x, int y) {
		RichTextLayoutNode node;
		RichTextElement element = null;
		if (inside(x,y)) {
			if (m_formats != null) {
				int size = m_formats.size();
				for (int i = 0; i < size; i++)  {
					node = (RichTextLayoutNode)m_formats.getElement(i);
					if (node != null) {
						element = node.hitTest(x,y);
						if (element != null) {
							return element;
						}
					}
				}
				element = m_topMost;
			}
		}
		return element;
	}

	/**
	 * Repaints only the element's node range; null or the top-most element repaints the whole
	 * area.
	 */
	public void invalidate(RichTextElement element) {
		if (element != null && element != m_topMost) {
			invalidate(element.m_first,element.m_last);
		} else {
			invalidate();
		}
	}

	public void invalidate() {
		m_container.invalidateRect(0,0,m_width,m_height);
	}

	/**
	 * The range is clamped to valid indices, and start greater than end does nothing.
	 */
	public void invalidate(int start, int end) {
		if (start <= end && m_formats != null) {
			int i,size = m_formats.size()-1;
			if (end > size)
				end = size;
			if (start < 0)
				start = 0;
			for (i = start; i <= end; i++) {
				RichTextLayoutNode format = (RichTextLayoutNode)m_formats.getElement(i);
				if (format != null)
				m_container.invalidateRect(format.m_x,format.m_y,format.m_width,format.m_height);
			}
		}
	}

	public void print() {
		Platform.println(toString()+" x:"+m_x+" y:"+m_y+" width:"+m_width+" height:"+m_height);
		print(0,m_formats == null ? -1 : m_formats.size()-1);
	}

	public void print(int start, int end) {
		if (start <= end && m_formats != null) {
			int i,size = m_formats.size()-1;

			if (end > size)
				end = size;
			if (start < 0)
				start = 0;

			for (i = start; i <= end; i++) {
				RichTextLayoutNode format = (RichTextLayoutNode)m_formats.getElement(i);
				if (format != null)
					format.print();
			}
		}
	}

	public void forceLayout() {
		layout();
		m_needsLayout = false;
	}
	
	public void layoutIfNeeded() {
		if (isNeedsLayout()) {
			layout();
			m_needsLayout = false;
		}
	}

	/**
	 * Only layout is marked stale, since calculate takes its width as an argument.
	 */
	public void setSize(int x, int y, int width, int height) {
		if (m_x != x || m_y != y || m_width != width || m_height != height) {
			m_x = x;
			m_y = y;
			m_width = width;
			m_height = height;
			setNeedsLayout(true);
		}
	}

	/**
	 * Lays out first if stale so that bounds are current; each node draws only if it intersects
	 * the region.
	 */
	public void draw(int start, int end, IAdvancedGraphics canvas, int x, int y, int w, int h) {
		if (start <= end && m_formats != null) {
			layoutIfNeeded();
			int i,size = m_formats.size();
			size -= 1;
			if (end > size)
				end = size;
			if (start < 0)
				start = 0;
			for (i = start; i <= end; i++) {
				RichTextLayoutNode format = (RichTextLayoutNode)m_formats.getElement(i);
				if (format != null)
					format.drawNode(canvas,x,y,w,h);
			}
		}
	}

	public void draw(IAdvancedGraphics canvas, int x, int y, int width, int height) {
		draw(0,m_formats == null ? -1 : m_formats.size()-1,canvas, x,y,width,height);
	}

	public void draw(RichTextElement element, IAdvancedGraphics canvas, int x, int y, int width, int height) {
		if (element != null)
			draw(element.m_first, element.m_last, canvas, x,y,width,height);
	}
}
