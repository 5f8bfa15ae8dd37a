/*
 * Shows one wedding, chosen by the "weddingId" extra and loaded from WeddingDataManager, and
 * changes a single content frame as arc menu buttons call showPage. A page is one of three things:
 * a fragment placed in home_page_content through showFragment, a separate activity started with
 * the same wedding id, or, for position 3, a CurlView added straight into that frame. The book
 * view gets each page's bitmap through onPageUpdated. bookView and bookItems are the state shared
 * by showPage and onPageUpdated. The book is removed at the start of every showPage call, so it
 * and a fragment never fill the frame together.
 */
package com.calritia.invitation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.capricorn.ArcMenu;
import com.invitesu.invitation.R;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.Invitation;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.fragments.contact.ContactFragment;
import com.calritia.invitation.fragments.events.EventListFragment;
import com.calritia.invitation.fragments.galleryCover1.CoverEGActivity;
import com.calritia.invitation.fragments.galleryCurl.CurlPageData;
import com.calritia.invitation.fragments.galleryCurl.CurlPageListener;
import com.calritia.invitation.fragments.galleryCurl.CurlView;
import com.calritia.invitation.fragments.rsvp.GuestRsvpFragment;
import com.calritia.invitation.fragments.samples.themes.CoupleInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.FlowerInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.PinkInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.RibbonInvitationFragment;
import com.calritia.invitation.rsvp.Theme;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;
import com.calritia.invitation.view.ArcMenuController;
import com.calritia.invitation.view.MainMenuController;

import java.util.List;

/**
 * A wedding's home: the couple and the date over a page area, an arc menu for its six pages and
 * the side menu.
 */
public class HomePageActivity extends FragmentActivity implements CurlPageListener {
    /**
     * Read from the intent in onCreate, -1 if the extra is absent, and passed on to every page
     * that showPage opens.
     */
    private long weddingId;
    private CreateWedding wedding;
    private FrameLayout pageArea;
    /**
     * Non-null only while the curl book of position 3 is in the frame; showPage removes it and
     * clears this field before opening any page.
     */
    private CurlView bookView;
    /**
     * The book's page sources, read by onPageUpdated by index, so its size is the page count given
     * to bookView.
     */
    private List<JWM> bookItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // The lookup result is used directly below for the couple names and the date.
        weddingId = getIntent().getLongExtra("weddingId", -1);
        wedding = WeddingDataManager.findWeddingById(weddingId);
        ((TextView) findViewById(R.id.couple_name_text_view))
                .setText(wedding.getGroomName() + " & " + wedding.getBrideName());
        ((TextView) findViewById(R.id.tv_date)).setText(wedding.getWeddingDate());
        pageArea = (FrameLayout) findViewById(R.id.home_page_content);

        ArcMenuController arcMenu = new ArcMenuController((ArcMenu) findViewById(R.id.arc_menu), this);
        arcMenu.setBgColor(Color.parseColor("#D81B60"));
        arcMenu.clearSelection();
        arcMenu.populateMenu();

        MainMenuController mainMenu = new MainMenuController(this);
        // The flag is whether getMyWedding found no wedding of the user's own.
        mainMenu.updateCreateItemTitle(WeddingDataManager.getMyWedding() == null);
        mainMenu.enableSwipe();
    }

    /** Opens the page of the arc menu button at this position (ArcMenuController.menuIcons). */
    public final void showPage(int position) {
        // The book is removed for every choice, even one that only starts another activity, so the
        // frame is left without the curl view.
        if (bookView != null) {
            pageArea.removeView(bookView);
            bookView = null;
        }
        switch (position) {
            case 0:
                showFragment(new ContactFragment());
                break;
            case 1:
                // The theme fragment is chosen by comparing the stored theme type with each Theme
                // value. A missing invitation, or a type that matches none of the four, leaves
                // theme null, so the toast is shown instead.
                Invitation invitation = WeddingDataManager.getInvitationByWedding(weddingId);
                Fragment theme = null;
                if (invitation != null) {
                    int type = invitation.getThemeType();
                    if (type == Theme.Couple.getValue()) {
                        theme = CoupleInvitationFragment.newInstance(weddingId, false);
                    } else if (type == Theme.Flower.getValue()) {
                        theme = FlowerInvitationFragment.newInstance(weddingId, false);
                    } else if (type == Theme.Pink.getValue()) {
                        theme = PinkInvitationFragment.newInstance(weddingId, false);
                    } else if (type == Theme.Ribbon.getValue()) {
                        theme = RibbonInvitationFragment.newInstance(weddingId, false);
                    }
                }
                if (theme == null) {
                    Toast.makeText(this, "This wedding has no invitation yet.", Toast.LENGTH_LONG).show();
                } else {
                    showFragment(theme);
                }
                break;
            case 2:
                // The cover gallery is its own activity and showFragment is not called, so the
                // frame keeps whatever fragment it held.
                startActivity(new Intent(this, CoverEGActivity.class).putExtra("weddingId", weddingId));
                break;
            case 3:
                // A null argument removes the fragment now shown, so the frame holds only the book
                // view added below.
                showFragment(null);
                bookItems = WeddingDataManager.getJwmByWedding(weddingId);
                bookView = new CurlView(this);
                bookView.setPageListener(this);
                // The page count equals the number of JWM rows, so each index onPageUpdated
                // receives maps to one item; three rows give pages 0, 1 and 2.
                bookView.setPageCount(bookItems.size());
                pageArea.addView(bookView);
                break;
            case 4:
                // The wedding's creator sees all answers in RsvpResponseActivity; any other user
                // gets the guest RSVP form for this wedding.
                if (AppPreferences.getUserId().equals(wedding.getCreatorId())) {
                    startActivity(new Intent(this, RsvpResponseActivity.class).putExtra("weddingId", weddingId));
                } else {
                    showFragment(GuestRsvpFragment.newInstance(weddingId));
                }
                break;
            case 5:
                showFragment(EventListFragment.newInstance(weddingId));
                break;
        }
    }

    /**
     * Replaces the frame's fragment with the given one. With null it removes the fragment shown,
     * and with null and nothing shown it does nothing.
     */
    private void showFragment(Fragment fragment) {
        // Needed only by the removal branch.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.home_page_content);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.home_page_content, fragment).commit();
        } else if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commit();
        }
    }

    @Override
    public void onPageUpdated(CurlPageData page, int width, int height, int index) {
        // loadImageSync blocks until the image at this index's URL is loaded, and then hands the
        // bitmap to the page CurlView asked for.
        page.setBitmap(com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                .loadImageSync(bookItems.get(index).getImageUrl()));
    }
}
