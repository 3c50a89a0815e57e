package com.telrebex.application.toolkit.bl;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.DataSourceObject;
import com.telrebex.clientvdsc.toolkit.bl.ArrayRowSet;
import com.telrebex.clientvdsc.toolkit.bl.ConstrainedArrayRowSet2DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A data object of the application held in memory: the subclass declares its attributes and
 * then calls _I_VirtualObject(); rows are added with getNewRow() and applyUpdates(). A snapshot
 * saves the rows in a file of the application's and loads them back.
 */
public class VirtualObject extends DataSourceObject {
    private final UIApplication m_application;
    private final DeclaredMetaData m_meta = new DeclaredMetaData(this);
    private ArrayRowSet m_rows;

    public VirtualObject(UIApplication application, String name) {
        super(name);
        m_application = application;
    }

    public final UIApplication getApplication() {
        return m_application;
    }

    /**
     * Ends the set-up: once all attributes are declared, the object takes rows.
     */
    protected final void _I_VirtualObject() {
        m_rows = new ArrayRowSet(null, m_meta);
    }

    public void destroy() {
        cleanup();
        m_rows = null;
    }

    /**
     * Removes all rows.
     */
    public void clear() {
        m_rows.clear();
    }

    public boolean remove(DataRow row) {
        return m_rows.remove(row);
    }

    @Override
    public DataSource getDataSource() {
        return null;
    }

    @Override
    public DataObjectMetaData getObjectMetaData() {
        return m_meta;
    }

    @Override
    public DataRow getNewRow() {
        return new DeclaredRow(m_rows);
    }

    @Override
    public DataRowSet getRowSet() throws DataSourceException {
        return getRowSet(null, null);
    }

    @Override
    public DataRowSet getRowSet(DataSortOrder order) throws DataSourceException {
        return getRowSet(null, order);
    }

    @Override
    public DataRowSet getRowSet(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException {
        return createConstrainedRowSet(m_rows, constraints, order);
    }

    public DataCursor createCursor(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException {
        return createConstrainedRowSet(m_rows, constraints, order);
    }

    @Override
    public DataQuery createQuery(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException {
        return new ConstrainedArrayRowSet2DataQuery(createConstrainedRowSet(m_rows, constraints, order));
    }

    private File getSnapshotFile(String name) {
        File dir = new File(m_application.getClient().getPropertiesService().getProperties("REPOSITORY", true)
                .getString("ROOT", System.getProperty("java.io.tmpdir")), m_application.getApplicationID());
        return new File(dir, getName() + "." + name + ".snapshot");
    }

    public boolean hasSnapshot(String name) {
        return getSnapshotFile(name).exists();
    }

    /**
     * Saves the rows under the name: the attribute names, then each row's values.
     *
     * @param name String
     * @throws Exception when the file cannot be written
     */
    public void saveSnapshot(String name) throws Exception {
        File file = getSnapshotFile(name);
        file.getParentFile().mkdirs();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        try {
            int count = m_meta.getAttributeCount();
            out.writeInt(count);
            for (int a = 0; a < count; a++) {
                out.writeUTF(m_meta.getAttribute(a).getName());
            }
            out.writeInt(m_rows.getSize());
            for (int r = 0; r < m_rows.getSize(); r++) {
                DataRow row = m_rows.getRow(r);
                for (int a = 0; a < count; a++) {
                    String value = row.getString(a);
                    out.writeBoolean(value != null);
                    if (value != null) {
                        out.writeUTF(value);
                    }
                }
            }
        } finally {
            out.close();
        }
    }

    /**
     * Replaces the rows with those saved under the name; values of attributes that the object no
     * longer has are dropped.
     *
     * @param name String
     * @return false when there is no such snapshot
     * @throws Exception when the file cannot be read
     */
    public boolean loadSnapshot(String name) throws Exception {
        File file = getSnapshotFile(name);
        if (!file.exists()) {
            return false;
        }
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            String[] names = new String[in.readInt()];
            for (int a = 0; a < names.length; a++) {
                names[a] = in.readUTF();
            }
            m_rows.clear();
            for (int r = in.readInt(); r > 0; r--) {
                DataRow row = getNewRow();
                for (int a = 0; a < names.length; a++) {
                    String value = in.readBoolean() ? in.readUTF() : null;
                    if (getAttribute(names[a]) != null) {
                        row.updateString(names[a], value);
                    }
                }
                row.applyUpdates();
            }
        } finally {
            in.close();
        }
        return true;
    }
}
