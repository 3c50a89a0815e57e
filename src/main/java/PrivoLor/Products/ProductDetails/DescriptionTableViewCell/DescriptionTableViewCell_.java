/*
 * Renders one row of a product-details menu as a table cell: the row index picks the overview,
 * technical specs, reviews or legal entry, and each entry is greyed out when its data is empty.
 * After the constructor, a caller must run _DescriptionTableViewCell_() to create the child
 * controls and register the cell as its own container and cell listener. The framework then calls
 * onCreate, which builds the panel layout once, and onCellInfo, which restyles the shared controls
 * for each row. All data, images, strings and styles come from the PrivoLor_ application object.
 * destroy removes the listeners before the base class tears the cell down.
 */
package PrivoLor.Products.ProductDetails.DescriptionTableViewCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Acts as its own container and cell listener, so framework callbacks land on the methods below
 * and are forwarded only when the event concerns this instance.
 */
public class DescriptionTableViewCell_ extends TableViewCell implements
		ContainerListener, TableViewCellListener {

	/**
	 * Application object cast from getApplication(); null until _DescriptionTableViewCell_() runs,
	 * and every row and layout step reads through it.
	 */
	public PrivoLor_ _PrivoLor;

	public LabelControl lblOptions;

	public ImageControl pbArrow;

	public ImageControl pbIcon;

	public ImageControl pbLegalArrow;

	public TablePanel tblPnlLegal;

	public BackgroundButtonControl bgBtnLegal;

	public TablePanel tblPnlDescription;

	/**
	 * Starts as an empty string and is replaced with the locale's country code in onCreate.
	 */
	public String user_country;

	/**
	 * Only passes its arguments to the base class; every field stays null until
	 * _DescriptionTableViewCell_() is called on the new instance.
	 */
	public DescriptionTableViewCell_(UIApplication app, String name) {
		super(app, name);
	}

	
	/**
	 * Unhooks this cell's listeners first and then lets the base class destroy it; any failure is
	 * rethrown wrapped with the label "destroy".
	 */
	public void destroy() {
		try {
                    _D_DescriptionTableViewCell_();
                    super.destroy();
            } catch (Throwable e) {
                throw new VScriptRuntimeException("destroy", e);
            } 
	}

	public DescriptionTableViewCell_ _D_DescriptionTableViewCell_() {
		try {
			// The two removals match the two addListener(this) calls in the initializer, one for
			// each listener role.
			removeListener(this);
			removeListener(this);
			{
				return this;
			}
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_DescriptionTableViewCell_", e);
        } 
	}

	/**
	 * Second construction step; it returns this so it can be chained after new, as other screens
	 * do with their panels.
	 */
	public DescriptionTableViewCell_ _DescriptionTableViewCell_() {
		try {
			// Assumes the running application is a PrivoLor_; any other type fails the cast, and
			// the error is wrapped below.
			_PrivoLor = (PrivoLor_) (getApplication());
			lblOptions = new LabelControl(getApplication(), "lblOptions");
			pbArrow = new ImageControl(getApplication(), "pbArrow");
			pbIcon = new ImageControl(getApplication(), "pbIcon");
			pbLegalArrow = new ImageControl(getApplication(), "pbLegalArrow");
			tblPnlLegal = new TablePanel(getApplication(), "tblPnlLegal");
			bgBtnLegal = new BackgroundButtonControl(getApplication(),
					"bgBtnLegal");
			tblPnlDescription = new TablePanel(getApplication(),
					"tblPnlDescription");
			user_country = "";

			//*****************************************************************************
			//*** Container part
			//*****************************************************************************
			addListener(this);
			//*****************************************************************************
			//*** TableViewCell part
			//*****************************************************************************
			addListener(this);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException(
					"_DescriptionTableViewCell_", e);
		}
	}

	//TRIGGER (DescriptionTableViewCell_) -> (TableViewCellListener#onCellInfo) == (DescriptionTableViewCell__onCellInfo)
	public void DescriptionTableViewCell__onCellInfo(TableViewCell cell,
			CellInfo info, int group, int row) {
		try {
			// When the product-details row is deleted, no row is configured and the controls keep
			// whatever state they were last given.
			if (!_PrivoLor.dtRowProdDetails.isDeleted()) {
				// Row 0 is the overview, 1 the tech specs, 2 the reviews and 3 the legal link; any
				// other index leaves the cell unchanged.
				if (row == 0) {
					// Overview text that is missing, empty or only whitespace greys the row. The blue focus
					// background is set only when there is content.
					if(_PrivoLor.dtRowProdDetails.getString("product.overviewContent") == null || _PrivoLor.dtRowProdDetails.getString("product.overviewContent").trim().length() == 0 ) {
						lblOptions.setForeColor(ApplicationColors.Gray);
						pbIcon.setImage(_PrivoLor.Images.imgOverviewDisabled
			    				.getImage());
					}else {
						// The focused background and the header label style are applied only in
						// the enabled branch, so a greyed row keeps its default focused look.
						setFocusedCellBackground(Background
								.createColorRectangleBackground(_PrivoLor.dellVisualStyle
										.getDellBlueColor()));
						_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblOptions);
						pbIcon.setImage(_PrivoLor.Images.imgOverview
								.getImage());
					}					
     				// The overview label text is set whether or not the row is enabled.
     				lblOptions
							.setText(_PrivoLor.ProductStrings.LBL_OVERVIEW
									.getString());
					tblPnlLegal.setVisible(false);
					tblPnlDescription.setVisible(true);
				}

				else if (row == 1) {
					// Tech specs count as available only when the product-details array has at
					// least one entry; a length of 0 greys the row.
					if(_PrivoLor.dtRowArrayProductDetails.length() == 0) {
						lblOptions.setForeColor(ApplicationColors.Gray);
						pbIcon.setImage(_PrivoLor.Images.imgTechSpecDisabled
			    				.getImage());
					}else {
						setFocusedCellBackground(Background
								.createColorRectangleBackground(_PrivoLor.dellVisualStyle
										.getDellBlueColor()));
						_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblOptions);
						pbIcon.setImage(_PrivoLor.Images.imgTechSpecs
								.getImage());
					}					
					lblOptions.setText(_PrivoLor.ProductStrings.LBL_TECHSPECS
							.getString());
					tblPnlLegal.setVisible(false);
					tblPnlDescription.setVisible(true);
				}

				else if (row == 2) {
					// Reviews are disabled when the rating count is blank after trimming or is
					// exactly "0": "" and "0" grey the row, while "12" enables it.
					if (_PrivoLor.dtRowProdDetails.getString(
							"product.ratingCount").trim().length() == 0
							|| StringUtils.equals(
									_PrivoLor.dtRowProdDetails
											.getString("product.ratingCount"),
									"0")
							|| (_PrivoLor.dtRowProdDetails
									.getString("product.ratingCount")) == (null)) {
						// An iPhone is detected by the device constant appearing anywhere in
						// deviceModel; there the first row of both panels is collapsed to height
						// 0.
						if (_PrivoLor.deviceModel != null&&_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1) {
							tblPnlDescription.setRowHeight(0, 1, 0);
							tblPnlLegal.setRowHeight(0, 1,0);
						} else {
							// These heights apply on other devices in this branch.
							tblPnlDescription.setRowHeight(0, 1, 43);
							tblPnlLegal.setRowHeight(0, 1,45);
						}
						lblOptions.setForeColor(ApplicationColors.Gray);
						pbIcon
								.setImage(_PrivoLor.Images.imgReviewsDisabled
										.getImage());
						// No reviews: hide the row content
						tblPnlDescription.setVisible(false);
					} else {
						setFocusedCellBackground(Background
								.createColorRectangleBackground(_PrivoLor.dellVisualStyle
										.getDellBlueColor()));
						_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblOptions);
						pbIcon.setImage(_PrivoLor.Images.imgReviews
								.getImage());
						// In the reviews row the label text is set only when reviews exist.
						lblOptions
								.setText(_PrivoLor.ProductStrings.LBL_REVIEWS
										.getString());
						tblPnlLegal.setVisible(false);
						tblPnlDescription.setVisible(true);
					}
				}

				else if (row == 3) {
					// The legal row only swaps panel visibility; the icon and label are not
					// touched.
					tblPnlLegal.setVisible(true);
					tblPnlDescription.setVisible(false);
				}
			}
        } 
		catch (Throwable e) {
            // The error is wrapped with this method's name so a failure during row setup can be
            // traced.
            throw new VScriptRuntimeException("DescriptionTableViewCell__onCellInfo", e);
        } 
	}

	
	public void onInfo(TableViewPanel panel, CellInfo info, int group, int row) {

	}

	
	public void onEditing(TableViewCell cell, boolean editing, boolean animated) {
		

	}

	
	/**
	 * Forwards only callbacks for this exact cell, so events from other cells sharing the listener
	 * interface are ignored.
	 */
	public void onCellInfo(TableViewCell cell, CellInfo info,
			int group, int row) {
		if (cell == this) {
			this.DescriptionTableViewCell__onCellInfo(cell, info, group,
					row);
		}
	}

	
	public void onPrepareForReuse(TableViewCell cell) {
		

	}

	
	public void onSelected(TableViewCell cell, boolean selected) {
		

	}

	//******************************************************************************************
	//*** DescriptionTableViewCell_ (DescriptionTableViewCell_) -> (Container#onCreate) ***
	//******************************************************************************************
	public void DescriptionTableViewCell__onCreate(Container container) {
		try {
			// Stores the country part of the application locale.
			user_country = _PrivoLor.getLocale().getCountry();

			_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblOptions);
			pbArrow.setImage(_PrivoLor.Images.imgRightArrow.getImage());
			pbLegalArrow.setImage(_PrivoLor.Images.imgRightArrow.getImage());

			//*** tblPnlDescription part
			tblPnlDescription.setColumnWidth(0, 1,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPnlDescription.setColumnWidth(1, 2, 15);
			tblPnlDescription.setColumnWidth(2, 2, 55);
			tblPnlDescription.setColumnWidth(3, 2, 21);
			tblPnlDescription.setColumnWidth(4, 1,
					_PrivoLor.dellVisualStyle.RIGHT_MARGIN);

			// The legal panel has two columns of 5 and 95, which the link button spans through
			// colspan=2.
			tblPnlLegal.setColumnWidth(0, 2, 5);
			tblPnlLegal.setColumnWidth(1, 2, 95);
			tblPnlDescription.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			tblPnlDescription.add(pbIcon, "halign=left, valign=center");
			tblPnlDescription.add(lblOptions, "hfill=fill, vfill=fill");
			tblPnlDescription.add(pbArrow, "halign=right");
			tblPnlDescription.add(new SeparatorControl(getApplication(), ""),
					"hfill=fill,vfill=fill");
			
			// An iPhone gets fixed heights of 43 and 45; other devices get HDAddition(10) + 60 for
			// the description row and 60 for the legal row.
			if (_PrivoLor.deviceModel != null&&_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1) {
				tblPnlDescription.setRowHeight(0, 1, 43);
				tblPnlLegal.setRowHeight(0, 1,45);
			}
			else
			{
				tblPnlDescription.setRowHeight(0, 1, _PrivoLor
						.HDAddition(10) + 60);
				tblPnlLegal.setRowHeight(0, 1, 60);
			}
			
			lblOptions.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
			bgBtnLegal.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
			bgBtnLegal.setText(_PrivoLor.ProductStrings.TECHSPEC_LINK_LEGAL
					.getString());
			_PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(bgBtnLegal);
			
			tblPnlLegal.add(new SeparatorControl(getApplication(), ""),"hfill=fill, valign=center");
			tblPnlLegal.add(bgBtnLegal, "halign=left, vfill=fill, colspan=2");
			// This runs after the device branch, so the legal row ends up 60 high on devices other than the iPhone.
			if (_PrivoLor.deviceModel == null || _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
				tblPnlLegal.setRowHeight(0, 1, 60);
			}

			// Only the description panel is added to the cell itself; tblPnlLegal is never added
			// here.
			add(tblPnlDescription, "hfill=fill,vfill=fill");
			// Grey background for the cell as a whole, independent of the per-row focused
			// background set in onCellInfo.
			this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			return;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("DescriptionTableViewCell__onCreate", e);
        } 
	}

	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
	
	}

	/**
	 * Builds the layout only when the created container is this cell.
	 */
	public void onCreate(Container container) {
		if (container == this) {
			this.DescriptionTableViewCell__onCreate(container);
		}
	}

	/**
	 * The remaining container callbacks do nothing for this cell.
	 */
	public void onOpen(Container container) {
		
	}
	public void onClose(Container container) {
		
	}
	public void onDeactivate(Container container) {
		
	}
	public void onActivate(Container container) {
		
	}
}
