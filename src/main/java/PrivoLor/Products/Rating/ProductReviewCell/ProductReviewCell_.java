/*
 * Shows one product review as a table-view cell: nickname, title, location, submission date, a
 * rating row and a shortened comment, laid out in a grid beside an arrow button. After
 * construction, _ProductReviewCell_ must run to create the controls and register the cell as its
 * own listener. The cell's onCreate then builds the layout and the rating panel, and only after
 * that can onCellInfo fill the cell from a data row. onCellInfo also reads paging counters on the
 * shared PrivoLor_ application and asks it for the next page of reviews when a row near the end of
 * the loaded list is drawn. Each method wraps any Throwable in a VScriptRuntimeException named
 * after that method.
 */
package PrivoLor.Products.Rating.ProductReviewCell;

import PrivoLor.PrivoLor_;
import PrivoLor.Products.Rating.RatingTablePanel.RatingTablePanel_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class ProductReviewCell_
    extends TableViewCell
    implements ContainerListener, TableViewCellListener {
  public ProductReviewCell_(UIApplication application, String name) {
    super(application, name);
  }

  /**
   * Shared application state, set by _ProductReviewCell_. It supplies the paging counters, the
   * review request, the value accessors and the visual styles used by the handlers below.
   */
  public PrivoLor_ _PrivoLor;
  public BackgroundButtonControl btnExpand;
  public DataRow dtRowLoc;
  public LabelControl lblCustomerLocation;
  public LabelControl lblCustomerName;
  public LabelControl lblReviewComments;
  public LabelControl lblSubmissionDate;
  public LabelControl lblTitle;
  /**
   * Not created by _ProductReviewCell_ but by ProductReviewCell__onCreate, so it stays null until
   * the cell's onCreate has run.
   */
  public RatingTablePanel_ tblPnlRating;
  public TablePanel tblPnlReview;

  @Override
  public void destroy() {
    try {
      // Drops the listener registrations before the base class tears the cell down.
      _D_ProductReviewCell_();
      super.destroy();
      return;
    } catch (Throwable t) {
      throw new VScriptRuntimeException("destroy", t);
    }
  }

  public ProductReviewCell_ _D_ProductReviewCell_() {
    try {
      // Two removals, matching the two addListener calls in _ProductReviewCell_.
      removeListener(this);
      removeListener(this);
      return this;
    } catch (Throwable t) {
      throw new VScriptRuntimeException("_D_ProductReviewCell_", t);
    }
  }

  public ProductReviewCell_ _ProductReviewCell_() {
    try {
      // The application must be a PrivoLor_. Otherwise the cast fails and is rethrown as
      // VScriptRuntimeException.
      _PrivoLor = ((PrivoLor_)getApplication());
      lblCustomerName = new LabelControl(getApplication(), "lblCustomerName");
      lblTitle = new LabelControl(getApplication(), "lblTitle");
      lblCustomerLocation = new LabelControl(getApplication(), "lblCustomerLocation");
      lblSubmissionDate = new LabelControl(getApplication(), "lblSubmissionDate");
      lblReviewComments = new LabelControl(getApplication(), "lblReviewComments");
      btnExpand = new BackgroundButtonControl(getApplication(), "btnExpand");
      dtRowLoc = null;
      tblPnlReview = new TablePanel(getApplication(), "tblPnlReview");
      // Two registrations of this cell as listener, undone by _D_ProductReviewCell_. Through them
      // the onCreate and onCellInfo overrides below receive their events.
      addListener(this);
      addListener(this);
      return this;
    } catch (Throwable t) {
      throw new VScriptRuntimeException("_ProductReviewCell_", t);
    }
  }

  // Truncates the text to strlength characters and appends "..." when it is longer
  public String formatRequiredTxt(String txt, int strlength) {
    try {
      StringBuffer sb = new StringBuffer();
      if (txt != null) {
        if (txt.trim().length() > 0) {
          // The length test uses the trimmed text, but the cut is taken from the untrimmed text.
          // For example, "  Alexander" with strlength 7 gives "  Alexa...". Null or blank input
          // gives "".
          if (txt.trim().length() > strlength) {
            sb.append(txt.substring(0, strlength));
            sb.append("...");
          } else {
            sb.append(txt);
          }
        }
      }
      return sb.toString();
    } catch (Throwable t) {
      throw new VScriptRuntimeException("formatRequiredTxt", t);
    }
  }

  /**
   * Same rule as formatRequiredTxt with a fixed limit of 60. A 75-character comment becomes its
   * first 60 characters plus "...", 63 in all.
   */
  public String getRequiredTxt(String txt) {
    try {
      StringBuffer sb = new StringBuffer();
      if (txt != null) {
        if (txt.trim().length() > 0) {
          if (txt.trim().length() > 60) {
            sb.append(txt.substring(0, 60));
            sb.append("...");
          } else {
            sb.append(txt);
          }
        }
      }
      return sb.toString();
    } catch (Throwable t) {
      throw new VScriptRuntimeException("getRequiredTxt", t);
    }
  }

  public void ProductReviewCell__onCellInfo(TableViewCell cell, CellInfo info, int group, int row) {
    try {
      // This local hides the dtRowLoc field, so the field is not changed here.
      DataRow dtRowLoc = info.getDataRow();
      // When no reviews are counted, nothing below runs and the labels keep whatever text they
      // already had.
      if (_PrivoLor.voReviewRatingSize > 0) {
        // Near the end of the loaded reviews: request the next page, unless the page asked for last
        // has not come back yet (until then its request holds no review rows)
        if ((row == _PrivoLor.voReviewRatingSize - 3) && (_PrivoLor.reviewResponseNumPages > _PrivoLor.review_pageIndex)
            && _PrivoLor.vrpcReviews.review_detail.getRowSet().getSize() > 0) {
          // The network status is read once and gates both the page-index step and the send.
          // Offline, the request is still prepared, with the unchanged index, but never sent. For
          // example, with 20 reviews loaded, this point is reached only while row 17 is being
          // drawn.
          String status = _PrivoLor.appCommPanel.checkNetworkStatus();
          // The page index advances only when the request below goes out.
          if ((_PrivoLor.NETWORK_AVAILABLE).equals(status)) {
            _PrivoLor.review_pageIndex += 1;
          }
          String strProductName = _PrivoLor.dtRowProdDetails.getString("product.ProductName");
          String mdlID = _PrivoLor.dtRowProdDetails.getString("product.modelId");
          String familyId = _PrivoLor.dtRowProdDetails.getString("product.familyId");
          String catType = _PrivoLor.dtRowProdDetails.getString("product.categoryType");
          // Product identity comes from the application's current product row, and sort field and
          // order from its shared settings.
          _PrivoLor.vrpcReviews.prepare(strProductName, Platform.toString(_PrivoLor.review_pageIndex), _PrivoLor.reviewSortBy, _PrivoLor.reviewSortOrder, mdlID, familyId, catType);
          if ((_PrivoLor.NETWORK_AVAILABLE).equals(status)) {
            // The reply timeout comes from the application's replyTimeOutReviews value.
            _PrivoLor.vrpcReviews.setReplyTimeout(0, _PrivoLor.replyTimeOutReviews);
            _PrivoLor.vrpcReviews.send();
          }
        }
        {
          // Nickname is cut to 7 characters and title to 16, while location is shown in full.
          lblCustomerName.setText(formatRequiredTxt(_PrivoLor.reviewRatingVO.UserNickname.getStringValue(dtRowLoc), 7));
          lblTitle.setText(formatRequiredTxt(_PrivoLor.reviewRatingVO.Title.getStringValue(dtRowLoc), 16));
          lblCustomerLocation.setText(_PrivoLor.reviewRatingVO.UserLocation.getStringValue(dtRowLoc));
          lblReviewComments.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(50));
          // Comment text goes through the 60-character limit of getRequiredTxt before display.
          lblReviewComments.setText(getRequiredTxt(_PrivoLor.reviewRatingVO.Content.getStringValue(dtRowLoc)));
          String strRating = _PrivoLor.reviewRatingVO.Rating.getStringValue(dtRowLoc);

          // The rating string is parsed, formatted to one rounded decimal, and the formatted text
          // is parsed back, so the rating panel gets a one-decimal value. A rating string that
          // does not parse ends in a VScriptRuntimeException.
          NumberFormatComponent averageRatingNumberFormat = new NumberFormatComponent(getApplication(), "averageRatingNumberFormat");
          averageRatingNumberFormat.setPrecision(1);
          averageRatingNumberFormat.setRoundedValue(true);
          double dblAverageRating = Platform.parseDouble(strRating);
          averageRatingNumberFormat.setValue(dblAverageRating);
          double ratingValue = Platform.parseDouble(averageRatingNumberFormat.getText());
          // tblPnlRating is created in onCreate, so a cell that never got its onCreate fails here.
          tblPnlRating.addRequiredImages(ratingValue);

          // The submission time is shown exactly as it is stored in the row.
          String dtSubmission = _PrivoLor.reviewRatingVO.SubmissionTime.getStringValue(dtRowLoc);
          lblSubmissionDate.setText(dtSubmission);
        }
      }
      return;
    } catch (Throwable t) {
      throw new VScriptRuntimeException("ProductReviewCell__onCellInfo", t);
    }
  }

  @Override
  public void onInfo(TableViewPanel panel, CellInfo info, int group, int row) {}

  @Override
  public void onEditing(TableViewCell cell, boolean editing, boolean animated) {}

  @Override
  public void onCellInfo(TableViewCell cell, CellInfo info, int group, int row) {
    // Only events whose source is this cell are handled.
    if (cell == this) {
      ProductReviewCell__onCellInfo(cell, info, group, row);
    }
  }

  @Override
  public void onPrepareForReuse(TableViewCell cell) {}

  @Override
  public void onSelected(TableViewCell cell, boolean selected) {}

  public void ProductReviewCell__onCreate(Container container) {
    try {
      // Four columns for the inner grid: nickname, a narrow gap, title, and the expand button.
      tblPnlReview.setColumnWidth(0, 2, 30);
      tblPnlReview.setColumnWidth(1, 1, 10);
      tblPnlReview.setColumnWidth(2, 2, 50);
      tblPnlReview.setColumnWidth(3, 2, 8);
      _PrivoLor.dellVisualStyle.setReviewContentLabelProperties_(lblCustomerName);
      _PrivoLor.dellVisualStyle.setReviewContentLabelProperties_(lblTitle);
      _PrivoLor.dellVisualStyle.setReviewCommentLabelProperties_(lblReviewComments);
      _PrivoLor.dellVisualStyle.setReviewCommentLabelProperties_(lblSubmissionDate);
      // Built here, after the styles are applied. onCellInfo depends on it existing.
      tblPnlRating = new RatingTablePanel_(getApplication(), "")._RatingTablePanel_();
      btnExpand.setImage(_PrivoLor.Images.imgRightArrow.getImage());
      tblPnlReview.add(lblCustomerName, "hfill=fill,vfill=fill");
      tblPnlReview.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
      tblPnlReview.add(lblTitle, "hfill=fill,vfill=fill");
      // btnExpand takes column 3 and spans rows 0 to 3. Rows 1 to 3 therefore fill only
      // columns 0 to 2, using a two-column separator followed by one content item.
      tblPnlReview.add(btnExpand, "halign=right,rowspan=4");
      tblPnlReview.startNewRow();
      tblPnlReview.add(new SeparatorControl(getApplication(), ""), "hfill=fill,colspan=2");
      tblPnlReview.add(tblPnlRating, "hfill=fill");
      tblPnlReview.startNewRow();
      tblPnlReview.add(new SeparatorControl(getApplication(), ""), "hfill=fill,colspan=2");
      tblPnlReview.add(lblSubmissionDate, "hfill=fill,vfill=fill");
      tblPnlReview.startNewRow();
      tblPnlReview.add(new SeparatorControl(getApplication(), ""), "hfill=fill,colspan=2");
      tblPnlReview.add(lblReviewComments, "hfill=fill,vfill=fill");
      // Row 4 is the full-width separator row started just below.
      tblPnlReview.setRowHeight(4, 1, 10);
      tblPnlReview.startNewRow();
      // A span of four covers every column, since the button's four-row span ends at row 3.
      tblPnlReview.add(new SeparatorControl(getApplication(), ""), "hfill=fill,colspan=4");
      // Outer grid with empty labels in the side columns as margins, sized from the style's left
      // and right margins, and the review grid in the middle.
      TablePanel tblPnl = new TablePanel(getApplication(), "tblPnl");
      tblPnl.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
      tblPnl.setColumnWidth(1, 2, 91);
      tblPnl.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
      tblPnl.add(new LabelControl(getApplication(), ""), "hfill=fill,vfill=fill");
      tblPnl.add(tblPnlReview, "hfill=fill,vfill=fill");
      tblPnl.add(new LabelControl(getApplication(), ""), "hfill=fill,vfill=fill");
      // The cell itself has two rows: a separator as a top spacer, then the framed review grid.
      setRowHeight(0, 1, 10);
      add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      startNewRow();
      add(tblPnl, "hfill=fill,vfill=fill");
      // Grey background normally, and a solid colour rectangle from the style when focused.
      setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
      setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
      return;
    } catch (Throwable t) {
      throw new VScriptRuntimeException("ProductReviewCell__onCreate", t);
    }
  }

  /**
   * This and the other empty overrides exist only to satisfy the listener interfaces and do
   * nothing here.
   */
  @Override
  public void applyVisualStyle(Widget widget, Stylizable stylizable) {}

  @Override
  public void onCreate(Container container) {
    // Same self-check as onCellInfo, so the layout is built only for this cell's own create event.
    if (container == this) {
      ProductReviewCell__onCreate(container);
    }
  }

  @Override
  public void onOpen(Container container) {}

  @Override
  public void onClose(Container container) {}

  @Override
  public void onDeactivate(Container container) {}

  @Override
  public void onActivate(Container container) {}
}
