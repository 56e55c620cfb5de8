/*
 * Robolectric tests of the finance screen. They cover the transaction list with search and photos,
 * the add-transaction form's checks and image-size rule, account creation, renaming and deletion,
 * and permission-driven visibility. Each test starts from FinanceTestBase's fresh project and
 * seeds data through the API before opening the screen. Because lists load asynchronously, waitFor
 * polls the RecyclerView before each assertion.
 */
package app.finance;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.ui.zoomImage.ZoomImageActivity;
import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.TransactionResponse;
import com.dratalor.financrr.ui.finance.FinanceActivity;
import com.dratalor.financrr.ui.finance.transactionAdd.TransactionAddActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.imageio.ImageIO;

import app.dialog.DatePickerFragment;
import app.finance.account.AccountFormDialog;
import app.ids.IdRes;
import app.ui.delete.DeleteDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinanceTest extends FinanceTestBase {

    @Test
    public void listsSearchesAndOpensTransactionsAndTheirPhotos() throws Exception {
        Account cash = account("Cash", 2), bank = account("Bank", 2), supplier = account("Cement Supplier", 3);
        transaction("01-Mar-2027", bank, cash, 5000, "site float", null);
        // Only the 2 Mar transaction carries image bytes, so the first row's attach button gives a
        // toast and the second opens a zoom screen.
        transaction("02-Mar-2027", cash, supplier, 1200, "cement", new byte[] {1, 2, 3});
        FinanceActivity finance = open(FinanceActivity.class, shared);
        RecyclerView list = finance.findViewById(IdRes.recycler_view);
        waitFor("two rows", () -> list.getChildCount() == 2);
        assertEquals("From Bank to Cash", text(list.getChildAt(0), IdRes.account));
        // The date column shows only the day of the month.
        assertEquals("01", text(list.getChildAt(0), IdRes.date));

        list.getChildAt(0).findViewById(IdRes.attach).performClick();
        assertEquals("No Attachment Found", ShadowToast.getTextOfLatestToast());

        // The search ignores case: "CEMENT" keeps only the 2 Mar row.
        finance.searchField.setText("CEMENT");
        waitFor("one row", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("From Cash to Cement Supplier"));
        list.getChildAt(0).findViewById(IdRes.attach).performClick();
        Intent zoom = shadowOf(finance).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        assertTrue(zoom.getStringExtra("PATH").endsWith(".jpg"));

        transaction("03-Mar-2027", bank, cash, 700, "sand", null);
        // Passes the third stored transaction back under TRANSACTION with request code 1000, as a
        // finished add form would.
        finance.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("TRANSACTION", api.getTransactions(project.get_id()).execute().body().get(2)));
        finance.searchField.setText("");
        waitFor("the added transaction among three rows", () -> list.getChildCount() == 3);
    }

    @Test
    public void addsATransactionWithAPhotoAndRefusesAnIncompleteForm() throws Exception {
        account("Cash", 2);
        account("Cement Supplier", 3);
        FinanceActivity finance = open(FinanceActivity.class, shared);
        finance.addButton.performClick();
        Intent intent = shadowOf(finance).getNextStartedActivityForResult().intent;
        // Robolectric does not start the next activity, so the add form is built by hand from the
        // PROJECT extra of the captured intent.
        TransactionAddActivity add = open(TransactionAddActivity.class, intent.getSerializableExtra("PROJECT"));
        waitFor("the two accounts in the form", () -> add.fromAdapter.getCount() == 2);

        // With nothing chosen, the from-account error is the first one reported.
        add.saveButton.performClick();
        assertEquals("Choose an Account from Dropdown", error(add.fromLayout));
        // The item-click listeners are invoked directly: position 0 gives Cash as the source and
        // position 1 gives Cement Supplier as the target.
        add.fromInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        add.toInput.getOnItemClickListener().onItemClick(null, null, 1, 0);
        add.purposeField.setText("cement");
        add.amountField.setText("1200");
        add.saveButton.performClick();
        assertEquals("Empty Field is Not Allowed", error(add.invoiceLayout));
        add.invoiceField.setText("INV-7");

        add.dateField.performClick();
        // The date picker is found under the "FFFF" tag.
        DatePickerFragment picker = (DatePickerFragment) add.getSupportFragmentManager().findFragmentByTag("FFFF");
        picker.listener.onDateSelected(new SimpleDateFormat("dd-MMM-yyyy").parse("02-Mar-2027").getTime());
        assertEquals("02-Mar-2027", add.dateField.getText().toString());

        // A 300-pixel-wide picture is refused with a toast and leaves no bytes; 600 pixels is
        // accepted.
        crop(add, 300);
        assertEquals("Should Select Larger Image !", ShadowToast.getTextOfLatestToast());
        assertNull(add.imageBytes);
        crop(add, 600);
        assertTrue(add.imageBytes.length > 0);

        add.saveButton.performClick();
        waitFor("the transaction form to close", add::isFinishing);
        // Delivers the add form's result intent to the finance screen as if the form had returned.
        shadowOf(finance).receiveResult(intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        RecyclerView list = finance.findViewById(IdRes.recycler_view);
        waitFor("one row", () -> list.getChildCount() == 1);
        assertEquals("From Cash to Cement Supplier", text(list.getChildAt(0), IdRes.account));
        List<TransactionResponse> stored = api.getTransactions(project.get_id()).execute().body();
        assertEquals(1200, stored.get(0).getAmount(), 0);
        assertEquals("INV-7", stored.get(0).getInvoice_no());
        assertTrue(stored.get(0).getImage().endsWith(".jpg"));
    }

    @Test
    public void createsRenamesAndDeletesAccounts() throws Exception {
        Account cash = account("Cash", 2), bank = account("Bank", 2);
        transaction("01-Mar-2027", bank, cash, 5000, "site float", null);
        // A transfer from Cash to Cash; it survives the later deletion of Bank.
        transaction("02-Mar-2027", cash, cash, 300, "petty", null);
        FinanceActivity finance = open(FinanceActivity.class, shared);
        // Page 1 is the accounts list.
        finance.viewPager.setCurrentItem(1);
        RecyclerView list = finance.findViewById(IdRes.recycler_view);
        waitFor("two rows", () -> list.getChildCount() == 2);
        assertEquals("Asset", text(list.getChildAt(0), IdRes.type));

        finance.searchField.setText("Bank");
        waitFor("one row", () -> list.getChildCount() == 1);
        finance.addButton.performClick();
        AccountFormDialog form = (AccountFormDialog) finance.accountsFragment.getChildFragmentManager().findFragmentByTag("ACCOUNT");
        form.accountNameInput.setText("Bank");
        form.accountTypeInput.setText("Asset");
        form.saveButton.performClick();
        // A blank opening balance is refused before anything is sent.
        assertEquals("Opening Balance Should be a Number", error(form.openingBalanceLayout));
        form.openingBalanceInput.setText("0");
        form.saveButton.performClick();
        // The duplicate-name error arrives asynchronously, hence the wait.
        waitFor("\"Account Already Exist\"", () -> "Account Already Exist".equals(error(form.accountNameLayout)));
        form.accountNameInput.setText("Cement Supplier");
        form.accountTypeInput.setText("Liability");
        form.saveButton.performClick();
        // The new account appears beside the filtered Bank row while "Bank" is still in the search
        // field.
        waitFor("the new account beside the search's", () -> list.getChildCount() == 2);
        finance.searchField.setText("");
        waitFor("three rows", () -> list.getChildCount() == 3);
        assertEquals("Liability", text(list.getChildAt(2), IdRes.type));

        // Row 0 is Bank; once renamed, it is found at the last position.
        list.getChildAt(0).findViewById(IdRes.edit).performClick();
        AccountFormDialog edit = (AccountFormDialog) finance.accountsFragment.getChildFragmentManager().findFragmentByTag("ACCOUNT");
        edit.accountNameInput.setText("Main Bank");
        edit.saveButton.performClick();
        waitFor("the renamed account \"Main Bank\"", () -> text(list.getChildAt(2), IdRes.name).equals("Main Bank"));
        // Clicking an account opens its transactions, filtered by putting its name into the search
        // field.
        list.getChildAt(2).performClick();
        RecyclerView transactions = finance.findViewById(IdRes.recycler_view);
        waitFor("the one transaction of Main Bank", () -> transactions.getChildCount() == 1 && text(transactions.getChildAt(0), IdRes.account).equals("From Main Bank to Cash"));
        assertEquals("Main Bank", finance.searchField.getText().toString());

        finance.viewPager.setCurrentItem(1);
        RecyclerView accounts = finance.findViewById(IdRes.recycler_view);
        waitFor("three accounts", () -> accounts.getChildCount() == 3);
        // Deletes Main Bank through the confirmation dialog tagged "DELETE".
        accounts.getChildAt(2).findViewById(IdRes.delete).performClick();
        ((DeleteDialogFragment) finance.accountsFragment.getChildFragmentManager().findFragmentByTag("DELETE")).yesButton.performClick();
        waitFor("two accounts", () -> accounts.getChildCount() == 2);
        // Of the two transactions, only the Cash-to-Cash one remains, so deleting the account also
        // removed its transaction.
        assertEquals(1, api.getTransactions(project.get_id()).execute().body().size());
    }

    @Test
    public void permissionsHideWhatTheUserMayNotDo() throws Exception {
        account("Cash", 2);
        account("Bank", 2);
        // With delete turned off, row 0 keeps its edit button and loses its delete button, while
        // row 1's edit button is invisible.
        shared.getFinance().setDelete(false);
        FinanceActivity demo = open(FinanceActivity.class, shared);
        demo.viewPager.setCurrentItem(1);
        RecyclerView list = demo.findViewById(IdRes.recycler_view);
        waitFor("two rows", () -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(IdRes.edit).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(IdRes.delete).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(IdRes.edit).getVisibility());

        // With write turned off, a newly opened screen hides the add button.
        shared.getFinance().setWrite(false);
        assertEquals(View.GONE, open(FinanceActivity.class, shared).addButton.getVisibility());
    }

    /** Attaches a picture of the given width, as the cropper hands it back. */
    public static void crop(TransactionAddActivity add, int width) throws Exception {
        add.browseButton.performClick();
        // The browse button must launch the image cropper.
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real PNG of the given width and height 200 is served for the uri.
        ImageIO.write(new BufferedImage(width, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://crop/" + width);
        // The dimension hints make Robolectric's bitmap decoding report this size for the uri.
        ShadowBitmapFactory.provideWidthAndHeightHints(uri, width, 200);
        shadowOf(add.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The cropper's result is simulated as an intent carrying only the uri.
        add.onActivityResult(203, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
