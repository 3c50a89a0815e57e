/*
 * Builds the row data for a side-by-side comparison of two or three products. Once
 * _ProductDetailsSort_ has linked the application object, create2 or create3 does the loading: it
 * reads product ids from _PrivoLor.arrayCompare and copies each product's attribute rows into the
 * dtProducts lists. It then loads the header fields (name, price, accessory flag, image URI and
 * secondary id) and calls sort or sort3. Those fill parallel lists: arrProductType gives each
 * row's label, and arrProductNContent gives product N's value for that row, so index i across all
 * of them forms one table row. Sorting removes matched rows from the later dtProducts lists, so it
 * is meant to run once per create call.
 */
package PrivoLor.Products.Compare.ProductDetailsSort;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Per-product state is kept in numbered fields, where suffix N refers to the Nth id taken from
 * _PrivoLor.arrayCompare in the last create2 or create3 call.
 */
public class ProductDetailsSort_ extends UIObject {

	/**
	 * Application object cast in _ProductDetailsSort_; it supplies arrayCompare, the queries under
	 * vrpcProductDetailsCompare, utilFunc and ProductStrings, and its dtRowProductDetails field is
	 * overwritten by every attribute query here.
	 */
	public PrivoLor_ _PrivoLor;
	public String prodId1;

	public String prodId2;
	public String prodId3;
	public String prodName1;
	public String prodName2;
	public String prodName3;
	public String strProd1URI;
	public String strProd2URI;
	public String strProd3URI;
	/**
	 * Row labels of the comparison: index 0 is the price label and later entries are attribute
	 * Type values, kept the same length as the content lists it aligns with.
	 */
	public MutableList arrProductType;
	/**
	 * Per-product cell values aligned with arrProductType; a three-space string marks a product
	 * that has no row of that type.
	 */
	public MutableList arrProduct1Content;
	public MutableList arrProduct2Content;
	public MutableList arrProduct3Content;
	public int iProductsClosed;
	/**
	 * Copies of each product's attribute rows; sort and sort3 remove rows from the later lists as
	 * they are matched, so afterwards those lists hold only unmatched rows.
	 */
	public MutableDataRowList dtProducts1;
	public MutableDataRowList dtProducts2;
	public MutableDataRowList dtProducts3;
	/**
	 * Raw text of the product.isAccessory column, not a parsed boolean.
	 */
	public String strIsAccessoryProd1;
	public String strIsAccessoryProd2;
	public String strIsAccessoryProd3;
	public String strDellPrice1;
	public String strDellPrice2;
	public String strDellPrice3;
	/**
	 * Set from create2's argument; when true, sort lists rows in the first product's attribute
	 * order, otherwise in the second product's order.
	 */
	public boolean bIsBC;
	public String strProdSecId1;
	public String strProdSecId2;
	public String strProdSecId3;

	/**
	 * Only passes the arguments to the superclass; all fields stay at Java defaults (null, 0,
	 * false) until _ProductDetailsSort_ runs.
	 */
	public ProductDetailsSort_(UIApplication application, String owner) {
		super(application, owner);
	}

	/**
	 * Runs this class's teardown hook before the superclass teardown, and wraps any Throwable in a
	 * VScriptRuntimeException labelled "destroy".
	 */
	public void destroy() {
		try {
			_D_ProductDetailsSort_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}

	}

	/**
	 * Teardown hook with no work of its own; it returns this so calls can be chained.
	 */
	public ProductDetailsSort_ _D_ProductDetailsSort_() {

		return this;
	}

