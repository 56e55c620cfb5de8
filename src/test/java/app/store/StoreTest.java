/*
 * Exercises the store module's screens through StoreTestBase. That covers the store activity's
 * supplier, receive and consume pages and the add and edit forms they open. It also covers photo
 * picking and cropping, search, permissions, supplier detail totals and the image viewer. Each
 * test seeds records for the base's project with add, opens the store with a SharedProject
 * carrying the rights under test, drives its views, and checks both the rows shown and what the
 * server holds. The pager pages are 0 suppliers, 1 receives and 2 consumes.
 */
package app.store;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.DatePickerFragment;
import app.store.ui.consume.ConsumeRemoveCallback;
import app.supplier.SupplierDeleteCallback;

import backend.Server;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.ui.zoomImage.ZoomImageActivity;
import com.dratalor.storeapp.models.Summery;
import com.dratalor.storeapp.models.Supplier;
import com.dratalor.storeapp.ui.store.consumedAdd.ConsumedActivity;
import com.dratalor.storeapp.ui.store.receivedAdd.ReceivedActivity;
import com.dratalor.storeapp.ui.store.supplier.supplier_detail.SupplierDetailActivity;
import com.dratalor.storeapp.ui.store.supplierAdd.SupplierAddActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import retrofit2.Response;

public class StoreTest extends StoreTestBase {

    /**
     * Reads the field layout's last child as its error text.
     */
    static String error(LinearLayout field) {
        return ((TextView) field.getChildAt(field.getChildCount() - 1)).getText().toString();
    }

    /**
     * The first record of that kind for the project; calling it with none stored fails at get(0).
     */
    JsonObject stored(String kind) {
        return server.where(kind, "project", project._id).get(0);
    }

    @Test
    public void pagesListSearchAndShowPhotos() throws Exception {
        String dangote = add("suppliers", "name", "Dangote", "image", "http://photo/d.jpg");
        add("receives", "name", "Cement", "unit", "bags", "quantity", "100", "invoice_no", "INV-1", "received_from", dangote, "date", "01-03-2027");
        add("receives", "name", "Sand", "unit", "t", "quantity", "20", "invoice_no", "INV-2", "received_from", dangote, "date", "01-03-2027");
        openStore(new SharedProject(project));
        // Suppliers are page 0 and show first.
        assertEquals("Dangote", text(row(store, 0), R.id.name));
        // The attach button hands the supplier's photo URL to the viewer as the PATH extra.
        row(store, 0).findViewById(R.id.attach).performClick();
        assertEquals("http://photo/d.jpg", shadowOf(store).getNextStartedActivity().getStringExtra("PATH"));
        store.viewPager.setCurrentItem(1);
        waitFor("two rows", () -> list(store).getChildCount() == 2);
        // The search matches the invoice number, narrowing two receives to one.
        store.searchEdit.setText("INV-1");
        waitFor("one row", () -> list(store).getChildCount() == 1);
        assertEquals("Supplier: Dangote", text(row(store, 0), R.id.supplier));
    }

    /**
     * Sets the query and polls until the list shows that many rows, since filtering may settle
     * later.
     */
    void search(String query, int rows) {
        store.searchEdit.setText(query);
        waitFor(rows + " rows", () -> list(store).getChildCount() == rows);
    }

