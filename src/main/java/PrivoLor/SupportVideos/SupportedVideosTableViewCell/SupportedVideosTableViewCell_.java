/*
 * A table-view row cell that shows a video group's category name, its count and a right arrow.
 * Set-up takes two calls: the constructor, then _SupportedVideosTableViewCell_, which creates the
 * controls and registers the cell as its own container and cell listener. Through that
 * registration, onCreate builds the column layout, which differs by device model. onCellInfo then
 * fills the labels from each delivered data row and records the group and row. destroy undoes the
 * listener registrations before the base-class teardown.
 */
package PrivoLor.SupportVideos.SupportedVideosTableViewCell;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * UIComponent TableViewCell: SupportedVideosTableViewCell
 */
public class SupportedVideosTableViewCell_ extends com.telrebex.application.toolkit.ui.panel.TableViewCell implements ContainerListener, com.telrebex.application.toolkit.ui.TableViewCellListener
{
	// Page Variables
	public PrivoLor_ _PrivoLor;
	
	/**
	 * These controls stay null until _SupportedVideosTableViewCell_ runs, and onCreate and
	 * onCellInfo use them unchecked, so that initializer must be called first.
	 */
	public ImageControl pbxIcon;
	public ImageControl pbxArrowIcon;
	public LabelControl lblSupportVideoGroup;
	public LabelControl lblSupportedVideosGroupCount;
	public SeparatorControl sprtr1;

	/**
	 * Hold the group and row from the most recent onCellInfo for this cell; both start at 0.
	 */
	public int currGroup;
	public int currRow;
	
	/**
	 * Constructor for SupportedVideosTableViewCell_
	 */
	public SupportedVideosTableViewCell_(com.telrebex.application.toolkit.ui.UIApplication application, String widgetName)
	{
		super(application, widgetName);
	}
	
	/**
	 * Call this method to free used resources
	 */
	public void destroy()
	{
		// Listener removal happens first, then the base-class teardown; any Throwable from either
		// is rethrown wrapped with the method name.
		try
		{
			_D_SupportedVideosTableViewCell_();
			super.destroy();
		}
		catch (Throwable _t)
		{
			throw new VScriptRuntimeException("destroy", _t);
		}
	}
	
	/**
	 * Call this method to destroy this class and clean the used resources
	 */
	public SupportedVideosTableViewCell_ _D_SupportedVideosTableViewCell_()
	{
		try
		{
			// The casts choose which of the two listener registrations each call removes, since
			// this class implements both interfaces.
			removeListener((com.telrebex.application.toolkit.ui.ContainerListener)this);
			removeListener((com.telrebex.application.toolkit.ui.TableViewCellListener)this);
		}
		catch (Throwable _t)
		{
			throw new VScriptRuntimeException("_D_SupportedVideosTableViewCell_", _t);
		}
		return this;
	}
	
	/**
	 * Call this method to initialize this class by constructing all the used Widgets
	 */
	public SupportedVideosTableViewCell_ _SupportedVideosTableViewCell_()
	{
		try
		{
			// Requires the running application to be a PrivoLor_; otherwise the cast fails and the
			// catch rethrows it wrapped.
			_PrivoLor = (PrivoLor_) getApplication();
			pbxIcon = new ImageControl(getApplication(), "pbxIcon");
			pbxArrowIcon = new ImageControl(getApplication(), "pbxArrowIcon");
			lblSupportVideoGroup = new LabelControl(getApplication(), "lblSupportVideoGroup");
			lblSupportedVideosGroupCount = new LabelControl(getApplication(), "lblSupportedVideosGroupCount");
			sprtr1 = new SeparatorControl(getApplication(), "sprtr1");

			currGroup = 0;
			currRow = 0;
			
			// Registering itself is what routes the base class's container and cell events to
			// onCreate and onCellInfo below.
			this.addListener((com.telrebex.application.toolkit.ui.ContainerListener)this);
			this.addListener((com.telrebex.application.toolkit.ui.TableViewCellListener)this);
		}
		catch (Throwable _t)
		{
			throw new VScriptRuntimeException("_SupportedVideosTableViewCell_", _t);
		}
		return this;
	}
	
	/**
	 * Sent by TableViewPanel source information on target cell
	 */
	public void SupportedVideosTableViewCell__onCellInfo(com.telrebex.application.toolkit.ui.panel.TableViewCell cell, com.telrebex.application.toolkit.ui.component.CellInfo info, int group, int row)
	{
		try
		{
			// The data row comes from the info the table sends for this cell's position.
			com.telrebex.common.toolkit.bl.datasource.DataRow dtRowChnl = info.getDataRow();
			
			// The wrap width of 80 or 62 pairs with the first-column width of 79 or 64 that
			// onCreate sets under the same device-model test.
			if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
			{
				lblSupportVideoGroup.setWordWrapWidth(2, 80);
			}
			else
			{
				lblSupportVideoGroup.setWordWrapWidth(2, 62);
			}
			
			// With no data row the labels keep whatever text they last held.
			if(dtRowChnl != null)
			{
				// These are read as strings from the row's column names; if either comes back
				// null, trim throws and the catch wraps the error.
				String channelCategory = dtRowChnl.getString("channel.Category");
				String number = dtRowChnl.getString("channel.MovieCount");
				lblSupportVideoGroup.setText(_PrivoLor.truncateUnknownChars(channelCategory.trim()));
				lblSupportedVideosGroupCount.setText(number.trim());
			}
			
			// Recorded even when the data row is null.
			currGroup = group;
			currRow = row;
		}
		catch (Throwable _t)
		{
			throw new VScriptRuntimeException("SupportedVideosTableViewCell__onCellInfo", _t);
		}
	}
	