	/**
	 * Sets every product field to an empty value. The accessory flags start as the text "false"
	 * rather than empty. This must run before create2 or create3, since those read _PrivoLor.
	 */
	public ProductDetailsSort_ _ProductDetailsSort_() {
		try {
			// The cast assumes the hosting application is a PrivoLor_; any other type raises a
			// ClassCastException, which the catch wraps.
			_PrivoLor = (PrivoLor_) getApplication();
			dtProducts1 = new MutableDataRowList();
			dtProducts2 = new MutableDataRowList();
			dtProducts3 = new MutableDataRowList();
			arrProductType = new MutableList();

			arrProduct1Content = new MutableList();
			arrProduct2Content = new MutableList();
			arrProduct3Content = new MutableList();

			prodName1 = "";
			prodName2 = "";
			prodName3 = "";
			prodId1 = "";
			prodId2 = "";
			prodId3 = "";
			strProd1URI = "";
			strProd2URI = "";
			strProd3URI = "";
			strDellPrice1 = "";
			strDellPrice2 = "";
			strDellPrice3 = "";
			strIsAccessoryProd1 = "false";
			strIsAccessoryProd2 = "false";
			strIsAccessoryProd3 = "false";
			strProdSecId1 = "";
			strProdSecId2 = "";
			strProdSecId3 = "";
			iProductsClosed = 0;
			bIsBC = false;

		} catch (Throwable e) {
			throw new VScriptRuntimeException("_ProductDetailsSort_", e);
		}

		return this;
	}

	/**
	 * Returns the text unchanged when it is null, blank or has no line break; otherwise it drops a
	 * space that directly follows a line break, so "a\n b" becomes "a\nb". Every attribute Content
	 * value placed in a content list passes through this first.
	 */
	public String getFormattedTxt(String strTxt) {
		try {
			if (strTxt != null && !StringUtils.equals(strTxt, " ")
					&& strTxt.trim().length() > 0 && strTxt.indexOf("\n") != -1) {
				strTxt = StringUtils.replace(strTxt, "\n ", "\n");
			}

			return strTxt;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("getFormattedTxt", e);
		}

	}

	/**
	 * Fills the comparison for two products: iFirst and iSecond index _PrivoLor.arrayCompare, and
	 * isBC decides which product's attribute order leads in sort.
	 */
	public void create2(int iFirst, int iSecond, boolean isBC) {
		try {
			bIsBC = isBC;
			arrProduct1Content = new MutableList();
			arrProduct2Content = new MutableList();
			dtProducts1 = new MutableDataRowList();
			dtProducts2 = new MutableDataRowList();
			arrProductType = new MutableList();
			// When arrayCompare has one entry, iSecond is ignored and the second id becomes a
			// single space, which is still passed to the queries below.
			prodId1 = this._PrivoLor.arrayCompare.getItem(iFirst);
			prodId2 = (this._PrivoLor.arrayCompare.length() > 1) ? this._PrivoLor.arrayCompare
					.getItem(iSecond)
					: " ";
			// The result is stored on the shared application field and then copied row by row,
			// because the next query replaces that field; the loop walks the cursor with first and
			// next until it returns null.
			this._PrivoLor.dtRowProductDetails = this._PrivoLor.vrpcProductDetailsCompare.product_attributes
					.q_GetDetailsByProductIdId(prodId1).getRowSet();
			DataRow dtRowLoc = this._PrivoLor.dtRowProductDetails.first();
			while (dtRowLoc != null) {
				dtProducts1.addItem(dtRowLoc);
				dtRowLoc = this._PrivoLor.dtRowProductDetails.next();
			}
			this._PrivoLor.dtRowProductDetails = this._PrivoLor.vrpcProductDetailsCompare.product_attributes
					.q_GetDetailsByProductIdId(prodId2).getRowSet();
			dtRowLoc = this._PrivoLor.dtRowProductDetails.first();
			while (dtRowLoc != null) {
				dtProducts2.addItem(dtRowLoc);
				dtRowLoc = this._PrivoLor.dtRowProductDetails.next();
			}
			// Only the first header row is read; if the query returns no row, the name, price,
			// accessory flag, URI and secondary id keep the values they held before this call.
			DataRowSet dtRowSet = this._PrivoLor.vrpcProductDetailsCompare.product
					.q_GetDetailsByProductIdId(prodId1).getRowSet();
			dtRowLoc = dtRowSet.first();
			if (dtRowLoc != null) {
				prodName1 = dtRowLoc.getString("product.ProductName");
				strDellPrice1 = this._PrivoLor.utilFunc
						.getformatted_Price(
								this._PrivoLor.vrpcProductDetailsCompare.product.dellPrice
										.getDoubleValue(dtRowLoc)
										.doubleValue(), true);
				strIsAccessoryProd1 = dtRowLoc
						.getString("product.isAccessory");
				strProd1URI = dtRowLoc.getString("product.compareImageUri");
				strProdSecId1 = dtRowLoc
						.getString("product.productSecondaryId");
				// A comparison image URI that is null or empty falls back to the product's
				// thumbnail URI.
				if (strProd1URI == null || StringUtils.equals(strProd1URI, "")) {
					strProd1URI = dtRowLoc.getString("product.thumbnailUri");
				}
			}
			dtRowLoc = this._PrivoLor.vrpcProductDetailsCompare.product
					.q_GetDetailsByProductIdId(prodId2).getRowSet().first();
			if (dtRowLoc != null) {
				prodName2 = dtRowLoc.getString("product.ProductName");
				strDellPrice2 = this._PrivoLor.utilFunc
						.getformatted_Price(
								this._PrivoLor.vrpcProductDetailsCompare.product.dellPrice
										.getDoubleValue(dtRowLoc)
										.doubleValue(), true);
				strIsAccessoryProd2 = dtRowLoc
						.getString("product.isAccessory");
				strProd2URI = dtRowLoc.getString("product.compareImageUri");
				strProdSecId2 = dtRowLoc
						.getString("product.productSecondaryId");
				if (strProd2URI == null || StringUtils.equals(strProd2URI, "")) {
					strProd2URI = dtRowLoc.getString("product.thumbnailUri");
				}
			}

			// sort runs after both attribute lists and both prices are set, since it writes the
			// prices as the first row.
			sort();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("create2", e);
		}
	}

