/*
 * Checks the wedding list screen under Robolectric. setUp stores two weddings in the current
 * database: one created by the signed-in user 77 and one created by user 12. The tests then build
 * the activity and drive its views. The list must show only the other user's wedding. Clicking
 * that row opens the home page for it and records its code, and the new-wedding link opens the
 * code screen flagged as new. Back is ignored only when the starting intent carries disableBack.
 */
package com.calritia.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.calritia.invitation.gson.WeddingGson;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;
import com.invitesu.invitation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list of stored weddings other than the user's own. */
@RunWith(RobolectricTestRunner.class)
public class WeddingListActivityTest {

    @Before
    public void setUp() {
        TestSupport.useCurrentDatabase();
        // The user id is set before the weddings are saved, so the wedding with creator 77 counts
        // as the user's own and is left out of the list.
        AppPreferences.setUserId(77L);
        WeddingDataManager.saveWedding(TestSupport.wedding(5, "ab12cd", 77));
        WeddingGson other = TestSupport.wedding(6, "ef34gh", 12);
        // A distinct groom name lets the test tell from the row text which of the two weddings the
        // list shows.
        other.getWedding().setGroomName("Kabir");
        WeddingDataManager.saveWedding(other);
    }

    @Test
    public void listsOtherWeddingsOpensOneAndStartsANewCode() {
        WeddingListActivity screen = Robolectric.buildActivity(WeddingListActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lv_weddings);
        // Two weddings are stored but only one row appears: wedding 5, owned by user 77, is
        // filtered out.
        assertEquals(1, list.getChildCount());
        assertEquals("Kabir", ((TextView) list.getChildAt(0).findViewById(R.id.choose_another_groom_text)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // intent started by the new-wedding click.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(6L, home.getLongExtra("weddingId", -1));
        assertEquals("ef34gh", AppPreferences.getWeddingCode());

        screen.findViewById(R.id.tv_new_wedding).performClick();
        Intent code = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateNewActivity.class.getName(), code.getComponent().getClassName());
        assertTrue(code.getBooleanExtra("isNew", false));
    }

    @Test
    public void backDoesNothingOnlyWithDisableBack() {
        WeddingListActivity fromMenu = Robolectric.buildActivity(WeddingListActivity.class,
                new Intent().putExtra("disableBack", 1)).setup().get();
        fromMenu.onBackPressed();
        // The activity given the extra ignores back and stays open, while the plain one below
        // finishes as usual.
        assertFalse(fromMenu.isFinishing());
        WeddingListActivity plain = Robolectric.buildActivity(WeddingListActivity.class).setup().get();
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }
}
