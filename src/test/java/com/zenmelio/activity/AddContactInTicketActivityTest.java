/*
 * Tests the add-contacts screen for ticket 3001 against the local ApiServer. An OK with no picks
 * does nothing, and an OK the server refuses keeps the screen open with a snackbar. An OK after
 * toggling picks closes the screen and leaves the ticket with the expected contacts, read back
 * straight from the API.
 */
package com.zenmelio.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.zenmelio.DrawerHomeCase;
import com.zenmelio.api.response.ticketdetails.ContactColl;
import com.zenmelio.backroom.R;
import com.zenmelio.network.RestClient;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class AddContactInTicketActivityTest extends DrawerHomeCase {

    @Test
    public void okAddsOnlyThePickedContactsAndARefusalKeepsTheScreenOpen() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddContactInTicketActivity.class)
                .putExtra(AppBundleKeys.TICKET_ID.getKey(), "3001");
        final AddContactInTicketActivity screen = Robolectric.buildActivity(AddContactInTicketActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.lv_contacts);
        // The screen loads its contacts asynchronously; all four rows must be in place before any
        // pick.
        waitForRows(list, 4);

        // OK with nothing picked sends nothing, so the list stays in view.
        shadowOf(screen).clickMenuItem(R.id.item_ok);
        // A loading view that is still gone shows that no request was started.
        assertEquals(View.GONE, screen.findViewById(R.id.ui_center_loading).getVisibility());

        // Keeps the real token so it can be restored; the stale value makes the server refuse the
        // next request while the picks stay on screen.
        String token = prefs().getString("user_access_token", null);
        prefs().edit().putString("user_access_token", "stale").commit();
        pick(list, 1); // Ben
        shadowOf(screen).clickMenuItem(R.id.item_ok);
        // The refusal surfaces as a snackbar, and the screen must not finish, so the user can try
        // again.
        waitFor("the refusal", () -> snackbarText(screen) != null);
        assertFalse(screen.isFinishing());

        // Restores the real token; the picks from the refused attempt are still set, so Ben is
        // toggled off here.
        prefs().edit().putString("user_access_token", token).commit();
        pick(list, 1); // Ben again, unpicked
        pick(list, 2); // Carla, already on the ticket
        pick(list, 3); // Dev
        shadowOf(screen).clickMenuItem(R.id.item_ok);
        waitFor("the screen to close", screen::isFinishing);
        // Every dialog the screen showed, its progress dialog included, must be dismissed by the
        // time it finishes.
        for (Dialog progress : ShadowDialog.getShownDialogs()) {
            assertFalse(progress.isShowing());
        }
        // Three distinct ids in server order, so Carla, already on the ticket, was not added a
        // second time.
        assertEquals("[1201, 1203, 1204]", contactsOf(screen, "3001").toString());
    }

    /**
     * Clicks a freshly built row view, whose click handler toggles that row's pick, then idles the
     * main looper so posted work runs.
     */
    private static void pick(ListView list, int row) {
        list.getAdapter().getView(row, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the ticket back through a new RestClient with the token the screen now holds, so the
     * check covers what the server stored rather than what the list shows.
     */
    private static List<String> contactsOf(AddContactInTicketActivity screen, String ticketId) throws Exception {
        List<String> ids = new ArrayList<>();
        List<ContactColl> contacts = new RestClient().getApiService()
                .ticketsDetail(AppUtil.getTokenHeader(screen), ticketId).execute().body().getData().getContactColl();
        assertNotNull(contacts);
        for (ContactColl c : contacts) {
            ids.add(c.getContact().getCid());
        }
        return ids;
    }
}
