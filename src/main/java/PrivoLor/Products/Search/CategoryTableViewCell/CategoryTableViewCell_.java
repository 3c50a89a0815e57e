/*
 * Builds and fills one row of a category list as a single six-column table-view cell: an optional
 * promotion banner row, then a thumbnail, the category name and an arrow between padding
 * separators. _CategoryTableViewCell_() must run after construction to create the controls and
 * register listeners. onCreate then lays the cell out once, and onCellInfo binds each row's
 * DataRow, showing the banner only on row 0. The layout branches on the application's deviceModel.
 * Handler failures are rethrown as VScriptRuntimeException carrying the method name.
 */
package PrivoLor.Products.Search.CategoryTableViewCell;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.Promotions.ProdCatPromotionsTablePanel.ProdCatPromotionsTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class CategoryTableViewCell_ extends com.telrebex.application.toolkit.ui.panel.TableViewCell implements com.telrebex.application.toolkit.ui.ContainerListener, com.telrebex.application.toolkit.ui.TableViewCellListener{
	public PrivoLor_ _PrivoLor;
	public LabelControl lblOptions;
	public ImageControl picBoxProduct, picBoxArrow;
	public TablePanel tblPnlPicBox;
	/**
	 * Created in onCreate whether or not it has banners. onCellInfo dereferences it on every call,
	 * so onCreate must have run first.
	 */
	public ProdCatPromotionsTablePanel_ tblPnlPromotions;

	public CategoryTableViewCell_(com.telrebex.application.toolkit.ui.UIApplication application, String name) {
		super(application, name);
	}

	public void destroy() {
		try {
			this._D_CategoryTableViewCell_();

			super.destroy();
		} catch (Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", t);
		}
	}

	/**
	 * Makes two removals to mirror the two addListener(this) calls in _CategoryTableViewCell_();
	 * keep the counts equal.
	 */
	public CategoryTableViewCell_ _D_CategoryTableViewCell_() {
		try {
			{
				this.removeListener(this);
			}
			{
				this.removeListener(this);
			}
		} catch (Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_CategoryTableViewCell_", t);
		}
		return this;
	}

	/**
	 * Creates the controls used by onCreate and registers the cell as its own listener. It returns
	 * this so it can be chained after new; skipping it leaves the fields null.
	 */
	public CategoryTableViewCell_ _CategoryTableViewCell_() {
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
				}
			}
			{
				this.addListener(this);
			}
			{
				this.addListener(this);
			}
		} catch (Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_CategoryTableViewCell_", t);
		}
		return this;
	}

	public void CategoryTableViewCell__onCellInfo(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell, com.telrebex.application.toolkit.ui.component.CellInfo cellInfo, int group, int row) {
		try {
			{
				
				
   				// The wrap width is recomputed from 95 pixels on every bind, before any data
   				// check, so it applies even to rows that are skipped below.
   				lblOptions.setWordWrapWidth( 1,_PrivoLor.comnFunc.getWidthByPixels(95));
   				   				
				DataRow dtRowCategory = cellInfo.getDataRow();
				{
					// Tracks the highest row bound so far: with iLastRow at 2, binding row 5 sets
					// it to 5, and a later row 1 leaves it at 5.
					_PrivoLor.scrProductCategory.iLastRow = (_PrivoLor.scrProductCategory.iLastRow > row ? _PrivoLor.scrProductCategory.iLastRow : row); 
					// Null rows, deleted rows and rows at or past the group 0 row count leave the
					// banner, image and label as they were.
					if(row < _PrivoLor.scrProductCategory.catRowModel.getRowCount(0) && dtRowCategory != null && dtRowCategory.isDeleted() == false){ 					
					
						// only the first row shows the promotion banners
						if(row==0 && tblPnlPromotions.isBannersPresent){
							tblPnlPromotions.setVisible(true);
							// Row 0 of the cell's own table is the banner row, sized to the banner
							// image's height.
							this.setRowHeight(0,1,_PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight());
						}
						else
						{
							// Both branches set visibility and height, so a cell that last showed
							// row 0 hides its banner when bound to another row. The banner row
							// then collapses to height 0.
							tblPnlPromotions.setVisible(false);
							this.setRowHeight(0,1,0);
						}

					{
						String strURL = dtRowCategory.getString("category_response.categoryThumbnail");
						{
							// An empty thumbnail URL uses a bundled product image. Otherwise the
							// download helper fetches the category-list image, keyed by row and
							// URL.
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
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("CategoryTableViewCell__onCellInfo", t);
		}
	}

	public void onInfo(com.telrebex.application.toolkit.ui.panel.TableViewPanel tableViewPanel, com.telrebex.application.toolkit.ui.component.CellInfo cellInfo, int group, int row) {
	}

	public void onEditing(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell, boolean editing, boolean animated) {
	}

	/**
	 * Forwards only events addressed to this cell.
	 */
	public void onCellInfo(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell, com.telrebex.application.toolkit.ui.component.CellInfo cellInfo, int group, int row) {
		if (tableViewCell==this) {
			CategoryTableViewCell__onCellInfo(tableViewCell, cellInfo, group, row);
		}
	}

	public void onPrepareForReuse(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell) {
	}

	public void onSelected(com.telrebex.application.toolkit.ui.panel.TableViewCell tableViewCell, boolean selected) {
	}

	public void CategoryTableViewCell__onCreate(com.telrebex.application.toolkit.ui.Container container) {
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
						
			{
				// Columns 0 and 5 are margins derived from the style's hSpacing percentage.
				// Columns 1 to 4 hold picture, gap, label and arrow at 20, 5, 55 and 10.
				this.setColumnWidth(0,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			}
			{
				this.setColumnWidth(1,2,20);
			}
			{
				this.setColumnWidth(2,2,5);
			}
			{
				this.setColumnWidth(3,2,55);
			}
			{
				this.setColumnWidth(4,2,10);
			}
			{
				this.setColumnWidth(5,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			}
			SeparatorControl sepTop = new SeparatorControl(this.getApplication(), "sepTop");
			sepTop.setHeight(5);
			SeparatorControl sepBottom = new SeparatorControl(this.getApplication(), "sepBottom");
			sepBottom.setHeight(5);
			
			// The banner panel is added only when it has banners, spanning all six columns.
			// startNewRow runs either way, so the top separator always begins a fresh row.
			tblPnlPromotions = new ProdCatPromotionsTablePanel_(this.getApplication(),"")._ProdCatPromotionsTablePanel_();
			if(tblPnlPromotions.isBannersPresent)
				this.add(tblPnlPromotions,"hfill=fill,vfill=fill,colspan=6");
			this.startNewRow();
			
			
			this.add(sepTop, "vfill=fill,hfill=fill,colspan = 6");
			this.startNewRow();
			{
				lblOptions.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
			}
			{
				tblPnlPicBox.add(picBoxProduct, "halign=center, valign=center");
			}
			
				// When deviceModel contains the clientConstants device value, the picture row gets
				// a fixed height of 80 and the arrow below is centred. A null deviceModel takes
				// the default branch: DEFAULT_CELL_SIZE and a right-aligned arrow.
				if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			
			{
				tblPnlPicBox.setRowHeight(0,1,80);
			}
			else
			{
				tblPnlPicBox.setRowHeight(0,1,_PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
			}
				
			{
				tblPnlPicBox.setColumnWidth(0,2,20);
			}
			// This row must add exactly six items, matching the six column widths and the colspan
			// of 6: margin, picture panel, gap, label, arrow and margin.
			this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			this.add(tblPnlPicBox, "hfill=fill, valign=center");
			this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			this.add(lblOptions, "hfill=fill,vfill=fill");
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
			this.add(picBoxArrow, "halign=center, valign=center");
			}else{
			this.add(picBoxArrow, "halign=right, valign=center");
			}
			
			this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(sepBottom, "vfill=fill,hfill=fill,colspan = 6");
			
			{
				this.setBackColor(ApplicationColors.White);
			}
			{
				this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgWhite);
			}
			{
				this.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			}
		} catch (Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("CategoryTableViewCell__onCreate", t);
		}
	}

	public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget widget, com.telrebex.application.toolkit.ui.styles.Stylizable stylizable) {
	}

	public void onCreate(com.telrebex.application.toolkit.ui.Container container) {
		if (container==this) {
			CategoryTableViewCell__onCreate(container);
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
