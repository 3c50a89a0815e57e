/*
 * A plan that renames the attributes of another plan and carries a VScriptObject for the cursor it
 * builds. The constructor pairs target names with source names. It then stores, for each attribute
 * of the target metadata in order, the source attribute name it reads from. The mapping cursor is
 * built from this plan and the script object.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.core.bl.VirtualMappingCursor;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptObject;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public class MappingExecutionPlan extends ExecutionPlan {
    
    private ExecutionPlan m_from;
    private String[] m_fromAttributes;
    private VScriptObject m_vscriptObject;
    
    public MappingExecutionPlan(ExecutionPlan from, String[] fromAttributes,
            String[] toAttributes, DataObjectMetaData metadata,
            VScriptObject vscriptObject) throws DataSourceException {
        
        m_from = from;
        // The metadata is stored before the checks below because the loop at the end reads the
        // attribute names from it.
        super.setObjectMetaData(metadata);        
        
        IHashtable map = Platform.createHashtable();
        if (fromAttributes == null) {
            throw new DataSourceException(17760257,
                    "MappingExecutionPlan() - parameter fromAttributes is null");
        }
        if (toAttributes == null) {
            throw new DataSourceException(17760257,
                    "MappingExecutionPlan() - parameter toAttributes is null");
        }
        // The two arrays are paired by position, so they must have equal length.
        int N = fromAttributes.length;
        if (N != toAttributes.length) {
            throw new DataSourceException(17760257,
                    "MappingExecutionPlan() - invalid mapping");
        }
        for (int i = 0; i < N; ++i) {
            // The table is keyed by the target name and yields the source name.
            map.putItem(toAttributes[i], fromAttributes[i]);
        }
        
        // Example: from {"id","nm"}, to {"key","name"}, and metadata attributes in the order name,
        // key give m_fromAttributes {"nm","id"}.
        N = getObjectMetaData().getAttributeCount();
        m_fromAttributes = new String[N];
        for (int i = 0; i < N; ++i) {
            m_fromAttributes[i] = (String) map.getItem(getObjectMetaData().getAttribute(i).getName());
        }
        m_vscriptObject = vscriptObject;
    }
    
    public ExecutionPlan getExecutionPlan() {
        return m_from;
    }
    
    public String[] getFromAttributes() {
        return m_fromAttributes;
    }

    public DataCursor createCursor(DataSource source) throws DataSourceException {
        return new VirtualMappingCursor(source, this, m_vscriptObject);
    }
}