	/**
	 * Three-product version of create2: it reads three ids, reorders the first product's
	 * attributes by their key attribute, loads three headers and calls sort3. It leaves bIsBC
	 * unchanged, and sort3 does not read it.
	 */
	public void create3(int iFirst, int iSecond, int iThird) {
		try {
			arrProduct1Content = new MutableList();
			arrProduct3Content = new MutableList();
			arrProduct2Content = new MutableList();
			dtProducts1 = new MutableDataRowList();
			dtProducts2 = new MutableDataRowList();
			dtProducts3 = new MutableDataRowList();
			arrProductType = new MutableList();
			prodId1 = this._PrivoLor.arrayCompare.getItem(iFirst);
			prodId2 = (this._PrivoLor.arrayCompare.length() > 1) ? this._PrivoLor.arrayCompare
					.getItem(iSecond)
					: " ";
			// With fewer than three ids in arrayCompare, a missing id becomes a single space, as
			// in create2.
			prodId3 = (this._PrivoLor.arrayCompare.length() > 2) ? this._PrivoLor.arrayCompare
					.getItem(iThird)
					: " ";
			this._PrivoLor.dtRowProductDetails = this._PrivoLor.vrpcProductDetailsCompare.product_attributes
					.q_GetDetailsByProductIdId(prodId1).getRowSet();
			DataRow dtRowLoc = this._PrivoLor.dtRowProductDetails.first();
			// State for the reorder below: loopIndicator is the next key wanted, indexLoop the
			// circular scan position, iMissCount the rows checked since the last match, and
			// dtProductsTemp the rows collected in key order.
			int loopIndicator = 1;
			int indexLoop = 0;
			boolean exitLoop = false;
			int iMissCount = 0;
			MutableDataRowList dtProductsTemp = new MutableDataRowList();
			while (dtRowLoc != null) {
				dtProducts1.addItem(dtRowLoc);
				dtRowLoc = this._PrivoLor.dtRowProductDetails.next();
			}
			// maxLoop is read before the reorder. The scan stops once loopIndicator passes the
			// original row count, or when a full pass finds no row with the wanted key.
			int maxLoop = dtProducts1.length();
			// Reorder the first product's attributes by their key attribute (1, 2, 3, ...)
			while (!exitLoop && maxLoop > 0) {
				// Example with keys [2, 1, 3]: index 0 misses, index 1 matches 1, index 2 misses,
				// index 0 matches 2, index 1 misses, index 2 matches 3, giving rows in key order
				// 1, 2, 3.
				int keyValue = Platform.createInteger(
						dtProducts1.getItem(indexLoop).getString(
								"product_attributes.v_vms_key_attr_"))
						.intValue();
				if (loopIndicator == keyValue) {
					dtProductsTemp.addItem(dtProducts1.getItem(indexLoop));
					loopIndicator++;
					iMissCount = 0;
				} else if (++iMissCount >= maxLoop) {
					exitLoop = true;
				}

				// dtProducts1 is replaced only when every key from 1 to the row count was found;
				// with keys [1, 3, 4], the scan stops on misses at loopIndicator 2 and the
				// original order is kept.
				if (loopIndicator > maxLoop) {
					exitLoop = true;
					dtProducts1 = dtProductsTemp;
				}

				// Wraps the scan index back to the first row so the search for the next key
				// continues around the list.
				if (indexLoop == (maxLoop - 1))
					indexLoop = 0;
				else
					indexLoop++;
			}

			// The second and third products keep their query order; only the first product is
			// reordered.
			this._PrivoLor.dtRowProductDetails = this._PrivoLor.vrpcProductDetailsCompare.product_attributes
					.q_GetDetailsByProductIdId(prodId2).getRowSet();
			dtRowLoc = this._PrivoLor.dtRowProductDetails.first();
			while (dtRowLoc != null) {
				dtProducts2.addItem(dtRowLoc);
				dtRowLoc = this._PrivoLor.dtRowProductDetails.next();
			}
			this._PrivoLor.dtRowProductDetails = this._PrivoLor.vrpcProductDetailsCompare.product_attributes
					.q_GetDetailsByProductIdId(prodId3).getRowSet();
			dtRowLoc = this._PrivoLor.dtRowProductDetails.first();
			while (dtRowLoc != null) {
				dtProducts3.addItem(dtRowLoc);
				dtRowLoc = this._PrivoLor.dtRowProductDetails.next();
			}
			// Header fields load as in create2, including the thumbnail fallback for an empty
			// comparison image URI.
			DataRowSet dtRowSet = this._PrivoLor.vrpcProductDetailsCompare.product
					.q_GetDetailsByProductIdId(prodId1).getRowSet();
			dtRowLoc = dtRowSet.first();
			if (dtRowLoc != null) {
				prodName1 = dtRowLoc.getString("product.ProductName");
				strDellPrice1 = this._PrivoLor.utilFunc
						.getformatted_Price(
								this._PrivoLor.vrpcProductDetailsCompare.product.dellPrice
										.getDoubleValue(dtRowLoc)
										.doubleValue(), true);
				strIsAccessoryProd1 = dtRowLoc
						.getString("product.isAccessory");
				strProd1URI = dtRowLoc.getString("product.compareImageUri");
				strProdSecId1 = dtRowLoc
						.getString("product.productSecondaryId");
				if (strProd1URI == null || StringUtils.equals(strProd1URI, "")) {
					strProd1URI = dtRowLoc.getString("product.thumbnailUri");
				}
			}
			dtRowLoc = this._PrivoLor.vrpcProductDetailsCompare.product
					.q_GetDetailsByProductIdId(prodId2).getRowSet().first();
			if (dtRowLoc != null) {
				prodName2 = dtRowLoc.getString("product.ProductName");
				strDellPrice2 = this._PrivoLor.utilFunc
						.getformatted_Price(
								this._PrivoLor.vrpcProductDetailsCompare.product.dellPrice
										.getDoubleValue(dtRowLoc)
										.doubleValue(), true);
				strIsAccessoryProd2 = dtRowLoc
						.getString("product.isAccessory");
				strProd2URI = dtRowLoc.getString("product.compareImageUri");
				strProdSecId2 = dtRowLoc
						.getString("product.productSecondaryId");
				if (strProd2URI == null || StringUtils.equals(strProd2URI, "")) {
					strProd2URI = dtRowLoc.getString("product.thumbnailUri");
				}
			}
			dtRowLoc = this._PrivoLor.vrpcProductDetailsCompare.product
					.q_GetDetailsByProductIdId(prodId3).getRowSet().first();
			if (dtRowLoc != null) {
				prodName3 = dtRowLoc.getString("product.ProductName");
				strDellPrice3 = this._PrivoLor.utilFunc
						.getformatted_Price(
								this._PrivoLor.vrpcProductDetailsCompare.product.dellPrice
										.getDoubleValue(dtRowLoc)
										.doubleValue(), true);
				strIsAccessoryProd3 = dtRowLoc
						.getString("product.isAccessory");
				strProd3URI = dtRowLoc.getString("product.compareImageUri");
				strProdSecId3 = dtRowLoc
						.getString("product.productSecondaryId");
				if (strProd3URI == null || StringUtils.equals(strProd3URI, "")) {
					strProd3URI = dtRowLoc.getString("product.thumbnailUri");
				}
			}

			// sort3 runs last because it reads all three price strings and attribute lists set
			// above.
			sort3();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("create3", e);
		}
	}

