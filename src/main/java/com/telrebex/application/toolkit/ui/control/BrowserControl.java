/*
 * Wraps a platform browser widget, created through the control factory with this control as its
 * callback, whose content is a URL, an HTML string or a file, each read and written by kind code.
 * When a BrowserDataModel is attached, content moves both ways: the model pushes one kind into the
 * widget, and the widget's URL and HTML are copied back. Load and URL-request notifications from
 * the widget go to the registered listeners that are browser action listeners.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.model.BrowserDataModel;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.platform.IBrowserControl;
import com.telrebex.application.toolkit.ui.platform.web.IURL;
import com.telrebex.application.toolkit.ui.platform.web.RequestEvent;
import com.telrebex.application.toolkit.ui.styles.BrowserStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public final class BrowserControl extends HeavyweightControl implements BrowserActionCallback {
	/**
	 * Kind codes passed to the widget's getContent and setContent; setValueFromDataModel also
	 * passes 0, which matches none of them, to clear the content.
	 */
	public static final int URL = 1;
	public static final int HTML = 2;
	public static final int FILE = 3;

	/**
	 * Kept only when the attached model is a BrowserDataModel; null turns off both directions of
	 * model syncing below.
	 */
	private BrowserDataModel m_model;

	public BrowserControl(UIApplication _app, String _name) {
		super(_app, _name);

		m_widget = UIPlatform.getControlFactory().createBrowserControl(this);
	}

	public void setDataModel(DataModel _ds) throws DataSourceException {
		// Any other model type, or null, leaves m_model null while the base class still receives
		// the model; the field is set first so it is already current when the base call runs.
		if (_ds instanceof BrowserDataModel)
			m_model = (BrowserDataModel) _ds;
		else
			m_model = null;

		super.setDataModel(_ds);
	}

	protected void setModelValueFromControl(int type) {
		if (m_model != null) {
			// The type argument is ignored: the widget's URL and HTML are both copied into the
			// model on every call, and the file kind is never written back.
			m_model.setUrl((String)this.getContent(URL));
			m_model.setHtml((String)this.getContent(HTML));
		}
	}

	protected void setValueFromDataModel() {
		super.setValueFromDataModel();
		if (m_model != null) {
			// HTML wins over URL, and URL over file: a model with no HTML, URL "a.html" and file
			// "b.html" loads only the URL. cnt ends null only when all three are null, and then
			// kind 0 clears the widget.
			String cnt = m_model.getHtml();
			if (cnt != null) {
				setContent(HTML, cnt);
			} else {
				cnt = m_model.getUrl();
				if (cnt != null) {
					setContent(URL, cnt);
				} else {
					cnt = m_model.getFile();
					if (cnt != null) {
						setContent(FILE, cnt);
					}
				}
			}
			if (cnt == null)
				setContent(0, null);
		}
	}

	private IBrowserControl getBrowserControl() {
		return (IBrowserControl) m_widget;
	}
	
	private Object getContent(int kind) {
		return getBrowserControl().getContent(kind);
	}

	private void setContent(int kind, Object content) {
		getBrowserControl().setContent(kind, content);
	}

	public String getURL() {
		return (String) this.getContent(URL);
	}

	public void setURL(String cnt) {
		this.setContent(URL, cnt);
	}

	public String getHtml() {
		return (String) this.getContent(HTML);
	}

	public void setHtml(String cnt) {
		this.setContent(HTML, cnt);
	}

	public void setFile(String cnt) {
		this.setContent(FILE, cnt);
	}

	public String getFile() {
		return (String) this.getContent(FILE);
	}

	public void start() {
		getBrowserControl().start();
	}

	public void stop() {
		getBrowserControl().stop();
	}

	/**
	 * @description sets visual style to browser control
	 */
	public void setVisualStyle(VisualStyleHider _style) {
		super.setVisualStyle(_style);

		VisualStyle vs = _style.getStyle();

		BrowserStyle bstyle = null;

		// A container style gives its font and its nested Browser style, and a bare BrowserStyle
		// is used directly. Any other style leaves bstyle null, which is still passed on.
		if (vs instanceof ContainerStyle) {
			applyFont(((ContainerStyle)vs).getFont());

			bstyle = ((ContainerStyle)vs).Browser;
		} else if (vs instanceof BrowserStyle) {
			bstyle = (BrowserStyle) vs;
		}

		applyControlStyle(bstyle);

		applyBrowserStyle(bstyle);
	}
	
	private void applyBrowserStyle(BrowserStyle _style) {
	}

	public void fireLoadStarted() {
		// Only listeners that are BrowserActionListener get the event, and other action listeners
		// in the list are skipped. The three fire methods below work the same way.
		ControlActionListener[] ls = this.getActionListeners();
		for (int i = 0; i < ls.length; i++) {
			if (ls[i] instanceof BrowserActionListener) {
				((BrowserActionListener) ls[i]).onLoadStarted(this);
			}
		}
	}

	public void fireLoadFinished() {
		ControlActionListener[] ls = this.getActionListeners();
		for (int i = 0; i < ls.length; i++) {
			if (ls[i] instanceof BrowserActionListener) {
				((BrowserActionListener) ls[i]).onLoadFinished(this);
			}
		}
	}

	public void fireLoadFailed(String failingUrl) {
		ControlActionListener[] ls = this.getActionListeners();
		for (int i = 0; i < ls.length; i++) {
			if (ls[i] instanceof BrowserActionListener) {
				((BrowserActionListener) ls[i]).onLoadFailed(this, failingUrl);
			}
		}
	}

	public void fireURLRequest(IURL request, int reqType, RequestEvent action) {
		ControlActionListener[] ls = this.getActionListeners();
		for (int i = 0; i < ls.length; i++) {
			if (ls[i] instanceof BrowserActionListener) {
				((BrowserActionListener) ls[i]).onURLRequest(this, request, reqType, action);
			}
		}
	}
}