    @Test
    public void searchesRunOverTheWholeListAsLoadedAndChanged() throws Exception {
        String dangote = add("suppliers", "name", "Dangote");
        add("suppliers", "name", "Lafarge");
        String cement = add("receives", "name", "Cement", "unit", "bags", "quantity", "100", "invoice_no", "INV-1", "received_from", dangote, "date", "01-03-2027");
        add("receives", "name", "Sand", "unit", "t", "quantity", "20", "invoice_no", "INV-2", "received_from", dangote, "date", "01-03-2027");
        add("consumes", "name", "Cement", "unit", "bags", "quantity", "30", "issue_to", "Sam", "where_used", add("tasks", "name", "Piling"), "date", "03-03-2027");
        openStore(new SharedProject(project));
        // Searching for the second supplier, deleting it, then clearing the query must leave the
        // other one, so the filter runs over the list as changed by the delete.
        search("Laf", 1);
        row(store, 0).findViewById(R.id.delete).performClick();
        store.supplierFragment.confirmDialog.yesButton.performClick();
        waitFor("an empty list", () -> list(store).getChildCount() == 0);
        search("", 1);
        // Received and Consumed are each left before their list has answered.
        store.viewPager.setCurrentItem(1);
        store.viewPager.setCurrentItem(2);
        store.viewPager.setCurrentItem(1);
        // After the wait both loads have answered; the searches below must still see the full
        // lists.
        waitFor();
        // Same check for receives: delete the INV-2 match, clear the search, one row left.
        search("INV-2", 1);
        row(store, 0).findViewById(R.id.delete).performClick();
        store.receiveFragment.confirmDialog.yesButton.performClick();
        waitFor("an empty list", () -> list(store).getChildCount() == 0);
        search("", 1);
        search("INV-1", 1);
        // With INV-1 still searched, the new Lime receive does not match, so row 0 is still the
        // Cement receive when edited next.
        store.addButton.performClick();
        ReceivedActivity form = next(store, ReceivedActivity.class);
        // Calling the supplier dropdown's listener at position 0 selects the first supplier
        // without opening the popup.
        form.supplierEdit.getOnItemClickListener().onItemClick(null, null, 0, 0);
        form.invoiceEdit.setText("INV-5");
        form.nameEdit.setText("Lime");
        form.unitEdit.setText("bags");
        form.amountEdit.setText("5");
        form.saveButton.performClick();
        returnTo(store, form);
        row(store, 0).findViewById(R.id.edit).performClick();
        form = next(store, ReceivedActivity.class);
        form.amountEdit.setText("120");
        form.saveButton.performClick();
        returnTo(store, form);
        // Clearing the search shows the two receives left: the edited Cement, now 120, and Lime.
        search("", 2);
        assertEquals("Cement 120.0 bags", text(row(store, 0), R.id.name));
        // The stored date is unchanged by the amount edit.
        assertTrue("keeps its date", server.find("receives", cement).get("date").getAsString().startsWith("Mar 1, 2027"));
        store.viewPager.setCurrentItem(2);
        // The consumes page filters on who the material was issued to.
        search("Sam", 1);
    }

    @Test
    public void buttonsFollowTheStorePermission() throws Exception {
        add("suppliers", "name", "Dangote");
        SharedProject demo = new SharedProject(project);
        // Store rights without delete or write: delete and add are hidden, while edit stays
        // visible.
        demo.getStore().setDelete(false);
        demo.getStore().setWrite(false);
        openStore(demo);
        assertEquals(View.GONE, row(store, 0).findViewById(R.id.delete).getVisibility());
        assertEquals(View.VISIBLE, row(store, 0).findViewById(R.id.edit).getVisibility());
        assertEquals(View.GONE, store.addButton.getVisibility());
    }

    @Test
    public void createsAndEditsASupplier() {
        openStore(new SharedProject(project));
        store.addButton.performClick();
        SupplierAddActivity form = next(store, SupplierAddActivity.class);
        // A blank name is refused with an error under the name field.
        form.saveButton.performClick();
        assertEquals("Supplier Name Should not Empty", error(form.nameLayout));
        form.nameEdit.setText("Dangote");
        form.saveButton.performClick();
        returnTo(store, form);
        // The edit form comes back filled with the stored name.
        row(store, 0).findViewById(R.id.edit).performClick();
        form = next(store, SupplierAddActivity.class);
        assertEquals("Dangote", form.nameEdit.getText().toString());
        form.contactEdit.setText("0803");
        form.saveButton.performClick();
        returnTo(store, form);
        assertEquals("0803", text(row(store, 0), R.id.contact));
        // The server keeps the name after the contact edit.
        assertEquals("Dangote", stored("suppliers").get("name").getAsString());
    }

    @Test
    public void deletingASupplierTakesItsReceivesAlong() throws Exception {
        String lafarge = add("suppliers", "name", "Lafarge");
        add("receives", "name", "Sand", "unit", "t", "quantity", "20", "invoice_no", "INV-2", "received_from", lafarge, "date", "01-03-2027");
        openStore(new SharedProject(project));
        // Visiting receives first loads its list, so the later check shows the supplier delete
        // also cleared an adapter that already held data.
        store.viewPager.setCurrentItem(1);
        waitFor("one row", () -> list(store).getChildCount() == 1);
        store.viewPager.setCurrentItem(0);
        row(store, 0).findViewById(R.id.delete).performClick();
        store.supplierFragment.confirmDialog.yesButton.performClick();
        waitFor("an empty list", () -> list(store).getChildCount() == 0);
        // The supplier's receive disappears from the receives adapter and from the server along
        // with it.
        assertEquals(0, store.receiveFragment.receiveAdapter.getItemCount());
        assertTrue(server.where("receives", "project", project._id).isEmpty());
    }