	/**
	 * Merges two attribute lists into aligned rows keyed by product_attributes.Type. The leading
	 * product's rows with non-empty content come first, in its order. Each is paired with the
	 * first row of the other product that has the same Type, and that row is then removed so it
	 * cannot match twice; a missing match gets the three-space placeholder. Remaining rows of the
	 * other product follow, with a placeholder for the leading one.
	 */
	public void sort() {
		try {
			// When bIsBC is true, the first product leads; the else branch is the same merge with
			// the second product leading.
			if (bIsBC) {
				Platform.println("##### Am in first block");
				String strContent1;
				String strContent2;
				String strType1;
				String strType2;
				/*
				 * Add the price as first row and then the content, example,
				 * technical specs etc.
				 */
				this.arrProductType
						.addItem(_PrivoLor.ProductStrings.DELL_PRICE_COMPARE
								.getString());
				this.arrProduct1Content.addItem(this.strDellPrice1);
				this.arrProduct2Content.addItem(this.strDellPrice2);
				// Example: product 1 types [A, B] and product 2 types [B, C] give rows price, A
				// (p1, blank), B (p1, p2), C (blank, p2).
				for (int i = 0; i < dtProducts1.length(); i++) {
					boolean bFound = false;
					strType1 = dtProducts1.getItem(i).getString(
							"product_attributes.Type");
					strContent1 = getFormattedTxt(dtProducts1.getItem(i)
							.getString("product_attributes.Content"));
					// A product-1 row with null or empty content adds no row and consumes nothing,
					// so a product-2 row of the same Type stays and later appears as unmatched.
					if (strContent1 != null
							&& !StringUtils.equals(strContent1,
									"")) {/*
										 * Check whether the system returned a
										 * content else not considered further
										 */
						this.arrProduct1Content.addItem(strContent1);
						this.arrProductType.addItem(strType1);

						Platform.println("##### Specs for first product : "
								+ strType1);
						for (int j = 0; j < dtProducts2.length(); j++) {
							strType2 = dtProducts2.getItem(j).getString(
									"product_attributes.Type");
							if (StringUtils.equals(strType1, strType2)) {
								Platform
										.println("##### Matching Spec from Second Product : "
												+ strType2);
								// The matched content is added without the empty check applied to
								// the leading product, so this cell may hold empty or null text.
								strContent2 = getFormattedTxt(dtProducts2
										.getItem(j).getString(
												"product_attributes.Content"));
								this.arrProduct2Content.addItem(strContent2);
								// The removal is followed at once by break, so the shifted indices
								// are never read.
								dtProducts2.removeItem(dtProducts2.getItem(j));
								/* Remove the item from the list as found */
								bFound = true;
								break;
							}
						}
						if (!bFound) {
							/*
							 * if not found add a blank placeholder
							 */
							this.arrProduct2Content.addItem("   ");
						}
					}
				}

				// Only rows left after matching remain here, and those with empty content are
				// dropped.
				for (int k = 0; k < dtProducts2.length(); k++) {
					/*
					 * Now the list only contains unmatched specs for the second
					 * product.
					 */
					strType2 = dtProducts2.getItem(k).getString(
							"product_attributes.Type");
					strContent2 = getFormattedTxt(dtProducts2.getItem(k)
							.getString("product_attributes.Content"));
					Platform
							.println("#### Unmatched spec from Product 2 : "
									+ strType2);
					if (strContent2 != null
							&& !StringUtils.equals(strContent2,
									"")) {/*
										 * Check whether the system returned
										 * valid content, else continue
										 */
						this.arrProduct2Content.addItem(strContent2);
						this.arrProductType.addItem(strType2);
						this.arrProduct1Content.addItem("   ");
					}
				}
				return;
			} else {

				String strContent1;
				String strContent2;
				String strType1;
				String strType2;

				/*
				 * Add the price as first row and then the content, example,
				 * technical specs etc.
				 */
				this.arrProductType
						.addItem(_PrivoLor.ProductStrings.DELL_PRICE_COMPARE
								.getString());
				this.arrProduct1Content.addItem(this.strDellPrice1);
				this.arrProduct2Content.addItem(this.strDellPrice2);

				// Mirror of the branch above with the second product leading, so row order follows
				// dtProducts2.
				for (int i = 0; i < dtProducts2.length(); i++) {
					boolean bFound = false;
					strType2 = dtProducts2.getItem(i).getString(
							"product_attributes.Type");
					strContent2 = getFormattedTxt(dtProducts2.getItem(i)
							.getString("product_attributes.Content"));

					if (strContent2 != null
							&& !StringUtils.equals(strContent2, "")) {
						this.arrProduct2Content.addItem(strContent2);
						this.arrProductType.addItem(strType2);

						for (int j = 0; j < dtProducts1.length(); j++) {

							strType1 = dtProducts1.getItem(j).getString(
									"product_attributes.Type");
							if (StringUtils.equals(strType1, strType2)) {
								strContent1 = getFormattedTxt(dtProducts1
										.getItem(j).getString(
												"product_attributes.Content"));

								this.arrProduct1Content.addItem(strContent1);
								dtProducts1.removeItem(dtProducts1.getItem(j));

								bFound = true;
								break;
							}
						}

						if (!bFound) {
							this.arrProduct1Content.addItem("   ");
						}
					}
				}
				// Leftover product-1 rows go last, with a placeholder in the second column.
				for (int k = 0; k < dtProducts1.length(); k++) {
					strType1 = dtProducts1.getItem(k).getString(
							"product_attributes.Type");
					strContent1 = getFormattedTxt(dtProducts1.getItem(k)
							.getString("product_attributes.Content"));
					if (strContent1 != null
							&& !StringUtils.equals(strContent1, "")) {
						this.arrProduct1Content.addItem(strContent1);
						this.arrProductType.addItem(strType1);
						this.arrProduct2Content.addItem("   ");
					}// if
				}// for

			}// else

		} catch (Throwable e) {
			throw new VScriptRuntimeException("sort", e);
		}
	}

