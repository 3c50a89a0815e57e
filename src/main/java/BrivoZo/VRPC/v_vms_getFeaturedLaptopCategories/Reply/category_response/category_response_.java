/*
 * Models the category reply of the featured-laptop-categories call as an output data object with
 * eight string attributes, and offers one query that selects categories by parent. Callers
 * construct it and then run _category_response_, which creates the attributes and links back to
 * the owning request. Only after that does the query have a parentId attribute to filter on.
 * Q_GetFeatuedLapsCategoriesByParentId and q_GetFeatuedLapsCategoriesByParentId build the same
 * query and differ only in the name used when a failure is wrapped.
 */
package BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.Reply.category_response;

import BrivoZo.VRPC.v_vms_getFeaturedLaptopCategories.v_vms_getFeaturedLaptopCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

public class category_response_ extends VRPCOutputDataObject
{

 public  StringAttribute categoryId;
 public  StringAttribute categoryName;
 public  StringAttribute categoryThumbnail;
 public  StringAttribute containsProducts;
 public  StringAttribute parentId;
 public  StringAttribute v_vms_key_attr_;
 public  StringAttribute v_vms_link_attr_;
 public  StringAttribute v_vms_link_field_attr_;
 public v_vms_getFeaturedLaptopCategories_ _v_vms_getFeaturedLaptopCategories;
       /**
        * All attribute fields stay null until _category_response_ runs.
        */
       public category_response_(VRPCRequest vscriptRoot, String name)
       {
          super(vscriptRoot,name);
       }

       public category_response_ _D_category_response_()
       {
          return this;
       }

       /**
        * Each attribute gets a short name and a name qualified with the object name, such as
        * category_response.parentId. A failure anywhere, including the cast at the end, leaves the
        * later fields null and is rethrown as a VScriptRuntimeException.
        */
       public category_response_ _category_response_() 
       {
          try {
                // categoryId
               this.categoryId = new StringAttribute(this, "categoryId","category_response.categoryId");

                // categoryName
               this.categoryName = new StringAttribute(this, "categoryName","category_response.categoryName");

                // categoryThumbnail
               this.categoryThumbnail = new StringAttribute(this, "categoryThumbnail","category_response.categoryThumbnail");

                // containsProducts
               this.containsProducts = new StringAttribute(this, "containsProducts","category_response.containsProducts");

                // parentId
               this.parentId = new StringAttribute(this, "parentId","category_response.parentId");

                // v_vms_key_attr_
               this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_","category_response.v_vms_key_attr_");

                // v_vms_link_attr_
               this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_","category_response.v_vms_link_attr_");

                // v_vms_link_field_attr_
               this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_","category_response.v_vms_link_field_attr_");

                this._v_vms_getFeaturedLaptopCategories = (v_vms_getFeaturedLaptopCategories_) this.getRequest();
            
             return this;
          } catch (Throwable vscriptException) {
             throw new VScriptRuntimeException("_category_response_",vscriptException);
          }
       }
  /**
   * Delegates to the lower-case method, so a failure there arrives wrapped twice: first under
   * q_GetFeatuedLapsCategoriesByParentId, then under this name.
   */
  public MutableDataQuery Q_GetFeatuedLapsCategoriesByParentId(String parentCatId ) {
       
   try {
           return this.q_GetFeatuedLapsCategoriesByParentId(parentCatId);
        } catch (Throwable vscriptException) {
           throw new VScriptRuntimeException("Q_GetFeatuedLapsCategoriesByParentId",vscriptException);
        }
       }
  public MutableDataQuery q_GetFeatuedLapsCategoriesByParentId(String parentCatId ) {

   try {
           // Relies on parentId having been set by _category_response_; if called before that, the
           // constraint is built on a null attribute.
           DataConstraint whereClause = new EQConstraint(this.parentId,parentCatId);
           // With a single equality constraint and an empty sort-order array, a parentCatId of
           // "42" yields a query whose one condition is parentId equals "42", with no sort
           // attributes.
           return this.createQuery( new DataConstraint[] { whereClause}, new DataSourceAttributeSortOrder[] { }, false, null);
        } catch (Throwable vscriptException) {
           throw new VScriptRuntimeException("q_GetFeatuedLapsCategoriesByParentId",vscriptException);
        }
       }

}
