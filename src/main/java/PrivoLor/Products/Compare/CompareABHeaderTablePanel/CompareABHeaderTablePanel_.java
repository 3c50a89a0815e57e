/*
 * Builds a two-column header for comparing two products. Each column holds a remove button, a
 * product-name button and an add-to-cart button, filled from shared state on the PrivoLor_
 * application: the two product entries in classProductDetailsSort, images, styles and the device
 * model. Setup has two stages. The constructor only calls super, then _CompareABHeaderTablePanel_
 * creates the child controls and registers this panel as their listener and as its own listener.
 * The layout is built later, when onCreate fires for this panel, and it relies on those fields
 * already being set. onClick routes clicks to per-control handlers that send add-to-cart or
 * product-detail requests, or remove a product from the shared compare list and then close or
 * refresh the compare screen.
 */
package PrivoLor.Products.Compare.CompareABHeaderTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class CompareABHeaderTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener {
	/**
	 * Set from getApplication in _CompareABHeaderTablePanel_. Every handler reads shared state
	 * through it, so any handler fails if it runs before that method.
	 */
	public PrivoLor_ _PrivoLor;
	public TablePanel tblPnl1;
	public BackgroundButtonControl bgBtnX1;
	public BackgroundButtonControl bgBtnCart1;
	public TablePanel tblPnl2;
	public BackgroundButtonControl bgBtnX2;
	public BackgroundButtonControl bgBtnCart2;
	public RichButtonControl richBtnProd1;
	public RichButtonControl richBtnProd2;
	public LabelControl lblProduct1;
	public LabelControl lblProduct2;
	/**
	 * Reset to 0 by the initializer, then raised once in onCreate by the green tile image height
	 * plus the remove image height plus 14. For example, heights 30 and 20 give 64.
	 */
	public int iCellHeight;

	@Override
	public void destroy() {
		// Listeners are removed before the superclass teardown. If that removal throws, for
		// example because a control field is still null, super.destroy is not reached and the
		// error is wrapped with this method's name.
		try {
			this._D_CompareABHeaderTablePanel_();
			super.destroy();
		} catch(Throwable $t1) {
			throw new VScriptRuntimeException("destroy", $t1);
		}
	}
	
	public CompareABHeaderTablePanel_(UIApplication application, String name) {
		super(application, name);

	}
	
	/**
	 * Mirrors, one for one, the registrations made in _CompareABHeaderTablePanel_, including the
	 * panel's listener on itself. Keep both lists in step when controls are added or removed.
	 */
	public CompareABHeaderTablePanel_ _D_CompareABHeaderTablePanel_ () {
		try {
			this.bgBtnX1.removeListener(this);
			this.bgBtnCart2.removeListener(this);
			this.removeListener(this);
			this.bgBtnX2.removeListener(this);
			this.richBtnProd1.removeListener(this);
			this.richBtnProd2.removeListener(this);
			this.bgBtnCart1.removeListener(this);
		} catch(Throwable $t1) {
			throw new VScriptRuntimeException("_D_CompareABHeaderTablePanel_", $t1);
		}
		return this;
	}
	
	/**
	 * Second construction stage. It must run before the panel is created, because onCreate,
	 * onClick and destroy all use the controls assigned here.
	 */
	public CompareABHeaderTablePanel_ _CompareABHeaderTablePanel_ () {
		try {
			// The application must be a PrivoLor_. Otherwise the cast fails and the error is
			// rethrown wrapped with this method's name.
			this._PrivoLor = (PrivoLor_) this.getApplication();
			this.iCellHeight = 0;
			this.tblPnl1 = new TablePanel(this.getApplication(), "tblPnl1");
			this.tblPnl2 = new TablePanel(this.getApplication(), "tblPnl2");
			this.bgBtnX1 = new BackgroundButtonControl(this.getApplication(), "bgBtnX1");
			this.richBtnProd1 = new RichButtonControl(this.getApplication(), "richBtnProd1");
			this.lblProduct1 = new LabelControl(this.getApplication(), "lblProduct1");
			this.bgBtnCart1 = new BackgroundButtonControl(this.getApplication(), "bgBtnCart1");
			this.bgBtnX2 = new BackgroundButtonControl(this.getApplication(), "bgBtnX2");
			this.lblProduct2 = new LabelControl(this.getApplication(), "lblProduct2");
			this.richBtnProd2 = new RichButtonControl(this.getApplication(), "richBtnProd2");
			this.bgBtnCart2 = new BackgroundButtonControl(this.getApplication(), "bgBtnCart2");
			this.bgBtnX1.addListener(this);
			this.bgBtnCart2.addListener(this);
			// Listening to its own container events is what routes onCreate to the layout code.
			this.addListener(this);
			this.bgBtnX2.addListener(this);
			this.richBtnProd1.addListener(this);
			this.richBtnProd2.addListener(this);
			this.bgBtnCart1.addListener(this);
			this._I_TablePanel();
		} catch(Throwable $t2) {
			throw new VScriptRuntimeException("_CompareABHeaderTablePanel_", $t2);
		}
		return this;
	}
	@Override
	public void onFocusLost(Control c) {
	}
	@Override
	public void onFocusGained(Control c) {
	}
	/**
	 * Compares by identity against each control. The checks are separate ifs, but each field holds
	 * a distinct new object, so one click runs at most one handler.
	 */
	@Override
	public void onClick(Control c) {
		if (c == this.bgBtnCart2) {
			this.bgBtnCart2_onClick(c);
		}
		if (c == this.bgBtnCart1) {
			this.bgBtnCart1_onClick(c);
		}
		if (c == this.richBtnProd2) {
			this.richBtnProd2_onClick(c);
		}
		if (c == this.richBtnProd1) {
			this.richBtnProd1_onClick(c);
		}
		if (c == this.bgBtnX2) {
			this.bgBtnX2_onClick(c);
		}
		if (c == this.bgBtnX1) {
			this.bgBtnX1_onClick(c);
		}
	}
	
	/**
	 * Split into three try blocks, each wrapping failures with this method's name. A failure in
	 * one block stops all layout after it.
	 */
	public void CompareABHeaderTablePanel__onCreate(Container component) {
		try {
			this.bgBtnX1.setImage(this._PrivoLor.Images.imgCompareX.getImage());
			this.bgBtnX1.setRightSpacing(this._PrivoLor.comnFunc.getWidthByPixels(3));
			// Only when the device model string contains the iPhone constant does the remove
			// button also get a focused image and extra top, left and bottom spacing. A null model
			// skips this.
			if (null != this._PrivoLor.deviceModel) {
				if (this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
					this.bgBtnX1.setFocusedImage(this._PrivoLor.Images.imgCompareX.getImage());
					this.bgBtnX1.setTopSpacing(this._PrivoLor.comnFunc.getWidthByPixels(3));
					this.bgBtnX1.setLeftSpacing(this._PrivoLor.comnFunc.getWidthByPixels(10));
					this.bgBtnX1.setBottomSpacing(this._PrivoLor.comnFunc.getWidthByPixels(5));
				}
			}
			this.lblProduct1.setText(this._PrivoLor.classProductDetailsSort.prodName1);
			this.lblProduct1.setWordWrapWidth(2, 48);
			this._PrivoLor.dellVisualStyle.setCompareHeaderLabelStyle(lblProduct1);
			// The name label fills the rich button, so tapping the name triggers the rich button's
			// click.
			this.richBtnProd1.add(this.lblProduct1, "hfill=fill,vfill=fill");
			this._PrivoLor.dellVisualStyle.setBackgroundButtonAddToCartProperties(this.bgBtnCart1);
		} catch(Throwable $t4) {
			throw new VScriptRuntimeException("CompareABHeaderTablePanel__onCreate", $t4);
		}
		try {
			this.tblPnl1.setBackColor(ApplicationColors.WhiteSmoke);
			this.tblPnl2.setBackColor(ApplicationColors.White);
			// In the first column the remove button spans two cells, unlike the matching call for
			// the second column.
			this.tblPnl1.add(this.bgBtnX1, "halign=right,vfill=fill,colspan=2");
			this.tblPnl1.startNewRow();
			this.tblPnl1.add(this.richBtnProd1, "halign=center,vfill=fill");
			this.tblPnl1.startNewRow();
			// On iPhone models the cart button sits in a three-column horizontal panel, between
			// two separators of width 20. Otherwise, including a null model, it is added directly
			// and centered at the bottom.
			if (null != this._PrivoLor.deviceModel) {
				if (this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
					HorizontalPanel hPanel = new HorizontalPanel(this.getApplication(), "hPanel");
					hPanel.setColumnWidth(0, 2, 8);
					hPanel.setColumnWidth(1, 2, 35);
					hPanel.setColumnWidth(2, 2, 10);
					SeparatorControl left = new SeparatorControl(this.getApplication(), "left");
					left.setWidth(20);
					SeparatorControl right = new SeparatorControl(this.getApplication(), "right");
					right.setWidth(20);
					hPanel.add(left, "vfill=fill");
					hPanel.add(this.bgBtnCart1, "hfill=fill,valign=center");
					hPanel.add(right, "vfill=fill");
					this.tblPnl1.add(hPanel, "hfill=fill, valign=bottom");
				} else {
					this.tblPnl1.add(this.bgBtnCart1, "halign=center,valign=bottom");
				}
			} else {
				this.tblPnl1.add(this.bgBtnCart1, "halign=center,valign=bottom");
			}
			this.tblPnl1.startNewRow();
			// A filler separator occupies the last row, so each column has rows in this order:
			// remove, name, cart, filler.
			this.tblPnl1.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			this.tblPnl1.setVGap(1);
			this.bgBtnX2.setImage(this._PrivoLor.Images.imgCompareX.getImage());
			this.bgBtnX2.setRightSpacing(this._PrivoLor.comnFunc.getWidthByPixels(3));
			if (null != this._PrivoLor.deviceModel) {
				if (this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
					this.bgBtnX2.setFocusedImage(this._PrivoLor.Images.imgCompareX.getImage());
					this.bgBtnX2.setTopSpacing(this._PrivoLor.comnFunc.getWidthByPixels(3));
					this.bgBtnX2.setLeftSpacing(this._PrivoLor.comnFunc.getWidthByPixels(10));
					this.bgBtnX2.setBottomSpacing(this._PrivoLor.comnFunc.getWidthByPixels(5));
				}
			}
			this.lblProduct2.setText(this._PrivoLor.classProductDetailsSort.prodName2);
			this.lblProduct2.setWordWrapWidth(2, 48);
			this._PrivoLor.dellVisualStyle.setCompareHeaderLabelStyle(lblProduct2);
			this.richBtnProd2.add(this.lblProduct2, "hfill=fill,vfill=fill");
			this._PrivoLor.dellVisualStyle.setBackgroundButtonAddToCartProperties(this.bgBtnCart2);
		} catch(Throwable $t5) {
			throw new VScriptRuntimeException("CompareABHeaderTablePanel__onCreate", $t5);
		}
		try {
			// Same row sequence as the first column: remove, name, cart, then filler.
			this.tblPnl2.add(this.bgBtnX2, "halign=right,vfill=fill");
			this.tblPnl2.startNewRow();
			this.tblPnl2.add(this.richBtnProd2, "halign=center,vfill=fill");
			this.tblPnl2.startNewRow();
			if (null != this._PrivoLor.deviceModel) {
				if (this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
					HorizontalPanel hPanel = new HorizontalPanel(this.getApplication(), "hPanel");
					hPanel.setColumnWidth(0, 2, 8);
					hPanel.setColumnWidth(1, 2, 35);
					hPanel.setColumnWidth(2, 2, 10);
					SeparatorControl left = new SeparatorControl(this.getApplication(), "left");
					left.setWidth(20);
					SeparatorControl right = new SeparatorControl(this.getApplication(), "right");
					right.setWidth(20);
					hPanel.add(left, "vfill=fill");
					hPanel.add(this.bgBtnCart2, "hfill=fill,valign=center");
					hPanel.add(right, "vfill=fill");
					this.tblPnl2.add(hPanel, "hfill=fill, valign=bottom");
				} else {
					this.tblPnl2.add(this.bgBtnCart2, "halign=center,valign=bottom");
				}
			} else {
				this.tblPnl2.add(this.bgBtnCart2, "halign=center,valign=bottom");
			}
			this.tblPnl2.startNewRow();
			this.tblPnl2.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			this.tblPnl2.setVGap(1);
			// Both columns sit side by side in row 0 of this panel, followed by one horizontal
			// line spanning both columns.
			this.add(this.tblPnl1, "hfill=fill,vfill=fill");
			this.add(this.tblPnl2, "hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,colspan=2");
			this.tblPnl1.setColumnWidth(0, 2, 50);
			this.tblPnl2.setColumnWidth(0, 2, 50);
			// Row index 2 in each column is the cart-button row.
			this.tblPnl1.setRowHeight(2, 0, 1);
			this.tblPnl2.setRowHeight(2, 0, 1);
			// The outer columns get the same 50 setting as the inner columns, so the two products
			// share the header evenly.
			this.setColumnWidth(0, 2, 50);
			this.setColumnWidth(1, 2, 50);
			this.iCellHeight = this.iCellHeight + this._PrivoLor.Images.img_btn_greentile.getImage().getHeight() + this._PrivoLor.Images.imgCompareX.getImage().getHeight() + 14;
			this.tblPnl1.setInsets(0, 0, this._PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
			this.tblPnl2.setInsets(0, 0, this._PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
		} catch(Throwable $t6) {
			throw new VScriptRuntimeException("CompareABHeaderTablePanel__onCreate", $t6);
		}
	}
	@Override
	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
	}
	/**
	 * Sends the add-to-cart request for the first product only when the network status equals
	 * NETWORK_AVAILABLE. On any other status the click does nothing here.
	 */
	public void bgBtnCart1_onClick(Control bgBtnCart1) {
		try {
			String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
			if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
				this._PrivoLor.vrpcAddToCart.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
				this._PrivoLor.vrpcAddToCart.sendVRPC(this._PrivoLor.getDeviceID(), this._PrivoLor.classProductDetailsSort.prodId1, this._PrivoLor.classProductDetailsSort.strProdSecId1, this._PrivoLor.classProductDetailsSort.strIsAccessoryProd1, this._PrivoLor.clientConstants.ADD_TO_CART_QTY);
			}
		} catch(Throwable $t9) {
			throw new VScriptRuntimeException("bgBtnCart1_onClick", $t9);
		}
	}
	/**
	 * Same as the first cart handler, but with the second product's id, secondary id and accessory
	 * flag.
	 */
	public void bgBtnCart2_onClick(Control bgBtnCart2) {
		try {
			String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
			if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
				this._PrivoLor.vrpcAddToCart.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
				this._PrivoLor.vrpcAddToCart.sendVRPC(this._PrivoLor.getDeviceID(), this._PrivoLor.classProductDetailsSort.prodId2, this._PrivoLor.classProductDetailsSort.strProdSecId2, this._PrivoLor.classProductDetailsSort.strIsAccessoryProd2, this._PrivoLor.clientConstants.ADD_TO_CART_QTY);
			}
		} catch(Throwable $t11) {
			throw new VScriptRuntimeException("bgBtnCart2_onClick", $t11);
		}
	}
	/**
	 * A null classProductDetailsSort makes this click do nothing. On iPhone models with
	 * compareFlag set, it first rebuilds the shared detail and image lists for compareProdId from
	 * the compare reply, then removes the first product. The second remove handler has no such
	 * rebuild step.
	 */
	public void bgBtnX1_onClick(Control bgBtnX1) {
		try {
			if (this._PrivoLor.classProductDetailsSort != null) {
				if (null != this._PrivoLor.deviceModel) {
					if (this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
						if (this._PrivoLor.compareFlag) {
							// Copies rows by walking first() and next() until null, so an empty
							// row set yields an empty list.
							this._PrivoLor.dtRowArrayProductDetails = new MutableDataRowList();
							this._PrivoLor.dtRowProductDetails = this._PrivoLor.vrpcProductDetailsCompare.product_attributes.q_GetDetailsByProductIdId(this._PrivoLor.compareProdId).getRowSet();
							DataRow dtRowLoc = this._PrivoLor.dtRowProductDetails.first();
							while (dtRowLoc != null) {
								this._PrivoLor.dtRowArrayProductDetails.addItem(dtRowLoc);
								dtRowLoc = this._PrivoLor.dtRowProductDetails.next();
							}
							this._PrivoLor.dtRowArrayProductImages = new MutableDataRowList();
							this._PrivoLor.dtRowsProductDetailsImages = this._PrivoLor.vrpcProductDetailsCompare.product_images.q_GetDetailsByProductId(this._PrivoLor.compareProdId).getRowSet();
							DataRow dtRowImagesLoc = this._PrivoLor.dtRowsProductDetailsImages.first();
							while (dtRowImagesLoc != null) {
								this._PrivoLor.dtRowArrayProductImages.addItem(dtRowImagesLoc);
								dtRowImagesLoc = this._PrivoLor.dtRowsProductDetailsImages.next();
							}
							// dtRowProductDetails is reassigned from the attribute rows to the
							// product rows. dtRowProdDetails then takes that set's first row, or
							// null when the set is empty.
							this._PrivoLor.dtRowProductDetails = this._PrivoLor.vrpcProductDetailsCompare.product.q_GetDetailsByProductIdId(this._PrivoLor.compareProdId).getRowSet();
							this._PrivoLor.dtRowProdDetails = this._PrivoLor.dtRowProductDetails.first();
						}
					}
				}
				this.removeProduct(this._PrivoLor.classProductDetailsSort.prodId1);
			}
		} catch(Throwable $t12) {
			throw new VScriptRuntimeException("bgBtnX1_onClick", $t12);
		}
	}
	/**
	 * Removes the second product directly, with no compare-data rebuild and no check of
	 * classProductDetailsSort.
	 */
	public void bgBtnX2_onClick(Control bgBtnX2) {
		try {
			this.removeProduct(this._PrivoLor.classProductDetailsSort.prodId2);
		} catch(Throwable $t13) {
			throw new VScriptRuntimeException("bgBtnX2_onClick", $t13);
		}
	}
	/**
	 * Requests details for prodId, using replyTimeOut rather than the cart's timeout, only when
	 * the network status equals NETWORK_AVAILABLE. The status is read twice, and both reads must
	 * match.
	 */
	public void getProductDetails(String prodId) {
		try {
			if (StringUtils.equals(this._PrivoLor.appCommPanel.checkNetworkStatus(), this._PrivoLor.NETWORK_AVAILABLE)){
				String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
				if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {		
					this._PrivoLor.vrpcProductDetails.setReplyTimeout(0, this._PrivoLor.replyTimeOut);
					this._PrivoLor.vrpcProductDetails.sendVRPCProducts(prodId);
				}
			}
		} catch(Throwable $t15) {
			throw new VScriptRuntimeException("getProductDetails", $t15);
		}
	}
	@Override
	public void onCreate(Container component) {
		// onCreate events from other containers also reach this listener, so only this panel's own
		// creation triggers the layout.
		if (component == this) {
			this.CompareABHeaderTablePanel__onCreate(component);
		}
	}
	@Override
	public void onOpen(Container component) {
	}
	@Override
	public void onClose(Container component) {
	}
	@Override
	public void onDeactivate(Container component) {
	}
	@Override
	public void onActivate(Container component) {
	}
	
	/**
	 * Resets the first column to WhiteSmoke and the second to White, resets both remove images,
	 * then re-lays out. product2Click applies exactly the same settings.
	 */
	public void product1Click() {
		try {
			this.tblPnl2.setBackColor(ApplicationColors.White);
			this.bgBtnX2.setImage(this._PrivoLor.Images.imgCompareX.getImage());
			this.tblPnl1.setBackColor(ApplicationColors.WhiteSmoke);
			this.bgBtnX1.setImage(this._PrivoLor.Images.imgCompareX.getImage());
			this.layout();
		} catch(Throwable $t16) {
			throw new VScriptRuntimeException("product1Click", $t16);
		}
	}
	public void product2Click() {
		try {
			this.tblPnl2.setBackColor(ApplicationColors.White);
			this.bgBtnX2.setImage(this._PrivoLor.Images.imgCompareX.getImage());
			this.tblPnl1.setBackColor(ApplicationColors.WhiteSmoke);
			this.bgBtnX1.setImage(this._PrivoLor.Images.imgCompareX.getImage());
			this.layout();
		} catch(Throwable $t17) {
			throw new VScriptRuntimeException("product2Click", $t17);
		}
	}
	/**
	 * Removes strProdId from the shared compare list if the list is non-empty and contains it. If
	 * fewer than one item then remains, the compare screen releases its resources and closes;
	 * otherwise the whole compare screen is refreshed. For example, with two items, removing one
	 * leaves one and refreshes. An id not in the list leaves the count unchanged but still
	 * triggers the refresh or close.
	 */
	public void removeProduct(String strProdId) {
		try {
			if (this._PrivoLor.arrayCompare != null) {
				if (this._PrivoLor.arrayCompare.length() > 0) {
					if (this._PrivoLor.arrayCompare.containsItem(strProdId)) {
						this._PrivoLor.arrayCompare.removeItem(strProdId);
					}
				}
			}
			if (this._PrivoLor.arrayCompare.length() < 1) {
				this._PrivoLor.scrCompare.cleanResources();
				this._PrivoLor.scrCompare.close();
			} else {
				this._PrivoLor.refreshCompareScreen();
			}
		} catch(Throwable $t18) {
			throw new VScriptRuntimeException("removeProduct", $t18);
		}
	}
	/**
	 * Resets the header colours before requesting details for the first product. The second
	 * product's handler only requests details.
	 */
	public void richBtnProd1_onClick(Control richBtnProd1) {
		try {
			this.product1Click();
			this.getProductDetails(this._PrivoLor.classProductDetailsSort.prodId1);
		} catch(Throwable $t19) {
			throw new VScriptRuntimeException("richBtnProd1_onClick", $t19);
		}
	}
	public void richBtnProd2_onClick(Control richBtnProd2) {
		try {
			this.getProductDetails(this._PrivoLor.classProductDetailsSort.prodId2);
		} catch(Throwable $t20) {
			throw new VScriptRuntimeException("richBtnProd2_onClick", $t20);
		}
	}
	
}