	/**
	 * Merges three attribute lists in three passes: product 1, then the rest of product 2, then
	 * the rest of product 3, always in product 1's order first. Each pass matches by Type against
	 * the later products and removes the matched row, so no row appears twice. Example: types [A,
	 * B], [B, C] and [C] yield price, A (p1, blank, blank), B (p1, p2, blank), C (blank, p2, p3).
	 */
	public void sort3() {
		try {
			int i;
			int j;
			int k;
			String strContent1;
			String strContent2;
			String strType1;
			String strType2;

			this.arrProductType
					.addItem(_PrivoLor.ProductStrings.DELL_PRICE_COMPARE
							.getString());
			this.arrProduct1Content.addItem(this.strDellPrice1);
			this.arrProduct2Content.addItem(this.strDellPrice2);
			this.arrProduct3Content.addItem(this.strDellPrice3);

			for (i = 0; i < dtProducts1.length(); i++) {
				boolean bFound = false;
				strType1 = dtProducts1.getItem(i).getString(
						"product_attributes.Type");
				strContent1 = getFormattedTxt(dtProducts1.getItem(i).getString(
						"product_attributes.Content"));
				if (strContent1 != null && !StringUtils.equals(strContent1, "")) {
					this.arrProduct1Content.addItem(strContent1);
					this.arrProductType.addItem(strType1);

					for (j = 0; j < dtProducts2.length(); j++) {
						strType2 = dtProducts2.getItem(j).getString(
								"product_attributes.Type");
						if (StringUtils.equals(strType1, strType2)) {

							strContent2 = getFormattedTxt(dtProducts2.getItem(j).getString("product_attributes.Content"));
							this.arrProduct2Content.addItem(strContent2);
							dtProducts2.removeItem(dtProducts2.getItem(j));
									bFound = true;
							break;
						}
					}
					if (!bFound) {
						this.arrProduct2Content.addItem("   ");
					}

					// The flag is reset so that a match in product 2 does not hide a miss in
					// product 3.
					bFound = false;
					for (j = 0; j < dtProducts3.length(); j++) {
						strType2 = dtProducts3.getItem(j).getString(
								"product_attributes.Type");
						if (StringUtils.equals(strType1, strType2)) {
							strContent2 = getFormattedTxt(dtProducts3.getItem(j)
									.getString("product_attributes.Content"));
							this.arrProduct3Content.addItem(strContent2);
							dtProducts3.removeItem(dtProducts3.getItem(j));
							bFound = true;
							break;
						}
					}
					if (!bFound) {
						this.arrProduct3Content.addItem("   ");
					}
				}
			}

			// Product-2 rows still here had no product-1 partner, so column 1 always gets a
			// placeholder, but they can still pair with product 3.
			for (i = 0; i < dtProducts2.length(); i++) {
				boolean bFound = false;
				strType1 = dtProducts2.getItem(i).getString(
						"product_attributes.Type");
				strContent1 = getFormattedTxt(dtProducts2.getItem(i).getString(
						"product_attributes.Content"));
				if (strContent1 != null && !StringUtils.equals(strContent1, "")) {
					this.arrProduct2Content.addItem(strContent1);
					this.arrProductType.addItem(strType1);
					this.arrProduct1Content.addItem("   ");
					for (j = 0; j < dtProducts3.length(); j++) {
						strType2 = dtProducts3.getItem(j).getString(
								"product_attributes.Type");
						if (StringUtils.equals(strType1, strType2)) {
							strContent2 = getFormattedTxt(dtProducts3.getItem(j)
									.getString("product_attributes.Content"));
							this.arrProduct3Content.addItem(strContent2);
							dtProducts3.removeItem(dtProducts3.getItem(j));

							bFound = true;
							break;
						}
					}
					if (!bFound) {
						this.arrProduct3Content.addItem("   ");
					}
				}
			}
			// Whatever remains of product 3 matched neither earlier product and gets placeholders
			// in both other columns.
			for (k = 0; k < dtProducts3.length(); k++) {
				strType2 = dtProducts3.getItem(k).getString(
						"product_attributes.Type");
				strContent2 = getFormattedTxt(dtProducts3.getItem(k).getString(
						"product_attributes.Content"));
				if (strContent2 != null && !StringUtils.equals(strContent2, "")) {
					this.arrProduct3Content.addItem(strContent2);
					this.arrProductType.addItem(strType2);
					this.arrProduct1Content.addItem("   ");
					this.arrProduct2Content.addItem("   ");
				}
			}

		} catch (Throwable e) {
			throw new VScriptRuntimeException("sort3", e);
		}
	}

}
