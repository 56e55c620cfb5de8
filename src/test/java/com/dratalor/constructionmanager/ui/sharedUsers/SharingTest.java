/*
 * Runs the user search, permission and shared-users screens against an in-process server. The
 * server is seeded with three users and a project owned by Ana. Search results are read from the
 * adapter and rows, the picked user from the result intent, and shares straight from the server's
 * "shares" collection. The shared-users test also revokes a share with a touch swipe.
 */
package com.dratalor.constructionmanager.ui.sharedUsers;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.User;
import com.dratalor.androidutils.ui.searchUser.SearchUserActivity;
import com.dratalor.constructionmanager.R;
import com.dratalor.constructionmanager.ui.projectPermission.ProjectPermissionActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {
    Server server;
    User ben;
    Project depot;

    @Before
    public void seed() throws Exception {
        server = Server.local();
        // Clearing first leaves only the seeded users, project and shares, so counts such as two
        // found users are exact.
        server.data.clear();
        String ana = seed("users", User.class, "{name:'Ana Ruiz',email:'ana@site.test'}")._id;
        ben = seed("users", User.class, "{name:'Ben Cole',email:'ben@site.test',contact:'555 0101'}");
        // Benita Ray matches "ben" by name but not "BEN@" by email, which separates the two search
        // steps.
        seed("users", User.class, "{name:'Benita Ray',email:'nita@site.test'}");
        depot = seed("projects", Project.class, "{name:'Depot North',user:'" + ana + "'}");
    }

    <T> T seed(String kind, Class<T> type, String json) {
        // insert returns the stored object with its server _id, which Gson turns into the
        // requested type.
        return Server.GSON.fromJson(server.insert(kind, JsonParser.parseString(json).getAsJsonObject()), type);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void searchesFiltersByEmailAndReturnsThePickedUser() throws Exception {
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class, new Intent()).setup().get();
        search.searchText.setText("ben");
        search.findViewById(R.id.search_button).performClick();
        // "ben" finds Ben Cole and Benita Ray but not Ana Ruiz.
        waitFor("two found users", () -> search.adapter.getItemCount() == 2);
        search.searchText.setText("BEN@");
        waitFor("one found user", () -> search.adapter.getItemCount() == 1);
        assertEquals("Ben Cole", text(search.recyclerView.getChildAt(0), R.id.name));
        search.recyclerView.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The picked row comes back as the USER extra carrying the same _id as the seeded Ben.
        assertEquals(ben._id, ((User) shadowOf(search).getResultIntent().getSerializableExtra("USER"))._id);
        assertTrue(search.isFinishing());
    }

    @Test
    public void aSearchThatFindsNobodyShowsNoRows() throws Exception {
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class, new Intent()).setup().get();
        // The list reference is kept because the search's answer replaces it, so a change of
        // identity marks the answer even when the list is empty.
        List<User> before = search.adapter.displayedUsers;
        search.searchText.setText("zed");
        search.findViewById(R.id.search_button).performClick();
        waitFor("the search's answer", () -> search.adapter.displayedUsers != before);
        assertEquals(0, search.recyclerView.getChildCount());
    }

    ProjectPermissionActivity permissions() {
        Intent intent = new Intent().putExtra("PROJECT", depot).putExtra("USER", ben);
        return Robolectric.buildActivity(ProjectPermissionActivity.class, intent).setup().get();
    }

    @Test
    public void aShareWithNoReadBoxIsRefused() {
        ProjectPermissionActivity screen = permissions();
        // With no box ticked, the share is refused with a toast, nothing reaches the server and
        // the screen stays open.
        screen.findViewById(R.id.share).performClick();
        assertEquals("Atleast One Read Permission is Required", ShadowToast.getTextOfLatestToast());
        assertTrue(server.all("shares").isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void sharesTheTickedPermissions() throws Exception {
        ProjectPermissionActivity screen = permissions();
        // Activity read goes on, write on, read off, read on; write ends unticked because the
        // assertion below finds it so, while store read and write stay ticked.
        for (int id : new int[]{R.id.activity_read, R.id.activity_write, R.id.activity_read, R.id.activity_read,
                R.id.store_read, R.id.store_write}) {
            screen.findViewById(id).performClick();
        }
        assertFalse(((CheckBox) screen.findViewById(R.id.activity_write)).isChecked());
        // The finance section stays hidden, and its read value is sent as false.
        assertEquals(View.GONE, screen.financeLayout.getVisibility());
        screen.findViewById(R.id.share).performClick();
        waitFor("the permission screen to close", screen::isFinishing);
        JsonObject share = server.all("shares").get(0);
        assertEquals(depot._id, share.get("project").getAsString());
        assertEquals(ben._id, share.get("user").getAsString());
        // Each permission is sent as four booleans in the order read, write, update, delete.
        assertEquals("{\"read\":true,\"write\":false,\"update\":false,\"delete\":false}", share.get("activity").toString());
        assertEquals("{\"read\":true,\"write\":true,\"update\":false,\"delete\":false}", share.get("store").toString());
        assertFalse(share.getAsJsonObject("finance").get("read").getAsBoolean());
        assertEquals("Shared Project Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsTheSharedUsersAndRevokesOneBySwiping() throws Exception {
        // The share is seeded straight into the server, so the list screen must load it over HTTP.
        seed("shares", JsonObject.class, "{project:'" + depot._id + "',user:'" + ben._id + "',activity:{read:true}}");
        Intent intent = new Intent().putExtra("PROJECT", depot);
        SharedUsersActivity screen = Robolectric.buildActivity(SharedUsersActivity.class, intent).setup().get();
        // A laid-out width is needed because the swipe below ends near the list's right edge.
        waitFor("the shared user's row", () -> screen.recyclerView.getChildCount() == 1 && screen.recyclerView.getWidth() > 0);
        View row = screen.recyclerView.getChildAt(0);
        assertEquals("Ben Cole", text(row, R.id.name));
        assertEquals("555 0101", text(row, R.id.contact));

        // The swipe runs along the row, 5 px below its top, from x = 5 to 5 px short of the list's
        // width, with all three events at the same instant.
        float y = row.getTop() + 5, end = screen.recyclerView.getWidth() - 5;
        long now = SystemClock.uptimeMillis();
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, end, y, 0));
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, end, y, 0));
        waitFor("an empty list of shared users", () -> screen.recyclerView.getChildCount() == 0);
        // The swipe revokes the share on the server as well as removing the row.
        assertTrue(server.all("shares").isEmpty());
    }
}