    @Test
    public void supplierDetailTotalsEachMaterial() throws Exception {
        String dangote = add("suppliers", "name", "Dangote");
        add("receives", "name", "Cement", "unit", "bags", "quantity", "60", "invoice_no", "INV-1", "received_from", dangote, "date", "01-03-2027");
        add("receives", "name", "Cement", "unit", "bags", "quantity", "40", "invoice_no", "INV-3", "received_from", dangote, "date", "02-03-2027");
        openStore(new SharedProject(project));
        // Clicking the row body opens the supplier's detail.
        row(store, 0).performClick();
        SupplierDetailActivity detail = next(store, SupplierDetailActivity.class);
        waitFor("the supplier's two receives", () -> detail.adapter.getItemCount() == 2);
        // Two receives of the same material total 60 + 40 = 100.0 bags.
        assertEquals("100.0 bags", text(detail.findViewById(R.id.container), R.id.quantity));
        assertEquals("Cement", ((Summery) detail.summaryFragment.adapter.getItem(0)).getName());
    }

    @Test
    public void recordsEditsAndDeletesAReceive() throws Exception {
        add("suppliers", "name", "Dangote");
        openStore(new SharedProject(project));
        store.viewPager.setCurrentItem(1);
        store.addButton.performClick();
        ReceivedActivity form = next(store, ReceivedActivity.class);
        // Saving with no supplier picked fails on that field.
        form.saveButton.performClick();
        assertEquals("Please Select a Supplier", error(form.supplierLayout));
        form.supplierEdit.getOnItemClickListener().onItemClick(null, null, 0, 0);
        form.invoiceEdit.setText("INV-1");
        form.nameEdit.setText("Cement");
        form.unitEdit.setText("bags");
        form.amountEdit.setText("100");
        // Browse starts a picker; its result is fed back as if the user chose the file, with the
        // size hinted because there is no real file.
        form.browseButton.performClick();
        Uri photo = Uri.parse("file:///sdcard/invoice.jpg");
        ShadowBitmapFactory.provideWidthAndHeightHints(photo, 640, 1000);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        form.saveButton.performClick();
        returnTo(store, form);
        assertEquals("Cement 100.0 bags", text(row(store, 0), R.id.name));
        // The photo is uploaded and the record stores a URL under /files/.
        assertTrue(stored("receives").get("image").getAsString().contains("/files/"));
        row(store, 0).findViewById(R.id.edit).performClick();
        form = next(store, ReceivedActivity.class);
        form.amountEdit.setText("120");
        form.saveButton.performClick();
        returnTo(store, form);
        assertEquals("Cement 120.0 bags", text(row(store, 0), R.id.name));
        row(store, 0).findViewById(R.id.delete).performClick();
        store.receiveFragment.confirmDialog.yesButton.performClick();
        waitFor("an empty list", () -> list(store).getChildCount() == 0);
        assertTrue(server.where("receives", "project", project._id).isEmpty());
    }

