/*
 * Builds and fills a review summary table cell: a heading with a star panel for the average
 * rating, a line giving how many reviewers recommend the product and the percentage, and one row
 * per star level with a label, a proportional bar and a count. After the constructor, the
 * _ProductReviewHeaderSecondCell_ initializer must run. It creates the controls and lists and
 * registers the cell as its own listener. When onCreate fires for this cell, it lays out five star
 * rows; onCellInfo then reads totals, the average and per-rating counts from the shared
 * application object and writes them into those controls through setStarsText. Most methods
 * rethrow failures as VScriptRuntimeException tagged with their own name.
 */
package PrivoLor.Products.Rating.ProductReviewHeaderSecondCell;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Products.Rating.RatingTablePanel.RatingTablePanel_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.control.HorizontalProgressIndicatorControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

public class ProductReviewHeaderSecondCell_ extends TableViewCell implements ContainerListener, TableViewCellListener {
    /**
     * Application object cast in the initializer; onCellInfo reads all review data from its fields
     * (totals, recommended count, average, per-rating map, rating range), so this cell only
     * displays state held there.
     */
    public PrivoLor_ _PrivoLor;
    /**
     * Rounds the average rating to one decimal; its text is parsed back and passed to the star
     * panel rather than shown directly.
     */
    public NumberFormatComponent avgRatingNumberFormat;
    public LabelControl lblOutOfTxt;
    public LabelControl lblratingDistributionTxt;
    /**
     * Per-row controls appended in onCreate in row order, so index 0 belongs to the top row;
     * setStarsText looks them up by that index.
     */
    public MutableObjectList objArrProgressIndicator;
    public MutableObjectList objArrStarCountTxtLbl;
    public MutableObjectList objArrStarTxtLbl;
    /**
     * Built in onCellInfo and shown in lblOutOfTxt; stays null until an average rating is
     * available.
     */
    public String strRatingDistributionText;
    /**
     * Assigned in onCreate, not in the initializer, so onCellInfo needs onCreate to have run
     * first.
     */
    public RatingTablePanel_ tblPnlRating;
    public TablePanel tblPnlRatingDistribution;

    public void destroy() {
        try {
            this._D_ProductReviewHeaderSecondCell_();
            super.destroy();
        } catch (Throwable throwable) {
            // Any failure, including one from the base destroy, is rethrown wrapped with the
            // method name.
            throw new VScriptRuntimeException("destroy", throwable);
        }
    }

    /**
     * Only hands the application and name to the base; every field stays null until
     * _ProductReviewHeaderSecondCell_ runs.
     */
    public ProductReviewHeaderSecondCell_(UIApplication a_UIApplication, String a_strName) {
        super(a_UIApplication, a_strName);
    }

    public ProductReviewHeaderSecondCell_ _D_ProductReviewHeaderSecondCell_() {
        try {
            // One removal for each of the two addListener calls made in the initializer.
            this.removeListener(this);
            this.removeListener(this);
            return this;
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("_D_ProductReviewHeaderSecondCell_", throwable);
        }
    }

    /**
     * Second construction step; it returns this so it can be chained after new, as onCreate does
     * for RatingTablePanel_. It must run before the cell is created, because onCreate fills
     * tblPnlRatingDistribution and the three lists. Registering the cell as its own listener is
     * what routes onCreate and onCellInfo to it.
     */
    public ProductReviewHeaderSecondCell_ _ProductReviewHeaderSecondCell_() {
        try {
            this._PrivoLor = (PrivoLor_) this.getApplication();
            this.lblratingDistributionTxt = new LabelControl(this.getApplication(), "lblratingDistributionTxt");
            this.lblOutOfTxt = new LabelControl(this.getApplication(), "lblOutOfTxt");
            this.tblPnlRatingDistribution = new TablePanel(this.getApplication(), "tblPnlRatingDistribution");
            this.strRatingDistributionText = null;
            this.objArrStarTxtLbl = new MutableObjectList();
            this.objArrStarCountTxtLbl = new MutableObjectList();
            this.objArrProgressIndicator = new MutableObjectList();
            this.avgRatingNumberFormat = new NumberFormatComponent(this.getApplication(), "avgRatingNumberFormat");
            this.addListener(this);
            this.addListener(this);
            return this;
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("_ProductReviewHeaderSecondCell_", throwable);
        }
    }

