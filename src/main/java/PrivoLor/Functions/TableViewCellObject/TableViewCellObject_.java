package PrivoLor.Functions.TableViewCellObject;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Table cell holder whose fields are set directly by callers. _PrivoLor stays null until
 * _TableViewCellObject_ runs.
 */
public class TableViewCellObject_ extends UIObject {
	
	public TableViewCellObject_ _this;
	public TableViewCellObject_(UIApplication application, String oid) {
		super(application, oid);
	}

	public PrivoLor_ _PrivoLor; 

	/**
	 * Destructor.  
	 */
	@Override
	public void destroy()
	    {
		// Runs this class's teardown before super.destroy(). Any failure is rethrown as
		// VScriptRuntimeException tagged "destroy".
		try {
			this._D_TableViewCellObject_();
			super.destroy();
		} catch (Throwable _t) {
			throw new VScriptRuntimeException("destroy",_t);
			}
			}

	public TableViewCellObject_ _D_TableViewCellObject_()
	    {
			return this;
		 
			}

	public TableViewCellObject_ _TableViewCellObject_()
	    {

		try {

		// The application must be a PrivoLor_, or the cast fails and is rethrown wrapped.
		this._PrivoLor = ((PrivoLor_) this.getApplication())   ;

		return this;
		} catch (Throwable _t) {
			throw new VScriptRuntimeException("_TableViewCellObject_",_t);
			}
		}
	
	public int rowNo;
	public int width;
	public int objType;
	public String text;
	public ApplicationFont fontType;
	public IImage image;		
}
