/*
 * Tests that build an in-memory object store from a configuration tree written in code, open a
 * user connection over it, and check how rows are stored, found, deleted, linked, indexed, joined
 * and reported to listeners. Each setup runs the same chain in the same order: a ConfigImpl over
 * an Element tree, a ConfigRoots over that config, a memory DataManager, a MainConnection, then a
 * UserConnection from which objects are taken by name. The products helper wraps this chain for a
 * single PRODUCT object with caller-given indexes. Rows enter through getNewRow, updateString and
 * applyUpdates, which the add helper bundles.
 */
package com.telrebex.clientvdsc.core.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrebex.clientvdsc.toolkit.bl.AttributeConstraint;
import com.telrebex.clientvdsc.toolkit.bl.ObjectExecutionPlan;
import com.telrebex.clientvdsc.toolkit.bl.SortOrder;
import com.telrebex.clientvdsc.toolkit.bl.VDSCObject;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.config.ConfigElement;
import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.datamanager.MemoryDataStorage;
import com.telrebex.common.core.bl.datasource.config.ConfigImpl;
import com.telrebex.common.core.bl.vdsc.config.ConfigRoots;
import com.telrebex.common.core.bl.vdsc.util.VDSCLog;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSetEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceListener;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.log.ILog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ObjectStoreRowTest {

    /** A configuration element with a value or children, as the configuration reader gives them. */
    private static final class Element implements ConfigElement {
        /**
         * Tag name that getNextElement matches children against; the configuration reader looks
         * children up by this name.
         */
        final String m_name;
        /**
         * Text of a leaf element; the children-only constructor leaves it null.
         */
        final String m_value;
        /**
         * Children kept in insertion order, which is the order getNextElement walks them.
         */
        final List<Element> m_children = new ArrayList<Element>();

        Element(String name, String value, Element... children) {
            m_name = name;
            m_value = value;
            for (Element child : children) {
                m_children.add(child);
            }
        }

        public String getName() {
            return m_name;
        }

        public String getValue() {
            return m_value;
        }

        /**
         * Starts just after the given child's position, or at 0 when element is null, and returns
         * the first child with a matching name, or any child when name is null. It returns null
         * when none is left. Example: with children A, B, A, a call with "A" and the first A
         * starts at index 1, skips B and returns the second A. indexOf relies on equals, which
         * Element does not override, so an element that is not a child gives -1 + 1 = 0 and the
         * search starts again from the first child.
         */
        public ConfigElement getNextElement(String name, ConfigElement element) {
            int i = element == null ? 0 : m_children.indexOf(element) + 1;
            for (; i < m_children.size(); i++) {
                if (name == null || name.equals(m_children.get(i).m_name)) {
                    return m_children.get(i);
                }
            }
            return null;
        }

        /**
         * Returns null when the child is missing, as getElement does, rather than throwing.
         */
        public ConfigElement getRequiredElement(String name) {
            return getElement(name);
        }

        public ConfigElement getElement(String name) {
            return getNextElement(name, null);
        }

        public String getRequiredValue(String name) {
            return getValue(name);
        }

        /**
         * Yields null both for a missing child and for a child that has no value.
         */
        public String getValue(String name) {
            ConfigElement child = getElement(name);
            return child == null ? null : child.getValue();
        }

        public boolean hasElement(String name) {
            return getElement(name) != null;
        }

        /**
         * Returns this same element, not a new tree.
         */
        public ConfigElement getCopy() {
            return this;
        }
    }

    /**
     * Leaf builder: a named element holding a value and no children. Casting null to String, as
     * for FOLLOW, selects this overload and gives a leaf with no value.
     */
    private static Element e(String name, String value) {
        return new Element(name, value);
    }

    /**
     * Branch builder: a named element with children and a null value. With no children, as for an
     * empty ATTRIBUTES or INDEXES, it gives an element that has no children.
     */
    private static Element e(String name, Element... children) {
        return new Element(name, null, children);
    }

    /**
     * Log that reports no level as printable and drops all text, so the connections under test
     * write nothing.
     */
    private static final ILog LOG = new ILog() {
        public boolean isPrintable(int level) {
            return false;
        }

        public void println(int level, String text) {
        }

        public void println(int level, String text, Throwable throwable) {
        }
    };

    @Test
    public void aStoredRowIsFoundAgainByItsKey() throws Exception {
        // One PRODUCT object keyed by its ID attribute, with a TITLE attribute as well.
        ConfigImpl config = new ConfigImpl(e("CONFIG", e("UID", "7"), e("VERSION", "1"),
                e("OBJECTS", e("OBJECT", e("NAME", "PRODUCT"), e("KEY_ATTRIBUTE", "ID"),
                        e("ATTRIBUTES",
                                e("ATTRIBUTE", e("NAME", "ID")),
                                e("ATTRIBUTE", e("NAME", "TITLE")))))));
        // The ConfigRoots instance is not kept; it is only constructed over the config before the
        // connections are made.
        new ConfigRoots(config);
        DataManager data = MemoryDataStorage.createDataManager();
        data.setLSD(1);

        MainConnection main = new MainConnection(new VDSCLog(LOG), data, config, null, false, null);
        UserConnection connection = UserConnection.getConnection(new ArrayImpl(), main, null, true);
        VDSCObject products = connection.getObject("PRODUCT");

        // Stores thirty rows, keys P1 to P30, each titled "Laptop" followed by its number, so the
        // lookups below hit rows from early, middle and missing positions.
        for (int i = 1; i <= 30; i++) {
            DataRow row = products.getNewRow("P" + i);
            row.updateString("TITLE", "Laptop " + i);
            row.applyUpdates();
        }

        assertEquals("Laptop 17", products.findRow("P17").getString("TITLE"));
        assertEquals("P3", products.findRow("P3").getKeyString());
        // P99 was never stored, so the lookup returns null rather than throwing.
        assertNull(products.findRow("P99"));

        // Without a user a delete removes the row from the store and its index.
        products.findRow("P5").delete();
        assertNull(products.findRow("P5"));
        // The neighbour P6 still resolves to its own title after P5 is gone.
        assertEquals("Laptop 6", products.findRow("P6").getString("TITLE"));
    }

    @Test
    public void aLinkedAttributeShowsTheLinkedRowsValue() throws Exception {
        // The link leads from the customer's key to the order's customer, as a follow link is
        // declared; the order's linked attribute shows the customer's name through it.
        ConfigImpl config = new ConfigImpl(e("CONFIG", e("UID", "7"), e("VERSION", "1"),
                e("OBJECTS",
                        e("OBJECT", e("NAME", "CUSTOMER"), e("KEY_ATTRIBUTE", "ID"),
                                e("ATTRIBUTES", e("ATTRIBUTE", e("NAME", "ID")),
                                        e("ATTRIBUTE", e("NAME", "NAME")))),
                        e("OBJECT", e("NAME", "ORDER"), e("KEY_ATTRIBUTE", "ID"),
                                e("ATTRIBUTES", e("ATTRIBUTE", e("NAME", "ID")),
                                        e("ATTRIBUTE", e("NAME", "CUSTOMER")),
                                        e("LINKED_ATTRIBUTE", e("NAME", "CUSTOMER_NAME"),
                                                e("OBJECT", "CUSTOMER"), e("ATTRIBUTE", "NAME"))))),
                e("LINKS", e("LINK", e("FROM_OBJECT", "CUSTOMER"), e("FROM_ATTRIBUTE", "ID"),
                        e("TO_OBJECT", "ORDER"), e("TO_ATTRIBUTE", "CUSTOMER"),
                        e("LINK_TYPE", e("FOLLOW", (String) null))))));
        new ConfigRoots(config);
        DataManager data = MemoryDataStorage.createDataManager();
        data.setLSD(1);

        MainConnection main = new MainConnection(new VDSCLog(LOG), data, config, null, false, null);
        UserConnection connection = UserConnection.getConnection(new ArrayImpl(), main, null, true);
        DataRow customer = connection.getObject("CUSTOMER").getNewRow("C1");
        customer.updateString("NAME", "Ada");
        customer.applyUpdates();
        DataRow order = connection.getObject("ORDER").getNewRow("O1");
        // The order's CUSTOMER attribute holds the customer's key C1. Through the link,
        // CUSTOMER_NAME on the order resolves to that customer's NAME, which is "Ada".
        order.updateString("CUSTOMER", "C1");
        order.applyUpdates();

        assertEquals("Ada", connection.getObject("ORDER").findRow("O1").getString("CUSTOMER_NAME"));
    }

    /** A connection over PRODUCT (ID, TITLE) with the given indexes, as a user's view. */
    private static UserConnection products(Element... indexes) throws Exception {
        // With no index arguments, INDEXES is an element without children.
        ConfigImpl config = new ConfigImpl(e("CONFIG", e("UID", "7"), e("VERSION", "1"),
                e("OBJECTS", e("OBJECT", e("NAME", "PRODUCT"), e("KEY_ATTRIBUTE", "ID"),
                        e("ATTRIBUTES",
                                e("ATTRIBUTE", e("NAME", "ID")),
                                e("ATTRIBUTE", e("NAME", "TITLE"))))),
                e("INDEXES", indexes)));
        new ConfigRoots(config);
        DataManager data = MemoryDataStorage.createDataManager();
        data.setLSD(1);
        MainConnection main = new MainConnection(new VDSCLog(LOG), data, config, null, false, null);
        return UserConnection.getConnection(new ArrayImpl(), main, null, false);
    }

    private static void add(VDSCObject products, String key, String title) throws Exception {
        DataRow row = products.getNewRow(key);
        row.updateString("TITLE", title);
        row.applyUpdates();
    }

    @Test
    public void aStartsWithIndexCursorMovesToARowOfIt() throws Exception {
        // The index has a STARTS_WITH_ATTRIBUTE on TITLE and an empty ATTRIBUTES element.
        UserConnection connection = products(e("INDEX", e("NAME", "TITLE_STARTS"), e("OBJECT", "PRODUCT"),
                e("STARTS_WITH_ATTRIBUTE", "TITLE"), e("ATTRIBUTES")));
        // Cast to UserObject so that m_object and its indexes can be reached.
        UserObject products = (UserObject) connection.getObject("PRODUCT");
        add(products, "P1", "Laptop");
        add(products, "P2", "Monitor");
        add(products, "P3", "Mouse");
        RowSetCursor cursor = null;
        // Scans every index and keeps a cursor on the last one that is an ObjectValueIndex. If
        // there is none, cursor stays null and moveTo below throws NullPointerException.
        for (int i = 0; i < products.m_object.getIndexCount(); i++) {
            if (products.m_object.getIndex(i) instanceof ObjectValueIndex) {
                cursor = products.m_object.getIndex(i).createCursor(products, 1);
            }
        }

        // moveTo returns true, and the cursor's test row is then the row it was moved to.
        assertTrue(cursor.moveTo(products.findRow("P3")));
        assertEquals("P3", cursor.getTestRow().getKeyString());
    }

    /**
     * The test fails if the join does not finish within 10 seconds, so a join loop that never ends
     * shows up as a failure rather than a hang.
     */
    @Test(timeout = 10000)
    public void aJoinReturnsEveryRowOfTheFirstQueryThatTheOtherMatches() throws Exception {
        // Index that orders PRODUCT by TITLE.
        UserConnection connection = products(e("INDEX", e("NAME", "TITLE_ORDER"), e("OBJECT", "PRODUCT"),
                e("ATTRIBUTES", e("ATTRIBUTE", "TITLE"))));
        VDSCObject products = connection.getObject("PRODUCT");
        // Two rows share the title Laptop and one is Mouse, so a join on TITLE must keep both
        // Laptop rows and drop the Mouse row.
        add(products, "P1", "Laptop");
        add(products, "P2", "Laptop");
        add(products, "P3", "Mouse");
        IndexedDataAttribute id = (IndexedDataAttribute) products.getObjectMetaData().getAttribute("ID");
        IndexedDataAttribute title = (IndexedDataAttribute) products.getObjectMetaData().getAttribute("TITLE");
        // The first query takes every product sorted by TITLE. The second limits ID to a range
        // starting at P1 and ending at P2, so only Laptop titles appear in it. P3 (Mouse)
        // therefore finds no match, and both Laptop rows of the first query remain.
        MultiQuery query = new MultiQuery(products.createQuery(null, SortOrder.getInstance("TITLE", true)));
        query.addQuery(products.createQuery(new DataConstraint[] { new AttributeConstraint(id, "P1", "P2", true, false) },
                SortOrder.getInstance("TITLE", true)));
        // Rows of the two queries are matched by the value at TITLE's attribute index.
        query.setJoinAttributeIndex(title.getAttributeIndex());

        DataCursor cursor = query.getCursor();
        StringBuilder keys = new StringBuilder();
        // Appends each key followed by a space, which is why the expected text ends with a space.
        for (boolean more = cursor.moveToFirst(); more; more = cursor.moveToNext()) {
            keys.append(cursor.getTestRow().getKeyString()).append(' ');
        }
        assertEquals("P1 P2 ", keys.toString());
    }

    @Test
    public void aVirtualRowSetAnnouncesChangesOfTheObjectItReadsUntilItIsClosed() throws Exception {
        UserConnection connection = products();
        VDSCObject products = connection.getObject("PRODUCT");
        // Row set over every PRODUCT row through an execution plan that has no constraints and no
        // sort order.
        VirtualRowSet rowSet = new VirtualRowSet(connection, new ObjectExecutionPlan(connection, products, null, null));
        final List<DataSourceEvent> events = new ArrayList<DataSourceEvent>();
        connection.addDataSourceListener(new DataSourceListener() {
            public void dataChanged(DataSource source, DataSourceEvent event) {
                // Only row-set events are counted; other data source events are ignored.
                if (event instanceof DataRowSetEvent) {
                    events.add(event);
                }
            }
        });

        add(products, "P1", "Laptop");
        // Adding a row while the row set is open produces exactly one row-set event.
        assertEquals(1, events.size());
        rowSet.close();
        add(products, "P2", "Desktop");
        // After close, adding another row leaves the count at one.
        assertEquals(1, events.size());
    }
}
