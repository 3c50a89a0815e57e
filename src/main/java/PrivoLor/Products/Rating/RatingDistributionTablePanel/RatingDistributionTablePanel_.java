/*
 * Declares a table panel that adds no widgets of its own: its init method caches the application
 * as PrivoLor_ and runs the base TablePanel init, and destroy runs the empty _D_ hook before the
 * base teardown.
 */
package PrivoLor.Products.Rating.RatingDistributionTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class RatingDistributionTablePanel_ extends TablePanel {
    public PrivoLor_ _PrivoLor;

    public RatingDistributionTablePanel_(UIApplication application, String name) {
        super(application, name);
    }

    public void destroy() {
        try {
            _D_RatingDistributionTablePanel_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    public RatingDistributionTablePanel_ _D_RatingDistributionTablePanel_() {
        return this;
    }

    /**
     * Caches the application as PrivoLor_ before the base table setup runs.
     */
    public RatingDistributionTablePanel_ _RatingDistributionTablePanel_() {
        try {
            _PrivoLor = (PrivoLor_) getApplication();
            _I_TablePanel();
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_RatingDistributionTablePanel_", e);
        }
    }
}
