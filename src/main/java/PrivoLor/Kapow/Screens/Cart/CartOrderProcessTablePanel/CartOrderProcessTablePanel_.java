/*
 * Builds a three-step progress header (login, order, submit) as a horizontal table: three image
 * buttons sit between two separators. `_CartOrderProcessTablePanel_` must run after the
 * constructor. It binds the application, creates the child panel and buttons, and registers this
 * panel as its own container listener so that `onCreate` later lays out the bar.
 * `createBackgrounds` runs inside that layout step, before any of `setLoginBar`, `setOrderBar` or
 * `setSubmitBar` swap steps between their Dull and Focused images. Large Android screens send the
 * login and submit images through the visual style object instead of setting plain backgrounds.
 */
package PrivoLor.Kapow.Screens.Cart.CartOrderProcessTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CartOrderProcessTablePanel_ extends TablePanel implements ContainerListener
{
	/**
	 * Assigned only in `_CartOrderProcessTablePanel_`; the layout and bar methods dereference it,
	 * so calling them earlier fails with a wrapped exception.
	 */
	public PrivoLor_ _PrivoLor;
	public TablePanel hrzPnlProgressBar;
	public BackgroundButtonControl bgBtnLoginPrg;
	public BackgroundButtonControl bgBtnOrderPrg;
	public BackgroundButtonControl bgBtnSubmitPrg;
	/**
	 * These six backgrounds stay null until `createBackgrounds` runs during `onCreate`, so the
	 * bar-switching methods belong after the panel has been created.
	 */
	public Background bgBtnLoginDull;
	public Background bgBtnOrderDull;
	public Background bgBtnSubmitDull;
	public Background bgBtnLoginFocused;
	public Background bgBtnOrderFocused;
	public Background bgBtnSubmitFocused;

	public CartOrderProcessTablePanel_(UIApplication application, String name)
	{
		super(application, name);
	}

	/**
	 * Removes the self-registration before the base teardown; any `Throwable` is rethrown wrapped,
	 * labelled with the method name.
	 */
	@Override
	public void destroy()
	{
		try
		{
			_D_CartOrderProcessTablePanel_();
			super.destroy();
		}
		catch (Throwable throwable) { throw new VScriptRuntimeException("destroy", throwable); }
	}

	/**
	 * Undoes the `addListener(this)` made during initialization; returns `this` so it can be
	 * chained.
	 */
	public CartOrderProcessTablePanel_ _D_CartOrderProcessTablePanel_()
	{
		try
		{
			removeListener(this);
			return this;
		}
		catch (Throwable throwable) { throw new VScriptRuntimeException("_D_CartOrderProcessTablePanel_", throwable); }
	}

	/**
	 * Second initialization step after the constructor, returning `this` for chaining. The child
	 * widgets exist from here, but they are only placed in the table when `onCreate` fires.
	 */
	public CartOrderProcessTablePanel_ _CartOrderProcessTablePanel_()
	{
		try
		{
			// A non-PrivoLor_ application fails this cast, and the failure surfaces wrapped as
			// VScriptRuntimeException.
			_PrivoLor = (PrivoLor_) this.getApplication();
			hrzPnlProgressBar = new TablePanel(this.getApplication(), "hrzPnlProgressBar");
			bgBtnLoginPrg = new BackgroundButtonControl(this.getApplication(), "bgBtnLoginPrg");
			bgBtnOrderPrg = new BackgroundButtonControl(this.getApplication(), "bgBtnOrderPrg");
			bgBtnSubmitPrg = new BackgroundButtonControl(this.getApplication(), "bgBtnSubmitPrg");
			addListener(this);
			_I_TablePanel();
			return this;
		}
		catch (Throwable throwable) { throw new VScriptRuntimeException("_CartOrderProcessTablePanel_", throwable); }
	}

	/**
	 * Builds the bar once the panel is created. The size test passes only when width ≥ 540, height
	 * ≥ 960 and the device is Android. For example, a 540×960 Android device takes the style path,
	 * while a 480×800 one gets plain Dull backgrounds. Either way all three steps start
	 * unhighlighted.
	 */
	public void CartOrderProcessTablePanel__onCreate(Container cmp)
	{
		try
		{
			createBackgrounds();
			// Large Android screens get their login/submit images through the visual style
			if(_PrivoLor.DEVICE_WIDTH>=540 && _PrivoLor.DEVICE_HEIGHT>=960 && ApplicationDevice.isAndroid())
			{
				_PrivoLor.dellVisualStyle.setCartOrderProcessLoginBackgroundButtonImage(bgBtnLoginPrg, _PrivoLor.Images.imgLoginProgress.getImage());
				bgBtnOrderPrg.setBackground(bgBtnOrderDull);
				_PrivoLor.dellVisualStyle.setCartOrderProcessSubmitBackgroundButtonImage(bgBtnSubmitPrg, _PrivoLor.Images.imgSubmitProgress.getImage());
			}
			else
			{
				bgBtnLoginPrg.setBackground(bgBtnLoginDull);
				bgBtnOrderPrg.setBackground(bgBtnOrderDull);
				bgBtnSubmitPrg.setBackground(bgBtnSubmitDull);
			}
			
			// The null check keeps `indexOf` from failing; the match is a substring test on the
			// model text.
			if (_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				// On iPhone models, columns 1–3 take the widths of the three progress images and
				// the edge columns 0 and 4 get 4.
				hrzPnlProgressBar.setRowHeight(0, 2, 20);
				hrzPnlProgressBar.setColumnWidth(0, 2, 4);
				hrzPnlProgressBar.setColumnWidth(1, 1, _PrivoLor.Images.imgLoginProgress.getImage().getWidth());
				hrzPnlProgressBar.setColumnWidth(2, 1, _PrivoLor.Images.imgOrderProgress.getImage().getWidth());
				hrzPnlProgressBar.setColumnWidth(3, 1, _PrivoLor.Images.imgSubmitProgress.getImage().getWidth());
				hrzPnlProgressBar.setColumnWidth(4, 2, 4);
			}
			else{
				// Elsewhere only column 2 follows its image width; login and submit use fixed 29
				// and 30, the edges 5.
				hrzPnlProgressBar.setRowHeight(0, 2, 20);
				hrzPnlProgressBar.setColumnWidth(0, 2, 5);
				hrzPnlProgressBar.setColumnWidth(1, 2, 29);
				hrzPnlProgressBar.setColumnWidth(2, 1, _PrivoLor.Images.imgOrderProgress.getImage().getWidth());
				hrzPnlProgressBar.setColumnWidth(3, 2, 30);
				hrzPnlProgressBar.setColumnWidth(4, 2, 5);
			}
			// Five children are added, one per configured column 0–4, in the order separator,
			// login, order, submit, separator.
			hrzPnlProgressBar.add(new SeparatorControl(this.getApplication(), ""),
									"hfill=fill,valign=center");
			hrzPnlProgressBar.add(bgBtnLoginPrg,
									"hfill=fill,valign=center");
			hrzPnlProgressBar.add(bgBtnOrderPrg,
									"hfill=fill,valign=center");
			hrzPnlProgressBar.add(bgBtnSubmitPrg,
									"hfill=fill,valign=center");
			hrzPnlProgressBar.add(new SeparatorControl(this.getApplication(), ""),
									"hfill=fill,valign=center");

			this.add(hrzPnlProgressBar,
						"hfill=fill,valign=center");
			
			// The header background is applied after all children are in place.
			this.setBackground(_PrivoLor.dellVisualStyle.getCartProgressBarHeaderBackground());
		}
		catch (Throwable throwable) { throw new VScriptRuntimeException("CartOrderProcessTablePanel__onCreate", throwable); }
	}

	@Override
	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
	}

	@Override
	public void onCreate(Container container) {
		// The listener may be told about other containers, so the layout runs only when the
		// created container is this panel itself.
		if (container == this)
			CartOrderProcessTablePanel__onCreate(container);
	}

	@Override
	public void onOpen(Container cmp) {
	}

	@Override
	public void onClose(Container cmp) {
	}

	@Override
	public void onDeactivate(Container cmp) {
	}

	@Override
	public void onActivate(Container cmp) {
	}

	public void createBackgrounds()
	{
		try
		{
			// `REPEAT_NONE` draws each image once instead of tiling it across the button.
			bgBtnLoginDull = Background.createImageRectangleBackground(_PrivoLor.Images.imgLoginProgress.getImage(), Background.REPEAT_NONE);
			bgBtnOrderDull = Background.createImageRectangleBackground(_PrivoLor.Images.imgOrderProgress.getImage(), Background.REPEAT_NONE);
			bgBtnSubmitDull = Background.createImageRectangleBackground(_PrivoLor.Images.imgSubmitProgress.getImage(), Background.REPEAT_NONE);

			bgBtnLoginFocused = Background.createImageRectangleBackground(_PrivoLor.Images.imgLoginProgress_f.getImage(), Background.REPEAT_NONE);
			bgBtnOrderFocused = Background.createImageRectangleBackground(_PrivoLor.Images.imgOrderProgress_f.getImage(), Background.REPEAT_NONE);
			bgBtnSubmitFocused = Background.createImageRectangleBackground(_PrivoLor.Images.imgSubmitProgress_f.getImage(), Background.REPEAT_NONE);
		}
		catch (Throwable throwable) { throw new VScriptRuntimeException("createBackgrounds", throwable); }
	}

	/**
	 * Marks only login as current: login gets its `_f` image, while order and submit keep their
	 * plain images. On large Android, login and submit go through the style setters, mirroring
	 * `onCreate`.
	 */
	public void setLoginBar()
	{
		try
		{
			
			if(_PrivoLor.DEVICE_WIDTH>=540 && _PrivoLor.DEVICE_HEIGHT>=960 && ApplicationDevice.isAndroid())
			{
				_PrivoLor.dellVisualStyle.setCartOrderProcessLoginBackgroundButtonImage(bgBtnLoginPrg, _PrivoLor.Images.imgLoginProgress_f.getImage());
				bgBtnOrderPrg.setBackground(bgBtnOrderDull);
				_PrivoLor.dellVisualStyle.setCartOrderProcessSubmitBackgroundButtonImage(bgBtnSubmitPrg, _PrivoLor.Images.imgSubmitProgress.getImage());
			}
			else
			{
				bgBtnLoginPrg.setBackground(bgBtnLoginFocused);
				bgBtnOrderPrg.setBackground(bgBtnOrderDull);
				bgBtnSubmitPrg.setBackground(bgBtnSubmitDull);
			}
		}
		catch (Throwable throwable) { throw new VScriptRuntimeException("setLoginBar", throwable); }
	}

	/**
	 * Login and order take their `_f` images while submit stays plain; the same screen test
	 * chooses between the style setters and direct backgrounds.
	 */
	public void setOrderBar()
	{
		try
		{
			if(_PrivoLor.DEVICE_WIDTH>=540 && _PrivoLor.DEVICE_HEIGHT>=960 && ApplicationDevice.isAndroid())
			{
				_PrivoLor.dellVisualStyle.setCartOrderProcessLoginBackgroundButtonImage(bgBtnLoginPrg, _PrivoLor.Images.imgLoginProgress_f.getImage());
				bgBtnOrderPrg.setBackground(bgBtnOrderFocused);
				_PrivoLor.dellVisualStyle.setCartOrderProcessSubmitBackgroundButtonImage(bgBtnSubmitPrg, _PrivoLor.Images.imgSubmitProgress.getImage());
			}
			else
			{
				bgBtnLoginPrg.setBackground(bgBtnLoginFocused);
				bgBtnOrderPrg.setBackground(bgBtnOrderFocused);
				bgBtnSubmitPrg.setBackground(bgBtnSubmitDull);
			}
		}
		catch (Throwable throwable) { throw new VScriptRuntimeException("setOrderBar", throwable); }
	}

	/**
	 * Final step: all three buttons show their `_f` images. On large Android, submit also switches
	 * through the style setter.
	 */
	public void setSubmitBar()
	{
		try
		{
			if(_PrivoLor.DEVICE_WIDTH>=540 && _PrivoLor.DEVICE_HEIGHT>=960 && ApplicationDevice.isAndroid())
			{
				_PrivoLor.dellVisualStyle.setCartOrderProcessLoginBackgroundButtonImage(bgBtnLoginPrg, _PrivoLor.Images.imgLoginProgress_f.getImage());
				bgBtnOrderPrg.setBackground(bgBtnOrderFocused);
				_PrivoLor.dellVisualStyle.setCartOrderProcessSubmitBackgroundButtonImage(bgBtnSubmitPrg, _PrivoLor.Images.imgSubmitProgress_f.getImage());
			}
			else
			{
				bgBtnLoginPrg.setBackground(bgBtnLoginFocused);
				bgBtnOrderPrg.setBackground(bgBtnOrderFocused);
				bgBtnSubmitPrg.setBackground(bgBtnSubmitFocused);
			}
		}
		catch (Throwable throwable) { throw new VScriptRuntimeException("setSubmitBar", throwable); }
	}
}
