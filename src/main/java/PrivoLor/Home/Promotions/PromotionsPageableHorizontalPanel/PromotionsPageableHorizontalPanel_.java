/*
 * A horizontal pager panel used as the promotions carousel. After constructing it, call
 * _PromotionsPageableHorizontalPanel_ to link it to the application and run the base pager setup.
 * destroy runs the empty teardown hook before the base teardown.
 */
package PrivoLor.Home.Promotions.PromotionsPageableHorizontalPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class PromotionsPageableHorizontalPanel_ extends PageableHorizontalPanel {

    public PrivoLor_ _PrivoLor;


    public PromotionsPageableHorizontalPanel_(UIApplication app, String name) {
        super(app, name); 
    }

    @Override
    public void destroy() {
        try {
            _D_PromotionsPageableHorizontalPanel_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }


    public PromotionsPageableHorizontalPanel_ _D_PromotionsPageableHorizontalPanel_() {
        return this;
    }

    /**
     * Returns this, so creation and setup chain in one expression; any failure is rewrapped with
     * the method name.
     */
    public PromotionsPageableHorizontalPanel_ _PromotionsPageableHorizontalPanel_() {
        try {

            // Structure defaults initialization
            _PrivoLor = (PrivoLor_)getApplication();

            _I_PageableHorizontalPanel();

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_PromotionsPageableHorizontalPanel_", e);
        }
    }
}
