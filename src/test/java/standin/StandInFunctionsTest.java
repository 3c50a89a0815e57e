package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import IxdeTix.VRPC.v_vms_addToCart.v_vms_addToCart_;
import IxdeTix.VRPC.v_vms_authenticatedCartCheckout.v_vms_authenticatedCartCheckout_;
import IxdeTix.VRPC.v_vms_createAccount.v_vms_createAccount_;
import IxdeTix.VRPC.v_vms_getCart.v_vms_getCart_;
import IxdeTix.VRPC.v_vms_getSignInInfo.v_vms_getSignInInfo_;
import IxdeTix.VRPC.v_vms_removeFromCart.v_vms_removeFromCart_;
import IxdeTix.VRPC.v_vms_submitOrder.v_vms_submitOrder_;
import IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.v_vms_updateCreditCardAuthenticated_;
import IxdeTix.VRPC.v_vms_updateQuantityForCart.v_vms_updateQuantityForCart_;
import PelteZa.VRPC.v_vms_getOrderDetails.v_vms_getOrderDetails_;

import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;

/**
 * The stand-in's functions answer the app's own request classes from its data set and its state
 *: search, cart, accounts and orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StandInFunctionsTest {
    private static final String DEVICE = "device-1";
    private AppSide m_app;
    private IxdeTix.VRPC.VRPC_ m_shop;

    @Before
    public void setUp() throws Exception {
        m_app = new AppSide();
        m_shop = new IxdeTix.VRPC.VRPC_(m_app.m_client, m_app.m_app)._VRPC_();
    }

    @After
    public void tearDown() throws Exception {
        m_app.close();
    }

    @Test
    public void searchReturnsOnlyMatchingProductsSortedAndPaged() throws Exception {
        final v_vms_getProducts_ search = new BrivoZo.VRPC.VRPC_(m_app.m_client, m_app.m_app)._VRPC_().v_vms_getProducts();

        assertEquals("reply", AppSide.call(search, () -> search.sendVRPCProductsUsingPagination("gaming laptop", "price", "desc", "1", "1")));
        assertEquals(Arrays.asList("Strix G18 Gaming Laptop"), AppSide.col(search.product_response, "productName"));
        assertEquals(Arrays.asList("YES"), AppSide.col(search.product_response, "hasNextPage"));
        assertEquals(Arrays.asList("2"), AppSide.col(search.product_response, "totalCount"));

        assertEquals("reply", AppSide.call(search, () -> search.sendVRPCProductsUsingPagination("gaming laptop", "price", "desc", "2", "1")));
        assertEquals(Arrays.asList("Strix G16 Gaming Laptop"), AppSide.col(search.product_response, "productName"));
        assertEquals(Arrays.asList("NO"), AppSide.col(search.product_response, "hasNextPage"));

        assertEquals("reply", AppSide.call(search, () -> search.sendVRPCProductsUsingPagination("toaster", "price", "asc", "1", "10")));
        assertEquals(0, search.product_response.getRowSet().getSize());
    }

    @Test
    public void cartAddsChangesAndRemovesItemsAndTotalsThem() throws Exception {
        final v_vms_addToCart_ add = m_shop.v_vms_addToCart();
        final v_vms_getCart_ cart = m_shop.v_vms_getCart();
        final v_vms_updateQuantityForCart_ update = m_shop.v_vms_updateQuantityForCart();
        final v_vms_removeFromCart_ remove = m_shop.v_vms_removeFromCart();
        AppSide.call(add, () -> add.sendVRPC(DEVICE, "P101", "P101-1", "false", "1"));
        AppSide.call(add, () -> add.sendVRPC(DEVICE, "P301", "P301-1", "false", "2"));
        assertEquals(Arrays.asList("SUCCESS"), AppSide.col(add.addToCart_response, "addToCartStatus"));

        AppSide.call(cart, () -> cart.sendVRPC(DEVICE));
        assertEquals(Arrays.asList("P101", "P301"), AppSide.col(cart.getCart_CartLineItemOut_response, "productId"));
        assertEquals(Arrays.asList("959.97"), AppSide.col(cart.getCart_CartOut_response, "subTotal"));

        AppSide.call(update, () -> update.sendVRPC("1", "1", DEVICE));
        AppSide.call(remove, () -> remove.sendVRPC("0", DEVICE));
        assertEquals(Arrays.asList("SUCCESS"), AppSide.col(remove.removeFromCart_response, "removeFromCartStatus"));
        AppSide.call(cart, () -> cart.sendVRPC(DEVICE));
        assertEquals(Arrays.asList("1"), AppSide.col(cart.getCart_CartLineItemOut_response, "quantity"));
        assertEquals(Arrays.asList("179.99"), AppSide.col(cart.getCart_CartOut_response, "subTotal"));

        AppSide.call(remove, () -> remove.sendVRPC("0", DEVICE));
        AppSide.call(cart, () -> cart.sendVRPC(DEVICE));
        assertEquals(Arrays.asList("SESSION NOT FOUND"), AppSide.col(cart.getCart_Status_response, "getCartStatus"));
    }

    private void createAccount(String mail, String password) throws Exception {
        final v_vms_createAccount_ create = m_shop.v_vms_createAccount();
        AppSide.call(create, () -> create.sendVRPC("Ada", "", "Lane", "1 Main St", "", "Austin", "TX", "78701", mail, password, password, "false", DEVICE));
        assertEquals(Arrays.asList("Success"), AppSide.col(create.createAccount_response, "createAccountResponse"));
    }

    @Test
    public void createdAccountSignsInAndAWrongPasswordIsRefused() throws Exception {
        createAccount("ada@example.com", "secret1");
        final v_vms_getSignInInfo_ signIn = m_shop.v_vms_getSignInInfo();

        AppSide.call(signIn, () -> signIn.sendVRPC("ada@example.com", "secret1", "device-2"));
        assertEquals(Arrays.asList("Success"), AppSide.col(signIn.kapow_sign_in_response, "sessionstatus"));
        assertEquals(Arrays.asList("ada@example.com"), AppSide.col(signIn.kapow_sign_in_response, "userName"));

        AppSide.call(signIn, () -> signIn.sendVRPC("ada@example.com", "wrong", "device-2"));
        assertEquals(Arrays.asList("Failure"), AppSide.col(signIn.kapow_sign_in_response, "sessionstatus"));
    }

    @Test
    public void orderPlacedByCheckoutIsFoundByItsNumber() throws Exception {
        createAccount("bo@example.com", "secret2");
        final v_vms_updateCreditCardAuthenticated_ card = m_shop.v_vms_updateCreditCardAuthenticated();
        AppSide.call(card, () -> card.sendVRPC("Visa", "4111111111111111", "12", "2030", "5125550100", "Bo Lane", "true", DEVICE));
        final v_vms_addToCart_ add = m_shop.v_vms_addToCart();
        AppSide.call(add, () -> add.sendVRPC(DEVICE, "P202", "P202-1", "false", "1"));
        final v_vms_authenticatedCartCheckout_ checkout = m_shop.v_vms_authenticatedCartCheckout();
        AppSide.call(checkout, () -> checkout.sendVRPC(DEVICE, "standard", "true", "false", "", "", "true"));
        assertEquals(Arrays.asList("SUCCESS"), AppSide.col(checkout.authenticatedCartCheckout_response, "authCartCheckoutResponseStatus"));
        final v_vms_submitOrder_ submit = m_shop.v_vms_submitOrder();
        AppSide.call(submit, () -> submit.sendVRPC(DEVICE));
        final List<String> number = AppSide.col(submit.submitOrder_response, "dpIdOut");
        assertEquals(Arrays.asList("SUCCESS"), AppSide.col(submit.submitOrder_response, "submitOrderStatus"));

        final v_vms_getOrderDetails_ details = new PelteZa.VRPC.VRPC_(m_app.m_client, m_app.m_app)._VRPC_().v_vms_getOrderDetails();
        assertEquals("reply", AppSide.call(details, () -> details.sendVRPC(number.get(0), "EmailAddress", "bo@example.com")));
        assertEquals(number, AppSide.col(details.order_details, "OrderNumber"));
        assertEquals(Arrays.asList("P202"), AppSide.col(details.order_skus, "ItemNumber"));

        AppSide.call(details, () -> details.sendVRPC(number.get(0), "EmailAddress", "someone@example.com"));
        assertTrue(AppSide.col(details.order_details, "OrderNumber").isEmpty());
    }
}
