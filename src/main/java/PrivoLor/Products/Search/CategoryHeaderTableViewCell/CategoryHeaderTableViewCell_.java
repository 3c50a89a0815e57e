/*
 * Builds and fills one row of a category list: a table-view cell with an optional promotion banner
 * panel on top and, below it, a category thumbnail, the category name and an arrow. After
 * construction, _CategoryHeaderTableViewCell_() must run to create the controls and register
 * listeners. onCreate then lays the cell out once, and onCellInfo binds each row's DataRow. Every
 * handler rethrows any Throwable as a VScriptRuntimeException carrying the method name.
 */
package PrivoLor.Products.Search.CategoryHeaderTableViewCell;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.Promotions.PromotionsTablePanel.PromotionsTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class CategoryHeaderTableViewCell_ extends com.telrebex.application.toolkit.ui.panel.TableViewCell implements com.telrebex.application.toolkit.ui.ContainerListener, com.telrebex.application.toolkit.ui.TableViewCellListener{
	/**
	 * Set from getApplication() in _CategoryHeaderTableViewCell_() and null until then, yet every
	 * handler below dereferences it.
	 */
	public PrivoLor_ _PrivoLor;
	public LabelControl lblOptions;
	public ImageControl picBoxProduct, picBoxArrow;
	public TablePanel tblPnlContent, tblPnlPicBox ,tblPnlHeader;
	/**
	 * Set in onCreate, and reset to null when the new promotions panel reports no banners.
	 */
	public PromotionsTablePanel_ tblPnlPromotions;

	public CategoryHeaderTableViewCell_(com.telrebex.application.toolkit.ui.UIApplication application, String name) {
		super(application, name);
	}

	public void destroy() {
		try {
			this._D_CategoryHeaderTableViewCell_();

			super.destroy();
		} catch (Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", t);
		}
	}

	/**
	 * Makes two removals to match the two addListener(this) calls in
	 * _CategoryHeaderTableViewCell_(). If registrations are added or dropped there, keep this
	 * count in step.
	 */
	public CategoryHeaderTableViewCell_ _D_CategoryHeaderTableViewCell_() {
		try {
			{
				this.removeListener(this);
			}
			{
				this.removeListener(this);
			}
		} catch (Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_CategoryHeaderTableViewCell_", t);
		}
		return this;
	}

	/**
	 * Second construction step: it creates the controls that onCreate lays out and registers the
	 * cell as its own listener. If onCreate runs before this, the fields are still null and the
	 * failure surfaces as a VScriptRuntimeException. It returns this so it can be chained after
	 * new.
	 */
	public CategoryHeaderTableViewCell_ _CategoryHeaderTableViewCell_() {
		try {
			{
				{
					this._PrivoLor = (PrivoLor_) this.getApplication();
					{
						this.lblOptions = new LabelControl(this.getApplication(), "lblOptions");
					}
					{
						this.picBoxProduct = new ImageControl(this.getApplication(), "picBoxProduct");
					}
					{
						this.picBoxArrow = new ImageControl(this.getApplication(), "picBoxArrow");
					}
					{
						this.tblPnlPicBox = new TablePanel(this.getApplication(), "tblPnlPicBox");
					}
					{
						this.tblPnlContent = new TablePanel(this.getApplication(), "tblPnlContent");
					}
					{
						this.tblPnlHeader = new TablePanel(this.getApplication(), "tblPnlHeader");
					}
				}
			}
			{
				this.addListener(this);
			}
			{
				this.addListener(this);
			}
		} catch (Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_CategoryHeaderTableViewCell_", t);
		}
		return this;
	}

	/**
	 * Binds one category row. The image and label change only when row is below the model's row
	 * count for group 0 and the DataRow is non-null; otherwise the cell keeps whatever it showed
	 * before.
	 */
	public void CategoryHeaderTableViewCell__onCellInfo(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell, com.telrebex.application.toolkit.ui.component.CellInfo cellInfo, int group, int row) {
		try {
			{
				DataRow dtRowCategory = cellInfo.getDataRow();
				{
					// Keeps the highest row index bound so far: with iLastRow at 7, row 3 leaves
					// it at 7 and row 9 raises it to 9.
					_PrivoLor.scrProductCategory.iLastRow = (_PrivoLor.scrProductCategory.iLastRow > row ? _PrivoLor.scrProductCategory.iLastRow : row); 
					if(row < _PrivoLor.scrProductCategory.catRowModel.getRowCount(0) && dtRowCategory != null){ 
					{
						String strURL = dtRowCategory.getString("category_response.categoryThumbnail");
						{
							// An empty thumbnail URL falls back to a bundled product image.
							// Otherwise the download helper resolves the image for the category
							// list type, keyed by row and URL.
							if (_PrivoLor.utilFunc.isEmpty(strURL)){ 
							{
								picBoxProduct.setImage(_PrivoLor.Images.dellProductImage.getImage());
							}
							}
							else{
							{
								picBoxProduct.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_LIST_CATEGORIES, row , strURL));
							}
							}
						}
					}
					{
						lblOptions.setText(dtRowCategory.getString("category_response.categoryName"));
					}
					}
				}
			}
		} catch (Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("CategoryHeaderTableViewCell__onCellInfo", t);
		}
	}

	public void onInfo(com.telrebex.application.toolkit.ui.panel.TableViewPanel tableViewPanel, com.telrebex.application.toolkit.ui.component.CellInfo cellInfo, int group, int row) {
	}

	public void onEditing(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell, boolean editing, boolean animated) {
	}

	/**
	 * Events are forwarded to the binding logic only when the cell passed in is this one.
	 */
	public void onCellInfo(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell, com.telrebex.application.toolkit.ui.component.CellInfo cellInfo, int group, int row) {
		if (tableViewCell==this) {
			CategoryHeaderTableViewCell__onCellInfo(tableViewCell, cellInfo, group, row);
		}
	}

	public void onPrepareForReuse(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell) {
	}

	public void onSelected(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell, boolean selected) {
	}

	public void CategoryHeaderTableViewCell__onCreate(com.telrebex.application.toolkit.ui.Container container) {
		try {
			{
				picBoxProduct.setImage(_PrivoLor.Images.defaultImage.getImage());
			}
			{
				picBoxArrow.setImage(_PrivoLor.Images.imgRightArrow.getImage());
			}
			{
				picBoxProduct.setImageDrawMode(3);
			}
			{
				_PrivoLor.dellVisualStyle.setProductNameLabelProperties(lblOptions);
			}
				// A new promotions panel is built on each create. With banners, the header row
				// takes the banner image's height; without them, the row collapses to 0 and the
				// reference is dropped.
				tblPnlPromotions =new PromotionsTablePanel_(this.getApplication(),"")._PromotionsTablePanel_();
				if(tblPnlPromotions.isBannersPresent){
					tblPnlHeader.add(tblPnlPromotions,"hfill=fill,vfill=fill");
					tblPnlHeader.setRowHeight(0,1,_PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight());
				}
				else{
					tblPnlHeader.setRowHeight(0,1,0);
					tblPnlPromotions =null;
				}
			
				
			{
				// Columns 0 and 5 are side margins taken from the style's hSpacing percentage.
				// Columns 1 to 4 hold picture, gap, label and arrow at fixed values of 20, 5, 55
				// and 10.
				tblPnlContent.setColumnWidth(0,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			}
			{
				tblPnlContent.setColumnWidth(1,2,20);
			}
			{
				tblPnlContent.setColumnWidth(2,2,5);
			}
			{
				tblPnlContent.setColumnWidth(3,2,55);
			}
			{
				tblPnlContent.setColumnWidth(4,2,10);
			}
			{
				tblPnlContent.setColumnWidth(5,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			}
			
			// The two 5-high separators pad above and below the main row, each spanning all six
			// columns.
			SeparatorControl sepTop = new SeparatorControl(this.getApplication(), "sepTop");
			sepTop.setHeight(5);
			SeparatorControl sepBottom = new SeparatorControl(this.getApplication(), "sepBottom");
			sepBottom.setHeight(5);
			{
				lblOptions.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
			}
			{
				lblOptions.setWordWrapWidth(2,70);
			}
			{
				tblPnlPicBox.add(picBoxProduct, "hfill=fill, vfill=fill");
			}
			{
				tblPnlPicBox.setRowHeight(0,1,_PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
			}
			{
				tblPnlPicBox.setColumnWidth(0,2,20);
			}
			// The middle row must add exactly six items to match the six column widths and the
			// colspan of 6 on the separator rows: margin, picture panel, gap, label, arrow and
			// margin.
			tblPnlContent.add(sepTop, "vfill=fill,hfill=fill,colspan = 6");
			tblPnlContent.startNewRow();
			tblPnlContent.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlContent.add(tblPnlPicBox, "hfill=fill, valign=center");
			tblPnlContent.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlContent.add(lblOptions, "hfill=fill,vfill=fill");
			tblPnlContent.add(picBoxArrow, "halign=right, valign=center");
			tblPnlContent.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlContent.startNewRow();
			tblPnlContent.add(sepBottom, "vfill=fill,hfill=fill,colspan = 6");
			
			{
				this.setBackColor(ApplicationColors.White);
			}
			// The header panel fills the cell's first row and the content table its second, so the
			// height given to the header row is the space left for banners.
			this.add(tblPnlHeader,"hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(tblPnlContent,"hfill=fill,vfill=fill");
			this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgWhite);
			this.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
		} catch (Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("CategoryHeaderTableViewCell__onCreate", t);
		}
	}

	public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget widget, com.telrebex.application.toolkit.ui.styles.Stylizable stylizable) {
	}

	public void onCreate(com.telrebex.application.toolkit.ui.Container container) {
		if (container==this) {
			CategoryHeaderTableViewCell__onCreate(container);
		}
	}

	public void onOpen(com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onClose(com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onDeactivate(com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onActivate(com.telrebex.application.toolkit.ui.Container container) {
	}

}
