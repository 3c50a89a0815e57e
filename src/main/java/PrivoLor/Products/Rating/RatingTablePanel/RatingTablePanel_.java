/*
 * Shows a rating as a row of RATING_RANGE image boxes: full yellow stars for the whole part, at
 * most one partial image for the tenths, and silver images for the rest. The init method creates
 * the list and the horizontal panel and registers the panel as its own container listener. When
 * the container's onCreate event arrives for this panel, the boxes are built, stored in
 * objArrPicBox in display order and added to hzPanel, which then goes into the table. The two
 * addRequired methods only swap images in those stored boxes, so onCreate must have run first.
 * destroy removes the listener before the base teardown.
 */
package PrivoLor.Products.Rating.RatingTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

public class RatingTablePanel_ extends TablePanel implements ContainerListener {
    public PrivoLor_ _PrivoLor;
    /**
     * Holds the ImageControl boxes in left-to-right order; the image methods fetch them by index 0
     * to RATING_RANGE-1 and cast each back to ImageControl.
     */
    public MutableObjectList objArrPicBox;
    public HorizontalPanel hzPanel;
    public int ratedRating1;

    public RatingTablePanel_(UIApplication application, String name) {
        super(application, name);
    }

    public void destroy() {
        try {
            _D_RatingTablePanel_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    public RatingTablePanel_ _D_RatingTablePanel_() {
        try {
            removeListener(this);
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_RatingTablePanel_", e);
        }
    }

    public RatingTablePanel_ _RatingTablePanel_() {
        try {
            _PrivoLor = (PrivoLor_) getApplication();
            objArrPicBox = new MutableObjectList();
            hzPanel = new HorizontalPanel(getApplication(), "hzPanel");
            ratedRating1 = 0;
            // This registration routes the container's onCreate to this panel; the removeListener
            // in _D_RatingTablePanel_ must stay paired with it.
            addListener(this);
            _I_TablePanel();
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_RatingTablePanel_", e);
        }
    }

    public void RatingTablePanel__onCreate(Container c) {
        try {
            // Each box starts with the silver image, so an unrated panel shows RATING_RANGE silver
            // boxes until one of the addRequired methods repaints them.
            for (int i = 0; i < _PrivoLor.RATING_RANGE; i++) {
                ImageControl picBox = new ImageControl(getApplication(), "picBox");
                picBox.setImage(_PrivoLor.Images.dellSiverImage.getImage());
                hzPanel.add(picBox, "hfill=fill");
                objArrPicBox.addItem(picBox);
            }
            add(hzPanel, "hfill=fill");
        } catch (Throwable e) {
            throw new VScriptRuntimeException("RatingTablePanel__onCreate", e);
        }
    }

    /**
     * Paints whole stars from ratedRating, then the caller-given tenth as a partial image. rating1
     * counts down by one per star; once it is 0.0 the current box is set silver and then, if
     * ratedRatingFraction equals one of .1 to .9, overwritten with that partial image. Example
     * with RATING_RANGE 5, ratedRating 3 and fraction .5: boxes 0 to 2 get yellow stars, box 3 the
     * point-five image, box 4 silver.
     */
    public void addRequiredFractionalImage(double ratedRating, double ratedRatingFraction) {
        double rating1 = ratedRating;
        try {
            int i = 0;
            ImageControl picBox = null;
            for (i = 0; i < _PrivoLor.RATING_RANGE; i++) {
                picBox = (ImageControl) objArrPicBox.getItem(i);
                // Both tests run on each pass: a zero count first sets silver, then the else
                // branch below may replace it with a partial image.
                if (rating1 == 0.0) {
                    picBox.setImage(_PrivoLor.Images.dellSiverImage.getImage());
                }
                if (rating1 != 0.0) {
                    picBox.setImage(_PrivoLor.Images.dellYellowStar.getImage());
                    rating1 = rating1 - 1;
                } else {
                    if (ratedRatingFraction == .1) {
                        picBox.setImage(_PrivoLor.Images.pointOneImage.getImage());
                    }
                    if (ratedRatingFraction == .2) {
                        picBox.setImage(_PrivoLor.Images.pointTwoImage.getImage());
                    }
                    if (ratedRatingFraction == .3) {
                        picBox.setImage(_PrivoLor.Images.pointThreeImage.getImage());
                    }
                    if (ratedRatingFraction == .4) {
                        picBox.setImage(_PrivoLor.Images.pointFourImage.getImage());
                    }
                    if (ratedRatingFraction == .5) {
                        picBox.setImage(_PrivoLor.Images.pointFiveImage.getImage());
                    }
                    if (ratedRatingFraction == .6) {
                        picBox.setImage(_PrivoLor.Images.pointSixImage.getImage());
                    }
                    if (ratedRatingFraction == .7) {
                        picBox.setImage(_PrivoLor.Images.pointSevenImage.getImage());
                    }
                    if (ratedRatingFraction == .8) {
                        picBox.setImage(_PrivoLor.Images.pointEightImage.getImage());
                    }
                    if (ratedRatingFraction == .9) {
                        picBox.setImage(_PrivoLor.Images.pointNineImage.getImage());
                    }
                    // Clearing the fraction means only the first box after the stars gets a
                    // partial image; none of the tests above match 0.0, so later boxes keep the
                    // silver image set just before.
                    ratedRatingFraction = 0.0;
                }
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("addRequiredFractionalImage", e);
        }
    }

    /**
     * Unlike addRequiredFractionalImage, derives both the whole-star count and the tenth from
     * ratedRating itself, through NumberFormatComponent text round trips, then paints the boxes
     * left to right.
     */
    public void addRequiredImages(double ratedRating) {
        try {
            double rating1 = ratedRating;
            ImageControl picBox = null;
            double dblRoundedRating = 0.0;
            double dblFractionalRatingValue = 0.0;
            double dblFractionalRating = 0.0;
            NumberFormatComponent dblRatingNumberFormat = new NumberFormatComponent(getApplication(), "dblRatingNumberFormat");
            // With zero decimals and rounding switched off, the formatted text is parsed back as
            // the whole-star count; the remainder becomes the fractional value.
            dblRatingNumberFormat.setPrecision(0);
            dblRatingNumberFormat.setRoundedValue(false);
            dblRatingNumberFormat.setValue(ratedRating);
            dblRoundedRating = Platform.parseDouble(dblRatingNumberFormat.getText());
            // Example: if the whole-star text for 3.46 is 3, this difference is about 0.46.
            dblFractionalRatingValue = ratedRating - dblRoundedRating;
            NumberFormatComponent dblFractionalRatingNumberFormat = new NumberFormatComponent(getApplication(), "dblFractionalRatingNumberFormat");
            // The remainder is reformatted to one rounded decimal and parsed back so it can be
            // compared with the exact tenths below; a remainder whose text comes out as 1.0 is
            // handled by the last test as a full star.
            dblFractionalRatingNumberFormat.setPrecision(1);
            dblFractionalRatingNumberFormat.setRoundedValue(true);
            dblFractionalRatingNumberFormat.setValue(dblFractionalRatingValue);
            dblFractionalRating = Platform.parseDouble(dblFractionalRatingNumberFormat.getText());
            for (int i = 0; i < _PrivoLor.RATING_RANGE; i++) {
                picBox = (ImageControl) objArrPicBox.getItem(i);
                // rating1 is never changed in this loop, so a zero rating makes every box silver
                // whatever the derived parts are.
                if (rating1 == 0.0) {
                    picBox.setImage(_PrivoLor.Images.dellSiverImage.getImage());
                } else {
                    // Whole stars come first, one per box, counting dblRoundedRating down to 0.0.
                    if (dblRoundedRating != 0.0) {
                        picBox.setImage(_PrivoLor.Images.dellYellowStar.getImage());
                        dblRoundedRating = dblRoundedRating - 1;
                    } else {
                        // The first box after the whole stars gets silver or the matching tenth
                        // image; each match resets the fraction to 0.0, so the later tests in this
                        // pass and all following boxes fall through to silver. With a whole count
                        // of 3 and a tenth of 0.5 on five boxes, boxes 0 to 2 are stars, box 3 the
                        // point-five image and box 4 silver.
                        if (dblFractionalRating == 0.0) {
                            picBox.setImage(_PrivoLor.Images.dellSiverImage.getImage());
                        }
                        if (dblFractionalRating == .1) {
                            picBox.setImage(_PrivoLor.Images.pointOneImage.getImage());
                            dblFractionalRating = 0.0;
                        }
                        if (dblFractionalRating == .2) {
                            picBox.setImage(_PrivoLor.Images.pointTwoImage.getImage());
                            dblFractionalRating = 0.0;
                        }
                        if (dblFractionalRating == .3) {
                            picBox.setImage(_PrivoLor.Images.pointThreeImage.getImage());
                            dblFractionalRating = 0.0;
                        }
                        if (dblFractionalRating == .4) {
                            picBox.setImage(_PrivoLor.Images.pointFourImage.getImage());
                            dblFractionalRating = 0.0;
                        }
                        if (dblFractionalRating == .5) {
                            picBox.setImage(_PrivoLor.Images.pointFiveImage.getImage());
                            dblFractionalRating = 0.0;
                        }
                        if (dblFractionalRating == .6) {
                            picBox.setImage(_PrivoLor.Images.pointSixImage.getImage());
                            dblFractionalRating = 0.0;
                        }
                        if (dblFractionalRating == .7) {
                            picBox.setImage(_PrivoLor.Images.pointSevenImage.getImage());
                            dblFractionalRating = 0.0;
                        }
                        if (dblFractionalRating == .8) {
                            picBox.setImage(_PrivoLor.Images.pointEightImage.getImage());
                            dblFractionalRating = 0.0;
                        }
                        if (dblFractionalRating == .9) {
                            picBox.setImage(_PrivoLor.Images.pointNineImage.getImage());
                            dblFractionalRating = 0.0;
                        }
                        // A remainder rounded up to 1.0 shows as one more full yellow star.
                        if (dblFractionalRating == 1.0) {
                            picBox.setImage(_PrivoLor.Images.dellYellowStar.getImage());
                            dblFractionalRating = 0.0;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("addRequiredImages", e);
        }
    }

    public void applyVisualStyle(Widget c, Stylizable s) {
    }

    public void onCreate(Container c) {
        // Acts only on the create event for this panel itself; events for other containers are
        // ignored.
        if (c == this) {
            RatingTablePanel__onCreate(c);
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
}
