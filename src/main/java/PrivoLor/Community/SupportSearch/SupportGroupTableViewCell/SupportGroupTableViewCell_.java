/*
 * Shows one row of the support-group list and turns a tap on its icon into a forum-header request.
 * The custom constructor sets _PrivoLor, creates the controls and subscribes to cell, container
 * and icon-click events. onCreate lays out six columns, and each onCellInfo sets the label, picks
 * the icon by row position and records the row. The click handler reads that recorded row back
 * from arrRowSupportGroups, stores its id and name on the application, and sends the forum-header
 * VRPC when the network reports available. So a click selects whichever group the cell was last
 * bound to. Each method that does real work rewraps any Throwable as a VScriptRuntimeException
 * tagged with its own name.
 */
package PrivoLor.Community.SupportSearch.SupportGroupTableViewCell;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Table cell for one support group from _PrivoLor.arrRowSupportGroups. Tapping its icon stores
 * the group as the current one and requests that group's forum headers.
 */
public class SupportGroupTableViewCell_ extends TableViewCell
   implements ContainerListener, TableViewCellListener, ControlActionListener
{
    /**
     * Application object set in the custom constructor; every handler below reads shared lists,
     * images, style and network objects through it.
     */
    public PrivoLor_ _PrivoLor;
    /**
     * This is the only control whose clicks are handled; the arrow and label have no listener.
     */
    public BackgroundButtonControl pbxIcon;
    public ImageControl pbxArrowIcon;
    public LabelControl lblSupportGroup;
    public int currGroup;
    /**
     * The link between binding and clicking: pbxIcon_onClick uses this index, not the tap
     * position, to find the group.
     */
    public int currRow;

    public SupportGroupTableViewCell_(UIApplication application, String name)
    {
        super(application, name);
    }

    @Override
    public void destroy()
    {
        try
        {
            // Listeners come off the cell and the icon before the base class teardown runs.
            _D_SupportGroupTableViewCell_();
            
            super.destroy();
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    @Override
    public void onFocusLost(Control control)
    {
    }

    @Override
    public void onFocusGained(Control control)
    {
    }

    @Override
    public void onClick(Control control)
    {
        // Clicks from anything other than pbxIcon are ignored.
        if(control == pbxIcon) pbxIcon_onClick(control);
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
        // Only this cell's own bind events are handled.
        if(cell == this) SupportGroupTableViewCell__onCellInfo(cell, info, group, row);
    }
    
    public void SupportGroupTableViewCell__onCellInfo(TableViewCell cell, 
                                                       CellInfo info, 
                                                       int group, 
                                                       int row)
    {
        try
        {
                    // Set before the data checks, so the wrap width applies even when there is no
                    // group data.
                    lblSupportGroup.setWordWrapWidth(2, 63);
            
                    // When the list is null, text and icon stay as they were but currRow still
                    // advances. When getItem returns null, the early return also leaves currGroup
                    // and currRow at their previous values, so a later click targets the earlier
                    // row.
                    if ( _PrivoLor.arrRowSupportGroups  != null)
                    {
                        DataRow dtRowSupportGroup = _PrivoLor.arrRowSupportGroups.getItem(row);
        
                        if (dtRowSupportGroup == null)
                        {
                            return;
                        }
        
                        lblSupportGroup.setText(dtRowSupportGroup.getString("support_group.Name"));
                        
                        // Icon is chosen by the group's row position
                        switch (row)
                        {
                        	case 0:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_Desktops.getImage());
                                // Each case uses the plain image for the normal state and the
                                // matching _F image for both the selected and focused states.
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_Desktops_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_Desktops_F.getImage());
                        		break;                        	
                        	case 1:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_DiskDrives.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_DiskDrives_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_DiskDrives_F.getImage());
                        		break;                        	
                        	case 2:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_Laptops.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_Laptops_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_Laptops_F.getImage());
                        		break;
                        	case 3:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_MobileDevices.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_MobileDevices_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_MobileDevices_F.getImage());
                        		break;
                        	case 4:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_Switches.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_Switches_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_Switches_F.getImage());
                        		break;
                        	case 5:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_Networking.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_Networking_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_Networking_F.getImage());
                        		break;
                        	case 6:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_Peripherals.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_Peripherals_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_Peripherals_F.getImage());
                        		break;
                        	case 7:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_Servers.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_Servers_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_Servers_F.getImage());
                        		break;                        	
                        	case 8:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_OS.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_OS_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_OS_F.getImage());
                        		break;
                        	case 9:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_Storage.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_Storage_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_Storage_F.getImage());
                        		break;                        	
                        	case 10:
                        	    pbxIcon.setImage(_PrivoLor.Images.imgSF_Spyware.getImage());
                                pbxIcon.setSelectedImage(_PrivoLor.Images.imgSF_Spyware_F.getImage());
                                pbxIcon.setFocusedImage(_PrivoLor.Images.imgSF_Spyware_F.getImage());
                        		break;                    	
                        	// Rows 11 and above set no image, so pbxIcon keeps whatever it had
                        	// from construction or an earlier bind. For example, a cell last bound
                        	// to row 3 and then bound to row 12 still shows the row 3 icon.
                        	default:
                            	break;
                        }
                    }
            
                    // These are recorded after the icon and text are set, and they supply the row
                    // index that pbxIcon_onClick reads.
                    currGroup = group;
                    currRow = row;
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("SupportGroupTableViewCell__onCellInfo", e);
        }
    }

    @Override
    public void onPrepareForReuse(TableViewCell cell)
    {
    }

    @Override
    public void onSelected(TableViewCell cell, boolean selected)
    {
    }
    
    public void SupportGroupTableViewCell__onCreate(Container container)
    {
        try
        {
                    // There are six columns on every device, matching the six adds below in order:
                    // separator 1, icon panel 20, separator 5, label panel 67, arrow 6, separator
                    // 5.
                    this.setColumnWidth(0, 2, 1); 
                    this.setColumnWidth(1, 2, 20);
                    this.setColumnWidth(2, 1, 5);
                    this.setColumnWidth(3, 2, 67);
                    this.setColumnWidth(4, 2, 6);
                    this.setColumnWidth(5, 2, 5);
                    
                    add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");

                    
                    TablePanel tblHdrDescPanel = new TablePanel(getApplication(), "tblHdrDescPanel");
                    tblHdrDescPanel.setColumnWidth(0, 0, 1);
                    
                    // The icon sits in its own vertical panel so it gets insets without affecting
                    // the cell's columns.
                    VerticalPanel vertPbxPanel = new VerticalPanel(getApplication(), "vertPbxPanel");
                    vertPbxPanel.setInsets(5, 0, 5, 0);
                    vertPbxPanel.add(pbxIcon);
            
                    add(vertPbxPanel, "hfill=fill, halign=left, valign=center");
                    
                    add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
                    
                    // Unlike the forum cell, the label style here is the same on every device
                    // model.
                    _PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(lblSupportGroup);
                    lblSupportGroup.setForeColor(Colors_.DellDark);
                    tblHdrDescPanel.add(lblSupportGroup, "hfill=fill, valign=center");
                    
                    // Both height separators come from uiDesignFunctions; on a model that is
                    // neither Android nor iPhone the label panel gets no height separator.
                    if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
                    {
                        tblHdrDescPanel.add(_PrivoLor.uiDesignFunctions.getDefaultCellHeightSeparator(), "hfill=fill, vfill=fill");
                    }
                    else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                    {
                        tblHdrDescPanel.add(_PrivoLor.uiDesignFunctions.getDefaultCellHeightSeparatorForIos(), "hfill=fill, vfill=fill");
                    }
                    
                    add(tblHdrDescPanel, "hfill=fill, valign=center");
                    
                    pbxArrowIcon.setImage(_PrivoLor.Images.imgRightArrow.getImage());
                    // The arrow is only a visual cue; tapping it does not trigger the request.
                    add(pbxArrowIcon, "halign=right, valign=center");
                    
                    add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
                    
                    // The normal background is the shared grey row colour, and the focused
                    // background is a solid rectangle in the style's blue.
                    this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
            
                    this.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("SupportGroupTableViewCell__onCreate", e);
        }
    }


    @Override
    public void applyVisualStyle(Widget widget, Stylizable stylizable)
    {
    }

    @Override
    public void onCreate(Container container)
    {
        // Layout is built only for this cell's own create event.
        if(container == this) SupportGroupTableViewCell__onCreate(container);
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
    public SupportGroupTableViewCell_ _D_SupportGroupTableViewCell_()
    {

        // All three subscriptions from the custom constructor are removed; pbxIcon must already
        // exist, so this relies on _SupportGroupTableViewCell_ having run.
        try
        {
                  // Remove listener for 'Container' notifications
            this.removeListener((ContainerListener)this);

                  // Remove listener for 'TableViewCell' notifications
            this.removeListener((TableViewCellListener)this);

                  // Remove listener for 'ControlAction' notifications
            pbxIcon.removeListener((ControlActionListener)this);

            return this;
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("_D_SupportGroupTableViewCell_", e);
        }
    }
    
    //---------------------------------------
    //Custom Constructor
    //---------------------------------------
    public SupportGroupTableViewCell_ _SupportGroupTableViewCell_()
    {

        // Must run before create, bind or click events arrive; pbxIcon is created before the click
        // listener is attached to it.
        try
        {
                  // Set global var

            _PrivoLor = (PrivoLor_)this.getApplication();

                  // Create controls
            pbxIcon = new BackgroundButtonControl(getApplication(), "pbxIcon");
            pbxArrowIcon = new ImageControl(getApplication(), "pbxArrowIcon");
            lblSupportGroup = new LabelControl(getApplication(), "lblSupportGroup");

                  // Set global var
            currGroup = 0;

                  // Set global var
            currRow = 0;

                  // Add listener for 'Container' notifications
            this.addListener((ContainerListener)this);

                  // Add listener for 'TableViewCell' notifications
            this.addListener((TableViewCellListener)this);

                  // Add listener for 'ControlAction' notifications
            pbxIcon.addListener((ControlActionListener)this);

            return this;
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("_SupportGroupTableViewCell_", e);
        }
    }
    
    //---------------------------------------
    //pbxIcon.onClick
    //---------------------------------------
    public void pbxIcon_onClick(Control c)
    {
        try
        {
                    // The row comes from the last bind, not from the click, so with no prior bind
                    // currRow is 0 and the first group is used.
                    DataRow dtRowSupportGrp = _PrivoLor.arrRowSupportGroups.getItem(currRow);
            
                    if (dtRowSupportGrp != null)
                    {
                    	
                        // The id and name are stored on the application before the network check,
                        // so they change even when no request goes out.
                        _PrivoLor.SUPPORT_GROUP_ID = dtRowSupportGrp.getString("support_group.Id");
                        _PrivoLor.COMMUNITY_HEADER = dtRowSupportGrp.getString("support_group.Name");
                        
                        // The request is sent only when the status string equals
                        // NETWORK_AVAILABLE; any other status ends the handler silently.
                        String status =  _PrivoLor.appCommPanel.checkNetworkStatus();
            		
            		    if( _PrivoLor.NETWORK_AVAILABLE.equals(status) )
            		    {
    	        			// The reply timeout is set from replyTimeOutCommunity on every send,
    	        			// just before the request goes out with the stored group id.
    	        			_PrivoLor.vrpcForumHeaders.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
    	        			_PrivoLor.vrpcForumHeaders.sendVRPC( _PrivoLor.SUPPORT_GROUP_ID, "300");
            		    }
                    }
        }
        catch(Throwable e)
        {
            throw new VScriptRuntimeException("pbxIcon_onClick", e);
        }
    }
}
