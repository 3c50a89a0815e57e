/*
 * Builds a stack panel holding one table panel. That table's first row stacks a shop and a support
 * category panel, and its second row holds a footer. The footer is the tab bar when deviceModel
 * contains the DEVICE_ANALYTIC_IPHONE marker, and the home screen footer otherwise.
 * _SwitcherStackPanel_ must be called after the constructor: it creates the child panels and
 * registers this object as its own container listener. That registration lets the create event
 * reach SwitcherStackPanel__onCreate, which assembles the layout. Each step rethrows failures as
 * VScriptRuntimeException tagged with its method name.
 */
package PrivoLor.Home.SwitcherStackPanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.HomeScreenFooterTablePanel.HomeScreenFooterTablePanel_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Home.CategoryIcons.CategoriesTablePanel.CategoriesTablePanel_;
import PrivoLor.Products.Search.ProductSearchTablePanel.ProductSearchTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class SwitcherStackPanel_ extends StackPanel implements ContainerListener
{
	/* =============================================================
	 * Variable Declarations
	 * ============================================================= */
	public PrivoLor_ _PrivoLor;	//Reference to the App
	/**
	 * Shop and support category panels are its children, with shop added first.
	 */
	public StackPanel stkPnlCategories;
	public CategoriesTablePanel_ pnlTableCategoriesShop;
	public CategoriesTablePanel_ pnlTableCategoriesSupport;
	public TablePanel tblPnl;
    public HomeScreenFooterTablePanel_ tblPnlHomeScrFooter;
    public ProductSearchTablePanel_ tblPnlProdSearch;
    /**
     * Used in place of tblPnlHomeScrFooter when the model matches the DEVICE_ANALYTIC_IPHONE
     * marker; HomeScreen_ calls setSelectedShopOrSupport on it during activation.
     */
    public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	
	/* =============================================================
	 * End of Variable Declaration
	 * ============================================================= */
	
	/* =============================================================
 	 * Constructor implementation
	 /* =============================================================*/
	/**
	 * Constructor.
	 */
	public SwitcherStackPanel_ (UIApplication application, String name) {
		// Only passes through to the base; every field stays null until _SwitcherStackPanel_ runs.
		super (application, name);
	}

	/**
	 * Called whenever an object is destroyed.
	 */
	public void destroy () {
		try {
			// The listener is removed before the base class tears down, so no container event is
			// routed back into this object mid-destroy.
			_D_SwitcherStackPanel_ ();
			super.destroy ();
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("destroy", t);
		}
	}

	/**
	 * Destructor method.
	 * @return a reference to this <code>SwitcherStackPanel_</code>
	 */
	public SwitcherStackPanel_ _D_SwitcherStackPanel_ () {
		try {
			// Undoes the self-registration made in _SwitcherStackPanel_.
			removeListener (this);
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("_D_SwitcherStackPanel_", t);
		} 
		return this;
	}

	/**
	 * Constructor method.
	 * @return a reference to this <code>SwitcherStackPanel_</code>
	 */
	public SwitcherStackPanel_ _SwitcherStackPanel_ () {
		// Children are created here but only arranged in the create handler, which reads
		// pnlTableCategoriesShop, pnlTableCategoriesSupport, stkPnlCategories and tblPnl.
		try {
			
			/* Application Reference */
			_PrivoLor = (PrivoLor_) getApplication();
		
			/* Member Initialization */
	        tblPnlProdSearch = new ProductSearchTablePanel_ (getApplication(), "tblPnlProdSearch")._ProductSearchTablePanel_();
	        tblPnl = new TablePanel (getApplication(), "tblPnl");
	        stkPnlCategories = new StackPanel (getApplication(), "stkPnlCategories");
	        pnlTableCategoriesShop = new CategoriesTablePanel_ (getApplication(), "pnlTableCategoriesShop")._CategoriesTablePanel_();
	        pnlTableCategoriesSupport = new CategoriesTablePanel_ (getApplication(), "pnlTableCategoriesSupport")._CategoriesTablePanel_();
			
	        /* Document handlers */
		    this.addListener ((ContainerListener) this); 

			_I_StackPanel (); 
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("_SwitcherStackPanel_", t);
		} 
		return this;
	}
	
	/* =============================================================
 	 * <<End>> Constructor implementation 
	 /* =============================================================*/

	/* =============================================================
 	 * Event Handler Implementations
	 /* =============================================================*/

	public void SwitcherStackPanel__onCreate (Container source) 
	{
		try {
			// Both footers are built here, but only one is added below; the unused one stays
			// referenced in its field.
			tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_ (getApplication(), "")._TabBarTablePanel_();
			tblPnlHomeScrFooter = new HomeScreenFooterTablePanel_ (getApplication(), "")._HomeScreenFooterTablePanel_();			
						
			// Shop is added before support, so it is the stack's first child.
			stkPnlCategories.add(pnlTableCategoriesShop);
			stkPnlCategories.add(pnlTableCategoriesSupport);
			
			// Categories fill row 0; startNewRow puts the footer in row 1.
			tblPnl.add(stkPnlCategories, "hfill=fill,vfill=fill");
			tblPnl.startNewRow();
			// A null deviceModel falls to the else branch, so the ordinary home screen footer is
			// used.
			if(_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
             {
                 tblPnl.add(tblPnlHomeScrFooter_IPhone, "hfill=fill,vfill=fill");
             }                  
             else
             {
                 tblPnl.add(tblPnlHomeScrFooter, "hfill=fill,vfill=fill");
             }
			// The type string must be set before setCategoryType is called, since that method
			// takes no argument.
			pnlTableCategoriesShop.strCategoryType = _PrivoLor.clientConstants.CATEGORY_TYPE_SHOP;
			pnlTableCategoriesShop.setCategoryType();
			pnlTableCategoriesSupport.strCategoryType = _PrivoLor.clientConstants.CATEGORY_TYPE_SUPPORT;
			pnlTableCategoriesSupport.setCategoryType();

			// Category row height is the sum of three image heights, e.g. 300 + 2 + 20 gives 322.
			int iRowHeightCategoryPanel =  _PrivoLor.Images.imgCategoryIconsPageTablePanel.getImage().getHeight() + _PrivoLor.Images.imgHorizontalLine.getImage().getHeight() + _PrivoLor.Images.imgPageSwitcherBg.getImage().getHeight();
			// Row 0 gets the summed height and the footer row gets 1, with a different second
			// argument; the one column spans DEVICE_WIDTH.
			tblPnl.setRowHeight(0, 1, iRowHeightCategoryPanel);
			tblPnl.setRowHeight(1, 0, 1);
			tblPnl.setColumnWidth(0, 1, _PrivoLor.DEVICE_WIDTH);

			tblPnl.setBackColor(ApplicationColors.LightGray);
			// The table is added to this stack only after its rows, sizes and colour are set.
			add(tblPnl);
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("SwitcherStackPanel__onCreate", t);
		}
	}

	/* =============================================================
 	 * <<End>> Event Handler Implementations 
	 /* =============================================================*/

   	/* =============================================================
 	 * Generic Event Router Implementations
	 /* =============================================================*/

	public void applyVisualStyle (Widget w, Stylizable s) {}
	
	public void onCreate (Container source) {
		// Create events from other containers are ignored, so the layout is built only for this
		// panel.
		if (source == this)
			SwitcherStackPanel__onCreate (source);
	}

	public void onOpen (Container source) {}

	public void onClose (Container source) {}

	public void onDeactivate (Container source) {}

	public void onActivate (Container source) {}

	/* =============================================================
 	 * <<End>> Generic Event Router Implementations 
	 /* =============================================================*/
}
