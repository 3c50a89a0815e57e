/*
 * Renders a group header row in a table view, showing the question group text over a horizontally
 * repeated header image. The constructor only builds the base cell; _SystemAdvisorGroupHeaderTVC_
 * must run next to cache the application, create the label and background, and register the cell
 * as its own container and cell listener. Those registrations drive the rest: onCreate lays out a
 * five-column panel around the label, and onCellInfo fills the label from the row being shown.
 * _D_SystemAdvisorGroupHeaderTVC_, called from destroy, removes both listeners again.
 */
package PrivoLor.SystemAdvisor.SystemAdvisorGroupHeaderTVC;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class SystemAdvisorGroupHeaderTVC_ extends TableViewCell implements ContainerListener, TableViewCellListener
{
    public PrivoLor_ _PrivoLor;
    /**
     * Created once in _SystemAdvisorGroupHeaderTVC_ and reapplied to the cell on each onCellInfo
     * call.
     */
    public Background bgScreenHeader;
    public LabelControl lblHeadr;

    public SystemAdvisorGroupHeaderTVC_(UIApplication argApplication, String argName)
    {
        super(argApplication, argName);
    }

    public void destroy()
    {
        try
        {
            _D_SystemAdvisorGroupHeaderTVC_();
            super.destroy();
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("destroy", ex);
        }
    }

    public SystemAdvisorGroupHeaderTVC_ _D_SystemAdvisorGroupHeaderTVC_()
    {
        try
        {
            // Both registrations are undone here so that no callback reaches the cell once
            // super.destroy has run.
            removeListener((ContainerListener)this);
            removeListener((TableViewCellListener)this);
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("_D_SystemAdvisorGroupHeaderTVC_", ex);
        }
        return this;
    }
    public SystemAdvisorGroupHeaderTVC_ _SystemAdvisorGroupHeaderTVC_()
    {
        try
        {
            // The cast fails with a wrapped exception if the application is not a PrivoLor_;
            // _PrivoLor must be set before the next line but one and before onCreate, which both
            // read it.
            _PrivoLor = (PrivoLor_)getApplication();
            lblHeadr = new LabelControl(getApplication(), "lblHeadr");
            // The header image is tiled horizontally, so it fills whatever width the cell
            // receives.
            bgScreenHeader = Background.createImageRectangleBackground(_PrivoLor.Images.imgScreenHeader.getImage(), Background.REPEAT_HORIZONTAL);
            // Registering after the label and background exist ensures onCreate and onCellInfo
            // never see them unset.
            addListener((ContainerListener)this);
            addListener((TableViewCellListener)this);
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("_SystemAdvisorGroupHeaderTVC_", ex);
        }
        return this;
    }

    /**
     * Callbacks with empty bodies are required by the listener interfaces and deliberately do no
     * work.
     */
    public void onInfo(TableViewPanel argPanel, CellInfo argData, int argGroup, int argItem)
    {
    }

    public void onEditing(TableViewCell argCell, boolean argEditing, boolean argAnimated)
    {
    }

    public void onCellInfo(TableViewCell argCell, CellInfo argData, int argGroup, int argItem)
    {
        // The listener may be notified about other cells, so only calls for this cell are handled.
        if (argCell == this)
        {
            SystemAdvisorGroupHeaderTVC__onCellInfo(argCell, argData, argGroup, argItem);
        }
    }
    public void SystemAdvisorGroupHeaderTVC__onCellInfo(TableViewCell argCell, CellInfo argData, int argGroup, int argItem)
    {
        try
        {
            // When the row is null the label keeps the text it already had, but the background is
            // still applied.
            DataRow dtRowQuestion = argData.getDataRow();
            if (dtRowQuestion != null)
            {
                // The group text is read from the column qualified as
                // sys_advisor_qa_response.QuestionGroupText, so the row must carry that exact
                // column name.
                lblHeadr.setText(dtRowQuestion.getString("sys_advisor_qa_response.QuestionGroupText"));
            }
            argCell.setBackground(bgScreenHeader);
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("SystemAdvisorGroupHeaderTVC__onCellInfo", ex);
        }
    }

    public void onPrepareForReuse(TableViewCell argCell)
    {
    }

    public void onSelected(TableViewCell argCell, boolean argSelected)
    {
    }

    public void onCreate(Container argContainer)
    {
        // Same self-check as onCellInfo: only this container's creation builds the layout.
        if (argContainer == this)
        {
            SystemAdvisorGroupHeaderTVC__onCreate(argContainer);
        }
    }
    public void SystemAdvisorGroupHeaderTVC__onCreate(Container argContainer)
    {
        try
        {
            TablePanel tblPnlHeader = new TablePanel(getApplication(), "tblPnlHeader");
            // The five column widths 5, 10, 70, 10 and 5 add up to 100, keeping the label columns
            // centred between equal margins.
            tblPnlHeader.setColumnWidth(0, 2, 5);
            tblPnlHeader.setColumnWidth(1, 2, 10);
            tblPnlHeader.setColumnWidth(2, 2, 70);
            tblPnlHeader.setColumnWidth(3, 2, 10);
            tblPnlHeader.setColumnWidth(4, 2, 5);
            tblPnlHeader.setRowHeight(0, 2, 9);
            tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
            _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblHeadr);
            // If cells fill left to right, the first separator takes column 0, the label spans
            // columns 1 to 3, and the last separator takes column 4.
            tblPnlHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
            tblPnlHeader.add(lblHeadr, "hfill=fill, valign=center, colspan=3");
            tblPnlHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
            // The panel fills the whole cell in both directions, so the panel's background covers
            // the full row height.
            add(tblPnlHeader,"hfill=fill,vfill=fill");
        }
        catch (Throwable ex)
        {
            throw new VScriptRuntimeException("SystemAdvisorGroupHeaderTVC__onCreate", ex);
        }
    }

    public void applyVisualStyle(Widget argWidget, Stylizable argStylizable)
    {
    }

    public void onOpen(Container argContainer)
    {
    }

    public void onClose(Container argContainer)
    {
    }

    public void onDeactivate(Container argContainer)
    {
    }

    public void onActivate(Container argContainer)
    {
    }

}
