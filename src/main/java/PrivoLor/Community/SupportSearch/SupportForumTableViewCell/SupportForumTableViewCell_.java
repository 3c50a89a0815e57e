/*
 * Shows one row of the support-forum list. The custom constructor must run first: it sets
 * _PrivoLor, creates the controls and subscribes the cell to its own container and cell events.
 * After that, onCreate builds a device-specific column layout once, and each onCellInfo fills the
 * labels from the row-indexed header list held on the shared application object. Data reaches the
 * cell only through _PrivoLor, which both onCreate and onCellInfo dereference. Each method that
 * does real work rewraps any Throwable as a VScriptRuntimeException tagged with its own name.
 */
package PrivoLor.Community.SupportSearch.SupportForumTableViewCell;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Table cell that shows one forum header taken from _PrivoLor.arrRowForumHeaders. The cell
 * listens to its own container and cell events; it registers in _SupportForumTableViewCell_ and
 * unregisters in _D_SupportForumTableViewCell_.
 */
public class SupportForumTableViewCell_ extends TableViewCell
   implements ContainerListener, TableViewCellListener
{
    /**
     * Application object cast in the custom constructor; it stays null until
     * _SupportForumTableViewCell_ runs, so onCreate and onCellInfo depend on that call coming
     * first.
     */
    public PrivoLor_ _PrivoLor;
    public ImageControl pbxArrowIcon;
    public LabelControl lblForumHeader;
    public LabelControl lblForumHeaderDesc;
    public LabelControl lblForumCount;
    /**
     * Group and row from the most recent onCellInfo that got past the data checks; both start at 0
     * in the custom constructor.
     */
    public int currGroup;
    public int currRow;

    public SupportForumTableViewCell_(UIApplication application, String name)
    {
        super(application, name);
    }
    
    /**
     * The cell unsubscribes from its own events before the toolkit's teardown runs; a failure in
     * either step surfaces as a VScriptRuntimeException tagged "destroy".
     */
    @Override
    public void destroy()
    {
        try
        {
            _D_SupportForumTableViewCell_();
            
            super.destroy();
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    @Override
    public void onInfo(TableViewPanel panel, CellInfo info, int group, int row)
    {
    }

    @Override
    public void onEditing(TableViewCell cell, 
                          boolean editing, 
                          boolean animated)
    {
    }

    @Override
    public void onCellInfo(TableViewCell cell, 
                           CellInfo info, 
                           int group, 
                           int row)
    {
        // The guard makes sure only this cell's own bind events reach the handler, since the
        // listener is typed for any TableViewCell.
        if(cell == this) SupportForumTableViewCell__onCellInfo(cell, info, group, row);
    }

    @Override
    public void onPrepareForReuse(TableViewCell cell)
    {
    }

    @Override
    public void onSelected(TableViewCell cell, boolean selected)
    {
    }

    
    /**
     * Returns a new separator 50 tall and 1 wide; on iPhone, onCreate places it under the header
     * label inside the inner panel to set the row's height, while Android uses the shared
     * uiDesignFunctions version instead.
     */
    public SeparatorControl getDefaultCellHeightSeparatorForIos()
    {
        try
        {
            SeparatorControl sepHorizontal;

            sepHorizontal = new SeparatorControl(this.getApplication(), "sepHorizontal");
            sepHorizontal.setHeight(50);
            sepHorizontal.setWidth(1);
            
            return sepHorizontal;
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("getDefaultCellHeightSeparatorForIos", e);
        }
    }
    
    public void SupportForumTableViewCell__onCellInfo(TableViewCell cell, 
                                                       CellInfo info, 
                                                       int group, 
                                                       int row)
    {
        try
        {
                    // When the header list is null, the labels keep their old text but currGroup
                    // and currRow are still updated. When the list has no item at that row, the
                    // early return leaves the labels and both position fields unchanged.
                    if ( _PrivoLor.arrRowForumHeaders  != null)
                    {
                        // The lookup uses only the row index, so the group argument does not
                        // affect which header is shown.
                        DataRow dtRowForumHdr = _PrivoLor.arrRowForumHeaders.getItem(row);
                        
                        if (dtRowForumHdr == null)
                        {
                            return;
                        }
            
                        lblForumHeader.setWordWrapWidth(2, 75);

                        // Both values come back as strings from the "headers.Name" and
                        // "headers.Posts" columns and are shown as they are, with no number
                        // formatting.
                        lblForumHeader.setText(dtRowForumHdr.getString("headers.Name"));
                        lblForumCount.setText(dtRowForumHdr.getString("headers.Posts"));
            
                    }
            
                    currGroup = group;
                    currRow = row;
            
                    return;
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("SupportForumTableViewCell__onCellInfo", e);
        }
    }
    
    public void SupportForumTableViewCell__onCreate(Container container)
    {
        try
        {
    
                    // The iPhone layout has seven columns that match the seven adds below in
                    // order: spacer 15, header panel 60, spacer 5, count 22, spacer 5, arrow 8,
                    // spacer 1. The iPhone-only separators fill columns 0, 4 and 6.
                    if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                    {
                        this.setColumnWidth(0, 1, 15); 
                        this.setColumnWidth(1, 2, 60);
                        this.setColumnWidth(2, 1, 5);
                        this.setColumnWidth(3, 2, 22);
                        this.setColumnWidth(4, 1, 5);
                        this.setColumnWidth(5, 2, 8);
                        this.setColumnWidth(6, 1, 1);
                    }
                    else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
                    {
                        // The Android layout has four columns: header panel 64, separator 5, count
                        // 20, arrow 8. Any other device model matches neither branch, so no column
                        // widths are set for it, though the children are still added.
                        this.setColumnWidth(0, 2, 64);  
                        this.setColumnWidth(1, 1, 5);
                        this.setColumnWidth(2, 2, 20);
                        this.setColumnWidth(3, 2, 8);
                        this.setInsets(0, _PrivoLor.dellVisualStyle.hSpacing, 0, 5);
                    }
            
                    TablePanel tblHdrDescPanel;
            
                    // A nested panel holds the header label with a device-specific height
                    // separator, and it fills a single column of the cell.
                    tblHdrDescPanel = new TablePanel(getApplication(), "tblHdrDescPanel");
                    tblHdrDescPanel.setColumnWidth(0, 0, 1);
            
                    if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
                    {
                        // The header label style depends on the device; on a model that is neither
                        // Android nor iPhone, the label gets only the foreground colour set below.
                        _PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblForumHeader);
                    }
                    else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                    {
                        _PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(lblForumHeader);
                    }
                    lblForumHeader.setForeColor(Colors_.DellDark);
                    tblHdrDescPanel.add(lblForumHeader, "hfill=fill, valign=center");
            
                    if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
                    {
                        tblHdrDescPanel.add(_PrivoLor.uiDesignFunctions.getDefaultCellHeightSeparator(), "hfill=fill, vfill=fill");
                    }
                    else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                    {
                        tblHdrDescPanel.add(getDefaultCellHeightSeparatorForIos(), "hfill=fill, vfill=fill");
                    }
            
                    if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                    {
                        add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill"); 
                    }
            
                    add(tblHdrDescPanel, "hfill=fill, valign=center");
                    
                    // This separator is added on every device; it is column 2 on iPhone and column
                    // 1 on Android.
                    add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill"); 
            
                    _PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblForumCount);
                    lblForumCount.setForeColor(ApplicationColors.DimGray);
                    lblForumCount.setHorizontalAlignment(Position.HORIZONTAL_POSITION_RIGHT);
                    // The count label is right-aligned within its own control, while its column
                    // placement uses halign=center.
                    add(lblForumCount, "hfill=fill, valign=center, halign=center");
            
                    if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                    {
                        add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill"); 
                    }
            
                    pbxArrowIcon.setImage(_PrivoLor.Images.imgRightArrow.getImage());
                    add(pbxArrowIcon, "halign=center");
            
                    if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                    {
                        add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill"); 
                    }
                    // The normal background comes from the shared style's grey row colour, and the
                    // focused state uses a solid rectangle in the style's blue.
                    this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
            
                    this.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("SupportForumTableViewCell__onCreate", e);
        }
    }

    @Override
    public void applyVisualStyle(Widget widget, Stylizable stylizable)
    {
    }

    @Override
    public void onCreate(Container container)
    {
        // Layout is built only when the create event comes from this cell itself.
        if(container == this) SupportForumTableViewCell__onCreate(container);
    }

    @Override
    public void onOpen(Container container)
    {
    }

    @Override
    public void onClose(Container container)
    {
    }

    @Override
    public void onDeactivate(Container container)
    {
    }

    @Override
    public void onActivate(Container container)
    {
    }
    
    //---------------------------------------
    //Custom Destructor
    //---------------------------------------
    public SupportForumTableViewCell_ _D_SupportForumTableViewCell_()
    {

        // This undoes both subscriptions made by _SupportForumTableViewCell_ and returns this;
        // destroy calls it before the base class destroy.
        try
        {
                  // Remove listener for 'Container' notifications
            this.removeListener((ContainerListener)this);

                  // Remove listener for 'TableViewCell' notifications
            this.removeListener((TableViewCellListener)this);

            return this;
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("_D_SupportForumTableViewCell_", e);
        }
    }
    
    //---------------------------------------
    //Custom Constructor
    //---------------------------------------
    public SupportForumTableViewCell_ _SupportForumTableViewCell_()
    {

        // Must be called once after construction and before the cell is created or bound;
        // otherwise _PrivoLor and the controls are null and onCreate or onCellInfo fail with a
        // wrapped exception.
        try
        {
                  // Set global var

            _PrivoLor = (PrivoLor_)this.getApplication();

                  // Create controls
            pbxArrowIcon = new ImageControl(getApplication(), "pbxArrowIcon");
            // The three labels are created here but receive their styling and placement only in
            // onCreate.
            lblForumHeader = new LabelControl(getApplication(), "lblForumHeader");
            lblForumHeaderDesc = new LabelControl(getApplication(), "lblForumHeaderDesc");
            lblForumCount = new LabelControl(getApplication(), "lblForumCount");

                  // Set global var
            currGroup = 0;

                  // Set global var
            currRow = 0;

                  // Add listener for 'Container' notifications
            this.addListener((ContainerListener)this);

                  // Add listener for 'TableViewCell' notifications
            this.addListener((TableViewCellListener)this);

            // Returns this so that creation and setup can be written as one expression.
            return this;
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("_SupportForumTableViewCell_", e);
        }
    }
}