    @Test
    public void recordsShowsEditsAndDeletesAConsume() throws Exception {
        add("tasks", "name", "Piling");
        openStore(new SharedProject(project));
        store.viewPager.setCurrentItem(2);
        store.addButton.performClick();
        ConsumedActivity form = next(store, ConsumedActivity.class);
        // The where-used choices come from the project's tasks, loaded after the form opens.
        waitFor("the project's task in the form", () -> form.taskAdapter.getCount() == 1);
        form.nameField.setText("Cement");
        form.unitField.setText("bags");
        form.issueToField.setText("Sam");
        form.amountField.setText("30");
        form.dateField.performClick();
        DatePickerFragment picker = (DatePickerFragment) form.getSupportFragmentManager().findFragmentByTag("FFFF");
        // DatePicker months count from zero, so 2 shows as Mar.
        picker.datePicker.updateDate(2027, 2, 3);
        picker.okButton.performClick();
        assertEquals("03-Mar-2027", form.dateField.getText().toString());
        form.saveButton.performClick();
        // The missing task is reported on save.
        assertEquals("Where used the Material Should not Empty", error(form.whereUsedLayout));
        form.whereUsedField.getOnItemClickListener().onItemClick(null, null, 0, 0);
        form.browseButton.performClick();
        // Browse goes through the crop activity, which starts its own picker; the cropped result
        // comes back to the form.
        CropImageActivity crop = next(form, CropImageActivity.class);
        Uri photo = Uri.parse("file:///sdcard/cement.jpg");
        ShadowBitmapFactory.provideWidthAndHeightHints(photo, 800, 1000);
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        returnTo(form, crop);
        // An 800-wide pick shows 640 wide in the form's preview, so the image is resized on the
        // way in.
        assertEquals(640, form.imageView.getDrawable().getIntrinsicWidth());
        form.saveButton.performClick();
        returnTo(store, form);
        assertEquals("Used In : Piling", text(row(store, 0), R.id.supplier));
        assertTrue(stored("consumes").get("image").getAsString().contains("/files/"));
        // Clicking the row opens a detail dialog that shows who the material was issued to.
        row(store, 0).performClick();
        waitFor();
        assertEquals("Sam", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.issue_to));
        row(store, 0).findViewById(R.id.edit).performClick();
        ConsumedActivity edit = next(store, ConsumedActivity.class);
        edit.amountField.setText("35");
        // The photo is replaced on edit; the viewer must later show this picture, not the first.
        edit.browseButton.performClick();
        crop = next(edit, CropImageActivity.class);
        photo = Uri.parse("file:///sdcard/cement2.jpg");
        ShadowBitmapFactory.provideWidthAndHeightHints(photo, 900, 1200);
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        returnTo(edit, crop);
        edit.saveButton.performClick();
        returnTo(store, edit);
        assertEquals("Cement 35.0 bags", text(row(store, 0), R.id.name));
        assertEquals("Used In : Piling", text(row(store, 0), R.id.supplier));
        row(store, 0).findViewById(R.id.attach).performClick();
        ZoomImageActivity viewer = next(store, ZoomImageActivity.class);
        waitFor("the new photo in the viewer", () -> viewer.imageView.getDrawable() != null);
        // The viewer's sizes differ from what the first photo gave, so the replacement is what was
        // saved.
        assertEquals(768, viewer.imageView.getDrawable().getIntrinsicWidth());
        assertEquals(1200, viewer.imageView.getDrawable().getIntrinsicHeight());
        assertEquals(35, stored("consumes").get("quantity").getAsDouble(), 0);
        // The stored date stays as it was, though the amount and photo changed.
        assertTrue("keeps its date", stored("consumes").get("date").getAsString().startsWith("Mar 3, 2027"));
        row(store, 0).findViewById(R.id.delete).performClick();
        store.consumeFragment.confirmDialog.yesButton.performClick();
        waitFor("an empty list", () -> list(store).getChildCount() == 0);
    }

    @Test
    public void anAnswerForARowNoLongerShownRemovesNoOtherRow() throws Exception {
        add("suppliers", "name", "Dangote");
        add("consumes", "name", "Cement", "unit", "bags", "quantity", "30", "issue_to", "Sam", "where_used", add("tasks", "name", "Piling"), "date", "03-03-2027");
        openStore(new SharedProject(project));
        // A supplier that is not in the list stands for a row no longer shown.
        Supplier gone = new Supplier();
        gone._id = "gone";
        // The delete callback is called directly with a success; the one real supplier must stay.
        new SupplierDeleteCallback(store.supplierFragment.presenter, gone).onResponse(null, Response.success(null));
        assertEquals(1, store.supplierFragment.adapter.getItemCount());
        store.viewPager.setCurrentItem(2);
        waitFor("one row", () -> list(store).getChildCount() == 1);
        Consume other = new Consume();
        other._id = "gone";
        // Same check for the consume callback on page 2.
        new ConsumeRemoveCallback(store.consumeFragment.presenter, other).onResponse(null, Response.success(null));
        assertEquals(1, list(store).getChildCount());
    }

    @Test
    public void imageViewerShowsThePictureAtPath() throws Exception {
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // An 8 × 6 PNG is served by the local server under /files/, so the viewer loads it over
        // HTTP.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        server.files.put("picture.png", new Server.Reply(200, "image/png", picture.toByteArray()));
        Intent intent = new Intent().putExtra("PATH", System.getProperty("backend.url") + "/files/picture.png");
        ZoomImageActivity viewer = Robolectric.buildActivity(ZoomImageActivity.class, intent).setup().get();
        waitFor("the picture in the viewer", () -> viewer.imageView.getDrawable() != null);
        // The drawable matches the served size, and the progress dialog has been dismissed once
        // the picture loaded.
        assertEquals(8, viewer.imageView.getDrawable().getIntrinsicWidth());
        assertEquals(6, viewer.imageView.getDrawable().getIntrinsicHeight());
        assertFalse("progress hidden", viewer.progressDialog.isShowing());
    }
}