	/**
	 * onInfo
	 */
	public void onInfo(com.telrebex.application.toolkit.ui.panel.TableViewPanel panel, com.telrebex.application.toolkit.ui.component.CellInfo info, int group, int row)
	{
	}
	
	/**
	 * onCellInfo
	 */
	public void onCellInfo(com.telrebex.application.toolkit.ui.panel.TableViewCell cell, com.telrebex.application.toolkit.ui.component.CellInfo info, int group, int row)
	{
		// Events for other cells are ignored, so only this cell's own updates reach the handler.
		if (cell == this) SupportedVideosTableViewCell__onCellInfo(cell, info, group, row);
	}
	
	/**
	 * onEditing
	 */
	public void onEditing(com.telrebex.application.toolkit.ui.panel.TableViewCell cell, boolean editing, boolean animated)
	{
	}

	/**
	 * onPrepareForReuse
	 */
	public void onPrepareForReuse(com.telrebex.application.toolkit.ui.panel.TableViewCell cell)
	{
	}

	/**
	 * onSelected
	 */
	public void onSelected(com.telrebex.application.toolkit.ui.panel.TableViewCell cell, boolean selected)
	{
	}

	/**
	 * Sent when the container(for TV purposes this is usually a Form) is first instantiated
	 */
	public void SupportedVideosTableViewCell__onCreate(Container container)
	{
		try
		{
			// A model string containing the DEVICE_ANALYTIC_IPHONE constant gets three sized
			// columns (79, 5, 20) and its own insets. Any other model, or a null one, gets four
			// columns (64, 5, 20, 8) and insets built from the style's hSpacing.
			if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
			{
				this.setColumnWidth(0, 2, 79);
				this.setColumnWidth(1, 1, 5);
				this.setColumnWidth(2, 2, 20);
				this.setInsets(18, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, 15);
			}
			else
			{
				this.setColumnWidth(0, 2, 64);
				this.setColumnWidth(1, 1, 5);
				this.setColumnWidth(2, 2, 20);
				this.setColumnWidth(3, 2, 8);
				this.setInsets(0, _PrivoLor.dellVisualStyle.hSpacing, 0, 5);
			}
			
			// The nested one-column panel holds the group label together with a cell-height
			// separator chosen by the same device test.
			TablePanel tblHdrDescPanel = new TablePanel(getApplication(), "tblHdrDescPanel");
			tblHdrDescPanel.setColumnWidth(0, 0, 1);
			_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblSupportVideoGroup);
			lblSupportVideoGroup.setForeColor(Colors_.DellDark);
			tblHdrDescPanel.add(lblSupportVideoGroup, "hfill=fill, valign=center,colspan=3");
			
			if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
			{
				tblHdrDescPanel.add(_PrivoLor.uiDesignFunctions.getDefaultCellHeightSeparatorForIos(), "hfill=fill, vfill=fill");
			}
			else
			{
				tblHdrDescPanel.add(_PrivoLor.uiDesignFunctions.getDefaultCellHeightSeparator(), "hfill=fill, vfill=fill");
			}
			
			// The order of these add calls sets the left-to-right order: label panel, gap, count,
			// optional spacer, arrow.
			this.add(tblHdrDescPanel, "hfill=fill, valign=center");
			
			// An unnamed separator used only as a gap between the label panel and the count.
			this.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
			_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblSupportedVideosGroupCount);
			lblSupportedVideosGroupCount.setForeColor(com.telrebex.application.toolkit.ui.ApplicationColors.DimGray);
			lblSupportedVideosGroupCount.setHorizontalAlignment(Position.HORIZONTAL_POSITION_RIGHT);
			this.add(lblSupportedVideosGroupCount, "hfill=fill, valign=center");
			
			// Extra spacer column only on non-iPhone devices
			if(_PrivoLor.deviceModel == null || (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1))
			{
				// The extra spacer is added under the opposite of the earlier test, so null models
				// take this branch as well.
				this.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center, halign=center");
			}
			
			pbxArrowIcon.setImage(_PrivoLor.Images.imgRightArrow.getImage());
			this.add(pbxArrowIcon, "halign=center, valign=center");
			// Normal rows use the style's grey row background, and the focused cell uses a plain
			// rectangle in the style's blue.
			this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			this.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
		}
		catch (Throwable _t)
		{
			throw new VScriptRuntimeException("SupportedVideosTableViewCell__onCreate", _t);
		}
	}
	
	/**
	 * applyVisualStyle
	 */
	public void applyVisualStyle(Widget widget, Stylizable stylizable)
	{
	}
	
	/**
	 * Sent when the container(for TV purposes this is usually a Form) is instantiated the first time and is about to be displayed
	 */
	public void onCreate(Container container)
	{
		// As with onCellInfo, layout is built only when the event concerns this cell itself.
		if (container == this) SupportedVideosTableViewCell__onCreate(container);
	}
	
	/**
	 * Sent to specified Container when it is made visible
	 */
	public void onOpen(Container container)
	{
	}
	
	/**
	 * Sent to specified Container when it is made invisible
	 */
	public void onClose(Container container)
	{
	}
	
	/**
	 * Sent to specified Container when loses application focus
	 */
	public void onDeactivate(Container container)
	{
	}
	
	/**
	 * Sent to specified Container when gains application focus
	 */
	public void onActivate(Container container)
	{
	}
}