    /**
     * Does nothing when averageRating is null, so the controls keep whatever text they held.
     */
    public void ProductReviewHeaderSecondCell__onCellInfo(TableViewCell a_TableViewCell, CellInfo a_CellInfo, int a_iGroup, int a_iRow) {
        try {
            if (this._PrivoLor.averageRating != null) {
                String strRecommendedCount = this._PrivoLor.RecommendedCounts;
                String strTotalReviewCount = this._PrivoLor.TotalReviewCounts;
                // A fresh formatter on each call holds the recommendation percentage, separate
                // from avgRatingNumberFormat.
                NumberFormatComponent averageRtgNumberFormat = new NumberFormatComponent(this.getApplication(), "averageRtgNumberFormat");
                if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                    // Example: 3 recommended of 4 total gives 3 / 4 * 100 = 75. A total that
                    // parses to zero yields NaN or infinity from floating division instead of an
                    // exception.
                    float percentsValue = Platform.parseFloat(strRecommendedCount) / Platform.parseFloat(strTotalReviewCount) * 100.0f;
                    averageRtgNumberFormat.setValue(percentsValue);
                    averageRtgNumberFormat.setPrecision(1);
                    averageRtgNumberFormat.setRoundedValue(true);
                    // Text order: recommended count, out-of word, total, bracketed formatted
                    // percentage, recommend word.
                    this.strRatingDistributionText = new StringBuilder(String.valueOf(strRecommendedCount)).append(" ").append(this._PrivoLor.ProductStrings.REVIEW_OUTOF.getString()).append(" ").append(strTotalReviewCount).append(" ").append(this._PrivoLor.ProductStrings.REVIEW_STARTBRACKET.getString()).append(averageRtgNumberFormat.getText()).append(this._PrivoLor.ProductStrings.REVIEW_ENDBRCKET.getString()).append(" ").append(this._PrivoLor.ProductStrings.REVIEW_RECOMMENDTEXT.getString()).toString();
                } else {
                    // Same ratio in double precision; here precision and rounding are set before
                    // the value, the reverse of the iPhone branch.
                    double percentsValue = Platform.parseDouble(strRecommendedCount) / Platform.parseDouble(strTotalReviewCount) * 100.0;
                    averageRtgNumberFormat.setPrecision(1);
                    averageRtgNumberFormat.setRoundedValue(true);
                    averageRtgNumberFormat.setValue(percentsValue);
                    // Unlike the iPhone branch, the formatted percentage is parsed back to a
                    // double and appended as a Java double, so a value of 75 appears as 75.0.
                    this.strRatingDistributionText = new StringBuilder(String.valueOf(strRecommendedCount)).append(" ").append(this._PrivoLor.ProductStrings.REVIEW_OUTOF.getString()).append(" ").append(strTotalReviewCount).append(" ").append(this._PrivoLor.ProductStrings.REVIEW_STARTBRACKET.getString()).append(Platform.parseDouble(averageRtgNumberFormat.getText())).append(this._PrivoLor.ProductStrings.REVIEW_ENDBRCKET.getString()).append(" ").append(this._PrivoLor.ProductStrings.REVIEW_RECOMMENDTEXT.getString()).toString();
                }
                this._PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(this.lblratingDistributionTxt);
                this.lblratingDistributionTxt.setText(this._PrivoLor.ProductStrings.RATINGDISTRIBUTION_TEXT.getString());
                this.avgRatingNumberFormat.setPrecision(1);
                this.avgRatingNumberFormat.setRoundedValue(true);
                // The star panel receives the formatter's one-decimal result parsed back to a
                // number, not the raw average string.
                double dblAverageRating = Platform.parseDouble(this._PrivoLor.averageRating);
                this.avgRatingNumberFormat.setValue(dblAverageRating);
                this.tblPnlRating.addRequiredImages(Platform.parseDouble(this.avgRatingNumberFormat.getText()));
                this.lblOutOfTxt.setText(this.strRatingDistributionText);
                this.lblOutOfTxt.setWordWrapWidth(1, this._PrivoLor.comnFunc.getWidthByPixels(90));
                this._PrivoLor.dellVisualStyle.setReviewCommentLabelProperties_(this.lblOutOfTxt);
                // The loop runs RATING_RANGE times, pairing rowIndex with a falling rating; with
                // RATING_RANGE 5 the pairs are row 0 with rating 5 through row 4 with rating 1.
                // Since onCreate builds five rows, a range above five would index past the lists.
                int rating = this._PrivoLor.RATING_RANGE;
                int rowIndex = 0;
                // Used as a float divisor below, so a zero total gives NaN or infinity rather than
                // an ArithmeticException.
                int totalCount = Platform.parseInt(this._PrivoLor.TotalReviewCounts);
                // Rows run from the highest rating down to the lowest
                while (rowIndex <= this._PrivoLor.RATING_RANGE - 1) {
                    if (this._PrivoLor.mapReviewRatingRows.containsKey(Platform.toString(rating))) {
                        String strReviewRatingCount = this._PrivoLor.mapReviewRatingRows.getValue(Platform.toString(rating));
                        // Map keys are ratings as strings and values are counts as strings; 3
                        // reviews out of 12 gives a bar value of 0.25.
                        float iCount = Platform.parseFloat(this._PrivoLor.mapReviewRatingRows.getValue(Platform.toString(rating)));
                        float setProgIndicatorValue = iCount / totalCount;
                        String strReviewRatingValue = Platform.toString(rating);
                        this.setStarsText(strReviewRatingValue, strReviewRatingCount, setProgIndicatorValue, rowIndex);
                    } else {
                        // Ratings absent from the map get count "0" and an empty bar, so every row
                        // is rewritten on each call and none keeps values from earlier data.
                        this.setStarsText(Platform.toString(rating), "0", 0.0f, rowIndex);
                    }
                    ++rowIndex;
                    --rating;
                }
            }
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("ProductReviewHeaderSecondCell__onCellInfo", throwable);
        }
    }

    /**
     * This and the other empty callbacks satisfy the listener interfaces; the cell reacts only to
     * onCreate and onCellInfo.
     */
    public void onInfo(TableViewPanel a_TableViewPanel, CellInfo a_CellInfo, int a_iGroup, int a_iRow) {
    }

    public void onEditing(TableViewCell a_TableViewCell, boolean editing, boolean animated) {
    }

    public void onCellInfo(TableViewCell a_TableViewCell, CellInfo a_CellInfo, int a_iGroup, int a_iRow) {
        // Ignores notifications for any other cell.
        if (a_TableViewCell == this) {
            this.ProductReviewHeaderSecondCell__onCellInfo(a_TableViewCell, a_CellInfo, a_iGroup, a_iRow);
        }
    }

    public void onPrepareForReuse(TableViewCell a_TableViewCell) {
    }

    public void onSelected(TableViewCell a_TableViewCell, boolean selected) {
    }

    public void ProductReviewHeaderSecondCell__onCreate(Container a_Container) {
        try {
            this.tblPnlRatingDistribution.setInsets(0, this._PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, 0);
            // Star panel created with an empty name and initialized by chaining its own
            // initializer.
            this.tblPnlRating = new RatingTablePanel_(this.getApplication(), "")._RatingTablePanel_();
            // Six column widths match the six widgets each star row adds: star label, separator,
            // bar, separator, count, and a trailing filler sized by the right margin.
            this.tblPnlRatingDistribution.setColumnWidth(0, 2, 17);
            this.tblPnlRatingDistribution.setColumnWidth(1, 1, 3);
            this.tblPnlRatingDistribution.setColumnWidth(2, 2, 63);
            this.tblPnlRatingDistribution.setColumnWidth(3, 1, 3);
            this.tblPnlRatingDistribution.setColumnWidth(4, 2, 10);
            this.tblPnlRatingDistribution.setColumnWidth(5, 1, this._PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            // Sub-table placing the heading label and star panel side by side; it spans the first
            // five columns.
            TablePanel tbPnl = new TablePanel(this.getApplication(), "tbPnl");
            tbPnl.setColumnWidth(0, 2, 55);
            tbPnl.setColumnWidth(1, 2, 30);
            tbPnl.add(this.lblratingDistributionTxt, "hfill = fill,valign=center");
            tbPnl.add(this.tblPnlRating, "hfill = fill,valign=center");
            this.tblPnlRatingDistribution.add(tbPnl, "hfill = fill,colspan = 5");
            // Filler label occupies the sixth column so each row's spans add up to six.
            this.tblPnlRatingDistribution.add(new LabelControl(this.getApplication(), ""), "hfill = fill,vfill=fill");
            this.tblPnlRatingDistribution.startNewRow();
            this.tblPnlRatingDistribution.add(this.lblOutOfTxt, "hfill=fill,colspan=5");
            this.tblPnlRatingDistribution.add(new LabelControl(this.getApplication(), ""), "hfill = fill,vfill=fill");
            this.tblPnlRatingDistribution.startNewRow();
            // Row 2 is the spacer added next (rows 0 and 1 hold the heading and the recommendation
            // text); its height is fixed before its content goes in.
            this.tblPnlRatingDistribution.setRowHeight(2, 1, 6);
            this.tblPnlRatingDistribution.add(new LabelControl(this.getApplication(), ""), "hfill=fill,valign=center,colspan=6");
            this.tblPnlRatingDistribution.startNewRow();
            // The counter only sets how many rows are built, 4 down to 0 giving five; the labels
            // get their text later through setStarsText.
            int rating = 4;
            while (rating >= 0) {
                LabelControl lblStarTxt = new LabelControl(this.getApplication(), "lblStarTxt");
                lblStarTxt.setForeColor(Colors_.DellDark);
                this.objArrStarTxtLbl.addItem(lblStarTxt);
                LabelControl lblRatingCount = new LabelControl(this.getApplication(), "lblRatingCount");
                lblRatingCount.setForeColor(Colors_.DellDark);
                this.objArrStarCountTxtLbl.addItem(lblRatingCount);
                TablePanel tblPanel = new TablePanel(this.getApplication(), "tblPanel");
                tblPanel.setRowHeight(0, 2, 2);
                tblPanel.setColumnWidth(0, 0, 1);
                HorizontalProgressIndicatorControl progIndicator = new HorizontalProgressIndicatorControl(this.getApplication(), "progIndicator");
                this.objArrProgressIndicator.addItem(progIndicator);
                tblPanel.add(progIndicator, "hfill=fill");
                // The add order fills columns 0 to 5 of the current row; reordering these calls
                // would misalign widgets with the widths set above.
                this.tblPnlRatingDistribution.add(lblStarTxt, "halign=left");
                this.tblPnlRatingDistribution.add(new SeparatorControl(this.getApplication(), ""), "halign=left");
                this.tblPnlRatingDistribution.add(tblPanel, "hfill=fill");
                this.tblPnlRatingDistribution.add(new SeparatorControl(this.getApplication(), ""), "halign=left");
                this.tblPnlRatingDistribution.add(lblRatingCount, "hfill=fill");
                this.tblPnlRatingDistribution.add(new LabelControl(this.getApplication(), ""), "hfill = fill,vfill=fill");
                --rating;
                this.tblPnlRatingDistribution.startNewRow();
            }
            // The row index returned by startNewRow is used to size the closing spacer row.
            int row = this.tblPnlRatingDistribution.startNewRow();
            this.tblPnlRatingDistribution.setRowHeight(row, 1, 10);
            this.tblPnlRatingDistribution.add(new SeparatorControl(this.getApplication(), ""), "hfill = fill,vfill=fill,colspan=6");
            // The cell itself holds a height-10 top spacer row, then the distribution table.
            this.setRowHeight(0, 1, 10);
            this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
            this.startNewRow();
            this.add(this.tblPnlRatingDistribution, "hfill=fill,vfill=fill");
            this.setCellBackground(this._PrivoLor.dellVisualStyle.rowBgGrey);
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("ProductReviewHeaderSecondCell__onCreate", throwable);
        }
    }

    public void applyVisualStyle(Widget a_Widget, Stylizable a_Stylizable) {
    }

    public void onCreate(Container a_Container) {
        if (a_Container == this) {
            this.ProductReviewHeaderSecondCell__onCreate(a_Container);
        }
    }

    public void onOpen(Container a_Container) {
    }

    public void onClose(Container a_Container) {
    }

    public void onDeactivate(Container a_Container) {
    }

    public void onActivate(Container a_Container) {
    }

    /**
     * rowIndex indexes the controls created in onCreate and must be 0 to 4. The bar value is
     * passed through unchanged as a fraction. Colours and backgrounds are set again on every call.
     */
    public void setStarsText(String strReviewRatingValue, String strReviewRatingCount, float setProgIndicatorValue, int rowIndex) {
        try {
            // Casts rely on the lists holding only the control types appended in onCreate.
            LabelControl lblStarTxt = (LabelControl) this.objArrStarTxtLbl.getItem(rowIndex);
            lblStarTxt.setForeColor(Colors_.DellDark);
            // The plural word is used only for values above 1, so both "1" and "0" take the
            // singular.
            if (Platform.parseInt(strReviewRatingValue) > 1) {
                lblStarTxt.setText(strReviewRatingValue + " " + this._PrivoLor.ProductStrings.REVIEW_STARS.getString());
            } else {
                lblStarTxt.setText(strReviewRatingValue + " " + this._PrivoLor.ProductStrings.REVIEW_STAR.getString());
            }
            LabelControl lblRatingCount = (LabelControl) this.objArrStarCountTxtLbl.getItem(rowIndex);
            lblRatingCount.setForeColor(Colors_.DellDark);
            lblRatingCount.setText(strReviewRatingCount);
            HorizontalProgressIndicatorControl progIndicator = (HorizontalProgressIndicatorControl) this.objArrProgressIndicator.getItem(rowIndex);
            // Bar track image and rounded blue fill are created anew on every call.
            progIndicator.setBackground(Background.createImageRectangleBackground(this._PrivoLor.Images.imgProgressIndicator.getImage(), Background.REPEAT_NONE));
            progIndicator.setFillBackground(Background.createColorRoundedBackground(this._PrivoLor.dellVisualStyle.getDellBlueColor()));
            progIndicator.setValue(setProgIndicatorValue);
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("setStarsText", throwable);
        }
    }
}
