/*
 * Builds a clickable header bar for the review screens: a RichButtonControl holding a reviews
 * icon, a localized label and a back-arrow slot between two separators, added to this table panel
 * when the container's onCreate event reaches it. The init method creates the controls and
 * registers the panel as listener on both itself and the header button, and the destroy hook
 * removes both registrations before the base teardown. On Android device models, a header click
 * closes whichever review screen the application's CURR_SCREEN names, using screen references held
 * on the shared PrivoLor_ application; on other models the click does nothing.
 */
package PrivoLor.Products.Rating.ReviewTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ReviewTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener {
    public PrivoLor_ _PrivoLor;
    public RichButtonControl richBtnHeader;
    public ImageControl picBoxReviewImage;
    public LabelControl lblReviewTxt;
    public ImageControl btnBgnBack;

    public ReviewTablePanel_(UIApplication application, String name) {
        super(application, name);
    }

    public void destroy() {
        try {
            _D_ReviewTablePanel_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    public ReviewTablePanel_ _D_ReviewTablePanel_() {
        try {
            // richBtnHeader is dereferenced here, so destroy expects _ReviewTablePanel_ to have
            // run first.
            richBtnHeader.removeListener(this);
            removeListener(this);
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_ReviewTablePanel_", e);
        }
    }

    public ReviewTablePanel_ _ReviewTablePanel_() {
        try {
            _PrivoLor = (PrivoLor_) getApplication();
            richBtnHeader = new RichButtonControl(getApplication(), "richBtnHeader");
            picBoxReviewImage = new ImageControl(getApplication(), "picBoxReviewImage");
            lblReviewTxt = new LabelControl(getApplication(), "lblReviewTxt");
            btnBgnBack = new ImageControl(getApplication(), "btnBgnBack");
            // The button listener routes header clicks to onClick, and the container listener
            // routes the create event to onCreate.
            richBtnHeader.addListener(this);
            addListener(this);
            _I_TablePanel();
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_ReviewTablePanel_", e);
        }
    }

    public void onFocusLost(Control c) {
    }

    public void onFocusGained(Control c) {
    }

    public void onClick(Control c) {

        // Clicks from any other control are ignored.
        if (c == richBtnHeader) {
            richBtnHeader_onClick(c);
        }
    }

    public void ReviewTablePanel__onCreate(Container c) {
        try {
            // Builds the header row of the review screens
            richBtnHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            richBtnHeader.setColumnWidth(1, 2, 10);
            richBtnHeader.setColumnWidth(2, 2, 72);
            richBtnHeader.setColumnWidth(3, 2, 12);
            richBtnHeader.setColumnWidth(4, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            richBtnHeader.setRowHeight(0, 2, 9);
            richBtnHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());

            picBoxReviewImage.setImage(_PrivoLor.Images.imgReviews.getImage());
            picBoxReviewImage.setImageDrawMode(3);

            // On Android the header acts as a back button
            if (_PrivoLor.deviceModel != null
                    && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
                // Reached only when deviceModel is non-null and contains the Android constant as a
                // substring; otherwise btnBgnBack gets no image here and the focused background is
                // left unchanged.
                richBtnHeader.setFocusedBackground(Background.createColorRectangleBackground((_PrivoLor.dellVisualStyle.getDellBlueColor())));
                btnBgnBack.setImage(_PrivoLor.Images.imgLeftArrow.getImage());
            }

            lblReviewTxt.setText(_PrivoLor.ProductStrings.LBL_REVIEWS.getString());
            _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblReviewTxt);


            richBtnHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
            richBtnHeader.add(picBoxReviewImage, "halign=left,valign=center");
            richBtnHeader.add(lblReviewTxt, "hfill=fill,vfill=fill");
            richBtnHeader.add(btnBgnBack, "halign=right,valign=center");
            richBtnHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
            // The header is attached to the panel only after all five children are in it.
            add(richBtnHeader, "hfill=fill,vfill=fill");
        } catch (Throwable e) {
            throw new VScriptRuntimeException("ReviewTablePanel__onCreate", e);
        }
    }

    public void applyVisualStyle(Widget c, Stylizable s) {
    }

    public void onCreate(Container c) {
        if (c == this) {
            ReviewTablePanel__onCreate(c);
        }
    }

    public void onOpen(Container c) {
    }

    public void onClose(Container c) {
    }

    public void onDeactivate(Container c) {
    }

    public void onActivate(Container c) {
    }

    /**
     * Acts only on Android models, matching the setup in ReviewTablePanel__onCreate; CURR_SCREEN
     * decides which screen closes, and each screen reference is null-checked, so a click with no
     * reference held does nothing.
     */
    public void richBtnHeader_onClick(Control c) {
        try {
            if (_PrivoLor.deviceModel != null
                    && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
                // If CURR_SCREEN matches neither review constant, no branch runs and the click is
                // ignored.
                if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_REVIEW_RATING)
                        && _PrivoLor.scrProductsReviewRating != null) {
                    _PrivoLor.scrProductsReviewRating.close();
                } else if (StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_REVIEW_COMMENT)
                        && _PrivoLor.scrProductsReviewComment != null) {
                    _PrivoLor.scrProductsReviewComment.close();
                }
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("richBtnHeader_onClick", e);
        }
    }
}
